/*
 * Adapts one IDriver session to java.sql.Connection. The constructor reads the result format from
 * the merged properties once. Every plain statement, prepared statement and metadata object this
 * connection creates then receives the same driver and that one flag, so all of them read results
 * the same way. Closing the connection closes that shared driver, which is the session its
 * statements and metadata work on.
 */
package sap.hanavora.jdbc;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import sap.hanavora.jdbc.driver.IDriver;

/**
 * JDBC connection over one driver session. Statements read typed values when the connection's
 * result format is binary and parse text otherwise.
 */
public class HLConnection implements Connection
{
	/**
	 * Session shared with every statement and metadata object made here; close and isClosed also
	 * act on it directly.
	 */
	private final IDriver driver_;
	/**
	 * Fixed for the connection's lifetime at construction and passed unchanged to each statement,
	 * so statements created before and after any later property change still decode alike.
	 */
	private final boolean useNativeTypes_;
	/**
	 * Set only by close; isClosed ORs it with the driver's own state, so the connection reports
	 * closed as soon as the driver does, even if close was never called here.
	 */
	private boolean closed_ = false;

	/**
	 * props are the merged properties that DriverFactory.make left, "resultformat" among them.
	 */
	public HLConnection(IDriver driver, Properties props)
	{
		// The driver is kept as given; this class neither opens it nor checks that it is open, so
		// the caller must pass a session that is ready to use.
		driver_ = driver;
		// props must not be null, since getProperty is called on it directly; an absent key takes
		// DEFAULT_RESULT_FORMAT, and that value then decides the flag by the rule below.
		String format = props.getProperty(ConnectionStringParameters.RESULT_FORMAT_KEY,
				ConnectionStringParameters.DEFAULT_RESULT_FORMAT);
		// As in TcpDriver, any format other than exactly "text" is binary.
		useNativeTypes_ = !ConnectionStringParameters.RESULT_FORMAT_TEXT_VALUE.equals(format);
	}

/**
 * Each call returns a new statement over the same driver and result-format flag; the connection
 * keeps no list of the statements it has handed out.
 */
@Override
	public Statement createStatement() throws SQLException
	{
		return new HLStatement(this, driver_, useNativeTypes_);
	}

	/**
	 * The SQL text goes to HLPreparedStatement unchanged, with the same driver and flag that
	 * createStatement uses, so prepared and plain statements read result columns the same way; the
	 * Example program's insert relies on this path.
	 */
	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		return new HLPreparedStatement(this, driver_, sql, useNativeTypes_);
	}

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String nativeSQL(String sql) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean getAutoCommit() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void commit() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void rollback() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * The driver is closed before the flag is set, so if driver_.close throws, closed_ stays
	 * false. isClosed can still report true in that case if the driver counts itself closed. A
	 * second call closes the driver again, because closed_ is not checked first.
	 */
	@Override
	public void close() throws SQLException
	{
		driver_.close();
		closed_ = true;
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		// True if either this object or the driver says closed, e.g. false || true gives true when
		// the session ended on the driver side.
		return closed_ || driver_.isClosed();
	}

	/**
	 * Builds a fresh metadata object on every call, bound to this connection and its driver, so
	 * its getConnection returns exactly this instance.
	 */
	@Override
	public DatabaseMetaData getMetaData() throws SQLException
	{
		return new HLDatabaseMetaData(this, driver_);
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isReadOnly() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setCatalog(String catalog) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getCatalog() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getTransactionIsolation() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Map<String,Class<?>> getTypeMap() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setTypeMap(Map<String,Class<?>> map) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setHoldability(int holdability) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getHoldability() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Savepoint setSavepoint() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void rollback(Savepoint savepoint) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Clob createClob() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Blob createBlob() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public NClob createNClob() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLXML createSQLXML() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isValid(int timeout) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * The interface declares only SQLClientInfoException for this method, so this override raises
	 * that type with no message and no map of failed properties.
	 */
	@Override
	public void setClientInfo(String name, String value) throws SQLClientInfoException
	{
		throw new SQLClientInfoException();
	}

	/**
	 * Same as the single-property form: the whole Properties argument is rejected with an empty
	 * SQLClientInfoException, and no client info is stored.
	 */
	@Override
	public void setClientInfo(Properties properties) throws SQLClientInfoException
	{
		throw new SQLClientInfoException();
	}

	@Override
	public String getClientInfo(String name) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Properties getClientInfo() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setSchema(String schema) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSchema() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void abort(Executor executor) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getNetworkTimeout() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		throw new MethodNotImplementedException();
	}
}
