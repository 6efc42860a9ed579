/*
 * Drives the TCP driver against a StubServer started once for the class, with the JVM default zone
 * set to UTC for the run and restored afterwards. Each test opens connections through connect,
 * which appends a session name and any URL options to the server URL. rows flattens a result into
 * pipe-joined strings so that whole results compare as lists. The tests cover session sharing and
 * limits, a split reply header, statements, binary and text result formats, chunked fetching,
 * prepared statements, metadata, the status table, errors, driver-level close and exit, and an
 * example program run in a child JVM.
 */
package sap.hanavora.jdbc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sap.hanavora.jdbc.driver.DriverFactory;
import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.ParameterNotSetException;
import sap.hanavora.proto.LibraryRequest.MESSAGE_TYPE;
import sap.hanavora.proto.LibraryRequest.PLibraryServerResponse;
import sap.hanavora.proto.Schema.PSchema;
import sap.hanavora.proto.Schema.PSchema.PTable;
import sap.hanavora.proto.Schema.SQL_TYPE;
import stub.server.StubServer;

/**
 * The remote jobs, run the way a user runs them: through java.sql (DriverFactory.make for the
 * driver-level calls) against the stand-in server in stubs/server, one session name per test.
 */
public class RemoteJobsTest
{
    /**
     * Shared by all tests. Its rowFetches counter is read as a before-and-after difference because
     * earlier tests also fetch rows.
     */
    private static StubServer server;
    private static String url;
    /**
     * Holds the JVM's default zone from before the run so that stopServer can restore it.
     */
    private static TimeZone zone;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // the binary format's dates and times are read in the default zone
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The server is created with 0, and its port is read back through getPort for the URL.
        server = new StubServer(0);
        server.start();
        // The trailing slash lets connect append just the session name.
        url = "jdbc:v2://127.0.0.1:" + server.getPort() + "/";
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server.close();
        TimeZone.setDefault(zone);
    }

    private static Connection connect(String session) throws SQLException
    {
        // session may carry a query string, as in "text?resultformat=text".
        return DriverManager.getConnection(url + session);
    }

    private static List<String> rows(ResultSet rs) throws SQLException
    {
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            // The column count is read from the metadata for every cell. append turns a SQL null
            // into the word null, and cells are joined with |.
            for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                row.append(c > 1 ? "|" : "").append(rs.getString(c));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    public void connectionsToOneNameShareOneSessionOpenedWithTheUrlsLimits() throws Exception
    {
        // System.out is captured while the first connection opens, because the session-open line
        // with its limits is printed there. The finally restores the console even if connect
        // fails.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Connection first;
        try {
            first = connect("shared?maximummemory=2mb&criticalmemory=3kib&healthymemory=1000&strictintegers=true");
        } finally {
            System.setOut(console);
        }
        // The URL's sizes are parsed with unit suffixes: 2mb is 2 * 1000 * 1000 = 2000000, 3kib is
        // 3 * 1024 = 3072, and a bare 1000 stays 1000. strictintegers shows up as
        // restrictiveIntTypes.
        assertTrue(printed.toString(), printed.toString().contains("\"shared\" opened: availableMemory=2000000"
                + " criticalMemory=3072 healthyMemory=1000 restrictiveIntTypes=true"));
        // second joins the session that first opened, without giving the limits again. other is a
        // separate session in which shared_t does not exist.
        try (Connection second = connect("shared"); Connection other = connect("other")) {
            first.createStatement().execute("create table shared_t (a int)");
            first.createStatement().execute("insert into shared_t values (7)");
            assertEquals(Arrays.asList("7"), rows(second.createStatement().executeQuery("select a from shared_t")));
            try {
                other.createStatement().executeQuery("select a from shared_t");
                fail();
            } catch (SQLException expected) {
            }
        } finally {
            // first is closed in the finally because it was opened outside the try-with-resources.
            first.close();
        }
    }

    @Test
    public void aReplyWhoseHeaderArrivesInPiecesIsReadWhole() throws Exception
    {
        // A one-off loopback listener plays the server for a single connection in place of
        // StubServer, so the test controls how the reply bytes are split.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                try (Socket s = listener.accept()) {
                    // A request starts with a 16-byte header whose little-endian int at offset 12
                    // is the body length. The body is read and discarded.
                    byte[] header = new byte[16];
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    in.readFully(header);
                    in.readFully(new byte[ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(12)]);
                    // A successful init-or-connect reply with session id 5 is what
                    // DriverFactory.make needs to finish connecting.
                    byte[] reply = PLibraryServerResponse.newBuilder().setType(MESSAGE_TYPE.MT_INIT_OR_CONNECT).setSuccess(true)
                            .setInitOrConnect(PLibraryServerResponse.PInitOrConnect.newBuilder().setInitSession(
                                    PLibraryServerResponse.PInitSession.newBuilder().setSessionId(5))).build().toByteArray();
                    header[3] = 0x70; // the reply's magic; the ids stay the request's
                    // The length field is rewritten to the reply body's size before the header
                    // goes out.
                    ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).putInt(12, reply.length);
                    OutputStream out = s.getOutputStream();
                    // Only 2 header bytes go out, then a 200 ms pause, then the other 14 bytes and
                    // the body. A client that took its first read as the whole header would fail
                    // here.
                    out.write(header, 0, 2);
                    out.flush();
                    Thread.sleep(200);
                    out.write(header, 2, 14);
                    out.write(reply);
                    out.flush();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            server.start();
            // make must succeed against the split reply. close then ends the client side, and join
            // waits for the server thread.
            DriverFactory.make("jdbc:v2://127.0.0.1:" + listener.getLocalPort() + "/pieces", new Properties()).close();
            server.join();
        }
    }

    @Test
    public void ddlAndDmlRunThroughExecuteAndExecuteUpdate() throws Exception
    {
        try (Connection c = connect("statements")) {
            Statement st = c.createStatement();
            // The fetch size is set on the Statement here rather than in the URL.
            st.setFetchSize(10);
            assertFalse(st.execute("create table items (id int, name varchar(10))"));
            // The insert adds three rows, yet executeUpdate's return value is expected to be 0.
            assertEquals(0, st.executeUpdate("insert into items values (1, 'one'), (2, 'two'), (3, 'three')"));
            st.executeUpdate("update items set name = 'TWO' where id = 2");
            st.execute("delete from items where id = 1");
            // Labels are looked up as ID and NAME, the upper-case form of the declared lower-case
            // names.
            ResultSet rs = st.executeQuery("SELECT id, name FROM items ORDER BY id");
            assertTrue(rs.next());
            assertEquals(2, rs.getInt("ID"));
            assertEquals("TWO", rs.getString("NAME"));
            assertTrue(rs.next());
            assertEquals("three", rs.getString(2));
            assertFalse(rs.next());
            // A query with no matching rows still counts as a result: execute returns true and the
            // set is empty.
            assertTrue(st.execute("select id from items where id > 5"));
            assertFalse(st.getResultSet().next());
            rs = st.executeQuery("Select name from items where id = 3");
            assertTrue(rs.next());
            assertEquals("three", rs.getString(1));
        }
    }

    @Test
    public void binaryResultsGiveTypedValuesNullsAndDictionaries() throws Exception
    {
        try (Connection c = connect("binary")) {
            Statement st = c.createStatement();
            st.execute("create table typed (s varchar(10), t tinyint, sm smallint, i int, b bigint, r real,"
                    + " d double, m decimal(8,2), f boolean, dt date, tm time, ts timestamp, ch char(3), color varchar(5))");
            st.execute("insert into typed values ('a', 1, 2, 3, 4, 1.5, 2.25, 12.34, true, '2024-01-02',"
                    + " '12:34:56', '2024-01-02 03:04:05.5', 'ab', 'red'), ('', null, null, null, null, null,"
                    + " null, null, null, null, null, null, 'cd', 'red'), (null, -5, 0, 0, 0, 0, 0, 0, false,"
                    + " '1969-12-31', '00:00:00', '1970-01-01 00:00:00', 'ef', null)");
            // nulls first puts the row with a null t first, then t = -5, then t = 1. The three
            // blocks below therefore read the mostly-null row, the negative row and the full row,
            // in that order.
            ResultSet rs = st.executeQuery("select * from typed order by t nulls first");
            assertTrue(rs.next());
            // An empty string is a value, not null. An int null reads as 0 with wasNull set.
            assertEquals("", rs.getString(1));
            assertFalse(rs.wasNull());
            assertEquals(0, rs.getInt(4));
            assertTrue(rs.wasNull());
            for (int col = 2; col <= 12; col++) {
                assertNull(rs.getObject(col));
            }
            // char(3) pads, so 'cd' reads back as "cd ". color repeats 'red' across rows.
            assertEquals("cd ", rs.getString(13));
            assertEquals("red", rs.getString(14));

            assertTrue(rs.next());
            assertNull(rs.getString(1));
            assertTrue(rs.wasNull());
            assertEquals(-5, rs.getByte(2));
            assertFalse(rs.getBoolean(9));
            // 1969-12-31 falls before the epoch, so its millisecond value is negative, and it must
            // still render as that date.
            assertEquals("1969-12-31", rs.getDate(10).toString());
            assertNull(rs.getString(14));
            assertTrue(rs.wasNull());

            assertTrue(rs.next());
            assertEquals("a", rs.getString(1));
            assertEquals(1, rs.getByte(2));
            assertEquals(2, rs.getShort(3));
            assertEquals(3, rs.getInt(4));
            assertEquals(4L, rs.getLong(5));
            assertEquals(1.5f, rs.getFloat(6), 0f);
            assertEquals(2.25, rs.getDouble(7), 0);
            assertEquals(12.34, rs.getDouble(8), 1e-9);
            // getBigDecimal with scale 1 turns 12.34 into 12.3.
            assertEquals(new BigDecimal("12.3"), rs.getBigDecimal(8, 1));
            assertTrue(rs.getBoolean(9));
            assertEquals(Date.valueOf("2024-01-02"), rs.getDate(10));
            assertEquals("12:34:56", rs.getTime(11).toString());
            assertEquals(Timestamp.valueOf("2024-01-02 03:04:05.5"), rs.getTimestamp(12));
            assertEquals("ab ", rs.getString(13));
            assertEquals("red", rs.getString(14));
            // Expected getObject classes per column: boolean comes back as Byte, and decimal as
            // Double.
            Class<?>[] types = { String.class, Byte.class, Short.class, Integer.class, Long.class, Float.class,
                    Double.class, Double.class, Byte.class, Date.class, Time.class, Timestamp.class, String.class, String.class };
            for (int col = 1; col <= types.length; col++) {
                assertEquals("column " + col, types[col - 1], rs.getObject(col).getClass());
            }
            assertFalse(rs.next());

            // west of UTC, in winter, in a zone that has summer time
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            try {
                // The same stored date and timestamp must read back with unchanged wall-clock
                // values under a zone west of UTC. The finally puts UTC back for the later tests.
                rs = st.executeQuery("select dt, ts from typed where t = 1");
                assertTrue(rs.next());
                assertEquals(Date.valueOf("2024-01-02"), rs.getDate(1));
                assertEquals(Timestamp.valueOf("2024-01-02 03:04:05.5"), rs.getTimestamp(2));
            } finally {
                TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            }
        }
    }

    @Test
    public void textResultsAreQuotedWhereNeededAndParsedByTheGetters() throws Exception
    {
        // resultformat=text in the URL switches this session's results to the text encoding, which
        // the getters then parse.
        try (Connection c = connect("text?resultformat=text")) {
            Statement st = c.createStatement();
            st.execute("create table texts (n int, s varchar(20), d double, m decimal(6,3), f boolean, dt date,"
                    + " tm time(3), ts timestamp)");
            // The strings hold a tab, double quotes, a leading quote, a newline, a question mark
            // and an empty string. char(9) and char(10) build the control characters on the server
            // side.
            st.execute("insert into texts values (1, 'tab' || char(9) || 'here', 0.5, 1.25, true, '2024-02-03',"
                    + " '01:02:03.456', '2024-02-03 04:05:06.7'), (2, 'say \"hi\"', null, null, null, null, null, null),"
                    + " (3, '\"lead', 1, 1, false, null, null, null), (4, 'line' || char(10) || 'break', 1, 1, false,"
                    + " null, null, null), (5, '?', 1, 1, false, null, null, null), (6, '', 1, 1, false, null, null, null),"
                    + " (7, null, 1, 1, false, null, null, null)");
            ResultSet rs = st.executeQuery("select * from texts order by n");
            assertTrue(rs.next());
            assertEquals("tab\there", rs.getString(2));
            assertEquals(0.5, rs.getDouble(3), 0);
            // Without a scale, the decimal keeps its declared three places, 1.250. With scale 2 it
            // reads 1.25.
            assertEquals(new BigDecimal("1.250"), rs.getBigDecimal(4));
            assertEquals(new BigDecimal("1.25"), rs.getBigDecimal(4, 2));
            assertTrue(rs.getBoolean(5));
            assertEquals(Date.valueOf("2024-02-03"), rs.getDate(6));
            // time(3) keeps milliseconds, so the value is 01:02:03 plus 456 ms.
            assertEquals(Time.valueOf("01:02:03").getTime() + 456, rs.getTime(7).getTime());
            assertEquals(Timestamp.valueOf("2024-02-03 04:05:06.7"), rs.getTimestamp(8));
            assertTrue(rs.next());
            assertEquals("say \"hi\"", rs.getString(2));
            // A null double reads as 0 with wasNull set, and a null date reads as null.
            assertEquals(0, rs.getInt(3));
            assertTrue(rs.wasNull());
            assertNull(rs.getDate(6));
            // Rows 3 to 6 must come back exactly, the empty string included, and never as null.
            for (String expected : new String[] { "\"lead", "line\nbreak", "?", "" }) {
                assertTrue(rs.next());
                assertEquals(expected, rs.getString(2));
                assertFalse(rs.wasNull());
            }
            assertTrue(rs.next());
            assertNull(rs.getString(2));
            assertTrue(rs.wasNull());
            assertFalse(rs.next());
            // String literals are read as times, with and without a fraction; the .5 adds 500 ms.
            rs = st.executeQuery("select '12:34:56', '01:02:03.5'");
            assertTrue(rs.next());
            assertEquals(Time.valueOf("12:34:56"), rs.getTime(1));
            assertEquals(Time.valueOf("01:02:03").getTime() + 500, rs.getTime(2).getTime());
        }
    }

    @Test
    public void aResultLargerThanTheFetchSizeArrivesInSeveralFetchesReusingItsDictionaries() throws Exception
    {
        try (Connection c = connect("chunks?fetchsize=100")) {
            Statement st = c.createStatement();
            st.execute("create table many (n int, name varchar(10), code char(2))");
            // There are 300 rows in which name takes 150 distinct values and code takes two, so
            // values repeat across chunks.
            st.execute("insert into many select x, 'v' || mod(x, 150), case when mod(x, 2) = 0 then 'ev' else 'od' end"
                    + " from system_range(0, 299)");
            // The counter is read before the query because earlier tests also fetched rows.
            int fetches = server.rowFetches();
            ResultSet rs = st.executeQuery("select n, name, code from many order by n");
            assertEquals(100, rs.getFetchSize());
            for (int n = 0; n < 300; n++) {
                assertTrue(rs.next());
                assertEquals(n, rs.getInt(1));
                assertEquals("v" + (n % 150), rs.getString(2));
                assertEquals(n % 2 == 0 ? "ev" : "od", rs.getString(3));
            }
            assertFalse(rs.next());
            // 300 rows at 100 per fetch gives 3 fetches, as counted by the server.
            assertEquals(3, server.rowFetches() - fetches);
        }
    }

    @Test
    public void preparedStatementsInlineEachSetterAndRunBatches() throws Exception
    {
        try (Connection c = connect("prepared")) {
            c.createStatement().execute("create table params (f boolean, sm smallint, i int, b bigint, r real,"
                    + " d double, s varchar(20), dt date, tm time, ts timestamp)");
            PreparedStatement insert = c.prepareStatement("insert into params values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // A calendar two hours ahead of UTC, used for the second row's date, time and
            // timestamp setters.
            Calendar plusTwo = Calendar.getInstance(TimeZone.getTimeZone("GMT+02:00"));
            Date day = Date.valueOf("2024-01-02");
            Time time = Time.valueOf("12:34:56");
            Timestamp stamp = Timestamp.valueOf("2024-01-02 03:04:05.25");
            for (int row = 1; row <= 2; row++) {
                insert.setBoolean(1, row == 1);
                insert.setShort(2, (short) (2 * row));
                insert.setInt(3, row);
                // 4000000000 exceeds the int range, so this checks that setLong keeps all 64 bits;
                // row 2 doubles it to 8000000000.
                insert.setLong(4, 4000000000L * row);
                insert.setFloat(5, 1.5f * row);
                insert.setDouble(6, 0.25 * row);
                if (row == 1) {
                    insert.setString(7, "it's");
                    insert.setDate(8, day);
                    insert.setTime(9, time);
                    insert.setTimestamp(10, stamp);
                } else {
                    // Row 2 stores a null string and passes the calendar to the temporal setters.
                    insert.setNull(7, Types.VARCHAR, "VARCHAR");
                    insert.setDate(8, day, plusTwo);
                    insert.setTime(9, time, plusTwo);
                    insert.setTimestamp(10, stamp, plusTwo);
                }
                insert.addBatch();
            }
            // Each batched insert reports a count of 0, as executeUpdate did above.
            assertArrayEquals(new int[] { 0, 0 }, insert.executeBatch());

            PreparedStatement query = c.prepareStatement("select * from params where i = ?");
            try {
                // Executing with parameter 1 unset fails, with a ParameterNotSetException as the
                // cause.
                query.executeQuery();
                fail();
            } catch (SQLException e) {
                assertTrue(e.getCause() instanceof ParameterNotSetException);
            }
            query.setInt(1, 1);
            // Row 1 as text: true is 1, and the time is 12:34:56 as it was set.
            assertEquals(Arrays.asList("1|2|1|4000000000|1.5|0.25|it's|2024-01-02|12:34:56|2024-01-02 03:04:05.25"),
                    rows(query.executeQuery()));
            query.setInt(1, 2);
            assertTrue(query.execute());
            // Row 2: false is 0, 1.5f * 2 is 3.0, and the null string prints as null. The time and
            // timestamp set with the GMT+2 calendar come back two hours later, as 14:34:56 and
            // 05:04:05.25, while the date stays 2024-01-02.
            assertEquals(Arrays.asList("0|4|2|8000000000|3.0|0.5|null|2024-01-02|14:34:56|2024-01-02 05:04:05.25"),
                    rows(query.getResultSet()));
            // the parameters stay set: a second run, and one with a single parameter changed
            assertEquals(1, rows(query.executeQuery()).size());
            // Only parameters 7 and 3 are set again; the rest keep row 2's values. This adds a
            // third row whose s is null, making two such rows.
            insert.setString(7, null);
            insert.setInt(3, 3);
            insert.executeUpdate();
            assertEquals(Arrays.asList("2"), rows(c.createStatement().executeQuery("select count(*) from params where s is null")));
        }
    }

    @Test
    public void resultSetMetaDataDescribesTheColumns() throws Exception
    {
        try (Connection c = connect("metadata")) {
            c.createStatement().execute("create table described (id bigint, price decimal(9,3), label char(4), stamp timestamp)");
            // price is aliased to cost, and getColumnName returns COST, the alias in upper case.
            ResultSetMetaData md = c.createStatement()
                    .executeQuery("select id, price as cost, label, stamp from described").getMetaData();
            assertEquals(4, md.getColumnCount());
            assertEquals("COST", md.getColumnName(2));
            assertEquals("ST_DECIMAL", md.getColumnTypeName(2));
            assertEquals(3, md.getScale(2));
            // id is declared bigint yet is expected as Types.INTEGER.
            int[] types = { Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.TIMESTAMP };
            for (int col = 1; col <= 4; col++) {
                assertEquals(types[col - 1], md.getColumnType(col));
            }
        }
    }

    @Test
    public void databaseMetaDataListsSchemasTablesWithTheirTypesAndColumns() throws Exception
    {
        try (Connection c = connect("catalog")) {
            Statement st = c.createStatement();
            st.execute("create schema extra");
            st.execute("create table extra.goods (id int, name varchar(10))");
            st.execute("create view extra.names as select name from extra.goods");
            DatabaseMetaData md = c.getMetaData();
            List<String> schemas = new ArrayList<>();
            ResultSet rs = md.getSchemas();
            while (rs.next()) {
                schemas.add(rs.getString("TABLE_SCHEM"));
            }
            // The list is exactly EXTRA, created here, followed by PUBLIC.
            assertEquals(Arrays.asList("EXTRA", "PUBLIC"), schemas);
            List<String> tables = new ArrayList<>();
            rs = md.getTables(null, "EXTRA", null, null);
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME") + " " + rs.getString("TABLE_TYPE"));
            }
            // The view is listed with TABLE_TYPE VIEW alongside the table.
            assertEquals(Arrays.asList("GOODS TABLE", "NAMES VIEW"), tables);
            List<String> columns = new ArrayList<>();
            rs = md.getColumns(null, "EXTRA", "GOODS", null);
            while (rs.next()) {
                columns.add(rs.getString("COLUMN_NAME") + " " + rs.getString("DATA_TYPE") + " " + rs.getString("TYPE_NAME"));
            }
            // Each column row gives the java.sql.Types code as DATA_TYPE (4 for INTEGER, 12 for
            // VARCHAR) and the protobuf type name as TYPE_NAME.
            assertEquals(Arrays.asList("ID 4 ST_INTEGER", "NAME 12 ST_VARCHAR"), columns);
            // The patterns follow LIKE rules: EXT% matches EXTRA, the _ in G_ODS matches any one
            // character, and % matches every column. The first row is GOODS's ID, read from
            // columns 2 to 4.
            rs = md.getColumns(null, "EXT%", "G_ODS", "%");
            assertTrue(rs.next());
            assertEquals("EXTRA GOODS ID", rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
            // The product version must include the server's H2 version.
            assertTrue(md.getDatabaseProductVersion().contains(org.h2.engine.Constants.VERSION));
        }
    }

    @Test
    public void sessionStatusIsAVirtualTableOfTheSessionsMemory() throws Exception
    {
        try (Connection c = connect("status")) {
            Statement st = c.createStatement();
            st.execute("create table sized (n int, s varchar(10))");
            st.execute("insert into sized values (1, 'ab'), (2, 'xyz'), (3, null)");
            // The rows run from the session total downwards: session, schema PUBLIC, table SIZED,
            // then columns N and S. 17 is 12 for N plus 5 for S, and the last field is empty on
            // the aggregate rows.
            assertEquals(Arrays.asList("||||17|", "PUBLIC||||17|", "PUBLIC|SIZED|||17|", "PUBLIC|SIZED||N|12|0",
                    "PUBLIC|SIZED||S|5|0"), rows(st.executeQuery("select session status;")));
        }
    }

    @Test
    public void anSqlErrorIsAnSQLExceptionCarryingTheServersMessage() throws Exception
    {
        try (Connection c = connect("errors")) {
            c.createStatement().executeQuery("select * from missing_table");
            fail();
        } catch (SQLException e) {
            // The server's own error text about the missing table reaches the SQLException
            // message.
            assertTrue(e.getMessage(), e.getMessage().contains("Table \"MISSING_TABLE\" not found"));
        }
    }

    @Test
    public void driverLevelCallsReachTheSessionCloseKeepsItAndExitEndsIt() throws Exception
    {
        IDriver driver = DriverFactory.make(url + "driverlevel", new Properties());
        // These are driver-level calls on the IDriver from make, below the java.sql layer.
        assertTrue(driver.getDatabaseVersion().contains(org.h2.engine.Constants.VERSION));
        driver.execute(null, "create table kept (a int)");
        driver.execute(null, "insert into kept values (1), (2)");
        PSchema schema = driver.getDatabase().getSchemas(0);
        assertEquals("PUBLIC", schema.getSchemaName());
        PTable kept = schema.getTables(0);
        assertEquals("KEPT", kept.getName());
        assertEquals(SQL_TYPE.ST_INTEGER, kept.getColumns(0).getSqlType());
        // The status reports 8 as the memory usage of the session holding kept's two rows.
        assertEquals(8, driver.getSessionStatus().getMemoryUsage());
        // close ends this driver but keeps the session, so the next make with the same name still
        // sees kept.
        driver.close();
        assertTrue(driver.isClosed());

        IDriver again = DriverFactory.make(url + "driverlevel", new Properties());
        assertEquals(1, again.getDatabase().getSchemas(0).getTablesCount());
        // exit ends the session, so fresh starts with no tables.
        again.exit();
        assertTrue(again.isClosed());
        IDriver fresh = DriverFactory.make(url + "driverlevel", new Properties());
        assertEquals(0, fresh.getDatabase().getSchemas(0).getTablesCount());
        fresh.exit();
    }

    @Test
    public void theExampleProgramPrintsTheRowsItInserted() throws Exception
    {
        // The child JVM runs example/Example.java as a source file. Its class path is
        // target/classes plus the dependency class path stored in target/classpath.txt.
        String classPath = "target/classes" + File.pathSeparator
                + new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
        // Output and errors are merged so that any failure text appears in the assertion message.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, "example/Example.java", url + "example").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        // The example uses its own session, named example, and must print its three inserted rows
        // in order, tab-separated.
        assertTrue(out, out.contains("1\tapple\t0.5\n2\tbanana\t0.25\n3\tcherry\t3.75\n"));
    }
}
