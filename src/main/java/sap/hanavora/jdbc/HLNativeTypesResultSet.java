/*
 * Reads the rows of a driver row result through JDBC getters that return each column value in its
 * stored Java type. Each typed getter fetches the raw object for the column index from result_ and
 * passes it through registerNull. It then returns the object after a class check, or widens a
 * smaller stored integer or float type, and any other type raises SQLException. String and
 * BigDecimal readings use the value's toString form, and column names map to positions through
 * colNameMap_, which is filled from the result's headers. Every update, stream and LOB method
 * throws.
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
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sap.hanavora.jdbc.driver.IRowResult;
import sap.hanavora.jdbc.driver.StaticRowResult;

/**
 * Accepts a {@link IRowResult} result and the statement it belongs to.
 * The actual data returned by the value getters
 * should conform to the actual data type returned in the specific column.
 */
public class HLNativeTypesResultSet extends AbstractHLResultSet<IRowResult, HLStatement>
{
	/**
	 * Builds a result set with no statement, backed by a StaticRowResult made from null and an
	 * empty string rather than by a driver result.
	 */
	public HLNativeTypesResultSet()
	{
		result_ = new StaticRowResult(null, "");
	}

	public HLNativeTypesResultSet(IRowResult result, HLStatement statement)
	{
		super(result, statement);
	}
	
	@Override
	protected void initColNameIndexMap()
	{
		// Maps each header name to its 0-based position i. When two headers share a name the later
		// position wins, so headers a, b, a give a to 2 and b to 1. numberOfCols_ bounds the loop,
		// so a header list shorter than that count throws IndexOutOfBoundsException.
		colNameMap_ = new HashMap<>();
		List<String> colsName = result_.getHeaders();
		for (int i = 0; i < numberOfCols_; ++i)
		{
			colNameMap_.put(colsName.get(i), i);
		}
	}
	
	/**
	 * <p>
	 * Tries to cast the object in the result at given column index to the
	 * generic type.
	 * @param columnIndex in the database convention; columns start at 1
	 * @param type Reference to a class type as the object to be cast
	 * @return the cast value, or null if the value is null
	 * @throws SQLException if the value cannot be cast to the given type
	 */
	private <T> T getAsType(int columnIndex, Class<T> type) throws SQLException
	{
		// Class.cast accepts any instance of type or of a subclass and returns null for null, so a
		// null column never throws here; a mismatch, such as an Integer read through getDate,
		// becomes an SQLException.
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		try
		{
			// The cast value is handed to registerNull and its result is returned, so this path
			// takes part in the null bookkeeping that getObject(int, Class) later reads through
			// wasNull.
			return registerNull(type.cast(o));
		}
		catch (ClassCastException e)
		{
			throw new SQLException("casting between incompatible types for column "
					+ columnIndex + ": (" + e.getMessage() + ")");
		}
	}

	private Byte getAsByte(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		// registerNull sees the raw value, null included, before a null is turned into 0 for the
		// primitive getter.
		registerNull(o);
		if (o == null)
		{
			return 0;
		}
		else if (o instanceof Byte)
		{
			// Only an exact Byte is accepted; a Short, even one holding 5, throws.
			return (Byte) o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Byte");
		}
	}

 
	/**
	 * Byte is widened and Short is passed through; an Integer throws even when it would fit, so an
	 * Integer 7 read with getShort fails.
	 */
	private Short getAsShort(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		registerNull(o);
		if (o == null)
		{
			return 0;
		}
		else if (o instanceof Byte)
		{
			return ((Byte) o).shortValue();
		}
		else if(o instanceof Short)
		{
			return (Short) o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Short");
		}
	}

	private Integer getAsInteger(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		registerNull(o);
		if (o == null)
		{
			return 0;
		}
		else if (o instanceof Byte)
		{
			return ((Byte) o).intValue();
		}
		else if (o instanceof Short)
		{
			return ((Short) o).intValue();
		}
		else if(o instanceof Integer)
		{
			return (Integer) o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Integer");
		}
	}
	
