package sap.hanavora.jdbc;

/**
 * Key names and default values for the connection string parameters.
 */
public class ConnectionStringParameters
{
	public static final String DATABASE_NAME_KEY = "database";
	public static final String DB_TRACE_LOGGER_KEY = "logger";
	/** key for result format */
	public static final String RESULT_FORMAT_KEY = "resultformat";
	/** key for memory limitation */
	public static final String MAX_MEMORY_KEY = "maximummemory";
	/** key for memory config */
	public static final String MEMORY_CONFIG_KEY = "memoryconfig";
	/** key for critical memory */
	public static final String CRITICAL_MEMORY_KEY = "criticalmemory";
	/** key for healthy memory */
	public static final String HEALTHY_MEMORY_KEY = "healthymemory";
	/** key for fetch size */
	public static final String FETCH_SIZE_KEY = "fetchsize";
	/** result format values */
	public static final String RESULT_FORMAT_BINARY_VALUE = "binary";
	public static final String RESULT_FORMAT_TEXT_VALUE = "text";
	/** key for strict integers */
	public static final String STRICT_INTEGERS = "strictintegers";
	/* default configs */
	public static final String DEFAULT_SESSION_NAME = "";
	public static final int DEFAULT_PORT = 2022;
	public static final long DEFAULT_MEMORY_CONFIG = 1L;
	public static final long DEFAULT_MAX_MEMORY = -1L;
	public static final long DEFAULT_CRITICAL_MEMORY = -1L;
	public static final long DEFAULT_HEALTHY_MEMORY = -1L;
	/**
	 * Results default to the binary format rather than text.
	 */
	public static final String DEFAULT_RESULT_FORMAT = ConnectionStringParameters.RESULT_FORMAT_BINARY_VALUE;
	/**
	 * The default fetch size depends on the transport: 10 for in-process and 1000000 for TCP.
	 */
	public static final long DEFAULT_INPROC_FETCH_SIZE = 10;
	public static final long DEFAULT_TCP_FETCH_SIZE = 1000000;
	/**
	 * This default is held as a String, not a boolean.
	 */
	public static final String DEFAULT_STRICT_INTEGERS = "false";
	
}
