/*
 * Presents one driver row result as a JDBC result set in which the typed getters read a column
 * through getString and convert its text. getString fetches the raw object from result_, takes its
 * toString form and passes it through registerNull. The numeric, boolean, date and time getters
 * then parse that string, and a null column gives 0, false or null. initColNameIndexMap fills
 * colNameMap_ from the result headers. The stream, LOB, array, reference, row id and XML getters
 * and every update method throw MethodNotImplementedException.
 */
package sap.hanavora.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sap.hanavora.jdbc.driver.IRowResult;
import sap.hanavora.jdbc.driver.StaticRowResult;

public class HLResultSet extends AbstractHLResultSet<IRowResult, HLStatement> {

	/**
	 * No statement is supplied here; result_ is set directly to a StaticRowResult built from null
	 * and an empty string.
	 */
	public HLResultSet() {
		result_ = new StaticRowResult(null, "");
	}

	public HLResultSet(IRowResult result, HLStatement statement) {
		super(result, statement);
	}

	@Override
	protected void initColNameIndexMap() {
		// Each header name maps to its loop position, starting at 0, so the first header maps to
		// 0. If two headers share a name, the later put overwrites the earlier one and the name
		// resolves to the last position. The loop runs to numberOfCols_, so the headers list must
		// hold at least that many entries or get(i) throws.
		this.colNameMap_ = new HashMap<String, Integer>();
		List<String> colsName = result_.getHeaders();
		for (int i = 0; i < numberOfCols_; i++) {
			colNameMap_.put(colsName.get(i), i);
		}
	}

	// Methods getXXX with one argument
	@Override
	public String getString(int columnIndex) throws SQLException {
		// The index is bounds-checked before the row is read, so an out-of-range index fails here
		// rather than inside result_.get.
		checkColIndexInBound(columnIndex);
		Object obj = result_.get(columnIndex);
		String o = (obj == null ? null : obj.toString());
		// Every typed getter below goes through this method, so all of them see the same toString
		// text and the same registerNull step.
		return registerNull(o);
	}

	@Override
	public boolean getBoolean(int columnIndex) throws SQLException {
		String bool = getString(columnIndex);
		// Only "true" or "1", in any letter case, give true; null, "yes", "0" and any other text
		// give false.
		return bool != null && (bool.equalsIgnoreCase("true") || bool.equalsIgnoreCase("1"));
	}

	@Override
	public byte getByte(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		// A null column gives 0. Text that is not a whole number in byte range, such as "300" or
		// "1.5", makes Byte.parseByte throw NumberFormatException, which is not an SQLException.
		return (val == null) ? 0x0 : Byte.parseByte(val);
	}

	@Override
	public short getShort(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		return (val == null) ? 0 : Short.parseShort(val);
	}

	@Override
	public int getInt(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		// A null column gives 0, as for the other integer getters, and "2147483648" overflows int
		// and throws NumberFormatException from Integer.parseInt.
		return (val == null) ? 0 : Integer.parseInt(val);
	}

	@Override
	public long getLong(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		return (val == null) ? 0 : Long.parseLong(val);
	}
	
	/**
	 * Classifies float text into the cases that getFloat and getDouble map to special values
	 * before any parsing.
	 */
	private enum FloatType {
		NORMAL,POSITIVE_INF,NEGATIVE_INF,NAN
	};
	
	/**
	 * The checks run in order. A string starting with "inf" is positive infinity and one starting
	 * with "-inf" is negative infinity. A string containing "1.#IND" is NaN. A string containing
	 * "1.#INF" is infinity, negative only when it starts with "-". Everything else, and null, is
	 * NORMAL. For example, "-1.#INF" gives NEGATIVE_INF and "1.#IND00" gives NAN.
	 */
	private static FloatType checkSpecial(String s){
		if(s == null){
			return FloatType.NORMAL;
		}
		if(s.startsWith("inf")){
			return FloatType.POSITIVE_INF;
		}
		if(s.startsWith("-inf")){
			return FloatType.NEGATIVE_INF;
		}
		if(s.contains("1.#IND")){
			return FloatType.NAN;
		}
		return s.contains("1.#INF") ? (s.startsWith("-") ? FloatType.NEGATIVE_INF : FloatType.POSITIVE_INF) : FloatType.NORMAL;
	}

	@Override
	public float getFloat(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		FloatType inf = checkSpecial(val);
		// Null gives 0 before the special case is looked at. NORMAL text is handed to
		// Float.parseFloat, so "3.5" gives 3.5f and "inf" gives POSITIVE_INFINITY without being
		// parsed.
		return (val == null) ? 0 : (inf == FloatType.NAN ? Float.NaN : (inf == FloatType.POSITIVE_INF ? Float.POSITIVE_INFINITY : (inf == FloatType.NEGATIVE_INF ? Float.NEGATIVE_INFINITY : Float.parseFloat(val))));
	}

	@Override
	public double getDouble(int columnIndex) throws SQLException {
		String val = getString(columnIndex);
		FloatType inf = checkSpecial(val);
		// Same mapping as getFloat but with double values; for example "-inf" gives
		// Double.NEGATIVE_INFINITY and "2.25" goes through Double.parseDouble.
		return (val == null) ? 0 : (inf == FloatType.NAN ? Double.NaN : (inf == FloatType.POSITIVE_INF ? Double.POSITIVE_INFINITY : (inf == FloatType.NEGATIVE_INF ? Double.NEGATIVE_INFINITY : Double.parseDouble(val))));
	}

