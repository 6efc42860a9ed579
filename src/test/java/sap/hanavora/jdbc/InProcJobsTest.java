/*
 * Exercises the in-process driver end to end. Connections come from DriverManager with jdbc:v2
 * URLs that have no host: the path names a session, and a bare jdbc:v2 gets an unnamed one. The
 * tests cover session sharing, DDL and DML, chunked fetching and scrolling, result and database
 * metadata, the session-status virtual table, logger-driven tracing, error messages, the IDriver
 * calls from DriverFactory.make, and SessionManager shutdown.
 */
package sap.hanavora.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import sap.hanavora.jdbc.driver.DriverFactory;
import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.IRowResult;
import sap.hanavora.jdbc.driver.inproc.SessionManager;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;

/**
 * The in-process jobs, run through java.sql (and DriverFactory.make for the driver-level calls)
 * against the stand-in engine library in stubs/libv2. Sessions live JVM-wide, so every test uses a
 * session name of its own.
 */
public class InProcJobsTest
{
	/**
	 * Runs a query and returns the first column of its first row as text, failing the test if the
	 * result is empty.
	 */
	private static String single(Statement st, String sql) throws SQLException
	{
		ResultSet rs = st.executeQuery(sql);
		assertTrue(rs.next());
		return rs.getString(1);
	}

	private static void fill(Statement st, String table, int rows) throws SQLException
	{
		st.execute("create table " + table + "(v int)");
		// The recursive CTE counts from 1 up to rows in one insert statement, so fill(st, t, 10)
		// leaves the values 1 to 10.
		st.execute("insert into " + table + " with recursive n(v) as (select 1 union all select v + 1 from n where v < "
				+ rows + ") select v from n");
	}

	@Test
	public void namedSessionsAreSharedAndTheUnnamedOneIsApart() throws SQLException
	{
		// a and b name the same session, so b sees a's table. unnamed has a session of its own,
		// where shared_t does not exist, so the query fails.
		try (Connection a = DriverManager.getConnection("jdbc:v2:///inproc-shared");
				Connection b = DriverManager.getConnection("jdbc:v2:///inproc-shared");
				Connection unnamed = DriverManager.getConnection("jdbc:v2"))
		{
			a.createStatement().execute("create table shared_t(v int)");
			a.createStatement().execute("insert into shared_t values (7)");
			assertEquals("7", single(b.createStatement(), "select v from shared_t"));
			try
			{
				unnamed.createStatement().executeQuery("select v from shared_t");
				fail("the unnamed session sees a named session's table");
			}
			catch (SQLException expected)
			{
			}
		}
	}

