/*
 * Implements the navigation, label lookup, calendar adjustment and read-only parts of a JDBC
 * ResultSet over an IResult cursor, leaving index-based value extraction and name-map population
 * to subclasses. The constructor takes column and row counts from the IResult and calls
 * initColNameIndexMap, which fills colNameMap_ with 0-based positions. getColIndex turns those
 * positions into the 1-based indexes that every label-based getter passes on to its index-based
 * overload. Cursor methods turn JDBC positioning into IResult.relative moves over a 0-based
 * current row, where -1 means before the first row and numberOfRows_ means after the last. Every
 * cursor movement and position query calls checkClosed first, and close releases the IResult once;
 * update, LOB and several metadata methods throw MethodNotImplementedException.
 */
package sap.hanavora.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import sap.hanavora.jdbc.driver.IResult;

/**
 * T1 is the driver-level result that holds the rows and the cursor. T2 is the statement handed
 * back by getStatement. Concrete subclasses must supply the index-based getters that the ResultSet
 * interface declares and that this class calls but does not define.
 */
public abstract class AbstractHLResultSet<T1 extends IResult, T2 extends Statement> implements ResultSet {

	/**
	 * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
	 */
	protected static final long MILLIS_IN_DAY = 86400000L;

	/**
	 * Format string used by outOfBound; the %d receives the rejected column index, so index 7
	 * gives "Index out of bound: 7.".
	 */
	protected static final String INDEX_OUT_OF_BOUND = "Index out of bound: %d.";

	/**
	 * Time-of-day pattern with millisecond precision, kept for subclasses that format time values.
	 */
	protected static final String TIME_FORMAT = "HH:mm:ss.SSS";

	/**
	 * Maps a column label to its 0-based position. It is filled by initColNameIndexMap and read
	 * only through getColIndex, which adds one. Lookups are exact HashMap matches, so the label is
	 * case-sensitive.
	 */
	protected Map<String, Integer> colNameMap_ = new HashMap<String, Integer>();

	/**
	 * The ResultSet is closed or not
	 */
	protected boolean isClosed_;

	/**
	 * The column number of the resultSet
	 */
	protected int numberOfCols_;

	/**
	 * The row number of the resultSet
	 */
	protected long numberOfRows_;

	/**
	 * Driver result that owns the row data and the current-row position. It is set by the
	 * two-argument constructor and set to null by close.
	 */
	protected T1 result_;

	/**
	 * The statement that produced this result set
	 */
	protected T2 statement_;

	/**
	 * Leaves result_, statement_ and the counts at their defaults and builds no name map. A
	 * subclass using this constructor must set them before any cursor or lookup method runs.
	 */
	public AbstractHLResultSet() {
	}

	public AbstractHLResultSet(T1 result, T2 statement) {
		result_ = result;
		statement_ = statement;
		// The column and row counts are read once here. Bounds checks and the before-first and
		// after-last tests compare against these stored values rather than asking the IResult
		// again.
		this.numberOfCols_ = result.getColCount();
		this.numberOfRows_ = result.getRowCount();
		this.isClosed_ = false;
		// Runs last so that result_ and numberOfCols_ are already set when the override reads
		// them. It runs before the subclass's own field initializers, so the override cannot rely
		// on fields that the subclass itself initializes.
		this.initColNameIndexMap();
	}

	/**
	 * Builds the exception for a bad column index but does not throw it; callers write "throw
	 * outOfBound(i)".
	 */
	protected static final SQLException outOfBound(int index) {
		return new SQLException(String.format(INDEX_OUT_OF_BOUND, index));
	}

	/**
	 * Accepts the 1-based range 1..numberOfCols_. With 3 columns, indexes 0 and 4 throw and 1 to 3
	 * pass. The closed check runs first, so a closed result set reports that it is closed even
	 * when the index is also out of range.
	 */
	protected void checkColIndexInBound(int columnIndex) throws SQLException {
		checkClosed();
		if (columnIndex <= 0 || columnIndex > numberOfCols_) {
			throw outOfBound(columnIndex);
		}
	}

	/**
	 * A row is readable only when the 0-based position is neither the before-first marker -1 nor
	 * the after-last marker numberOfRows_. With 5 rows, positions 0 to 4 return true. absolute,
	 * relative and previous use this as their return value.
	 */
	protected boolean cursorIsValid() {
		long row = result_.getCurrentRow();
		return row != -1 && row != numberOfRows_;
	}

