// Part of the stand-in for the database server that the driver's TCP transport talks to: one query
// result of H2, held in memory with a cursor, and written out in the driver's text or binary result
// format (the binary layout is the one BinaryResultParser reads).
package stub.server;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sap.hanavora.proto.Schema.PSchema.PTable;
import sap.hanavora.proto.Schema.PSchema.PTable.PColumn;
import sap.hanavora.proto.Schema.SQL_TYPE;
import sap.hanavora.proto.Schema.VALUE_TYPE;

final class StubResult
{
	/** How a column's values are held and written. */
	private enum Kind
	{
		INT8, INT16, INT32, INT64, FLOAT, DOUBLE, DECIMAL, BOOLEAN, DATE, TIME, TIMESTAMP, CHAR, VARCHAR
	}

	private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

	private final Kind[] kinds_;
	private final List<Object[]> rows_ = new ArrayList<>();
	private final PTable table_;
	/** Per dictionary column: its values and their indexes (null for other columns). */
	private final List<Map<String, Integer>> dicts_ = new ArrayList<>();
	private final boolean[] dictSent_;
	private int cursor_ = 0;

	/** Reads the whole result, so that the metadata can tell dictionaries and NULLs up front. */
	StubResult(ResultSet rs) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		kinds_ = new Kind[n];
		dictSent_ = new boolean[n];
		for (int c = 0; c < n; c++) {
			kinds_[c] = kind(md.getColumnType(c + 1));
		}
		while (rs.next()) {
			Object[] row = new Object[n];
			for (int c = 0; c < n; c++) {
				row[c] = read(rs, c + 1, kinds_[c]);
			}
			rows_.add(row);
		}
		PTable.Builder table = PTable.newBuilder();
		for (int c = 0; c < n; c++) {
			table.addColumns(column(c, md.getColumnLabel(c + 1), md.getPrecision(c + 1), md.getScale(c + 1)));
		}
		table_ = table.build();
	}

	private static Kind kind(int jdbcType)
	{
		switch (jdbcType) {
		case Types.TINYINT: return Kind.INT8;
		case Types.SMALLINT: return Kind.INT16;
		case Types.INTEGER: return Kind.INT32;
		case Types.BIGINT: return Kind.INT64;
		case Types.REAL: return Kind.FLOAT;
		case Types.FLOAT:
		case Types.DOUBLE: return Kind.DOUBLE;
		case Types.DECIMAL:
		case Types.NUMERIC: return Kind.DECIMAL;
		case Types.BOOLEAN:
		case Types.BIT: return Kind.BOOLEAN;
		case Types.DATE: return Kind.DATE;
		case Types.TIME: return Kind.TIME;
		case Types.TIMESTAMP: return Kind.TIMESTAMP;
		case Types.CHAR:
		case Types.NCHAR: return Kind.CHAR;
		default: return Kind.VARCHAR;
		}
	}

	private static Object read(ResultSet rs, int c, Kind kind) throws SQLException
	{
		Object v;
		switch (kind) {
		case INT8: v = rs.getByte(c); break;
		case INT16: v = rs.getShort(c); break;
		case INT32: v = rs.getInt(c); break;
		case INT64: v = rs.getLong(c); break;
		case FLOAT: v = rs.getFloat(c); break;
		case DOUBLE: v = rs.getDouble(c); break;
		case DECIMAL: v = rs.getBigDecimal(c); break;
		case BOOLEAN: v = rs.getBoolean(c); break;
		case DATE: v = rs.getObject(c, LocalDate.class); break;
		case TIME: v = rs.getObject(c, LocalTime.class); break;
		case TIMESTAMP: v = rs.getObject(c, LocalDateTime.class); break;
		default: v = rs.getString(c); break;
		}
		return rs.wasNull() ? null : v;
	}

	/** The column's metadata, with NULLs, dictionary and widths taken from the data. */
	private PColumn column(int c, String name, int precision, int scale)
	{
		Kind kind = kinds_[c];
		boolean hasNulls = false;
		int maxBytes = 0;
		int maxScale = 0;
		Map<String, Integer> distinct = new LinkedHashMap<>();
		int values = 0;
		for (Object[] row : rows_) {
			Object v = row[c];
			if (v == null) {
				hasNulls = true;
			}
			else if (v instanceof String) {
				values++;
				distinct.putIfAbsent((String) v, distinct.size());
				maxBytes = Math.max(maxBytes, ((String) v).getBytes(StandardCharsets.UTF_8).length);
			}
			else if (v instanceof BigDecimal) {
				maxScale = Math.max(maxScale, ((BigDecimal) v).stripTrailingZeros().scale());
			}
		}
		PColumn.Builder col = PColumn.newBuilder().setName(name).setHasNulls(hasNulls).setDict(false);
		switch (kind) {
		case INT8: col.setSqlType(SQL_TYPE.ST_INTEGER).setArrayValueType(VALUE_TYPE.VT_INT8); break;
		case INT16: col.setSqlType(SQL_TYPE.ST_INTEGER).setArrayValueType(VALUE_TYPE.VT_INT16); break;
		case INT32: col.setSqlType(SQL_TYPE.ST_INTEGER).setArrayValueType(VALUE_TYPE.VT_INT32); break;
		case INT64: col.setSqlType(SQL_TYPE.ST_INTEGER).setArrayValueType(VALUE_TYPE.VT_INT64); break;
		case FLOAT: col.setSqlType(SQL_TYPE.ST_FLOAT).setArrayValueType(VALUE_TYPE.VT_FLOAT); break;
		case DOUBLE: col.setSqlType(SQL_TYPE.ST_DOUBLE).setArrayValueType(VALUE_TYPE.VT_DOUBLE); break;
		case DECIMAL:
			// a scale too small for the values (as for DECFLOAT) is raised to theirs
			col.setSqlType(SQL_TYPE.ST_DECIMAL).setArrayValueType(VALUE_TYPE.VT_INT64)
					.setSqlTypeDecScale(Math.min(18, Math.max(Math.max(scale, 0), maxScale)));
			break;
		case BOOLEAN: col.setSqlType(SQL_TYPE.ST_BOOLEAN).setArrayValueType(VALUE_TYPE.VT_INT8); break;
		case DATE: col.setSqlType(SQL_TYPE.ST_DATE).setArrayValueType(VALUE_TYPE.VT_INT32); break;
		case TIME: col.setSqlType(SQL_TYPE.ST_TIME).setArrayValueType(VALUE_TYPE.VT_INT64); break;
		case TIMESTAMP: col.setSqlType(SQL_TYPE.ST_TIMESTAMP).setArrayValueType(VALUE_TYPE.VT_INT64); break;
		default:
			// CHAR(n) values that all fit n bytes and no NULL go as fixed strings
			boolean fixed = kind == Kind.CHAR && !hasNulls && precision > 0 && maxBytes <= precision;
			VALUE_TYPE strings = fixed ? VALUE_TYPE.VT_FIXED_STRING : VALUE_TYPE.VT_VAR_STRING;
			col.setSqlType(kind == Kind.CHAR ? SQL_TYPE.ST_CHAR : SQL_TYPE.ST_VARCHAR);
			if (kind == Kind.CHAR) {
				col.setSqlTypeStringLength(precision);
			}
			if (distinct.size() < values) {
				// a value repeats: a dictionary; a var string one keeps index 0 for NULL
				long maxIndex = fixed ? distinct.size() - 1 : distinct.size();
				col.setDict(true).setDictValueType(strings).setArrayValueType(maxIndex <= Byte.MAX_VALUE ? VALUE_TYPE.VT_INT8
						: maxIndex <= Short.MAX_VALUE ? VALUE_TYPE.VT_INT16 : VALUE_TYPE.VT_INT32);
				if (!fixed) {
					distinct.replaceAll((v, i) -> i + 1);
				}
				dicts_.add(distinct);
				return col.build();
			}
			col.setArrayValueType(strings);
			break;
		}
		dicts_.add(null);
		return col.build();
	}

	PTable table()
	{
		return table_;
	}

	int cursor()
	{
		return cursor_;
	}

	long remaining()
	{
		return rows_.size() - cursor_;
	}

	/** Moves the cursor on by up to count rows and says by how many. */
	int advance(long count)
	{
		int n = (int) Math.min(count, remaining());
		cursor_ += n;
		return n;
	}

	/** Bytes of the values stored in the column; a NULL takes none. */
	long columnBytes(int c)
	{
		long bytes = 0;
		for (Object[] row : rows_) {
			Object v = row[c];
			if (v instanceof String) {
				bytes += ((String) v).getBytes(StandardCharsets.UTF_8).length;
			}
			else if (v != null) {
				bytes += width(table_.getColumns(c).getArrayValueType());
			}
		}
		return bytes;
	}

	/** Rows from..from+count-1 as StdCsvParser reads them. */
	byte[] text(int from, int count)
	{
		StringBuilder out = new StringBuilder();
		for (int r = from; r < from + count; r++) {
			Object[] row = rows_.get(r);
			for (int c = 0; c < row.length; c++) {
				if (c > 0) {
					out.append('\t');
				}
				out.append(text(kinds_[c], row[c]));
			}
			out.append('\n');
		}
		return out.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String text(Kind kind, Object v)
	{
		if (v == null) {
			return "?";
		}
		switch (kind) {
		case DECIMAL: return ((BigDecimal) v).toPlainString();
		case TIME: return ((LocalTime) v).format(TIME_FORMAT);
		case TIMESTAMP: return Timestamp.valueOf((LocalDateTime) v).toString();
		case CHAR:
		case VARCHAR:
			String s = (String) v;
			if (s.equals("?") || s.indexOf('"') >= 0 || s.indexOf('\t') >= 0 || s.indexOf('\n') >= 0) {
				return "\"" + s.replace("\"", "\"\"") + "\"";
			}
			return s;
		default: return v.toString();
		}
	}

	/** Rows from..from+count-1 in the layout BinaryResultParser reads. */
	byte[] binary(int from, int count)
	{
		int n = kinds_.length;
		List<byte[]> columns = new ArrayList<>();
		for (int c = 0; c < n; c++) {
			columns.add(binaryColumn(c, from, count));
		}
		ByteBuffer header = little(8 * (n + 2));
		header.putLong(n);
		long offset = 0;
		header.putLong(offset);
		for (byte[] column : columns) {
			offset += column.length;
			header.putLong(offset);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(header.array());
		columns.forEach(out::writeBytes);
		return out.toByteArray();
	}

	private byte[] binaryColumn(int c, int from, int count)
	{
		PColumn col = table_.getColumns(c);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (col.getDict()) {
			Map<String, Integer> dict = dicts_.get(c);
			int w = width(col.getArrayValueType());
			ByteBuffer index = little(8 + (count + 1) * w).putLong((count + 1) * (long) w);
			for (int r = from; r < from + count; r++) {
				Object v = rows_.get(r)[c];
				putInteger(index, w, v == null ? 0 : dict.get(v));
			}
			out.writeBytes(index.array());
			boolean first = !dictSent_[c];
			dictSent_[c] = true;
			if (col.getDictValueType() == VALUE_TYPE.VT_FIXED_STRING) {
				if (first) {
					for (String v : dict.keySet()) {
						out.writeBytes(fixed(v, col.getSqlTypeStringLength()));
					}
				}
			}
			else if (!first) {
				out.writeBytes(little(8).putLong(0).array());
			}
			else {
				// k entries, entry 0 NULL; e[j] ends entry j in the characters (its NUL included)
				ByteArrayOutputStream chars = new ByteArrayOutputStream();
				int k = dict.size() + 1;
				ByteBuffer ends = little(8 * (k + 2)).putLong(k);
				ends.putLong(0).putLong(0);
				for (String v : dict.keySet()) {
					chars.writeBytes(v.getBytes(StandardCharsets.UTF_8));
					chars.write(0);
					ends.putLong(chars.size());
				}
				ends.putLong(8, chars.size());
				out.writeBytes(ends.array());
				out.writeBytes(chars.toByteArray());
			}
			return out.toByteArray();
		}
		switch (col.getArrayValueType()) {
		case VT_VAR_STRING: {
			ByteArrayOutputStream chars = new ByteArrayOutputStream();
			ByteBuffer offsets = little(8 * (count + 4));
			offsets.putLong(0).putLong(count + 1).putLong(0);
			for (int r = from; r < from + count; r++) {
				Object v = rows_.get(r)[c];
				if (v != null) {
					chars.writeBytes(((String) v).getBytes(StandardCharsets.UTF_8));
					chars.write(0);
				}
				offsets.putLong(chars.size());
			}
			offsets.putLong(0, chars.size()).putLong(8 * (count + 3), chars.size());
			out.writeBytes(offsets.array());
			out.writeBytes(chars.toByteArray());
			return out.toByteArray();
		}
		case VT_FIXED_STRING: {
			int w = col.getSqlTypeStringLength();
			out.writeBytes(little(8).putLong((count + 1) * (long) w).array());
			for (int r = from; r < from + count; r++) {
				out.writeBytes(fixed((String) rows_.get(r)[c], w));
			}
			out.writeBytes(new byte[w]);
			return out.toByteArray();
		}
		default: {
			int w = width(col.getArrayValueType());
			ByteBuffer values = little(8 + (count + 1) * w).putLong((count + 1) * (long) w);
			for (int r = from; r < from + count; r++) {
				putValue(values, col, rows_.get(r)[c]);
			}
			return values.array();
		}
		}
	}

	/** One fixed-width value; NULL is the type's minimum, or -Infinity for floating point. */
	private void putValue(ByteBuffer out, PColumn col, Object v)
	{
		switch (col.getArrayValueType()) {
		case VT_FLOAT:
			out.putFloat(v == null ? Float.NEGATIVE_INFINITY : (Float) v);
			return;
		case VT_DOUBLE:
			out.putDouble(v == null ? Double.NEGATIVE_INFINITY : (Double) v);
			return;
		default:
			break;
		}
		int w = width(col.getArrayValueType());
		if (v == null) {
			putInteger(out, w, w == 1 ? Byte.MIN_VALUE : w == 2 ? Short.MIN_VALUE : w == 4 ? Integer.MIN_VALUE : Long.MIN_VALUE);
		}
		else if (v instanceof Boolean) {
			putInteger(out, w, (Boolean) v ? 1 : 0);
		}
		else if (v instanceof BigDecimal) {
			putInteger(out, w, ((BigDecimal) v).setScale(col.getSqlTypeDecScale(), RoundingMode.HALF_UP).unscaledValue().longValueExact());
		}
		else if (v instanceof LocalDate) {
			putInteger(out, w, ((LocalDate) v).toEpochDay());
		}
		else if (v instanceof LocalTime) {
			putInteger(out, w, ((LocalTime) v).toNanoOfDay() / 100);
		}
		else if (v instanceof LocalDateTime) {
			LocalDateTime t = (LocalDateTime) v;
			putInteger(out, w, t.toEpochSecond(ZoneOffset.UTC) * 10_000_000L + t.getNano() / 100);
		}
		else {
			putInteger(out, w, ((Number) v).longValue());
		}
	}

	private static void putInteger(ByteBuffer out, int width, long v)
	{
		switch (width) {
		case 1: out.put((byte) v); break;
		case 2: out.putShort((short) v); break;
		case 4: out.putInt((int) v); break;
		default: out.putLong(v); break;
		}
	}

	private static byte[] fixed(String v, int width)
	{
		byte[] padded = new byte[width];
		java.util.Arrays.fill(padded, (byte) ' ');
		byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(bytes, 0, padded, 0, bytes.length);
		return padded;
	}

	private static int width(VALUE_TYPE type)
	{
		switch (type) {
		case VT_INT8: return 1;
		case VT_INT16: return 2;
		case VT_INT32:
		case VT_FLOAT: return 4;
		default: return 8;
		}
	}

	private static ByteBuffer little(int size)
	{
		return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
	}
}