	@Test
	public void statementsAndTextValues() throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-statements");
				Statement st = c.createStatement())
		{
			assertFalse(st.execute("create table texts(id int, s text, d double)"));
			// The texts hold a tab, double quotes, a leading quote, a lone question mark, an empty
			// string, a null and a newline, which a text encoding must escape or tell apart. Row 8
			// is deleted and row 3's double is updated before reading.
			st.executeUpdate("insert into texts values (1, 'tab\there', 1.5), (2, 'say \"hi\"', -2.25), (3, '\"lead', 0),"
					+ " (4, '?', 4), (5, '', 5), (6, null, null), (7, 'two\nlines', 7), (8, 'gone', 8)");
			st.executeUpdate("update texts set d = 0.5 where id = 3");
			st.executeUpdate("delete from texts where id = 8");
			assertTrue(st.execute("select id, s, d from texts order by id"));
			ResultSet rs = st.getResultSet();
			String[] texts = { "tab\there", "say \"hi\"", "\"lead", "?", "", null, "two\nlines" };
			double[] doubles = { 1.5, -2.25, 0.5, 4, 5, 0, 7 };
			for (int i = 0; i < texts.length; i++)
			{
				assertTrue(rs.next());
				assertEquals(i + 1, rs.getInt("id"));
				assertEquals(texts[i], rs.getString(2));
				// Only the null row (id 6) may set wasNull. The empty string in row 5 must read
				// back as "" and not as null.
				assertEquals(texts[i] == null, rs.wasNull());
				// Row 6's double is SQL null, which getDouble reads as 0.
				assertEquals(doubles[i], rs.getDouble(3), 0);
			}
			assertFalse(rs.next());
		}
	}

	@Test
	public void aResultLargerThanTheFetchSizeIsReadInChunks() throws SQLException
	{
		// fetchsize in the URL query sets the chunk size. Ten rows at three per chunk span four
		// chunks (3, 3, 3, 1), and next must cross each boundary without losing or repeating a
		// row.
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-chunks?fetchsize=3");
				Statement st = c.createStatement())
		{
			fill(st, "chunks", 10);
			ResultSet rs = st.executeQuery("select v, v * v from chunks order by v");
			assertEquals(3, rs.getFetchSize());
			for (int v = 1; v <= 10; v++)
			{
				assertTrue(rs.next());
				assertEquals(v, rs.getInt(1));
				assertEquals(v * v, rs.getLong(2));
			}
			assertFalse(rs.next());
		}
	}

	@Test
	public void scrollingAcrossChunks() throws SQLException
	{
		Properties props = new Properties();
		// This is the same fetch size as the previous test, given through Properties instead of
		// the URL.
		props.setProperty("fetchsize", "3");
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-scrolling", props);
				Statement st = c.createStatement())
		{
			fill(st, "scroll", 10);
			ResultSet rs = st.executeQuery("select v from scroll order by v");
			// Drains the result so the cursor sits after the last row before scrolling back.
			while (rs.next())
			{
			}
			// Walking backwards from after-last reaches rows 10 down to 1, crossing the chunk
			// boundaries in reverse.
			for (int v = 10; v >= 1; v--)
			{
				assertTrue(rs.previous());
				assertEquals(v, rs.getInt(1));
			}
			// One more step back leaves the cursor before the first row, where getRow is 0.
			assertFalse(rs.previous());
			assertEquals(0, rs.getRow());
			assertTrue(rs.absolute(5));
			assertEquals(5, rs.getInt(1));
			assertEquals(5, rs.getRow());
			// Relative moves count from the current row: 5 + 3 = 8, then 8 - 6 = 2. One previous
			// from 2 then lands on row 1.
			assertTrue(rs.relative(3));
			assertEquals(8, rs.getInt(1));
			assertTrue(rs.relative(-6));
			assertEquals(2, rs.getInt(1));
			assertTrue(rs.previous());
			assertTrue(rs.isFirst());
			assertTrue(rs.last());
			assertTrue(rs.isLast());
			assertEquals(10, rs.getInt(1));
			assertTrue(rs.first());
			assertEquals(1, rs.getInt(1));
			rs.afterLast();
			assertTrue(rs.previous());
			assertEquals(10, rs.getInt(1));
			// A negative absolute counts from the end: -1 is row 10, so -2 is row 9.
			assertTrue(rs.absolute(-2));
			assertEquals(9, rs.getInt(1));
			rs.beforeFirst();
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
		}
	}

	@Test
	public void resultSetMetaData() throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-rsmeta");
				Statement st = c.createStatement())
		{
			st.execute("create table rsmeta(i integer, d double, s varchar(10), ch char(4), dc decimal(8,3), n numeric(6,2),"
					+ " tm time)");
			st.execute("insert into rsmeta values (1, 1.5, 'x', 'ab', 1.5, 2.5, '01:02:03')");
			ResultSet rs = st.executeQuery("select i, d, s, ch, dc, n, tm from rsmeta");
			ResultSetMetaData md = rs.getMetaData();
			assertEquals(7, md.getColumnCount());
			String[] names = { "i", "d", "s", "ch", "dc", "n", "tm" };
			// numeric and decimal both map to Types.DECIMAL.
			int[] types = { Types.INTEGER, Types.DOUBLE, Types.VARCHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.TIME };
			for (int i = 0; i < names.length; i++)
			{
				assertEquals(names[i], md.getColumnName(i + 1));
				assertEquals(types[i], md.getColumnType(i + 1));
			}
			// Scale is the second number in the declared type: decimal(8,3) gives 3 and
			// numeric(6,2) gives 2.
			assertEquals(3, md.getScale(5));
			assertEquals(2, md.getScale(6));
			assertTrue(rs.next());
			// The time column is parsed from its stored text into a java.sql.Time.
			assertEquals(Time.valueOf("01:02:03"), rs.getTime(7));
		}
	}

	@Test
	public void databaseMetaDataAndProductVersion() throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-dbmeta");
				Statement st = c.createStatement())
		{
			st.execute("create table dbmeta_t(a integer not null, b text)");
			DatabaseMetaData md = c.getMetaData();
			// The product version must include the engine's own version string as reported by
			// sqlite_version().
			assertTrue(md.getDatabaseProductVersion().contains(single(st, "select sqlite_version()")));
			ResultSet schemas = md.getSchemas();
			assertTrue(schemas.next());
			// With null name and type patterns, getTables returns dbmeta_t and nothing else.
			assertEquals("main", schemas.getString("TABLE_SCHEM"));
			ResultSet tables = md.getTables(null, "main", null, null);
			assertTrue(tables.next());
			assertEquals("dbmeta_t", tables.getString("TABLE_NAME"));
			assertEquals("TABLE", tables.getString("TABLE_TYPE"));
			assertFalse(tables.next());
			ResultSet columns = md.getColumns(null, null, "dbmeta_t", null);
			assertTrue(columns.next());
			assertEquals("a", columns.getString("COLUMN_NAME"));
			// An integer column reports Types.INTEGER in DATA_TYPE, and a text column reports
			// Types.VARCHAR.
			assertEquals(Types.INTEGER, columns.getInt("DATA_TYPE"));
			assertTrue(columns.next());
			assertEquals("b", columns.getString("COLUMN_NAME"));
			assertEquals(Types.VARCHAR, columns.getInt("DATA_TYPE"));
			assertFalse(columns.next());
		}
	}

	@Test
	public void sessionStatusAsAVirtualTable() throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-status");
				Statement st = c.createStatement())
		{
			st.execute("create table status_t(a int, b text)");
			st.execute("insert into status_t values (1, 'abc'), (2, null)");
			ResultSet rs = st.executeQuery("select session status;");
			// MEMORY_SIZE is the fifth column of the status table.
			assertEquals("MEMORY_SIZE", rs.getMetaData().getColumnName(5));
			Map<String, Long> sizes = new HashMap<String, Long>();
			while (rs.next())
			{
				// Each row is keyed schema/table/column. Aggregate rows must carry empty strings
				// where a level is summed over, because a null would turn into the text null in
				// the key.
				sizes.put(rs.getString("SCHEMA_NAME") + "/" + rs.getString("TABLE_NAME") + "/" + rs.getString("COLUMN_NAME"),
						rs.getLong("MEMORY_SIZE"));
			}
			long a = sizes.get("main/status_t/a"), b = sizes.get("main/status_t/b");
			assertTrue(a > 0 && b > 0);
			// With only status_t in the session, the table total, the schema total and the session
			// total all equal the sum of its two columns.
			assertEquals(a + b, (long) sizes.get("main/status_t/"));
			assertEquals(a + b, (long) sizes.get("main//"));
			assertEquals(a + b, (long) sizes.get("//"));
		}
	}

	@Test
	public void tracingFollowsTheLoggersLevel() throws SQLException
	{
		final List<LogRecord> records = new ArrayList<LogRecord>();
		// The logger has a name of its own and is cut off from parent handlers. Records captured
		// here therefore come only from this connection and print nowhere else.
		Logger logger = Logger.getLogger(InProcJobsTest.class.getName() + ".trace");
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				records.add(record);
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});
		// At SEVERE, the create statement below leaves no record.
		logger.setLevel(Level.SEVERE);
		Properties props = new Properties();
		// The logger is passed as an object value with put rather than setProperty, because
		// setProperty only takes strings.
		props.put("logger", logger);
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-tracing", props);
				Statement st = c.createStatement())
		{
			st.execute("create table traced(v int)");
			// the engine hears of the new level with the next statement and traces that one
			logger.setLevel(Level.FINE);
			st.execute("insert into traced values (1)");
			// Exactly one FINE record is expected, and its message is the statement text.
			assertEquals(1, records.size());
			assertEquals(Level.FINE, records.get(0).getLevel());
			assertEquals("insert into traced values (1)", records.get(0).getMessage());
			try
			{
				st.execute("select missing from traced");
				fail();
			}
			catch (SQLException expected)
			{
			}
			// The failing query's record is the last one, at SEVERE, carrying the engine's error
			// text.
			LogRecord error = records.get(records.size() - 1);
			assertEquals(Level.SEVERE, error.getLevel());
			assertEquals("no such column: missing", error.getMessage());
		}
	}

	@Test
	public void anSqlErrorCarriesSQLitesMessage() throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:v2:///inproc-errors");
				Statement st = c.createStatement())
		{
			st.executeQuery("select * from missing_table");
			fail();
		}
		catch (SQLException e)
		{
			// The engine's own error text, not just a generic message, must survive into the
			// SQLException.
			assertTrue(e.getMessage(), e.getMessage().contains("no such table: missing_table"));
		}
	}

	@Test
	public void driverLevelCalls() throws Exception
	{
		// Goes below java.sql to the IDriver that DriverFactory.make builds, passing null as
		// execute's first argument.
		IDriver driver = DriverFactory.make("jdbc:v2:///inproc-driverlevel", new Properties());
		// A statement that yields no result set returns null from execute.
		assertNull(driver.execute(null, "create table dl(a int, b text)"));
		driver.execute(null, "insert into dl values (1, 'xyz')");
		IRowResult version = driver.execute(null, "select sqlite_version()");
		assertTrue(version.next());
		// The version query's single column is read as a String from position 1.
		assertTrue(driver.getDatabaseVersion().contains((String) version.get(1)));
		version.close();

		// getDatabase returns the catalog as protobuf, and the text column is reported there as
		// ST_VARCHAR.
		Schema.PSchema main = driver.getDatabase().getSchemas(0);
		assertEquals("main", main.getSchemaName());
		Schema.PSchema.PTable table = main.getTables(0);
		assertEquals("dl", table.getName());
		assertEquals(Schema.SQL_TYPE.ST_INTEGER, table.getColumns(0).getSqlType());
		assertEquals(Schema.SQL_TYPE.ST_VARCHAR, table.getColumns(1).getSqlType());

		Status.PStatus status = driver.getSessionStatus();
		Status.PStatus.PSchemaStatus.PTableStatus tableStatus = status.getSchemaStatus(0).getTableStatus(0);
		assertEquals("dl", tableStatus.getTableName());
		assertEquals(2, tableStatus.getColumnStatusCount());
		assertTrue(tableStatus.getTableMemoryUsage() > 0);
		// dl is the only table, so the session's memory usage equals that table's.
		assertEquals(tableStatus.getTableMemoryUsage(), status.getMemoryUsage());

		// exit ends the session itself. A later make with the same URL builds a new driver whose
		// main schema has no tables.
		driver.exit();
		assertTrue(driver.isClosed());
		IDriver again = DriverFactory.make("jdbc:v2:///inproc-driverlevel", new Properties());
		assertNotSame(driver, again);
		assertEquals(0, again.getDatabase().getSchemas(0).getTablesCount());
		again.exit();
	}

	@Test
	public void exitingTheSessionManagerEndsItsOnlySession() throws Exception
	{
		// An exit before the test's own getInstance ends whatever earlier tests left open in this
		// manager.
		SessionManager.getInstance(-1, 1, -1, -1).exit();
		SessionManager manager = SessionManager.getInstance(-1, 1, -1, -1);
		SessionManager.Session only = manager.getSession("inproc-only", null);
		// Exiting the manager must end the session it handed out and forget its name.
		manager.exit();
		assertFalse(only.isActive());
		assertFalse(manager.checkSession("inproc-only"));
	}
}