	/**
	 * Set by registerNull and read by wasNull. It holds the result of the most recent registerNull
	 * call, not of the most recent getter.
	 */
	protected boolean lastValueIsNull = false;

	/**
	 * Returns its argument unchanged and records whether it was null, so a getter can wrap its
	 * return value in one expression. A getter that skips this call leaves the flag from the
	 * previous value, and wasNull then reports that older value.
	 */
	protected <T> T registerNull(T object) {
		lastValueIsNull = object == null;
		return object;
	}

	/**
	 * Reports whether the last value passed through {@link #registerNull(Object)} was null
	 */
	@Override
	public boolean wasNull() {
		return lastValueIsNull;
	}
	
	/**
	 * Must fill colNameMap_ with each column label mapped to its 0-based position. It is called
	 * once, from the two-argument constructor.
	 */
	protected abstract void initColNameIndexMap();

	@Override
	public int findColumn(String columnLabel) throws SQLException {
		return getColIndex(columnLabel);
	}

	/**
	 * Converts the stored 0-based position to a JDBC index: a label mapped to 0 yields 1. An
	 * unknown label throws before any getter runs. This method does not check whether the result
	 * set is closed; the delegated getter decides that.
	 */
	protected int getColIndex(String colName) throws SQLException {
		if(!colNameMap_.containsKey(colName)) {
			throw new SQLException(colName + " not found");
		}
		else {
			return colNameMap_.get(colName)+1;
		}
	}
	
	@Override
	public String getString(String columnLabel) throws SQLException {
		return getString(getColIndex(columnLabel));
	}

	@Override
	public boolean getBoolean(String columnLabel) throws SQLException {
		return getBoolean(getColIndex(columnLabel));
	}

	@Override
	public byte getByte(String columnLabel) throws SQLException {
		return getByte(getColIndex(columnLabel));
	}

	@Override
	public short getShort(String columnLabel) throws SQLException {
		return getShort(getColIndex(columnLabel));
	}

	@Override
	public int getInt(String columnLabel) throws SQLException {
		return getInt(getColIndex(columnLabel));
	}

	@Override
	public long getLong(String columnLabel) throws SQLException {
		return getLong(getColIndex(columnLabel));
	}

	@Override
	public float getFloat(String columnLabel) throws SQLException {
		return getFloat(getColIndex(columnLabel));
	}

	@Override
	public double getDouble(String columnLabel) throws SQLException {
		return getDouble(getColIndex(columnLabel));
	}

	@Override
	public String getNString(String columnLabel) throws SQLException {
		return getNString(getColIndex(columnLabel));
	}


	@Override
	public Date getDate(String columnLabel) throws SQLException {
		return getDate(getColIndex(columnLabel));
	}