	/**
	 * Each wider integer getter accepts every narrower integer type: a Short 300 read through
	 * getLong gives 300L, while a Long read through getInt throws instead of being narrowed.
	 */
	private Long getAsLong(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		registerNull(o);
		if (o == null)
		{
			return 0L;
		}
		else if (o instanceof Byte)
		{
			return ((Byte) o).longValue();
		}
		else if (o instanceof Short)
		{
			return ((Short) o).longValue();
		}
		else if (o instanceof Integer)
		{
			return ((Integer) o).longValue();
		}
		else if(o instanceof Long)
		{
			return (Long) o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Long");
		}
	}
	
	/**
	 * Only Float is accepted; a Double, even 1.5, throws rather than being narrowed.
	 */
	private Float getAsFloat(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		registerNull(o);
		if (o == null)
		{
			return 0F;
		}
		else if (o instanceof Float)
		{
			return (Float)o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Float");
		}
	}
	
	private Double getAsDouble(int columnIndex) throws SQLException
	{
		checkColIndexInBound(columnIndex);
		Object o = result_.get(columnIndex);
		registerNull(o);
		if (o == null)
		{
			return 0D;
		}
		else if(o instanceof Float)
		{
			// Widening keeps the float's binary value, so a Float 0.1f reads as
			// 0.10000000149011612, not 0.1.
			return ((Float) o).doubleValue();
		}
		else if(o instanceof Double)
		{
			return (Double)o;
		}
		else
		{
			throw new SQLException("column " + columnIndex + " type is not Double");
		}
	}

	@Override
	public String getString(int columnIndex) throws SQLException
	{
		// Casting to Object never fails, so any stored value comes back as its toString form, for
		// example an Integer 42 gives "42"; a null column gives null.
		Object o = getAsType(columnIndex, Object.class);
		return o == null ? null : o.toString();
	}

	@Override
	public boolean getBoolean(int columnIndex) throws SQLException
	{
		// A boolean must be stored as a Byte, and only 1 reads as true, so 0, 2 and -1 all give
		// false. A null gives false, and a stored Boolean object fails the cast with SQLException.
		Byte val = getAsType(columnIndex, Byte.class);
		return val == null ? false : (val == 1);
	}
	
	/*
	 * for the numerical types the getters use
	 * the getAs<TypeName> helpers, which do the upcast
	 * from smaller stored types.
	 */

	@Override
	public byte getByte(int columnIndex) throws SQLException
	{
		return getAsByte(columnIndex);
	}

	@Override
	public short getShort(int columnIndex) throws SQLException
	{
		return getAsShort(columnIndex);
	}

	@Override
	public int getInt(int columnIndex) throws SQLException
	{
		return getAsInteger(columnIndex);
	}

	@Override
	public long getLong(int columnIndex) throws SQLException
	{
		return getAsLong(columnIndex);
	}

	@Override
	public float getFloat(int columnIndex) throws SQLException
	{
		return getAsFloat(columnIndex);
	}

	@Override
	public double getDouble(int columnIndex) throws SQLException
	{
		return getAsDouble(columnIndex);
	}

