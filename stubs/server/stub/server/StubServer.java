// Stand-in for the database server that the driver's TCP transport (TcpDriver) talks to. It speaks
// the same framed protobuf messages on 127.0.0.1 and hands the SQL of each named session to that
// session's own in-memory H2 database; every answer is computed from H2.
//
// Run: java -cp target/test-classes:target/classes:$(cat target/classpath.txt) stub.server.StubServer [port]
// (port 2022 when none is given)
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import com.google.protobuf.ByteString;

import sap.hanavora.proto.LibraryRequest.PLibraryServerRequest;
import sap.hanavora.proto.LibraryRequest.PLibraryServerResponse;
import sap.hanavora.proto.Schema.PDatabase;
import sap.hanavora.proto.Schema.PSchema;
import sap.hanavora.proto.Schema.PSchema.PTable;
import sap.hanavora.proto.Schema.TABLE_TYPE;
import sap.hanavora.proto.Status.PStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus.PTableStatus;
import sap.hanavora.proto.Status.PStatus.PSchemaStatus.PTableStatus.PColumnStatus;

public class StubServer implements Closeable
{
	/** A request frame starts with this, a reply frame with REPLY_MAGIC. */
	private static final byte[] REQUEST_MAGIC = { 0x56, 0x32, 0x01, 0x61 };
	private static final byte[] REPLY_MAGIC = { 0x56, 0x32, 0x01, 0x70 };

	/** A named session and the H2 database that holds its data. */
	private static final class Session
	{
		final long id;
		final String name;
		final Connection db;

		Session(long id, String name, Connection db)
		{
			this.id = id;
			this.name = name;
			this.db = db;
		}
	}

	/** A failure that goes back to the client as success=false with this message. */
	private static final class Failure extends Exception
	{
		private static final long serialVersionUID = 1L;

		Failure(String message)
		{
			super(message);
		}
	}

	private final ServerSocket listener_;
	private final Map<String, Session> sessionsByName_ = new HashMap<>();
	private final Map<Long, Session> sessionsById_ = new ConcurrentHashMap<>();
	private final Map<Long, StubResult> results_ = new ConcurrentHashMap<>();
	private final Map<Long, Long> resultSessions_ = new ConcurrentHashMap<>();
	private final Set<Socket> clients_ = ConcurrentHashMap.newKeySet();
	/** Numbers the H2 databases, so that servers in one process never share one. */
	private static final AtomicLong databases_ = new AtomicLong();
	private final AtomicLong nextSessionId_ = new AtomicLong(1);
	private final AtomicLong nextResultId_ = new AtomicLong(1);
	private final AtomicInteger rowFetches_ = new AtomicInteger();

	/** Binds to 127.0.0.1 at the port (0 picks a free one); serve() or start() then accepts clients. */
	public StubServer(int port) throws IOException
	{
		listener_ = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2022;
		StubServer server = new StubServer(port);
		System.out.println("stand-in server listening on 127.0.0.1:" + server.getPort());
		server.serve();
	}

	public int getPort()
	{
		return listener_.getLocalPort();
	}

	/** Fetch requests that asked for rows, since the server started. */
	public int rowFetches()
	{
		return rowFetches_.get();
	}

	/** Accepts clients on a background thread. */
	public void start()
	{
		Thread t = new Thread(this::serve, "stub-server-accept");
		t.setDaemon(true);
		t.start();
	}

	/** Accepts clients until the server is closed, each on its own thread. */
	public void serve()
	{
		while (!listener_.isClosed()) {
			try {
				Socket client = listener_.accept();
				clients_.add(client);
				Thread t = new Thread(() -> serveClient(client), "stub-server-client");
				t.setDaemon(true);
				t.start();
			}
			catch (IOException e) {
				if (!listener_.isClosed()) {
					System.err.println("accept failed: " + e);
				}
			}
		}
	}

	/** Stops accepting, drops the clients and ends every session. */
	@Override
	public void close() throws IOException
	{
		listener_.close();
		for (Socket s : clients_) {
			s.close();
		}
		for (Session s : new ArrayList<>(sessionsById_.values())) {
			endSession(s);
		}
	}