	@Override
	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return getDate(getColIndex(columnLabel), cal);
	}

	@Override
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		Date date = getDate(columnIndex);
		if (date == null) {
			return null;
		}
		// Shifted by the difference between cal's zone and the local zone, as getTimestamp does.
		Calendar calLocalTimezone = TimezoneUtils.getLocalCalendar(date.getTime(), TimezoneUtils.DateSetting.PARAMETER_DATE);
		return new Date(
				date.getTime() + TimezoneUtils.getTimezoneDifference(cal, calLocalTimezone, calLocalTimezone.getTimeInMillis()));
	}

	@Override
	public Time getTime(String columnLabel) throws SQLException {
		return getTime(getColIndex(columnLabel));
	}

	@Override
	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return getTime(getColIndex(columnLabel), cal);
	}

	@Override
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		Time t = getTime(columnIndex);
		if (t == null) {
			return null;
		}
		// Uses the CURRENT_DATE setting rather than PARAMETER_DATE, so the zone difference for a
		// time-of-day value is computed for the current date.
		Calendar calLocalTimezone = TimezoneUtils.getLocalCalendar(t.getTime(), TimezoneUtils.DateSetting.CURRENT_DATE);
		// Shifts the Time object returned by getTime(int) in place and returns that same object,
		// unlike the Date overload, which creates a new one.
		t.setTime(
				t.getTime() + TimezoneUtils.getTimezoneDifference(cal, calLocalTimezone, calLocalTimezone.getTimeInMillis()));
		return t;
	}

	@Override
	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return getTimestamp(getColIndex(columnLabel));
	}

	@Override
	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return getTimestamp(getColIndex(columnLabel), cal);
	}

	@Override
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		Timestamp ts = getTimestamp(columnIndex);
		if (ts == null) {
			return null;
		}
		Calendar calLocalTimezone = TimezoneUtils.getLocalCalendar(ts.getTime(), TimezoneUtils.DateSetting.PARAMETER_DATE);
		// Timestamp.setTime replaces the nanosecond field with the millisecond fraction of the new
		// time. Saving the nanos here and restoring them afterwards keeps sub-millisecond
		// precision: 12:00:00.123456789 would otherwise become .123000000.
		int nanos = ts.getNanos();
		ts.setTime(
				ts.getTime() + TimezoneUtils.getTimezoneDifference(cal, calLocalTimezone, calLocalTimezone.getTimeInMillis()));
		ts.setNanos(nanos);
		return ts;
	}

	@Override
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return getBigDecimal(getColIndex(columnLabel));
	}

	@Override
	@Deprecated
	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		// Passes the scale through unchanged to the deprecated index-based overload.
		return getBigDecimal(getColIndex(columnLabel), scale);
	}

	@Override
	public byte[] getBytes(String columnLabel) throws SQLException {
		return getBytes(getColIndex(columnLabel));
	}

	@Override
	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return getAsciiStream(getColIndex(columnLabel));
	}

	@Override
	@Deprecated
	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return getUnicodeStream(getColIndex(columnLabel));
	}

	@Override
	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return getBinaryStream(getColIndex(columnLabel));
	}

	@Override
	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return getCharacterStream(getColIndex(columnLabel));
	}


	@Override
	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return getNCharacterStream(getColIndex(columnLabel));
	}

	@Override
	public RowId getRowId(String columnLabel) throws SQLException {
		return getRowId(getColIndex(columnLabel));
	}

	@Override
	public Object getObject(String columnLabel) throws SQLException {
		return getObject(getColIndex(columnLabel));
	}

	@Override
	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return getObject(getColIndex(columnLabel), map);
	}

	@Override
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return getObject(getColIndex(columnLabel), type);
	}

	/**
	 * Shared guard for every cursor method and for checkColIndexInBound. isClosed_ is set only by
	 * close and is never cleared.
	 */
	private void checkClosed() throws SQLException {
		if (isClosed_) {
			throw new SQLException("The resultSet is already closed");
		}
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Both wrapper queries throw instead of answering, so callers cannot unwrap this result
		// set to a driver-specific type.
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean next() throws SQLException {
		checkClosed();
		return result_.next();
	}

	@Override
	public void close() throws SQLException {
		isClosed_ = true;
		if (result_ != null) {
			result_.close();
			result_ = null;
		}
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		return null;
	}

	/**
	 * 
	 * The query result ignores SQLWarning
	 * ResultSet.clearWarnings() is not implemented
	 * 
	 * @throws SQLException
	 * 
	 */
	@Override
	public void clearWarnings() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public String getCursorName() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isBeforeFirst() throws SQLException {
		checkClosed();
		return result_.getCurrentRow() == -1;
	}

	@Override
	public boolean isAfterLast() throws SQLException {
		checkClosed();
		return numberOfRows_ == result_.getCurrentRow();
	}

	@Override
	public boolean isFirst() throws SQLException {
		checkClosed();
		// The row-count test makes an empty result report false even though its position can be 0.
		return numberOfRows_ > 0 && result_.getCurrentRow() == 0;
	}

	@Override
	public boolean isLast() throws SQLException {
		checkClosed();
		// With 5 rows, position 4 gives 4 + 1 == 5 and returns true. The row-count test makes an
		// empty result report false at position -1, where -1 + 1 would equal 0.
		return numberOfRows_ > 0 && numberOfRows_ == result_.getCurrentRow() + 1;
	}

	@Override
	public void beforeFirst() throws SQLException {
		checkClosed();
		// Passes the most negative long as a backward jump; isBeforeFirst expects the cursor to
		// end at -1 afterwards.
		result_.relative(Long.MIN_VALUE);
	}

	@Override
	public void afterLast() throws SQLException {
		checkClosed();
		// Passes the largest long as a forward jump; isAfterLast expects the cursor to end at
		// numberOfRows_ afterwards.
		result_.relative(Long.MAX_VALUE);
	}

	@Override
	public boolean first() throws SQLException {
		checkClosed();
		// An empty result returns false without moving the cursor.
		if (numberOfRows_ == 0) {
			return false;
		}
		// Going to before-first and then calling next lands on position 0 from any starting point.
		// The result of next is not checked because the row count is known to be positive.
		result_.relative(Long.MIN_VALUE);
		result_.next();
		return true;
	}

	@Override
	public boolean last() throws SQLException {
		checkClosed();
		if (numberOfRows_ == 0) {
			return false;
		}
		// Moves by the distance from the current position to numberOfRows_ - 1. With 5 rows, from
		// position -1 this moves 5 - (-1) - 1 = 5 to reach 4, and from position 2 it moves 2 to
		// reach 4.
		result_.relative(numberOfRows_ - result_.getCurrentRow() - 1);
		return true;
	}

	@Override
	public int getRow() throws SQLException {
		checkClosed();
		// Converts the 0-based position to JDBC's 1-based row number, so position 0 reports 1 and
		// the before-first marker -1 reports 0. The long is narrowed to int.
		return (int) (result_.getCurrentRow() + 1);
	}

	@Override
	public boolean absolute(int row) throws SQLException {
		checkClosed();
		if (row < 0) {
			afterLast();
			// Calls this class's relative, which checks the closed state again and returns
			// validity, but its return value is ignored here in favour of the cursorIsValid call
			// below.
			relative(row);
		} else {
			beforeFirst();
			relative(row);
		}
		return cursorIsValid();
	}

	@Override
	public boolean relative(int rows) throws SQLException {
		checkClosed();
		// Moves by the given offset. The result reports whether the cursor landed on a readable
		// row.
		result_.relative(rows);
		return cursorIsValid();
	}

	@Override
	public boolean previous() throws SQLException {
		checkClosed();
		// One step back from position 0 lands on -1, so previous from the first row returns false.
		result_.relative(-1);
		return cursorIsValid();
	}

	/**
	 * ResultSet.setFetchDirection(int) is not implemented
	 * 
	 * @throws SQLException
	 * 
	 */
	@Override
	public void setFetchDirection(int direction) throws SQLException {
		throw new MethodNotImplementedException();
	}

	/**
	 * ResultSet.getFetchDirection() is not implemented
	 * 
	 * @throws SQLException
	 * 
	 */
	@Override
	public int getFetchDirection() throws SQLException {
		throw new MethodNotImplementedException();
	}

	/**
	 * ResultSet.setFetchSize(int) is not implemented
	 * 
	 * @throws SQLException
	 * 
	 */
	@Override
	public void setFetchSize(int rows) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public int getFetchSize() throws SQLException {
		// Reports the IResult's chunk size, narrowed from long to int.
		return (int) result_.getChunkSize();
	}

	@Override
	public int getType() throws SQLException {
		// The cursor can move both ways through the relative moves above, and the row count is
		// fixed at construction; hence this type.
		return ResultSet.TYPE_SCROLL_INSENSITIVE;
	}

	@Override
	public int getConcurrency() throws SQLException {
		// Matches the update methods below, all of which throw.
		return ResultSet.CONCUR_READ_ONLY;
	}

	@Override
	public boolean rowUpdated() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean rowInserted() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean rowDeleted() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNull(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateShort(int columnIndex, short x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateInt(int columnIndex, int x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateLong(int columnIndex, long x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateString(int columnIndex, String x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateDate(int columnIndex, Date x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNull(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBoolean(String columnLabel, boolean x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateByte(String columnLabel, byte x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateShort(String columnLabel, short x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateInt(String columnLabel, int x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateLong(String columnLabel, long x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateFloat(String columnLabel, float x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateDouble(String columnLabel, double x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateString(String columnLabel, String x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateDate(String columnLabel, Date x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateTime(String columnLabel, Time x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateObject(String columnLabel, Object x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void insertRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void deleteRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void refreshRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void cancelRowUpdates() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void moveToInsertRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void moveToCurrentRow() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Statement getStatement() throws SQLException {
		return statement_;
	}

	@Override
	public Ref getRef(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Blob getBlob(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Clob getClob(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Array getArray(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Ref getRef(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Blob getBlob(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Clob getClob(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Array getArray(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public URL getURL(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public URL getURL(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRef(String columnLabel, Ref x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(String columnLabel, Clob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateArray(String columnLabel, Array x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public int getHoldability() throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isClosed() throws SQLException {
		return isClosed_;
	}

	@Override
	public void updateNString(int columnIndex, String nString) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNString(String columnLabel, String nString) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public NClob getNClob(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public NClob getNClob(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

}
