/*
 * Answers JDBC metadata queries for schemas, tables, table types and columns by filtering the
 * schema tree from getDatabase(), turning each match into a row of Objects, sorting the rows and
 * wrapping them with headers in a StaticRowResult inside an HLResultSet. getSchemasInternal
 * applies the catalog and schema filters, and getTablesInternal builds on it for table names, so
 * getTables and getColumns share one filtering path. Server type names become JDBC type codes
 * through a static map that the constructor fills. parseSessionStatus separately renders a session
 * status response as tab-separated text with matching column metadata, returned through
 * caller-supplied containers.
 */
package sap.hanavora.jdbc.driver;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import sap.hanavora.jdbc.HLResultSet;
import sap.hanavora.jdbc.VoraException;
import sap.hanavora.proto.LibraryRequest.PLibraryServerResponse;
import sap.hanavora.proto.Schema.PDatabase;
import sap.hanavora.proto.Schema.PSchema;
import sap.hanavora.proto.Schema.PSchema.PTable;
import sap.hanavora.proto.Schema.PSchema.PTable.PColumn;
import sap.hanavora.proto.Schema.VALUE_TYPE;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus.PJoinIndexStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus.PTableStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus.PTableStatus.PColumnStatus;

public abstract class AbstractDriver implements IDriver {

	/**
	 * Every construction fills the shared static typeMap, and repeated constructions store the
	 * same pairs again. The last five server types all map to Types.OTHER.
	 */
	public AbstractDriver(Properties props) {
		DriverConfig.init(props);
		typeMap.put(ST_VARCHAR, Types.VARCHAR);
		typeMap.put(ST_CHAR, Types.CHAR);
		typeMap.put(ST_INTEGER, Types.INTEGER);
		typeMap.put(ST_DOUBLE, Types.DOUBLE);
		typeMap.put(ST_DECIMAL, Types.DECIMAL);
		typeMap.put(ST_FLOAT, Types.FLOAT);
		typeMap.put(ST_TIME, Types.TIME);
		typeMap.put(ST_TIMESTAMP, Types.TIMESTAMP);
		typeMap.put(ST_DATE, Types.DATE);
		typeMap.put(ST_BOOLEAN, Types.BOOLEAN);
		typeMap.put(ST_INTERVAL, Types.OTHER);
		typeMap.put(ST_UNKNOWN, Types.OTHER);
		typeMap.put(ST_ERR, Types.OTHER);
		typeMap.put(ST_NODE, Types.OTHER);
		typeMap.put(ST_REGISTERED, Types.OTHER);
	}

	/**
	 * Returns the schemas that pass both filters, in the order getDatabase() lists them.
	 */
	private ArrayList<PSchema> getSchemasInternal(String catalog,
			String schemaPattern) throws VoraException {
		PDatabase d = getDatabase();
		ArrayList<PSchema> result = new ArrayList<PSchema>();
		for (PSchema s : d.getSchemasList()) {
			// 'null' if Vora does not support catalogs
			String currentCatalog = null;

			// Catalogs are not modelled and each schema's catalog is null. A null or empty catalog
			// keeps every schema. Any other value fails: with catalog "main", "main".equals(null)
			// is false and the schema is skipped.
			if (catalog != null) {
				if (!(catalog.equals("") && currentCatalog == null)) {
					if (!catalog.equals(currentCatalog)) {
						continue;
					}
				}
			}

			String currentSchemaName = s.getSchemaName();

			// schemaPattern is a JDBC name pattern (see matchesPattern). Null means no filter.
			if (schemaPattern != null) {
				if (!matchesPattern(schemaPattern, currentSchemaName)) {
					continue;
				}
			}

			result.add(s);
		}
		return result;
	}