	private void serveClient(Socket client)
	{
		// the results this client got; they go when it disconnects
		Set<Long> owned = new HashSet<>();
		try (Socket s = client) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			byte[] header = new byte[16];
			while (true) {
				try {
					in.readFully(header);
				}
				catch (EOFException e) {
					return;
				}
				ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
				if (!Arrays.equals(Arrays.copyOf(header, 4), REQUEST_MAGIC)) {
					System.err.println("wrong magic number from a client; closing its connection");
					return;
				}
				int channelId = h.getInt(4);
				int messageId = h.getInt(8);
				byte[] body = new byte[h.getInt(12)];
				in.readFully(body);
				ByteArrayOutputStream raw = new ByteArrayOutputStream();
				byte[] reply = handle(PLibraryServerRequest.parseFrom(body), raw, owned).toByteArray();
				ByteBuffer replyHeader = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
				replyHeader.put(REPLY_MAGIC).putInt(channelId).putInt(messageId).putInt(reply.length);
				ByteArrayOutputStream frame = new ByteArrayOutputStream(16 + reply.length + raw.size());
				frame.write(replyHeader.array());
				frame.write(reply);
				raw.writeTo(frame);
				out.write(frame.toByteArray());
				out.flush();
			}
		}
		catch (IOException e) {
			if (!listener_.isClosed()) {
				System.err.println("client connection ended: " + e);
			}
		}
		finally {
			clients_.remove(client);
			results_.keySet().removeAll(owned);
			resultSessions_.keySet().removeAll(owned);
		}
	}

	/** Answers one request; bytes that follow the reply body go to raw. */
	private PLibraryServerResponse handle(PLibraryServerRequest request, ByteArrayOutputStream raw, Set<Long> owned)
	{
		PLibraryServerResponse.Builder reply = PLibraryServerResponse.newBuilder().setType(request.getType());
		try {
			switch (request.getType()) {
			case MT_INIT_OR_CONNECT:
				initOrConnect(request.getInitOrConnect(), reply);
				break;
			case MT_EXECUTEPLAINSQL:
				executePlainSql(request.getExecutePlainSql(), reply, owned);
				break;
			case MT_FETCHRESULT:
				fetchResult(request.getFetchResult(), reply, raw);
				break;
			case MT_QUERYRESULTFREE:
				if (results_.remove(request.getQueryResultFree().getResultId()) == null) {
					throw new Failure("no result " + request.getQueryResultFree().getResultId());
				}
				resultSessions_.remove(request.getQueryResultFree().getResultId());
				owned.remove(request.getQueryResultFree().getResultId());
				break;
			case MT_EXITSESSION:
				endSession(session(request.getExitSession().getSessionId()));
				break;
			case MT_GETVERSIONSTRING:
				reply.setVersionString(PLibraryServerResponse.PVersionString.newBuilder()
						.setVersion("stand-in server on H2 " + org.h2.engine.Constants.FULL_VERSION));
				break;
			case MT_GETDATABASE:
				reply.setGetDatabase(PLibraryServerResponse.PGetDatabase.newBuilder()
						.setDatabase(database(session(request.getGetDatabase().getSessionId()))));
				break;
			case MT_GETSESSIONSTATUS:
				reply.setGetSessionStatus(PLibraryServerResponse.PGetSessionStatus.newBuilder()
						.setStatus(status(session(request.getGetSessionStatus().getSessionId()))));
				break;
			default:
				throw new Failure("message type " + request.getType() + " is not served by the stand-in server");
			}
			return reply.setSuccess(true).build();
		}
		catch (Failure | SQLException e) {
			raw.reset();
			return reply.setSuccess(false).setErrorMsg(e.getMessage()).build();
		}
		catch (RuntimeException e) {
			raw.reset();
			return reply.setSuccess(false).setErrorMsg("stand-in server error: " + e).build();
		}
	}

	private Session session(long id) throws Failure
	{
		Session s = sessionsById_.get(id);
		if (s == null) {
			throw new Failure("no session " + id);
		}
		return s;
	}

	private void initOrConnect(PLibraryServerRequest.PInitOrConnectDatabase request,
			PLibraryServerResponse.Builder reply) throws SQLException
	{
		String name = request.getNameSession().getName();
		Session s;
		synchronized (sessionsByName_) {
			s = sessionsByName_.get(name);
			if (s == null) {
				long id = nextSessionId_.getAndIncrement();
				s = new Session(id, name, DriverManager.getConnection("jdbc:h2:mem:stub_db_" + databases_.incrementAndGet()));
				sessionsByName_.put(name, s);
				sessionsById_.put(id, s);
				PLibraryServerRequest.PInitSession init = request.getInitSession();
				System.out.println("session " + id + " \"" + name + "\" opened:"
						+ " availableMemory=" + init.getAvailableMemory()
						+ " criticalMemory=" + init.getCriticalMemory()
						+ " healthyMemory=" + init.getHealthyMemory()
						+ " restrictiveIntTypes=" + init.getOptimizerConfig().getExecution().getRestrictiveIntTypes());
			}
			else {
				System.out.println("session " + s.id + " \"" + name + "\" connected to");
			}
		}
		reply.setInitOrConnect(PLibraryServerResponse.PInitOrConnect.newBuilder()
				.setInitSession(PLibraryServerResponse.PInitSession.newBuilder().setSessionId(s.id)));
	}

	/** Ends the session: its results go, and its database is shut down, which drops it. */
	private void endSession(Session s)
	{
		synchronized (sessionsByName_) {
			if (sessionsById_.remove(s.id) == null) {
				return;
			}
			sessionsByName_.remove(s.name);
		}
		resultSessions_.entrySet().removeIf(e -> {
			if (e.getValue() == s.id) {
				results_.remove(e.getKey());
				return true;
			}
			return false;
		});
		synchronized (s) {
			try (Statement st = s.db.createStatement()) {
				st.execute("SHUTDOWN");
			}
			catch (SQLException e) {
				System.err.println("session " + s.id + ": " + e.getMessage());
			}
		}
		System.out.println("session " + s.id + " \"" + s.name + "\" ended");
	}

	private void executePlainSql(PLibraryServerRequest.PExecutePlainSql request, PLibraryServerResponse.Builder reply,
			Set<Long> owned) throws SQLException, Failure
	{
		Session s = session(request.getSessionId());
		StubResult result = null;
		synchronized (s) {
			try (Statement st = s.db.createStatement()) {
				if (st.execute(request.getSqlString())) {
					try (ResultSet rs = st.getResultSet()) {
						result = new StubResult(rs);
					}
				}
			}
		}
		PLibraryServerResponse.PExecutePlainSql.Builder executed = PLibraryServerResponse.PExecutePlainSql.newBuilder();
		if (result != null) {
			long id = nextResultId_.getAndIncrement();
			results_.put(id, result);
			resultSessions_.put(id, s.id);
			owned.add(id);
			executed.setResultId(id);
		}
		reply.setExecutePlainSql(executed);
	}

	private void fetchResult(PLibraryServerRequest.PFetchResult request, PLibraryServerResponse.Builder reply,
			ByteArrayOutputStream raw) throws Failure
	{
		StubResult result = results_.get(request.getResultId());
		if (result == null) {
			throw new Failure("no result " + request.getResultId());
		}
		PLibraryServerResponse.PFetchResult.Builder fetched = PLibraryServerResponse.PFetchResult.newBuilder();
		synchronized (result) {
			if (request.getFetchMetaData()) {
				fetched.setMetaDataResult(result.table());
			}
			else if (request.getCount() <= 0) {
				fetched.setRowCount(0).setRowCountRemaining(result.remaining());
			}
			else {
				rowFetches_.incrementAndGet();
				int from = result.cursor();
				int count = result.advance(request.getCount());
				fetched.setRowCount(count).setRowCountRemaining(result.remaining());
				if (!request.getAsBinary()) {
					fetched.setTextResult(ByteString.copyFrom(result.text(from, count)));
				}
				else if (count > 0) {
					byte[] chunk = result.binary(from, count);
					if (request.getAsChunks()) {
						fetched.setBinaryChunkLengthInBytes(chunk.length);
						raw.writeBytes(chunk);
					}
					else {
						fetched.setBinaryResultBytes(ByteString.copyFrom(chunk));
					}
				}
			}
		}
		reply.setFetchResult(fetched);
	}

	/** One line per table of the session's schemas (H2's own INFORMATION_SCHEMA left out). */
	private static List<String[]> tables(Session s) throws SQLException
	{
		List<String[]> tables = new ArrayList<>();
		try (Statement st = s.db.createStatement();
				ResultSet rs = st.executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE"
						+ " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA'"
						+ " ORDER BY TABLE_SCHEMA, TABLE_NAME")) {
			while (rs.next()) {
				tables.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
			}
		}
		return tables;
	}

	private static List<String> schemas(Session s) throws SQLException
	{
		List<String> schemas = new ArrayList<>();
		try (Statement st = s.db.createStatement();
				ResultSet rs = st.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA"
						+ " WHERE SCHEMA_NAME <> 'INFORMATION_SCHEMA' ORDER BY SCHEMA_NAME")) {
			while (rs.next()) {
				schemas.add(rs.getString(1));
			}
		}
		return schemas;
	}

	/** All rows of a table or view, read as a query result. */
	private static StubResult contents(Session s, String schema, String table) throws SQLException
	{
		try (Statement st = s.db.createStatement();
				ResultSet rs = st.executeQuery("SELECT * FROM " + quote(schema) + "." + quote(table))) {
			return new StubResult(rs);
		}
	}

	private static String quote(String identifier)
	{
		return "\"" + identifier.replace("\"", "\"\"") + "\"";
	}

	private static PDatabase database(Session s) throws SQLException
	{
		synchronized (s) {
			Map<String, PSchema.Builder> schemas = new HashMap<>();
			PDatabase.Builder db = PDatabase.newBuilder();
			for (String name : schemas(s)) {
				schemas.put(name, db.addSchemasBuilder().setSchemaName(name));
			}
			for (String[] t : tables(s)) {
				TABLE_TYPE type = "VIEW".equals(t[2]) ? TABLE_TYPE.VIEW : TABLE_TYPE.TABLE;
				PTable table = contents(s, t[0], t[1]).table().toBuilder().setName(t[1]).setType(type).build();
				schemas.get(t[0]).addTables(table);
			}
			return db.build();
		}
	}

	/** Memory figures: the byte sizes of the values stored in each column, summed up. */
	private static PStatus status(Session s) throws SQLException
	{
		synchronized (s) {
			Map<String, PSchemaStatus.Builder> schemas = new HashMap<>();
			PStatus.Builder status = PStatus.newBuilder();
			for (String name : schemas(s)) {
				schemas.put(name, status.addSchemaStatusBuilder().setSchemaName(name));
			}
			for (String[] t : tables(s)) {
				if ("VIEW".equals(t[2])) {
					continue;
				}
				StubResult contents = contents(s, t[0], t[1]);
				PTableStatus.Builder table = PTableStatus.newBuilder().setTableName(t[1]);
				long tableBytes = 0;
				for (int c = 0; c < contents.table().getColumnsCount(); c++) {
					long bytes = contents.columnBytes(c);
					tableBytes += bytes;
					table.addColumnStatus(PColumnStatus.newBuilder().setColumnName(contents.table().getColumns(c).getName())
							.setColumnMemoryUsage(bytes).setColumnSwappedMemory(0));
				}
				PSchemaStatus.Builder schema = schemas.get(t[0]);
				schema.addTableStatus(table.setTableMemoryUsage(tableBytes));
				schema.setSchemaMemoryUsage(schema.getSchemaMemoryUsage() + tableBytes);
				status.setMemoryUsage(status.getMemoryUsage() + tableBytes);
			}
			return status.build();
		}
	}
}
