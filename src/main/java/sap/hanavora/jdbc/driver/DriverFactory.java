/*
 * Turns a JDBC connection string into a driver. URIParser splits the string into engine name,
 * host, port, database name and query parameters, and make picks an in-process session or a TCP
 * driver from the result. A string with no host, or the bare short form such as jdbc:hanavora,
 * selects in-process mode; any host selects remote mode. Query parameters are merged into the
 * caller's properties before either driver is built, and memory sizes are parsed, with their unit
 * suffixes, only when make asks for them.
 */
package sap.hanavora.jdbc.driver;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import sap.hanavora.jdbc.ConnectionStringParameters;
import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.inproc.SessionManager;
import sap.hanavora.jdbc.driver.inproc.hlapi.ExistingSessionException;
import sap.hanavora.jdbc.driver.tcp.TcpDriver;

public class DriverFactory
{
    public enum Type {
        REMOTE,
        INPROC
    }

    public static class URIParser
    {
        /**
         * Engine names accepted after jdbc:, compared without regard to case.
         */
        private final String ENGINE_NAME_LEGACY   = "hanalite";
        private final String ENGINE_NAME_SHORT    = "hanavora";
        private final String ENGINE_NAME_LONG     = "saphanavora";
        private final String ENGINE_NAME_INTERNAL = "v2";

        private Type type_;
        private URI mainUri_;
        private URI dbUri_;
        private String jdbcScheme_;
        private String host_;
        private int port_ = -1;
        private String query_;
        private Map<String, String> queryParams_ = null;


        public URIParser(String uri) throws URISyntaxException, UnsupportedEncodingException
        {
            parse(uri);
        }

        public void parse(String url) throws URISyntaxException, UnsupportedEncodingException
        {
            // query_ is still null here, so parseQueryParams creates an empty map; host stays null
            // and port stays -1.
            if (shortConnectionStringVersion (url)) {
                type_ = Type.INPROC;
                parseQueryParams();
                return;
            }

            mainUri_ = new URI(url);
            jdbcScheme_ = mainUri_.getScheme();

            String jdbcSchemeSpecificPart = mainUri_.getRawSchemeSpecificPart();

            // Only the jdbc scheme, in any case, is accepted; a string with no scheme fails here.
            if (jdbcScheme_ == null || jdbcSchemeSpecificPart == null || !jdbcScheme_.equalsIgnoreCase("jdbc")) {
                throw new URISyntaxException(url, "Invalid scheme");
            }

            dbUri_ = new URI(jdbcSchemeSpecificPart);
            String hlScheme = dbUri_.getScheme();
            String engineSchemeSpecificPart = dbUri_.getRawSchemeSpecificPart();

            if(hlScheme != null && 
               !acceptedEngineName(hlScheme)) {

               throw new URISyntaxException(url, "Urecognized DB name.");
            }

            if(engineSchemeSpecificPart.startsWith("@")) {
                engineSchemeSpecificPart = engineSchemeSpecificPart.substring(1);
            }

            URI remainingURI = new URI(engineSchemeSpecificPart);
            host_ = remainingURI.getHost();
            // URI.getPort gives -1 when no port is written, which is what the next step replaces.
            port_ = remainingURI.getPort();

            // default port is 2022 if not specified
            port_ = ( ( port_ > 0 )? port_ : ConnectionStringParameters.DEFAULT_PORT ); 

            // no host means in-process execution
            type_ = (host_== null || host_.isEmpty() ? Type.INPROC : Type.REMOTE);

            // The leading slash of the path is stripped, so /sales becomes sales; an empty path
            // stores no database name.
            String databaseName = remainingURI.getPath();
            if(databaseName.startsWith("/")) {
                databaseName = databaseName.substring(1);
            }

            query_ = remainingURI.getRawQuery();
            parseQueryParams();

            // Written after parseQueryParams, so the path's database name replaces a query
            // parameter under the same key.
            if (databaseName.length() > 0 ) {
                queryParams_.put(ConnectionStringParameters.DATABASE_NAME_KEY, databaseName);
            }
        }

        /**
         * Matches only when everything after jdbc: is exactly an accepted engine name, so
         * jdbc:hanavora?x=1 is not the short form.
         */
        private boolean shortConnectionStringVersion (String connectionString) {
            /* accepted short connection strings:
             * jdbc:hanalite, jdbc:hanavora, jdbc:saphanavora, jdbc:v2
             */
            return connectionString.regionMatches(true, 0, "jdbc:", 0, 5) && 
                   acceptedEngineName(connectionString.substring(5));
        }