	/**
	 * A JDBC name pattern: % stands for any run of characters and _ for any one character; every
	 * other character stands for itself.
	 */
	private static boolean matchesPattern(String pattern, String name) {
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			// Pattern.quote makes regex metacharacters such as '.' or '(' match literally. No
			// escape character is recognized, so a backslash matches itself. Example: "S_L%"
			// accepts "SALES" but not "SL".
			regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
		}
		// DOTALL lets % and _ match line breaks, and matches() requires the whole name to fit, not
		// just a prefix.
		return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(name).matches();
	}

	public static final String ST_VARCHAR = "ST_VARCHAR";
	public static final String ST_CHAR = "ST_CHAR";
	public static final String ST_INTEGER = "ST_INTEGER";
	public static final String ST_DOUBLE = "ST_DOUBLE";
	public static final String ST_DECIMAL = "ST_DECIMAL";
	public static final String ST_FLOAT = "ST_FLOAT";
	public static final String ST_TIME = "ST_TIME";
	public static final String ST_TIMESTAMP = "ST_TIMESTAMP";
	public static final String ST_DATE = "ST_DATE";
	public static final String ST_BOOLEAN = "ST_BOOLEAN";
	public static final String ST_INTERVAL = "ST_INTERVAL";
	public static final String ST_UNKNOWN = "ST_UNKNOWN";
	public static final String ST_ERR = "ST_ERR";
	public static final String ST_NODE = "ST_NODE";
	public static final String ST_REGISTERED = "ST_REGISTERED";

	@Override
	public ResultSet getSchemas(String catalog, String schemaPattern)
			throws VoraException {
		// Each row holds the schema name and then a null catalog, in header order. The sort uses
		// String.compareTo, so "B" comes before "a".
		ArrayList<List<Object>> schemas = new ArrayList<List<Object>>();
		for (PSchema sst : getSchemasInternal(catalog, schemaPattern)) {
			ArrayList<Object> row = new ArrayList<Object>();
			row.add(sst.getSchemaName());
			row.add(null);
			schemas.add(row);
		}
		Collections.sort(schemas, new Comparator<List<Object>>() {
			@Override
			public int compare(List<Object> o1, List<Object> o2) {
				return o1.get(0).toString().compareTo(o2.get(0).toString());
			}
		});

		ArrayList<String> headers = new ArrayList<String>();
		headers.add("TABLE_SCHEM");
		headers.add("TABLE_CATALOG");
		StaticRowResult srr = new StaticRowResult(headers, schemas);
		return new HLResultSet(srr, null);
	}

	/**
	 * Schemas with no table matching tableNamePattern are left out, and a null pattern keeps every
	 * table. HashMap iteration order is arbitrary, so callers sort the rows they build from it.
	 */
	private HashMap<PSchema, ArrayList<PTable>> getTablesInternal(
			String catalog, String schemaPattern, String tableNamePattern)
			throws VoraException {
		HashMap<PSchema, ArrayList<PTable>> result = new HashMap<PSchema, ArrayList<PTable>>();
		for (PSchema s : getSchemasInternal(catalog, schemaPattern)) {
			ArrayList<PTable> tlist = new ArrayList<PTable>();
			for (PTable ts : s.getTablesList()) {
				if (tableNamePattern != null
						&& !matchesPattern(tableNamePattern, ts.getName())) {
					continue;
				}
				tlist.add(ts);
			}
			if (tlist.size() > 0) {
				result.put(s, tlist);
			}
		}
		return result;
	}

	@Override
	public ResultSet getTables(String catalog, String schemaPattern,
			String tableNamePattern, String[] types) throws SQLException {
		// With a types array, every requested type must appear in getTableTypes, or the result is
		// empty. getTableTypes returns no rows, so any non-empty array yields no tables. Null or
		// an empty array applies no type filter.
		boolean typesContained = true;
		if (types != null) {
			ResultSet rs = getTableTypes();
			ArrayList<String> tableTypesInDb = new ArrayList<String>();
			while (rs.next()) {
				tableTypesInDb.add(rs.getString(0));
			}

			for (String type : types) {
				if (!tableTypesInDb.contains(type)) {
					typesContained = false;
					break;
				}
			}
		}

		ArrayList<List<Object>> tableOfTables = new ArrayList<List<Object>>();
		if (typesContained) {
			HashMap<PSchema, ArrayList<PTable>> tables = getTablesInternal(
					catalog, schemaPattern, tableNamePattern);
			for (PSchema s : tables.keySet()) {
				for (PTable t : tables.get(s)) {
					ArrayList<Object> row = new ArrayList<Object>();
					row.add(null); // tablecat
					row.add(s.getSchemaName()); // table schem
					row.add(t.getName()); // table name
					row.add(t.getType().toString()); // table type
					row.add(""); // remarks
					row.add(null); // type cat
					row.add(null); // type schem
					row.add(null); // type name
					row.add(null); // self referencing col name
					row.add(null); // ref_generation
					tableOfTables.add(row);
				}
			}
		}
		// Orders rows by TABLE_TYPE, then catalog, schema and table name. compareWrtNull puts null
		// cells first. The sort also replaces the arbitrary HashMap order.
		Collections.sort(tableOfTables, new Comparator<List<Object>>() {
			@Override
			public int compare(List<Object> o1, List<Object> o2) {
				int result = compareWrtNull(o1.get(3), o2.get(3));
				if (result != 0) {
					return result;
				}

				result = compareWrtNull(o1.get(0), o2.get(0));
				if (result != 0) {
					return result;
				}

				result = compareWrtNull(o1.get(1), o2.get(1));
				if (result != 0) {
					return result;
				}

				result = compareWrtNull(o1.get(2), o2.get(2));
				return result;
			}
		});

		ArrayList<String> headers = new ArrayList<String>();
		headers.add("TABLE_CAT");
		headers.add("TABLE_SCHEM");
		headers.add("TABLE_NAME");
		headers.add("TABLE_TYPE");
		headers.add("REMARKS");
		headers.add("TYPE_CAT");
		headers.add("TYPE_SCHEM");
		headers.add("TYPE_NAME");
		headers.add("SELF_REFERENCING_COL_NAME");
		headers.add("REF_GENERATION");
		StaticRowResult srr = new StaticRowResult(headers, tableOfTables);
		return new HLResultSet(srr, null);
	}

	/**
	 * Null sorts before any value, and two values compare by their toString forms as text. Numbers
	 * held as strings therefore sort as text: "10" comes before "9".
	 */
	private int compareWrtNull(Object s1, Object s2) {
		if (s1 == null && s2 == null) {
			return 0;
		} else if (s1 == null && s2 != null) {
			return -1;
		} else if (s1 != null && s2 == null) {
			return 1;
		}
		return s1.toString().compareTo(s2.toString());
	}

	@Override
	public ResultSet getTableTypes() throws VoraException {
		ArrayList<List<Object>> tableTypes = new ArrayList<List<Object>>();
		// The list is built empty, so the sort has nothing to order and the result has only the
		// TABLE_TYPE header and no rows.
		Collections.sort(tableTypes, new Comparator<List<Object>>() {
			@Override
			public int compare(List<Object> o1, List<Object> o2) {
				return o1.get(0).toString().compareTo(o2.get(0).toString());
			}
		});

		ArrayList<String> headers = new ArrayList<String>();
		headers.add("TABLE_TYPE");

		StaticRowResult srr = new StaticRowResult(headers, tableTypes);
		return new HLResultSet(srr, null);
	}

	/**
	 * Filters use name patterns, as in getTables. An unmapped server type makes getJavaSqlType
	 * throw IllegalArgumentException, which passes out of this method uncaught. Each row must have
	 * the same 24 positions as the headers below.
	 */
	@Override
	public ResultSet getColumns(String catalog, String schemaPattern,
			String tableNamePattern, String columnNamePattern)
			throws SQLException {
		// Reuses the table filter, then applies columnNamePattern to each column of each kept
		// table.
		ArrayList<List<Object>> tableOfColumns = new ArrayList<List<Object>>();
		HashMap<PSchema, ArrayList<PTable>> tables = getTablesInternal(catalog,
				schemaPattern, tableNamePattern);
		for (PSchema s : tables.keySet()) {
			for (PTable t : tables.get(s)) {
				for (PTable.PColumn c : t.getColumnsList()) {
					if (columnNamePattern != null
							&& !matchesPattern(columnNamePattern, c.getName())) {
						continue;
					}

					ArrayList<Object> row = new ArrayList<Object>();
					row.add(null); // tablecat
					row.add(s.getSchemaName()); // table schem
					row.add(t.getName()); // table name
					row.add(c.getName()); // column name
					// DATA_TYPE holds the java.sql.Types code as a decimal string. For example,
					// ST_INTEGER becomes "4" (Types.INTEGER).
					row.add(String.valueOf(getJavaSqlType(c.getSqlType()
							.toString()))); // data type
					row.add(c.getSqlType().toString()); // type name
					row.add("-1"); // column size
					row.add("-1"); // buffer length
					row.add("-1"); // decimal_digits
					row.add("-1"); // num_prec_radix
					row.add(String.valueOf(DatabaseMetaData.columnNullableUnknown)); // nullable
					row.add(null); // remarks
					row.add(null); // column_def
					row.add("-1"); // sql_data_type
					row.add("-1"); // sql_datetype_sub
					row.add("-1"); // char_octet_length
					row.add("-1"); // ordinal position
					row.add(""); // is_nullable
					row.add(""); // scope_catalog
					row.add(""); // scope_schema
					row.add(""); // scope_table
					row.add("-1"); // source data type
					row.add(""); // is_autoincrement
					row.add(""); // is_generatedcolumn
					tableOfColumns.add(row);
				}
			}
		}
		// Sorts by catalog, schema and table. The fourth key, ORDINAL_POSITION, is "-1" in every
		// row, so it never separates rows. Collections.sort is stable, so each table's columns
		// keep their getColumnsList order.
		Collections.sort(tableOfColumns, new Comparator<List<Object>>() {
			@Override
			public int compare(List<Object> o1, List<Object> o2) {
				int result = compareWrtNull(o1.get(0), o2.get(0));
				if (result != 0)
					return result;

				result = compareWrtNull(o1.get(1), o2.get(1));
				if (result != 0)
					return result;

				result = compareWrtNull(o1.get(2), o2.get(2));
				if (result != 0)
					return result;

				result = compareWrtNull(o1.get(16), o2.get(16));
				return result;
			}
		});

		ArrayList<String> headers = new ArrayList<String>();
		headers.add("TABLE_CAT");
		headers.add("TABLE_SCHEM");
		headers.add("TABLE_NAME");
		headers.add("COLUMN_NAME");
		headers.add("DATA_TYPE");
		headers.add("TYPE_NAME");
		headers.add("COLUMN_SIZE");
		headers.add("BUFFER_LENGTH");
		headers.add("DECIMAL_DIGITS");
		headers.add("NUM_PREC_RADIX");
		headers.add("NULLABLE");
		headers.add("REMARKS");
		headers.add("COLUMN_DEF");
		headers.add("SQL_DATA_TYPE");
		headers.add("SQL_DATETIME_SUB");
		headers.add("CHAR_OCTET_LENGTH");
		headers.add("ORDINAL_POSITION");
		headers.add("IS_NULLABLE");
		headers.add("SCOPE_CATALOG");
		headers.add("SCOPE_SCHEMA");
		headers.add("SCOPE_TABLE");
		headers.add("SOURCE_DATA_TYPE");
		headers.add("IS_AUTOINCREMENT");
		headers.add("IS_GENERATEDCOLUMN");
		StaticRowResult srr = new StaticRowResult(headers, tableOfColumns);
		return new HLResultSet(srr, null);
	}

	/**
	 * Shared by all instances and read by the static getJavaSqlType. It stays empty until the
	 * first driver is constructed. A ConcurrentHashMap allows constructors and lookups on
	 * different threads.
	 */
	private static Map<String, Integer> typeMap = new ConcurrentHashMap<String, Integer>();

	/**
	 * Takes a type name as produced by the enum's toString in getColumns. A name with no entry
	 * throws IllegalArgumentException, and so does every name looked up before any driver has been
	 * constructed.
	 */
	public static int getJavaSqlType(String velocityTypeName) {
		Integer result = typeMap.get(velocityTypeName);
		if (result == null) {
			throw new IllegalArgumentException(
					String.format(
							"translation to java sql type not implemented for velocity data type %s",
							velocityTypeName));
		}
		return result;
	}

	/**
	 * The six column names are appended to header, and the text chunk and its table description go
	 * into chunkInfo[0] and metaInfo[0], so both arrays need at least one slot. A response without
	 * session status throws RuntimeException before any output is touched.
	 */
	public static void parseSessionStatus(PLibraryServerResponse response,
			List<String> header, ChunkInfo[] chunkInfo, PTable[] metaInfo) {
		String virtualTable = "";
		if (response.hasGetSessionStatus()) {
			PLibraryServerResponse.PGetSessionStatus status = response
					.getGetSessionStatus();
			// The first line is the session total. Fields follow the column order SCHEMA_NAME,
			// TABLE_NAME, JOIN_INDEX, COLUMN_NAME, MEMORY_SIZE, SWAPPED_SIZE: four empty fields,
			// the memory usage, then an empty swapped field.
			virtualTable += "\t";
			virtualTable += "\t";
			virtualTable += "\t";
			virtualTable += "\t";
			virtualTable += status.getStatus().getMemoryUsage();
			virtualTable += "\t";
			virtualTable += "\n";
			for (PSchemaStatus schemaStatus : status.getStatus()
					.getSchemaStatusList()) {
				// Each schema gets one line with its memory usage. Its tables follow, each with
				// its column lines, and then its join indexes.
				virtualTable += schemaStatus.getSchemaName() + "\t";
				virtualTable += "\t";
				virtualTable += "\t";
				virtualTable += "\t";
				virtualTable += schemaStatus.getSchemaMemoryUsage();
				virtualTable += "\t";
				virtualTable += "\n";
				for (PTableStatus table : schemaStatus.getTableStatusList()) {
					virtualTable += schemaStatus.getSchemaName() + "\t";
					virtualTable += table.getTableName() + "\t";
					virtualTable += "\t";
					virtualTable += "\t";
					virtualTable += table.getTableMemoryUsage() + "\t";
					virtualTable += "\t";
					virtualTable += "\n";
					// Column lines fill schema, table, column name, memory and swapped size, and
					// leave JOIN_INDEX empty.
					for (PColumnStatus column : table.getColumnStatusList()) {
						virtualTable += schemaStatus.getSchemaName() + "\t";
						virtualTable += table.getTableName() + "\t";
						virtualTable += "\t";
						virtualTable += column.getColumnName() + "\t";
						virtualTable += column.getColumnMemoryUsage() + "\t";
						virtualTable += column.getColumnSwappedMemory() + "\t";
						virtualTable += "\n";
					}
				}
				// Join index lines leave TABLE_NAME and COLUMN_NAME empty. JOIN_INDEX holds base
				// table/base column/target table/target column, e.g. "T1/ID/T2/T1_ID".
				for (PJoinIndexStatus joinIndex : schemaStatus
						.getJoinIndexStatusList()) {
					virtualTable += schemaStatus.getSchemaName() + "\t";
					virtualTable += "\t";
					virtualTable += joinIndex.getBase().getTableName() + "/";
					virtualTable += joinIndex.getBase().getColumnName() + "/";
					virtualTable += joinIndex.getTarget().getTableName() + "/";
					virtualTable += joinIndex.getTarget().getColumnName()
							+ "\t";
					virtualTable += "\t";
					virtualTable += joinIndex.getJoinIndexMemoryUsage() + "\t";
					virtualTable += joinIndex.getJoinIndexSwappedMemory()
							+ "\t";
					virtualTable += "\n";
				}
			}
		} else {
			throw new RuntimeException("error while reporting session status");
		}

		// Encoded with the platform default charset, which injectVirtualChunkInfo also uses to
		// decode it. The chunk row count is given as -1.
		final ChunkInfo virtualChunkInfo = new ChunkInfo(
				virtualTable.getBytes(), -1);

		// Describes the six text fields as nullable, non-dictionary columns: four VT_VAR_STRING
		// and two VT_INT64 for the sizes.
		final PTable virtualMetaInfo = PTable
				.newBuilder()
				.addColumns(
						PColumn.newBuilder().setName("SCHEMA_NAME")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_VAR_STRING)
								.setHasNulls(true))
				.addColumns(
						PColumn.newBuilder().setName("TABLE_NAME")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_VAR_STRING)
								.setHasNulls(true))
				.addColumns(
						PColumn.newBuilder().setName("JOIN_INDEX")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_VAR_STRING)
								.setHasNulls(true))
				.addColumns(
						PColumn.newBuilder().setName("COLUMN_NAME")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_VAR_STRING)
								.setHasNulls(true))
				.addColumns(
						PColumn.newBuilder().setName("MEMORY_SIZE")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_INT64)
								.setHasNulls(true))
				.addColumns(
						PColumn.newBuilder().setName("SWAPPED_SIZE")
								.setDict(false)
								.setArrayValueType(VALUE_TYPE.VT_INT64)
								.setHasNulls(true)).build();

		// Names are appended in the same order as the text fields above, so a reader can pair them
		// by position.
		for (PColumn column : virtualMetaInfo.getColumnsList()) {
			header.add(column.getName());
		}

		chunkInfo[0] = virtualChunkInfo;
		metaInfo[0] = virtualMetaInfo;
	}
}