	/**
	 * Throws rather than falling back to getString, so national character columns must be read
	 * with getString.
	 */
	@Override
	public String getNString(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public java.sql.Date getDate(int columnIndex) throws SQLException
	{
		// The cast is to java.sql.Date exactly, so a stored Timestamp, which extends
		// java.util.Date and not java.sql.Date, throws here; getTime and getTimestamp check their
		// own classes in the same way.
		return getAsType(columnIndex, java.sql.Date.class);
	}

	@Override
	public java.sql.Time getTime(int columnIndex) throws SQLException
	{
		return getAsType(columnIndex, java.sql.Time.class);
	}

	@Override
	public java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException
	{
		return getAsType(columnIndex, java.sql.Timestamp.class);
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException
	{
		// The value is rebuilt from its string form: a Double 1.5 gives 1.5 and a Long 10 gives
		// 10. A string that is not a number, such as "NaN" from a Double, makes the BigDecimal
		// constructor throw NumberFormatException, not SQLException.
		String s = getString(columnIndex);
		return s == null ? null : new BigDecimal(s);
	}
	
	/**
	 * A negative scale rounds to the left of the point: 1250 with scale -2 rounds half up to
	 * 1.3E+3.
	 */
	@Override
	@Deprecated
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
	{
		String s = getString(columnIndex);
		// The value rounded half up to scale digits after the point: 12.34 with scale 1 gives 12.3.
		return s == null ? null : new BigDecimal(s).setScale(scale, RoundingMode.HALF_UP);
	}

	@Override
	public byte[] getBytes(int columnIndex) throws SQLException
	{
		// Throws on every call, whatever the column holds.
		throw new DatatypeNotSupportedException("byte");
	}

	/**
	 * None of the stream or reader getters is supported, so character data is only available as a
	 * String.
	 */
	@Override
	public InputStream getAsciiStream(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	@Deprecated
	public InputStream getUnicodeStream(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public InputStream getBinaryStream(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Reader getNCharacterStream(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public RowId getRowId(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Object getObject(int columnIndex) throws SQLException
	{
		// Unlike the typed getters, this returns the stored object as it is and does not pass it
		// through registerNull.
		checkColIndexInBound(columnIndex);
		return result_.get(columnIndex);
	}

	@Override
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
	{
		// A missing target type is rejected before the column is read.
		if (type == null)
		{
			throw new SQLException("no java target type specified");
		}
		try
		{
		    T result = getAsType(columnIndex, type);
		    // wasNull is checked after getAsType, and a null column already casts to null, so both
		    // paths give null for it.
		    if(!this.wasNull())
		    {
		        return result;
		    }
		    return null;
		}
		catch (Exception e)
		{
			// Any failure is wrapped together with the column's string value, including an
			// SQLException from getAsType. That getString call reads the column again and can
			// itself throw, for example on an out-of-range index, and its exception then replaces
			// the wrapped one.
			throw new SQLException("cannot convert value '" + this.getString(columnIndex)
			        + "' to Java type '" + type.getCanonicalName() + "'", e);
		}
	}
	
	/**
	 * The metadata comes straight from the row result's getMetaInfo and is not cached here.
	 */
	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		// get metadata from result
		return result_.getMetaInfo();
	}
	
	/**
	 * Like every update method in this class, this throws MethodNotImplementedException, so rows
	 * can be read but never changed through this result set.
	 */
	@Override
	public void updateNull(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateShort(int columnIndex, short x) throws SQLException 
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateInt(int columnIndex, int x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateLong(int columnIndex, long x) throws SQLException 
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException 
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateString(int columnIndex, String x) throws SQLException 
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateDate(int columnIndex, java.sql.Date x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException 
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException 
	{
		throw new MethodNotImplementedException();		
	}

	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException 
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * getRef, getBlob, getClob, getArray and getURL also throw, so reference, LOB, array and URL
	 * values cannot be read through this class.
	 */
	@Override
	public Ref getRef(int columnIndex) throws SQLException 
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Blob getBlob(int columnIndex) throws SQLException 
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Clob getClob(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public Array getArray(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public URL getURL(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException
	{
		throw new MethodNotImplementedException();	
	}

	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException
	{
		throw new MethodNotImplementedException();	
	}

	@Override
	public void updateRowId(int columnIndex, RowId x) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNString(int columnIndex, String nString) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, NClob nClob) throws SQLException 
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public NClob getNClob(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public SQLXML getSQLXML(int columnIndex) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader r, long length) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw new MethodNotImplementedException();	
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException 
	{
		throw new MethodNotImplementedException();	
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
	{
		throw new MethodNotImplementedException();	
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException 
	{
		throw new MethodNotImplementedException();	
	}

	/**
	 * The forms of updateBlob, updateClob and updateNClob without a length throw just like the
	 * forms that take one.
	 */
	@Override
	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateClob(int columnIndex, Reader reader) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader) throws SQLException
	{
		throw new MethodNotImplementedException();
	}
}