	@Override
	public String getNString(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Date getDate(int columnIndex) throws SQLException {
		String d = getString(columnIndex);
		// Date.valueOf accepts only yyyy-[m]m-[d]d text, so "2020-01-05" parses and any other
		// shape throws IllegalArgumentException.
		return (d != null ? Date.valueOf(d) : null);
	}

	@Override
	public Time getTime(int columnIndex) throws SQLException {
		String timestr = getString(columnIndex);
		
		if(timestr == null) {
			return null;
		}
		
		// Pad a missing or short fraction to milliseconds, then cut the time string down to the
		// length of the parse pattern
		timestr += (timestr.indexOf('.') < 0 ? ".000" : "00");
		// For example "12:30:45" becomes "12:30:45.000", while "12:30:45.5" becomes
		// "12:30:45.500". A longer fraction is cut at the pattern length, so its extra digits are
		// dropped rather than rounded.
		if (timestr.length() > TIME_FORMAT.length())
			timestr = timestr.substring(0, TIME_FORMAT.length());

		try {
			// A new SimpleDateFormat is built on each call, and a ParseException is rethrown as an
			// SQLException carrying it as the cause.
			return new Time(new SimpleDateFormat(TIME_FORMAT).parse(timestr).getTime());
		} catch (ParseException e) {
			throw new SQLException(e);
		}
	}

	@Override
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		String s = getString(columnIndex);
		// Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f...] text and throws
		// IllegalArgumentException on anything else.
		return (s == null ? null : Timestamp.valueOf(s));
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		String s = getString(columnIndex);
		// The text goes straight into the BigDecimal constructor, so "1.50" keeps scale 2 and
		// non-numeric text throws NumberFormatException.
		return (s == null ? null : new BigDecimal(s));
	}

	@Override
	@Deprecated
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		String s = getString(columnIndex);
		// The value rounded half up to scale digits after the point, so "1.255" with scale 2 gives
		// 1.26.
		return (s == null ? null : new BigDecimal(s).setScale(scale, RoundingMode.HALF_UP));
	}
	
	@Override
	public byte[] getBytes (int columnIndex) throws SQLException
	{
		// Unlike the neighbouring methods, this throws DatatypeNotSupportedException with "byte"
		// instead of MethodNotImplementedException.
		throw new DatatypeNotSupportedException("byte");
	}

	@Override
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	@Deprecated
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public RowId getRowId(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public Object getObject(int columnIndex) throws SQLException {
		// The column is always returned as its String form, whatever the column type, with no
		// conversion.
		return getString(columnIndex);
	}

	@Override
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		// A null type is rejected at once so that type.getCanonicalName() below is never called on
		// null.
		if (type == null)
			throw new SQLException("no java target type specified");

		T result;
		try {
			// The switch matches the fully qualified canonical name, so only the seven listed
			// types convert. For example, java.sql.Date falls to default and throws even though
			// java.util.Date is accepted.
			switch (type.getCanonicalName()) {
			case "java.lang.Boolean":
				result = (T) Boolean.valueOf(this.getBoolean(columnIndex));
				break;
			case "java.lang.String":
				result = (T) this.getString(columnIndex);
				break;
			case "java.lang.Integer":
				result = (T) Integer.valueOf(this.getInt(columnIndex));
				break;
			case "java.lang.Long":
				result = (T) Long.valueOf(this.getLong(columnIndex));
				break;
			case "java.lang.Double":
				result = (T) Double.valueOf(this.getDouble(columnIndex));
				break;
			case "java.lang.Float":
				result = (T) Float.valueOf(this.getFloat(columnIndex));
				break;
			case "java.util.Date":
				// getDate returns a java.sql.Date, which is a subclass of java.util.Date, so the
				// cast to T holds.
				result = (T) this.getDate(columnIndex);
				break;
			default:
				throw new SQLException("conversion to Java type '" + type.getCanonicalName() + "' not supported yet");
			}
			// The primitive getters return 0 or false for a null column, so wasNull is checked
			// here so that a null column comes back as null instead of a boxed zero.
			return (this.wasNull() ? null : result);
		} catch (SQLException e) {
			// SQLExceptions, including the unsupported-type one from default, pass through
			// unchanged so that the catch below does not wrap them again.
			throw e;
		} catch (Exception e) {
			// In case of cast exceptions a SQLException is thrown...
			throw new SQLException(
					"cannot convert value '" + this.getString(columnIndex) + "' to Java type '" + type.getCanonicalName() + "'", e);
		}
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		// The metadata comes straight from the row result rather than from anything this class
		// computes.
		return result_.getMetaInfo();
	}

	// update_xxx methods. Not implemented
	@Override
	public void updateNull(int columnIndex) throws SQLException {
		// The exception reads its caller's name from the stack, so this call fails with the
		// message "updateNull() method not implemented.", and each other stub names itself in the
		// same way.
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

	// Methods not yet implemented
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
	public URL getURL(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNString(int columnIndex, String nString) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public NClob getNClob(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader r, long length) throws SQLException {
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
	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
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
	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		// Like every other update method here, this throws and nothing is written to the row
		// result.
		throw new MethodNotImplementedException();
	}
}
