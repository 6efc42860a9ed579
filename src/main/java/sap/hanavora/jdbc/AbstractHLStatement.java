/*
 * Base for the driver's JDBC statements. It holds the owning connection, the driver and the single
 * current result set. Running SQL is left to subclasses through executeQuery, which Statement
 * declares and this class does not define, and through executeHelper, which returns a driver
 * result of type T1. execute and executeUpdate both go through executeQuery and then read rs_, so
 * a subclass must leave its result set there. Fetch-size calls are forwarded to that result set,
 * close releases it before flagging the statement, and most optional Statement features throw
 * MethodNotImplementedException.
 */
package sap.hanavora.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.Statement;

import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.IResult;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;

/**
 * T1 is the driver result type that executeHelper produces for each query string.
 */
public abstract class AbstractHLStatement<T1 extends IResult> implements Statement
{
	
	protected HLConnection connection_;
	protected IDriver driver_;
	/**
	 * The current result set, null before any query and after closeResultSet; execute,
	 * getResultSet and the fetch-size methods all read it.
	 */
	protected ResultSet rs_ = null;
	/**
	 * Set to true by close and never reset in this class, so a closed statement stays closed;
	 * checkClosed turns it into an SQLException.
	 */
	protected boolean closed_;
	protected StringByReference destinationPtr_ = null;
	
	protected AbstractHLStatement(HLConnection connection, IDriver driver)
	{
		connection_ = connection;
		driver_ = driver;
		closed_ = false;
	}
	
	protected abstract T1 executeHelper(String query) throws SQLException;

	/**
	 * Throws an unchecked RuntimeException rather than an SQLException when the driver is missing
	 * or reports itself closed, so handlers written for SQLException do not catch it.
	 */
	protected void checkDriver()
	{
		if (driver_ == null || driver_.isClosed())
		{
			throw new RuntimeException("HLDriver closed or null");
		}
	}

	protected void closeResultSet() throws SQLException
	{
		// Clearing the field after closing makes a repeated call, such as close after an earlier
		// closeResultSet, a no-op instead of closing the same result set twice.
		if (rs_ != null)
		{
			rs_.close();
			rs_ = null;
		}
	}

	protected void checkClosed() throws SQLException
	{
		// Goes through isClosed rather than reading closed_ directly, so a subclass that overrides
		// isClosed changes this check too.
		if (isClosed())
		{
			throw new SQLException("Statement is closed");
		}
	}
	
	@Override
	public boolean execute(String sql) throws SQLException
	{
		// Returns true only when executeQuery left a result set in rs_; a query that produced none
		// yields false.
		executeQuery(sql);
		return rs_ != null;
	}


	/**
	 * Returns null before any query or after close, and can return a result set that the caller
	 * has already closed.
	 */
	@Override
	public ResultSet getResultSet() throws SQLException
	{
		return rs_;
	}
	
	@Override
	public Connection getConnection() throws SQLException
	{
		return connection_;
	}

	/**
	 * Only forward fetching is reported, matching getResultSetType; setFetchDirection accepts any
	 * other value and drops it.
	 */
	@Override
	public int getFetchDirection() throws SQLException
	{
		return ResultSet.FETCH_FORWARD;
	}

	@Override
	public void setFetchDirection(int direction) throws SQLException
	{
		// ignoring that
		return;
	}

	@Override
	public void setFetchSize(int rows) throws SQLException
	{
		// The fetch size lives only on the current result set. The statement keeps no copy of its
		// own, so before a query the hint is ignored.
		if (rs_ != null)
		{
			rs_.setFetchSize(rows);
		}
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		// Without an open result set there is no fetch size, and 0 says so.
		return (rs_ == null || rs_.isClosed()) ? 0 : rs_.getFetchSize();
	}

	@Override
	public int getResultSetType() throws SQLException
	{
		return ResultSet.TYPE_FORWARD_ONLY;
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return closed_;
	}

	/**
	 * unwrap and isWrapperFor both throw, so callers cannot probe this statement for
	 * driver-specific interfaces.
	 */
	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public int executeUpdate(String sql) throws SQLException
	{
		// Any result set the query produced stays in rs_ and can still be read through
		// getResultSet.
		executeQuery(sql);
		// no rows updated in our driver
		return 0;
	}

	@Override
	public void close() throws SQLException
	{
		// The result set is closed before the flag is set; a second close is harmless because rs_
		// is already null by then.
		closeResultSet();
		closed_ = true;
	}
	
	@Override
	public int getMaxFieldSize() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setMaxFieldSize(int max) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxRows() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setMaxRows(int max) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setEscapeProcessing(boolean enable) throws SQLException
	{
		// Escape processing counts as always on: enabling it is a no-op, and only a request to
		// disable it throws.
		if (!enable)
		{
			throw new MethodNotImplementedException();
		}
	}

	@Override
	public int getQueryTimeout() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * The timeout is accepted but not stored, so getQueryTimeout still throws afterwards.
	 */
	@Override
	public void setQueryTimeout(int seconds) throws SQLException
	{
		// ignore
		return;
	}

	@Override
	public void cancel() throws SQLException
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
	public void setCursorName(String name) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * Always 0, whatever ran last, in line with executeUpdate never counting rows.
	 */
	@Override
	public int getUpdateCount() throws SQLException
	{
		return 0;
	}

	@Override
	public boolean getMoreResults() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getResultSetConcurrency() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void addBatch(String sql) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void clearBatch() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int[] executeBatch() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean getMoreResults(int current) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getGeneratedKeys() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int executeUpdate(String sql, String[] columnNames) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean execute(String sql, int[] columnIndexes) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean execute(String sql, String[] columnNames) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getResultSetHoldability() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void setPoolable(boolean poolable) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isPoolable() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * closeOnCompletion and its getter both throw, so the statement cannot be set to close itself
	 * when its result sets close.
	 */
	@Override
	public void closeOnCompletion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isCloseOnCompletion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}
}