        private boolean acceptedEngineName(String engineName) {
            return engineName.equalsIgnoreCase(ENGINE_NAME_LEGACY) ||
                   engineName.equalsIgnoreCase(ENGINE_NAME_SHORT) ||
                   engineName.equalsIgnoreCase(ENGINE_NAME_LONG) ||
                   engineName.equalsIgnoreCase(ENGINE_NAME_INTERNAL);
        }
        public Type getType()
        {
            return type_;
        }

        public URI getDbUri()
        {
            return dbUri_;
        }

        public String getHost()
        {
            return host_;
        }

        public int getPort()
        {
            return port_;
        }

        /**
         * The database name lives in the query parameter map, so this returns null before parsing
         * and when neither path nor query supplied it.
         */
        public String getDatabaseName()
        {
            if (queryParams_ == null) {
                return null;
            }
            return queryParams_.get(ConnectionStringParameters.DATABASE_NAME_KEY);
        }

        public long getMaximumMemory() throws URISyntaxException
        {
            return getMemoryParamIfAvailable(ConnectionStringParameters.MAX_MEMORY_KEY, ConnectionStringParameters.DEFAULT_MAX_MEMORY);
        }

        public long getMemoryConfig() throws URISyntaxException
        {
            return getMemoryParamIfAvailable(ConnectionStringParameters.MEMORY_CONFIG_KEY, ConnectionStringParameters.DEFAULT_MEMORY_CONFIG);
        }

        public long getCriticalMemory() throws URISyntaxException
        {
            return getMemoryParamIfAvailable(ConnectionStringParameters.CRITICAL_MEMORY_KEY, ConnectionStringParameters.DEFAULT_CRITICAL_MEMORY);
        }

        public long getHealthyMemory() throws URISyntaxException
        {
            return getMemoryParamIfAvailable(ConnectionStringParameters.HEALTHY_MEMORY_KEY, ConnectionStringParameters.DEFAULT_HEALTHY_MEMORY);
        }

        public String getResultFormat() throws URISyntaxException
        {
            return getParamIfAvailable(ConnectionStringParameters.RESULT_FORMAT_KEY, ConnectionStringParameters.DEFAULT_RESULT_FORMAT);
        }

        public boolean isUseRestrictiveIntegers() throws URISyntaxException
        {
            // Only the exact lower-case text true enables it; TRUE or 1 count as false.
            return getParamIfAvailable(ConnectionStringParameters.STRICT_INTEGERS, ConnectionStringParameters.DEFAULT_STRICT_INTEGERS).equals("true");
        }

        /**
         * Returns the map itself, so changes made by callers show up in later getters.
         */
        public Map<String, String> getQueryParams()
        {
            return queryParams_;
        }

        /**
         * Values stay raw and undecoded. Splitting on & and then on the first =, a=1&b=x=y&flag
         * gives a=1, b=x=y and flag with a null value; names are lower-cased but values are not,
         * and a repeated name keeps its last value.
         */
        private void parseQueryParams()
        {
            queryParams_ = new HashMap<String, String>();
            if (query_ == null) {
                return;
            }

            String[] params = query_.split("&");

            for (String param : params) {
                int eq = param.indexOf("=");
                String value = null;
                String name;

                if (eq < 0) {
                    name = param;

                } else {
                    name = param.substring(0, eq);
                    value = param.substring(eq + 1);
                }
                name = name.toLowerCase();    // parameter names are case-insensitive
                queryParams_.put(name, value);
            }
        }

        /**
         * A key that is absent or written without = yields the default; otherwise the text must be
         * a valid memory size or the call throws.
         */
        private long getMemoryParamIfAvailable(String key, long defaultValue) throws URISyntaxException {
            if(queryParams_ == null) {
                return defaultValue;
            }

            String valAsString = queryParams_.get(key);
            if(valAsString == null) {
                return defaultValue;
            }

            return memoryAsBytes(valAsString);
        }

        private String getParamIfAvailable(String key, String defaultValue) throws URISyntaxException {
            if(queryParams_ == null) {
                return defaultValue;
            }

            String valAsString = queryParams_.get(key);
            if(valAsString == null) {
                return defaultValue;
            }

            return valAsString;
        }

