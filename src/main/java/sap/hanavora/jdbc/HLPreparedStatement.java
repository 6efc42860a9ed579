/*
 * Runs JDBC prepared statements by splitting the SQL text at each question mark that sits outside
 * single-quoted literals, storing each bound value as SQL text or a boxed value, and splicing the
 * values back between the segments before handing the text to the inherited statement methods. The
 * setters fill one shared params array: callers count from one, the array from zero, and getSql
 * rejects any slot still null. addBatch freezes the current text into a queue, and executeBatch
 * runs and then empties that queue, choosing query or update execution by whether the trimmed text
 * starts with select. Setters for streams, large objects and several other types throw
 * MethodNotImplementedException.
 */
package sap.hanavora.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Vector;
import java.util.regex.Pattern;

import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.ParameterNotSetException;

public final class HLPreparedStatement
extends HLStatement
implements PreparedStatement {

	/**
	 * Only the first keyword decides the type: any text that does not start with select, in any
	 * letter case, counts as UPDATE.
	 */
	private enum QueryType { SELECT, UPDATE };

	/**
	 * Fixed at construction; executeBatch reads it to choose query or update execution for every
	 * queued text.
	 */
	private QueryType qt;
	/**
	 * There is always one more segment than placeholders; for the text a=? and b=? the segments
	 * are a=, then and b=, then an empty trailing segment.
	 */
	private String[] sql_segments;
	/**
	 * One slot per placeholder. A null slot means not yet set, which is why a SQL NULL is stored
	 * as the string null instead.
	 */
	private Object[] params;

	protected HLPreparedStatement(HLConnection    connection,
								  IDriver         driver,
								  String          sql,
								  boolean         useNativeTypes) {
		super(connection, driver, useNativeTypes);

		// Trimming lets leading whitespace before select still count as a query, and the trimmed
		// text is also what gets split.
		sql = sql.trim();
		qt = (sql.toLowerCase().startsWith("select")
				? QueryType.SELECT
				: QueryType.UPDATE);

		assert (qt == QueryType.SELECT || qt == QueryType.UPDATE)
			: String.format("HLPreparedStatement not applicable for statement type: %s", qt.toString());

		// keep trailing empty segments so a placeholder at the end still counts; a question mark
		// followed by an odd number of quotes lies inside a string literal and is no placeholder
		sql_segments = sql.split(Pattern.quote("?") + "(?=(?:[^']*'[^']*')*[^']*$)", -1);
		// Text without placeholders yields one segment and an empty params array, so getSql
		// returns it unchanged.
		params = new Object[sql_segments.length-1];
	}

	/**
	 * Appends each slot's toString, followed by the segment after it, to the first segment. With
	 * segments a=, and b=, and the empty one, and slots 5 and 'x', the result is a=5 and b='x'.
	 * The first unset slot aborts the build, and its index in the message counts from zero.
	 */
	private final String getSql() throws SQLException {
		String sql = sql_segments[0];
		for (int i=1; i<sql_segments.length; i++)
			if (params[i-1] == null)
				throw new SQLException(new ParameterNotSetException("parameter " + (i-1)));
			else
				sql += params[i-1].toString() + sql_segments[i];

		return sql;
	}

	@Override
	public boolean execute() throws SQLException {
		executeQuery();
		return (rs_ != null);
	}

	@Override
	public ResultSet executeQuery() throws SQLException {
		return super.executeQuery(getSql());
	}

	@Override
	public int executeUpdate() throws SQLException {
		assert (qt == QueryType.UPDATE)
			: String.format("executeUpdate() not applicable for statement type: %s", qt.toString());

		executeQuery();
		return 0;
	}

	/**
	 * Holds finished texts, so setter calls made after addBatch do not alter entries already
	 * queued.
	 */
	private Vector<String> queries = new Vector<String>();

	@Override
	public void addBatch() throws SQLException { queries.add(getSql()); }

	@Override
	public int[] executeBatch() throws SQLException {
		int[] result = new int[queries.size()];

		int i=0;
		SQLException failure = null;
		for(String query : queries) {
			try {
				switch (qt) {
				    case SELECT:
				    	super.executeQuery(query);
				    	result[i] = 0;
				    	break;
				    case UPDATE: result[i] = super.executeUpdate(query); break;
				    default :
					    assert false : String.format("unsupported statement type: %s",
					    								qt.toString());
				}
			} catch (SQLException e) {
				result[i] = Statement.EXECUTE_FAILED;
				// Later failures are dropped; only the first one becomes the cause of the batch
				// exception.
				failure = (failure == null ? e : failure);
			}
			i++;
		}

		// The queue is emptied before any exception is thrown, so the texts of a failed batch are
		// not kept for another run.
		queries.clear();

		// The exception carries the full result array, with one entry per queued text, plus the
		// first failure's message, state and code.
		if (failure != null)
			throw new BatchUpdateException(failure.getMessage(), failure.getSQLState(), failure.getErrorCode(), result, failure);
		return result;
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		// Stored boxed and spliced without quotes as true or false. An index below one or above
		// the placeholder count throws ArrayIndexOutOfBoundsException rather than SQLException.
		params[parameterIndex-1] = x;
	}

	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setShort(int parameterIndex, short x) throws SQLException {
		// Numeric setters store the boxed value, so the spliced text is Java's toString form, for
		// example 2.5 for a double.
		params[parameterIndex-1] = x;
	}

	@Override
	public void setInt(int parameterIndex, int x) throws SQLException {
		params[parameterIndex-1] = x;
	}

	@Override
	public void setLong(int parameterIndex, long x) throws SQLException {
		params[parameterIndex-1] = x;
	}

	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException {
		params[parameterIndex-1] = x;
	}

	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException {
		params[parameterIndex-1] = x;
	}

	@Override
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	/**
	 * A null string is stored as the unquoted keyword null, so the slot counts as set; O'Brien
	 * becomes 'O''Brien'.
	 */
	@Override
	public void setString(int parameterIndex, String x) throws SQLException {
		// quotes inside the value are doubled so it stays one string literal
		params[parameterIndex-1] = (x == null ? "null" : "'" + x.replace("'", "''") + "'");
	}

	@Override
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setDate(int parameterIndex, java.sql.Date x) throws SQLException {
		// java.sql.Date prints as yyyy-mm-dd, which is wrapped here in single quotes.
		params[parameterIndex-1] = "'" + x + "'";
	}

	@Override
	public void setDate(int parameterIndex, java.sql.Date x, Calendar cal) throws SQLException {
		Calendar calDep = TimezoneUtils.getLocalCalendar(x.getTime(), TimezoneUtils.DateSetting.PARAMETER_DATE);
		Calendar calDest = (cal==null ? Calendar.getInstance() : cal);

		setDate(parameterIndex, new Date(x.getTime() + TimezoneUtils.getTimezoneDifference(calDep, calDest, x.getTime())));
	}

	@Override
	public void setTime(int parameterIndex, java.sql.Time x) throws SQLException {
		// Time prints as hh:mm:ss, so the cast receives no fraction of a second.
		params[parameterIndex-1] = String.format("cast ('%s' as time)", x);
	}

	@Override
	public void setTime(int parameterIndex, java.sql.Time x, Calendar cal) throws SQLException {
		// Unlike the date and timestamp variants, this one builds the source calendar with the
		// CURRENT_DATE setting.
		Calendar calDep = TimezoneUtils.getLocalCalendar(x.getTime(), TimezoneUtils.DateSetting.CURRENT_DATE);
		Calendar calDest = (cal==null ? Calendar.getInstance() : cal);

		Time time = new Time(x.getTime());
		time.setTime(time.getTime() + (TimezoneUtils.getTimezoneDifference(calDep, calDest, x.getTime())));
		setTime(parameterIndex, time);
	}

	@Override
	public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException {
		// Timestamp's string form includes fractional seconds, so they reach the cast.
		params[parameterIndex-1] = String.format("cast ('%s' as timestamp)", x);
	}

	@Override
	public void setTimestamp(int parameterIndex, java.sql.Timestamp x, Calendar cal) throws SQLException {
		Calendar calDep = TimezoneUtils.getLocalCalendar(x.getTime(), TimezoneUtils.DateSetting.PARAMETER_DATE);
		Calendar calDest = (cal==null ? Calendar.getInstance() : cal);

		Timestamp ts = new Timestamp(x.getTime());
		ts.setTime(ts.getTime() + (TimezoneUtils.getTimezoneDifference(calDep, calDest, x.getTime())));
		// setTime on a Timestamp rebuilds the nanos from milliseconds alone, so the original nanos
		// are copied back to keep sub-millisecond digits.
		ts.setNanos(x.getNanos());

		setTimestamp(parameterIndex, ts);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void clearParameters() throws SQLException {
		// A fresh array leaves every placeholder unset, so each one must be bound again before
		// execution; texts already queued by addBatch are unaffected.
		params = new Object[sql_segments.length - 1];
	}

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setRef(int parameterIndex, Ref x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBlob(int parameterIndex, Blob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setClob(int parameterIndex, Clob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setArray(int parameterIndex, Array x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
		// Both type arguments are ignored, and the slot gets the keyword null; the two-argument
		// setNull throws instead.
		params[parameterIndex-1] = "null";
	}

	@Override
	public void setURL(int parameterIndex, URL x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNString(int parameterIndex, String value) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}
}
