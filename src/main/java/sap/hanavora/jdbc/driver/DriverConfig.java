/*
 * Keeps process-wide fetch-size settings in one eagerly created instance that all the static
 * methods delegate to. init replaces the stored properties and re-derives both fetch sizes, so
 * each call changes what every later reader sees.
 */
package sap.hanavora.jdbc.driver;

import java.util.Properties;

import sap.hanavora.jdbc.ConnectionStringParameters;

public class DriverConfig
{
    public static DriverConfig inst()
    {
        return myInst;
    }

    public static void init(Properties props)
    {
        inst().internalInit(props);
    }

    public static long getTcpFetchSize()
    {
        return inst().tcpFetchSize_;
    }

    public static long getInProcFetchSize()
    {
        return inst().inProcFetchSize_;
    }

    public static String getProperty(String name)
    {
        return inst().internalGetProperty(name);
    }

    protected static final DriverConfig myInst = new DriverConfig();

    protected Properties props_;
    protected long tcpFetchSize_ = ConnectionStringParameters.DEFAULT_TCP_FETCH_SIZE;
    protected long inProcFetchSize_ = ConnectionStringParameters.DEFAULT_INPROC_FETCH_SIZE;

    private DriverConfig()
    {
    }

    private void internalInit(Properties props)
    {
        props_ = props;
        // Null or empty properties leave the fetch sizes at their current values.
        if (props == null || props.isEmpty()) {
            return;
        }

        // One key feeds both sizes; a missing or non-numeric value makes each fall back to its own
        // default, e.g. "abc" restores both defaults.
        String s = props.getProperty(ConnectionStringParameters.FETCH_SIZE_KEY, "");
        tcpFetchSize_ = parseLong(s, ConnectionStringParameters.DEFAULT_TCP_FETCH_SIZE);
        inProcFetchSize_ = parseLong(s, ConnectionStringParameters.DEFAULT_INPROC_FETCH_SIZE);
    }

    private long parseLong(String s, long defValue)
    {
        try {
            return Long.parseLong(s);
        }
        catch (NumberFormatException e) {
        }
        return defValue;
    }

    private String internalGetProperty(String name)
    {
        // A missing name yields an empty string, never null.
        String s = props_.getProperty(name, "");
        return s.trim();
    }
}
