/*
 * Checks DriverFactory.URIParser, DriverFactory.acceptsURL and DriverConfig. A URL with a host is
 * remote, and one with an empty host or none is in-process. Path and query parameters give the
 * database, result format, integer mode and memory sizes, with defaults where they are absent.
 * Malformed memory sizes fail only when their getter is called, not when the parser is built.
 * DriverConfig is set through static init and read back through static getters, so each init
 * replaces what an earlier one set.
 */
package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URISyntaxException;
import java.util.Properties;

import org.junit.Test;

public class URIParserTest
{
    @Test
    public void remoteUrlGivesHostPortDatabaseAndDefaults() throws Exception
    {
        // Defaults when the query is empty: binary result format, maximum memory -1, memory config
        // 1, restrictive integers off.
        DriverFactory.URIParser p = new DriverFactory.URIParser("jdbc:v2://db.example:3000/sales");
        assertEquals(DriverFactory.Type.REMOTE, p.getType());
        assertEquals("db.example", p.getHost());
        assertEquals(3000, p.getPort());
        assertEquals("sales", p.getDatabaseName());
        assertEquals("binary", p.getResultFormat());
        assertEquals(-1, p.getMaximumMemory());
        assertEquals(1, p.getMemoryConfig());
        assertFalse(p.isUseRestrictiveIntegers());

        // Without a port the parser gives 2022, and the subprotocol is matched regardless of case.
        assertEquals(2022, new DriverFactory.URIParser("jdbc:V2://h/x").getPort());
    }

    @Test
    public void inProcessForms() throws Exception
    {
        // Nothing after the prefix means in-process with no database.
        DriverFactory.URIParser bare = new DriverFactory.URIParser("JDBC:v2");
        assertEquals(DriverFactory.Type.INPROC, bare.getType());
        assertNull(bare.getDatabaseName());

        // An empty host after :/// also means in-process; the path names the database and query
        // values stay strings.
        DriverFactory.URIParser named = new DriverFactory.URIParser("jdbc:v2:///books?fetchsize=7");
        assertEquals(DriverFactory.Type.INPROC, named.getType());
        assertEquals("books", named.getDatabaseName());
        assertEquals("7", named.getQueryParams().get("fetchsize"));
    }

    @Test
    public void queryParametersAreCaseInsensitiveAndThePathWins() throws Exception
    {
        // Query keys match without regard to case, the path's database beats the query's, a key
        // with no value is present with a null value, and the later a/A pair overwrites the
        // earlier under the lowercase key.
        DriverFactory.URIParser p = new DriverFactory.URIParser(
                "jdbc:v2://h:1/fromPath?Database=fromQuery&ResultFormat=text&StrictIntegers=true&flag&a=1&A=2");
        assertEquals("fromPath", p.getDatabaseName());
        assertEquals("text", p.getResultFormat());
        assertTrue(p.isUseRestrictiveIntegers());
        assertTrue(p.getQueryParams().containsKey("flag"));
        assertNull(p.getQueryParams().get("flag"));
        assertEquals("2", p.getQueryParams().get("a"));

        // The key is matched without regard to case but the value is not: TRUE leaves restrictive
        // integers off.
        assertFalse(new DriverFactory.URIParser("jdbc:v2://h/x?strictintegers=TRUE").isUseRestrictiveIntegers());
        // With no path the database comes from the query parameter.
        assertEquals("sales", new DriverFactory.URIParser("jdbc:v2://h?database=sales").getDatabaseName());
    }

    @Test
    public void memorySizesTakeDecimalAndBinaryUnits() throws Exception
    {
        // gb is decimal (2 × 10^9) and gib binary (2 × 2^30 = 2147483648); a bare number is bytes.
        DriverFactory.URIParser p = new DriverFactory.URIParser(
                "jdbc:v2://h/x?maximummemory=2gb&criticalmemory=2gib&healthymemory=512&memoryconfig=0");
        assertEquals(2000000000L, p.getMaximumMemory());
        assertEquals(2147483648L, p.getCriticalMemory());
        assertEquals(512L, p.getHealthyMemory());
        assertEquals(0L, p.getMemoryConfig());
        // A single-letter unit is decimal too: 3T is 3 × 10^12, while tib is 1024^4.
        assertEquals(3000000000000L, new DriverFactory.URIParser("jdbc:v2://h/x?maximummemory=3T").getMaximumMemory());
        assertEquals(5L * 1024 * 1024 * 1024 * 1024,
                new DriverFactory.URIParser("jdbc:v2://h/x?maximummemory=5tib").getMaximumMemory());
    }

    @Test
    public void malformedMemorySizesAreRejected() throws Exception
    {
        // A fraction, an unknown unit, digits after the unit and a unit with no number are all
        // refused.
        for (String value : new String[] { "1.5g", "12zz", "1g2", "mb" }) {
            // Built outside the try, because the value is only checked when getMaximumMemory reads
            // it.
            DriverFactory.URIParser p = new DriverFactory.URIParser("jdbc:v2://h/x?maximummemory=" + value);
            try {
                p.getMaximumMemory();
                fail("accepted " + value);
            } catch (URISyntaxException expected) {
            }
        }
    }

    @Test
    public void acceptsOnlyTheEngineUrls()
    {
        // The jdbc:v2 prefix is accepted with //, with @// or alone; any other subprotocol or
        // scheme is refused.
        assertTrue(DriverFactory.acceptsURL("jdbc:v2://localhost:2022/x"));
        assertTrue(DriverFactory.acceptsURL("jdbc:v2:@//localhost/x"));
        assertTrue(DriverFactory.acceptsURL("jdbc:v2"));
        assertFalse(DriverFactory.acceptsURL("jdbc:other://localhost/x"));
        assertFalse(DriverFactory.acceptsURL("http://localhost/x"));
    }

    @Test
    public void fetchSizeSetsBothTransportsAndFallsBackWhenNotANumber()
    {
        Properties props = new Properties();
        props.setProperty("fetchsize", "500");
        // One fetchsize property sets the TCP and in-process fetch sizes alike.
        DriverConfig.init(props);
        assertEquals(500, DriverConfig.getTcpFetchSize());
        assertEquals(500, DriverConfig.getInProcFetchSize());

        props.setProperty("fetchsize", "many");
        // A value that is not a number falls back to separate defaults, 1000000 for TCP and 10
        // in-process.
        DriverConfig.init(props);
        assertEquals(1000000, DriverConfig.getTcpFetchSize());
        assertEquals(10, DriverConfig.getInProcFetchSize());
    }
}