        /**
         * Splits wherever a digit is followed by a non-digit, so 512mb becomes 512 and mb, giving
         * 512 * 1000 * 1000 = 512000000 bytes, and 2gib gives 2 * 1073741824. A bare number counts
         * as bytes. Text splitting into more than two parts, such as 1k2m, throws, and so does a
         * unit not listed below, such as the x in 5x.
         */
        private long memoryAsBytes(String memoryString) throws URISyntaxException {
            if (memoryString == null) {
                return 0;
            }

            String[] parts = memoryString.toLowerCase().split("(?<=\\d)(?=\\D)");

            if (parts.length != 1 &&
                parts.length != 2) {
                throw new URISyntaxException(mainUri_.toString(), "Urecognized value:" + memoryString);
            }

            long value = 0;
            String valueStr = parts[0];
            String unit = (parts.length == 1 ? "b" : parts[1]);

            try
            {
                value = Long.parseLong(valueStr);
            }
            catch (NumberFormatException e2)
            {
                throw new URISyntaxException(mainUri_.toString(), "Urecognized value:" + memoryString);
            }

            long factor = 1;

            // Plain k, m, g and t are powers of 1000 and the i forms powers of 1024; matching
            // happens after lower-casing, so MB and Mb also work.
            switch (unit) {
            case "b":
                factor = 1;
                break;
            case "k":
            case "kb":
                factor = 1000;
                break;
            case "m":
            case "mb":
                factor = 1000*1000;
                break;
            case "g":
            case "gb":
                factor = 1000*1000*1000;
                break;
            case "t":
            case "tb":
                // The long literal keeps 1000^4 out of int arithmetic, where it would overflow;
                // 10^9 and 1024^3 still fit in int.
                factor = 1000L*1000*1000*1000;
                break;
            case "ki":
            case "kib":
                factor = 1024;
                break;
            case "mi":
            case "mib":
                factor = 1024*1024;
                break;
            case "gi":
            case "gib":
                factor = 1024*1024*1024;
                break;
            case "ti":
            case "tib":
                factor = 1024L*1024*1024*1024;
                break;
            default:
                throw new URISyntaxException(mainUri_.toString(), "Urecognized memory unit:" + unit);
            } // switch

            value *= factor;

            return value;
        }
    }

    /**
     * Only parsing is tried, so a URL with malformed memory values is still accepted; those values
     * throw later, in make.
     */
    public static boolean acceptsURL(String uri)
    {
        try
        {
            new URIParser(uri);
            return true;
        }
        catch (URISyntaxException | UnsupportedEncodingException e)
        {
            return false;
        }
    }

    static public IDriver make(String uri, Properties props) throws URISyntaxException, UnsupportedEncodingException,
            VoraException, ExistingSessionException {
        URIParser parser = new URIParser(uri);

        // Query parameters override properties of the same name, because they are copied into the
        // caller's own Properties object, which is changed in place.
        if (props != null) {   // combine query string params with properties
            Map<String, String> params = parser.getQueryParams();
            if (params != null)
                props.putAll(params);
        }

        if (parser.getType() == Type.INPROC) {
            String sessionName = parser.getDatabaseName();
            if (sessionName == null) {
                sessionName = ConnectionStringParameters.DEFAULT_SESSION_NAME;
            }
            // A trace logger can come only through the properties, as a Logger instance; anything
            // else under that key is ignored.
            Object  loggerObj = props.get(ConnectionStringParameters.DB_TRACE_LOGGER_KEY);
            Logger logger = null;
            if (loggerObj instanceof Logger) {
                logger = (Logger) loggerObj;
            }
            // Memory settings are parsed here, so a malformed size in the URL fails the connection
            // with URISyntaxException.
            SessionManager.Session s = SessionManager
                    .getInstance(parser.getMaximumMemory(),
                                 parser.getMemoryConfig(),
                                 parser.getCriticalMemory(),
                                 parser.getHealthyMemory()).getSession(sessionName, logger);
            // In-process connections always get the text result format, whatever the URL asked
            // for.
            props.put(ConnectionStringParameters.RESULT_FORMAT_KEY, ConnectionStringParameters.RESULT_FORMAT_TEXT_VALUE);
            // The session's driver was built without them, so the fetch size is taken from here.
            DriverConfig.init(props);
            return s.getDriver();
        } else {
            String host = parser.getHost();
            int port = parser.getPort();

            // The remote driver takes no memory-config value; getMemoryConfig is read only for
            // in-process sessions.
            return new TcpDriver(host, port, props,
                                 parser.getMaximumMemory(),
                                 parser.getCriticalMemory(),
                                 parser.getHealthyMemory(),
                                 parser.getResultFormat(),
                                 parser.isUseRestrictiveIntegers());
        }
    }
}
