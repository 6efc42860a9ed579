/*
 * Connects to a database server over one TCP connection and exchanges framed protocol-buffer
 * requests and replies, one reply per request. The constructor builds the connector and then
 * starts or joins a named session, so every later call can use the session id. SQL execution,
 * chunk fetches, result release, metadata, version and status queries all pass through
 * sendMessageCheckAndReciveRespone. That method writes a frame with a fresh channel id, reads the
 * reply frame, compares the ids and turns a server failure flag into a VoraException. Channel
 * numbering is static, so every instance shares it, and it cycles through 100 slots. Binary fetch
 * replies may carry chunk bytes after the protobuf body, and these travel back inside
 * ResponseMessage with the parsed reply.
 */
package sap.hanavora.jdbc.driver.tcp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;

import sap.hanavora.jdbc.ConnectionStringParameters;
import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.AbstractDriver;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.HLCode;
import sap.hanavora.jdbc.driver.HLMessage;
import sap.hanavora.jdbc.driver.IRowResult;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;
import sap.hanavora.proto.LibraryRequest;
import sap.hanavora.proto.LibraryRequest.MESSAGE_TYPE;
import sap.hanavora.proto.LibraryRequest.PLibraryServerRequest;
import sap.hanavora.proto.LibraryRequest.PLibraryServerResponse;
import sap.hanavora.proto.OptimizerConfig;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;

public class TcpDriver extends AbstractDriver implements ItcpDriver {
	
	/**
	 * Starting value of the three memory fields; the constructor always replaces them with the
	 * caller's values before they are sent in the session request.
	 */
	public static final long DEFAULT_MAX_MEMORY_TOTAL = -1;

	/**
	 * The one connection that every frame is written to and read from; close and isClosed act on
	 * it directly.
	 */
	private final Connector connector_;
	/**
	 * Fixed at construction: true for every result format other than the text value, and copied
	 * into each query, fetch and metadata request and into each row result.
	 */
	private final boolean useBinaryFormat_; 
	/**
	 * Null until connectOrCreateSession reads the id from the server reply, and set back to null
	 * by exit; requests that carry the session id unbox it.
	 */
	private Long sessionId_ = null;
	private long maximumMemory_ = DEFAULT_MAX_MEMORY_TOTAL;
	private long criticalMemory_ = DEFAULT_MAX_MEMORY_TOTAL;
	private long healthyMemory_ = DEFAULT_MAX_MEMORY_TOTAL;
	/**
	 * Sent to the server once, inside the optimizer config of the init-or-connect request.
	 */
	private boolean useRestrictiveIntegers_;
	
	/**
	 * Number of channel ids in rotation, and also the number of slots in the per-channel message
	 * counter table.
	 */
	private static final int MAX_CHANNEL_COUNT = 100;
	
	/**
	 * Prefix written before every request frame; replies must begin with MAGIC_IN instead, or
	 * receiveMessageV2 throws.
	 */
	private static final byte[] MAGIC_OUT = { 0x56, 0x32, 0x1, 0x61 };
	private static final byte[] MAGIC_IN = { 0x56, 0x32, 0x1, 0x70};

	/**
	 * Next channel id to hand out, from 0 to 99; because it is static, all TcpDriver instances
	 * draw from this one counter.
	 */
	private static int channelIdGenerator = 0;
	/**
	 * One message counter per channel, indexed by channel id.
	 */
	private static Vector<Integer> inChannelMessageIdGenerator = 
			new Vector<Integer>(MAX_CHANNEL_COUNT);
	
	static {
		// Fills every slot with -1 so the later set calls have an element to replace; set on an
		// index the Vector does not yet hold would throw.
		for (int i = 0; i < MAX_CHANNEL_COUNT; i++) {
			inChannelMessageIdGenerator.add(-1);
		}
	}

	/**
	 * Holds the channel and message id of one frame; both stay -1 until sendMessage or
	 * receiveMessageV2 sets them.
	 */
	private class InChannelIds {
		private int channelId = -1;
		private int messageId = -1;

		public InChannelIds() {
			
		}

		public int getChannelId() {
			return channelId;
		}

		public void setChannelId(int channelId) {
			this.channelId = channelId;
		}

		public int getMessageId() {
			return messageId;
		}

		public void setMessageId(int messageId) {
			this.messageId = messageId;
		}
	}
	
	/**
	 * Builds the connector, then at once initialises or joins the session named by the database
	 * name property (or the default name), so a constructed driver already holds a session id; a
	 * server error in that exchange is thrown from the constructor.
	 */
	public TcpDriver(final String host, final int port, final Properties props, final long maximumMemory,
					 final long criticalMemory, final long healthyMemory, final String resultFormat,
					 boolean useRestrictiveIntegers)
			throws VoraException {
		
		super(props);
		this.connector_ = new Connector(host, port);
		this.maximumMemory_ = maximumMemory;
		this.criticalMemory_ = criticalMemory;
		this.healthyMemory_ = healthyMemory;
		String sessionName = props.getProperty(ConnectionStringParameters.DATABASE_NAME_KEY,
				ConnectionStringParameters.DEFAULT_SESSION_NAME);
		this.useBinaryFormat_ = (resultFormat.compareTo(ConnectionStringParameters.RESULT_FORMAT_TEXT_VALUE) != 0);
		this.useRestrictiveIntegers_ = useRestrictiveIntegers;
		connectOrCreateSession(sessionName);


	}
	
	/**
	 * Pre-increments the stored counter, so after drawNewChannelId has reset a slot to 0 the first
	 * call returns 1 and the next returns 2. The assert checks only the upper bound, and only when
	 * assertions are enabled.
	 */
	private static int drawNewMessageId(final int channelId) {
		assert(channelId < MAX_CHANNEL_COUNT);
		int msgId = inChannelMessageIdGenerator.get(channelId);
		inChannelMessageIdGenerator.set(channelId, ++msgId);
		return msgId;
	}
	
	/**
	 * Synchronized on the class because the counter is static. After ids 0 to 99 have been drawn
	 * the counter equals 100, so it is reset and the next call returns 0 again, reusing that
	 * channel and setting its message counter back to 0.
	 */
	private static synchronized int drawNewChannelId() {
		if (channelIdGenerator == MAX_CHANNEL_COUNT) {
			channelIdGenerator = 0;
		}
		int chId = channelIdGenerator++;
		inChannelMessageIdGenerator.set(chId, 0);
		return chId;
	}

	// Maps the leading keyword of a statement (in any case) to its message type.
	private MESSAGE_TYPE getQueryType(String sql) {
		// The two lists are parallel and rebuilt on each call: index i of typeNames pairs with
		// index i of typeEnums.
		List<String> typeNames = new ArrayList<>();
		List<MESSAGE_TYPE> typeEnums = new ArrayList<>();
		typeNames.add("select session status;");
		typeEnums.add(MESSAGE_TYPE.MT_GETSESSIONSTATUS);
		typeNames.add("create schema");
		typeEnums.add(MESSAGE_TYPE.MT_CREATESTATEMENT);
		typeNames.add("set schema");
		typeEnums.add(MESSAGE_TYPE.MT_SETSCHEMA);
		typeNames.add("select");
		typeEnums.add(MESSAGE_TYPE.MT_EXECUTEPLAINSQL);
		typeNames.add("insert");
		typeEnums.add(MESSAGE_TYPE.MT_EXECUTEPLAINSQL);
		typeNames.add("load");
		typeEnums.add(MESSAGE_TYPE.MT_LOADFROMCSVSTREAMITEM);
		// Trimming lets leading whitespace through, so "  INSERT INTO t" still matches "insert".
		sql = sql.trim();
		for (int i = 0; i < typeEnums.size(); i++) {
			// Order matters: "select session status;" is tried before its prefix "select". Case is
			// ignored, so "Select" matches "select".
			if (sql.regionMatches(true, 0, typeNames.get(i), 0, typeNames.get(i).length())) {
				return typeEnums.get(i);
			}
		}
		// Any other statement, such as one starting with "update", yields MT_ERROR; execute still
		// sends it as a query and only skips the size and metadata lookups.
		return MESSAGE_TYPE.MT_ERROR;
	}
	
	/**
	 * Returns a row result only when the server answers with MT_EXECUTEPLAINSQL and a result id,
	 * otherwise null. The session-status statement is not sent as SQL; getSessionStatusResult
	 * answers it instead.
	 */
	public synchronized IRowResult execute(StringByReference buffer, String sql) throws VoraException {
		long resultId = -1;
		IRowResult res = null;
		MESSAGE_TYPE queryType = getQueryType(sql);
		if(queryType ==  LibraryRequest.MESSAGE_TYPE.MT_GETSESSIONSTATUS){
			res = getSessionStatusResult();
		}else {
			// Every other statement goes out as the same query command, whatever getQueryType
			// returned; the type only decides what is done with the reply.
			PLibraryServerRequest queryRequest = PBServerRequest.queryCommandV2(sql, sessionId_, useBinaryFormat_);
			LibraryRequest.PLibraryServerResponse message = sendMessageCheckAndReciveRespone(queryRequest).getLibraryServerResponse();
			if((message.getType().getNumber() == MESSAGE_TYPE.MT_EXECUTEPLAINSQL.getNumber()) &&
					(message.hasExecutePlainSql()) &&
					(message.getExecutePlainSql().hasResultId())){
				resultId = message.getExecutePlainSql().getResultId();
				List<String> headerString = new ArrayList<>();
				long numOfRows = -1;
				Schema.PSchema.PTable metaInfo = null;
				// Row count and column names are fetched only for select-type statements. An
				// insert or load that still returns a result id gets an empty header, a row count
				// of -1 and null metadata.
				if(queryType == MESSAGE_TYPE.MT_EXECUTEPLAINSQL) {
					// The size is requested before the metadata; each is a separate round trip on
					// this connection for the same result id.
					final ChunkInfo info = getResultSize(resultId);
					metaInfo = getMetaInfoOfResult(resultId);
					for (final Schema.PSchema.PTable.PColumn column : metaInfo.getColumnsList()) {
						headerString.add(column.getName());
					}
					numOfRows = info.totRowCount;
				}
				res = new ChunkedTcpRowResult(this, resultId, headerString , numOfRows, metaInfo);
				res.setAsBinaryResult(useBinaryFormat_);
			}
		}

		return res;
	}

	/**
	 * A null chunk with row count -1 means the reply was not a fetch result, or that in text mode
	 * it held no text. The third ChunkInfo value is -1 because the total row count comes only from
	 * getResultSize.
	 */
	public synchronized ChunkInfo getNextChunk(final long resultId, final long nbLinesToFetch) throws VoraException {
		byte[] chunk = null;
		long chunkRowCount = -1;
		PLibraryServerRequest req = PBServerRequest.fetchNextChunkCommandV2(resultId, nbLinesToFetch, useBinaryFormat_);
		ResponseMessage responseMessage = sendMessageCheckAndReciveRespone(req);
		PLibraryServerResponse result = responseMessage.getLibraryServerResponse();

		byte[] extraRawData = responseMessage.getExtraRawData();
		if((result.hasFetchResult()) && (result.getType().getNumber() == MESSAGE_TYPE.MT_FETCHRESULT.getNumber())){
			chunkRowCount  = result.getFetchResult().getRowCount();
			if (useBinaryFormat_) {
				// A binary chunk arrives either inside the message or as raw bytes after the body,
				// which receiveMessageV2 read using binaryChunkLengthInBytes.
				if(result.getFetchResult().hasBinaryResultBytes()){
					chunk = result.getFetchResult().getBinaryResultBytes().toByteArray();
				}else{
					assert(extraRawData != null);
					chunk = extraRawData;
				}
			} else {
				if(result.getFetchResult().hasTextResult()){
					chunk = result.getFetchResult().getTextResult().toByteArray();
				}
			}
		}
		return new ChunkInfo(chunk, chunkRowCount, -1);
	}

	/**
	 * Not synchronized itself, but the exchange it calls is, so it cannot interleave with another
	 * request on this connection.
	 */
	public void closeResult(final long resultId) throws VoraException {
		final PLibraryServerRequest closeRequest = PBServerRequest.queryResultFree(resultId, true);
		sendMessageCheckAndReciveRespone(closeRequest);

	}

	/**
	 * Only drops the connection; unlike exit, it does not end the server session.
	 */
	public void close() throws VoraException {
		connector_.disconnect();
	}

	/**
	 * The exit request needs the open connection and the current session id, so it is sent before
	 * the id is cleared and the connector is closed.
	 */
	public void exit() throws VoraException {
		exitSession();
		this.sessionId_ = null;
		close();
	}
	
	public boolean isClosed() {
		return !connector_.isConnected();
	}

	/**
	 * One combined request both describes a new session (memory limits and integer typing) and
	 * names it with session id -1; the id in the reply becomes sessionId_. If the reply lacks the
	 * init-or-connect part, the field keeps its old value.
	 */
	private long connectOrCreateSession(String sessionName) throws VoraException {
		
		PLibraryServerRequest.PInitSession initSessionRequest = PLibraryServerRequest.PInitSession.newBuilder()
				.setAvailableMemory(maximumMemory_)
				.setCriticalMemory(criticalMemory_)
				.setHealthyMemory(healthyMemory_)
				.setOptimizerConfig(OptimizerConfig.POptimizerConfig.newBuilder().
						setExecution(OptimizerConfig.POptimizerConfig.PExecution.newBuilder().
								setRestrictiveIntTypes(this.useRestrictiveIntegers_).build()).build()).build();
		
		
		PLibraryServerRequest.PNameSession nameRequest = PLibraryServerRequest.PNameSession.newBuilder().setName(sessionName).setSessionId(-1).build();
		PLibraryServerRequest request = PLibraryServerRequest.newBuilder().setInitOrConnect(
				PLibraryServerRequest.PInitOrConnectDatabase.newBuilder().setInitSession(initSessionRequest).setNameSession(nameRequest))
				.setType(MESSAGE_TYPE.MT_INIT_OR_CONNECT).build();
	
		ResponseMessage response = sendMessageCheckAndReciveRespone(request);

		
		if(response.getLibraryServerResponse().hasInitOrConnect()) {
			sessionId_ = response.getLibraryServerResponse().getInitOrConnect().getInitSession().getSessionId();
		}
		return sessionId_;
	}
	
	/**
	 * Returns the id paired with the first matching name, -2 if the list came back with no match,
	 * and -1 if the reply had no browse-sessions part. Names and ids are read as parallel lists by
	 * index.
	 */
	private long browseSessions(String sessionName) throws VoraException {
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		PLibraryServerRequest.PBrowseSessions.Builder browseBuilder = PLibraryServerRequest.PBrowseSessions.newBuilder();
		PLibraryServerRequest.PBrowseSessions browseSessions = browseBuilder.build();
		requestBuilder.setBrowseSessions(browseSessions);
		requestBuilder.setType(MESSAGE_TYPE.MT_BROWSESESSIONS);
		PLibraryServerRequest request = requestBuilder.build();
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		
		if(response.hasBrowseSessions()) {
			PLibraryServerResponse.PBrowseSessions sessions = response.getBrowseSessions();
			int sessionNamesCount = sessions.getSessionNamesCount();
			for(int i=0;i<sessionNamesCount;i++) {
				if(sessions.getSessionNames(i).equals(sessionName)) {
					return sessions.getSessionIds(i);
				}
			}
			return -2;
		}
		
		return -1;
	}
	
	/**
	 * Attaches the name to the current session id and returns the session id from the reply's
	 * init-session part.
	 */
	private long nameSession(String sessionName) throws VoraException {
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		PLibraryServerRequest.PNameSession.Builder nameBuilder = PLibraryServerRequest.PNameSession.newBuilder();
		nameBuilder.setName(sessionName);
		nameBuilder.setSessionId(sessionId_);
		PLibraryServerRequest.PNameSession nameSession = nameBuilder.build();
		requestBuilder.setNameSession(nameSession);
		requestBuilder.setType(MESSAGE_TYPE.MT_NAMESESSION);
		PLibraryServerRequest request = requestBuilder.build();
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();

		return response.getInitSession().getSessionId();
	}
	
	/**
	 * Two exchanges in order: first an init request, whose reply is checked but not used, then a
	 * session request carrying the three memory limits; the new id comes from the second reply.
	 */
	private long initSession() throws VoraException {
		
		PLibraryServerRequest initRequest = PBServerRequest.getInitV2(-1L);
		sendMessageCheckAndReciveRespone(initRequest); 
		
		PLibraryServerRequest request = PBServerRequest.getSessionV2(maximumMemory_, criticalMemory_, healthyMemory_);
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse(); 
		
		return response.getInitSession().getSessionId();
	}


	// Frame layout: magic, channel id, message id in channel, body size (little endian ints), then the body.
	private synchronized void sendMessage(final PLibraryServerRequest message, InChannelIds ids) {
		// Each request gets a fresh channel and always message id 0, so the ids the reply must
		// echo are known before anything is written.
		ids.setChannelId(drawNewChannelId());
		ids.setMessageId(0);
		byte[] bChannelId = getLittleEndianByteArray(ids.getChannelId(), 4);
		byte[] bMsgInChannelId = getLittleEndianByteArray(ids.getMessageId(), 4);
		int msgBodySize = message.getSerializedSize();
		byte[] bMsgBodySize = getLittleEndianByteArray(msgBodySize, 4);
		// The header is four 4-byte parts, 16 bytes in all, so a 20-byte body gives a 36-byte
		// frame; it is built fully in memory so one write sends it.
		int headerSize = bChannelId.length + bMsgInChannelId.length + bMsgBodySize.length + MAGIC_OUT.length;
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream(headerSize + msgBodySize);
		baos.write(MAGIC_OUT, 0, MAGIC_OUT.length);
		baos.write(bChannelId, 0, bChannelId.length);
		baos.write(bMsgInChannelId, 0, bMsgInChannelId.length);
		baos.write(bMsgBodySize,0,bMsgBodySize.length);
		try {
			message.writeTo(baos);
			final OutputStream os = connector_.getOutputStream();
			byte[] bytes = baos.toByteArray();
			os.write(bytes);
		} catch (IOException e) {
			// I/O failures leave as an unchecked RuntimeException, not a VoraException, so they
			// pass through callers that declare only VoraException.
			throw new RuntimeException("Failed to send command.", e);
		}
	}

	/**
	 * putInt writes four bytes, so bufferSize must be at least 4 or a BufferOverflowException
	 * follows; with 4, the value 1 gives the bytes 01 00 00 00.
	 */
	private byte[] getLittleEndianByteArray(int value, int bufferSize) {
		ByteBuffer buff = ByteBuffer.allocate(bufferSize).order(ByteOrder.LITTLE_ENDIAN);
		return buff.putInt(value).array();
	}

	/**
	 * Reads one frame in the layout sendMessage writes, with all header ints little-endian, and
	 * blocks until the whole frame, including any trailing raw chunk, has arrived. ids may be
	 * null; when given, it receives the reply's ids only after the full frame has been read.
	 */
	private synchronized ResponseMessage receiveMessageV2(InChannelIds ids) {
		PLibraryServerResponse libRes = null;
		byte [] extraRawData = null;
		try {
			final InputStream is = connector_.getInputStream();
			DataInputStream dis= new DataInputStream(is);
			byte[] magic = new byte[MAGIC_IN.length];
			dis.readFully(magic);
			// A mismatched prefix stops the read before the rest of the header is consumed, and
			// the error shows both values in hex.
			if (!Arrays.equals(MAGIC_IN, magic)) {
				throw new RuntimeException("Wrong magic number in response, expected: 0x"
						+ DatatypeConverter.printHexBinary(MAGIC_IN)
						+ ", actual: 0x" + DatatypeConverter.printHexBinary(magic));
			} 
			byte[] bChannelId = new byte[4];
			dis.readFully(bChannelId);
			int channelId = ByteBuffer.wrap(bChannelId).order(ByteOrder.LITTLE_ENDIAN).getInt();
			byte[] bMsgInChannelId = new byte[4];
			dis.readFully(bMsgInChannelId);
			int msgInChannelId =  ByteBuffer.wrap(bMsgInChannelId).order(ByteOrder.LITTLE_ENDIAN).getInt();
			byte[] len = new byte[4];
			dis.readFully(len);
			int msgLength =   ByteBuffer.wrap(len).order(ByteOrder.LITTLE_ENDIAN).getInt();
			byte[] msg = readBytes(dis, msgLength);
			// The body is parsed from exactly the bytes read for it, so trailing raw chunk bytes
			// never reach the protobuf parser.
			ByteArrayInputStream bis = new ByteArrayInputStream(msg, 0, msgLength);
			libRes = PLibraryServerResponse.parseFrom(bis);

			// Binary fetch results may carry their chunk as raw bytes after the message body.
			int remainingDataLength = getPacketRemainingDataLength(libRes);
			if(remainingDataLength > 0){
				extraRawData = readBytes(dis, remainingDataLength);
			}

			if(ids != null) {
				ids.setChannelId(channelId);
				ids.setMessageId(msgInChannelId);
			}
		} catch (final IOException e) {
			throw new RuntimeException("Failed to get response.", e);
		}
		
		return new ResponseMessage(libRes, extraRawData);
	}

	// Reads exactly length bytes, growing the buffer only as data arrives.
	private static byte[] readBytes(final DataInputStream dis, final int length) throws IOException {
		// A negative length from the header is rejected as an IOException, which receiveMessageV2
		// wraps; a length of zero returns an empty array without reading.
		if (length < 0) {
			throw new IOException("Invalid length in response: " + length);
		}
		// The initial capacity is capped at 8192, so a large announced length is not allocated up
		// front. For 20000 bytes, full reads come in pieces of 8192, 8192 and 3616.
		final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		final byte[] buf = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			int n = dis.read(buf, 0, Math.min(buf.length, remaining));
			// If the stream ends before length bytes arrive, an EOFException is thrown instead of
			// a short array being returned.
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Gives 0 whenever the reply has no fetch result, so only fetch replies can have trailing
	 * bytes read after them.
	 */
	private int getPacketRemainingDataLength(PLibraryServerResponse libRes){
		int len = 0;
		if(libRes.hasFetchResult()) {
			len = (int) libRes.getFetchResult().getBinaryChunkLengthInBytes();
		}
		return len;
	}
	
	/**
	 * Total rows are this first chunk plus the remaining count: for example, 100 rows returned and
	 * 400 remaining give 500. The total is -1 if the reply is not a fetch result. Only the third
	 * ChunkInfo value carries data here.
	 */
	private ChunkInfo getResultSize(final long resultId) throws VoraException {
		long totRowCount = -1;
		long chunkRowCount =-1;
		final PLibraryServerRequest fetchRequest = PBServerRequest.fetchCommandV2(0,resultId,useBinaryFormat_);
		PLibraryServerResponse result = sendMessageCheckAndReciveRespone(fetchRequest).getLibraryServerResponse();
		if((result.hasFetchResult()) && ((result.getType().getNumber() == MESSAGE_TYPE.MT_FETCHRESULT.getNumber()))){
			chunkRowCount  = result.getFetchResult().getRowCount();
			long rowCountRemaining = result.getFetchResult().getRowCountRemaining();
			totRowCount = chunkRowCount + rowCountRemaining;
		}
		return new ChunkInfo(null, -1, totRowCount);
	}
	
	
	/**
	 * Three outcomes: true on success; a VoraException with the server message (empty when none)
	 * on failure; false when the success flag is missing. sendMessageCheckAndReciveRespone ignores
	 * the returned boolean.
	 */
	private boolean checkErrorsV2(final PLibraryServerResponse response) throws VoraException {
		if(response.hasSuccess()){
			if(response.getSuccess()){
				return true;
			}else{
				String msg = "";
				if(response.hasErrorMsg()){
					msg = response.getErrorMsg();
				}
				throw HLMessage.buildException(HLCode.RUNTIME_, msg);
			}
		}
		return false;
	}

	/**
	 * Both ids must match, so because sendMessage always uses message id 0, a matching reply
	 * carries the request's channel and message id 0.
	 */
	private boolean checkMessageId(final InChannelIds requestIds,
			final InChannelIds responseIds) {
		if ((requestIds.getChannelId() == responseIds.getChannelId())
				&& (requestIds.getMessageId() == responseIds.getMessageId())) {
			return true;
		}
		return false;
	}
	

	
	/**
	 * Synchronized so that a request and its reply stay paired on the single stream; the nested
	 * synchronized send and receive calls re-enter the same monitor.
	 */
	private synchronized ResponseMessage sendMessageCheckAndReciveRespone(final PLibraryServerRequest queryRequest)
			throws VoraException {
		
		InChannelIds requestIds = new InChannelIds();
		sendMessage(queryRequest, requestIds);
		InChannelIds responseIds = new InChannelIds();
		ResponseMessage response = receiveMessageV2(responseIds);
		try {
			// A mismatch is printed as a stack trace and does not stop the call; the reply is
			// still checked for errors and returned.
			if (!checkMessageId(requestIds, responseIds)) {
				throw new Exception("out of order response channel id");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		checkErrorsV2(response.getLibraryServerResponse());
		return response;
	}
	
	/**
	 * Reads sessionId_, so it must run before exit clears that field.
	 */
	private void exitSession() throws VoraException {
		PLibraryServerRequest exitReq = PBServerRequest.getExitSessionV2(sessionId_);
		sendMessageCheckAndReciveRespone(exitReq); 
	}

	/**
	 * Asks only for the metadata of the given result, in the driver's format; returns null if the
	 * reply has no fetch result.
	 */
	public Schema.PSchema.PTable getMetaInfoOfResult(long resultId) throws VoraException {
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		PLibraryServerRequest.PFetchResult.Builder metaInfoBuilder    = PLibraryServerRequest.PFetchResult.newBuilder();
		metaInfoBuilder.setResultId(resultId);
		metaInfoBuilder.setFetchMetaData(true);
		metaInfoBuilder.setAsBinary(useBinaryFormat_);
		PLibraryServerRequest.PFetchResult metaInfoFetcher = metaInfoBuilder.build();
		requestBuilder.setFetchResult(metaInfoFetcher);
		requestBuilder.setType(MESSAGE_TYPE.MT_FETCHRESULT);
		PLibraryServerRequest request = requestBuilder.build();
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		
		if(response.hasFetchResult()) {
			return response.getFetchResult().getMetaDataResult();
		}
		return null;
		
	}

	/**
	 * Returns null when the reply holds no version string.
	 */
	@Override
	public String getDatabaseVersion() throws VoraException {
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		PLibraryServerRequest.PVersionString.Builder versionBuilder = PLibraryServerRequest.PVersionString.newBuilder();
		PLibraryServerRequest.PVersionString versionFetcher = versionBuilder.build();
		requestBuilder.setVersionString(versionFetcher);
		requestBuilder.setType(MESSAGE_TYPE.MT_GETVERSIONSTRING);
		PLibraryServerRequest request = requestBuilder.build();
		
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		if(response.hasVersionString()) {
			return response.getVersionString().getVersion();
		}
		return null;
		
	}

	/**
	 * Returns the raw status, or null when the reply lacks the session-status part;
	 * getSessionStatusResult returns the same kind of data as rows.
	 */
	@Override
	public Status.PStatus getSessionStatus() throws VoraException {
		
		PLibraryServerRequest.PGetSessionStatus.Builder gssBuilder = PLibraryServerRequest.PGetSessionStatus.newBuilder();
		gssBuilder.setSessionId(sessionId_);
		PLibraryServerRequest.PGetSessionStatus gssFetcher = gssBuilder.build();
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		requestBuilder.setGetSessionStatus(gssFetcher);
		requestBuilder.setType(MESSAGE_TYPE.MT_GETSESSIONSTATUS);
		PLibraryServerRequest request = requestBuilder.build();
		
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		if(!response.hasGetSessionStatus()){
			return null;
		}
		
		return response.getGetSessionStatus().getStatus();
	}

	/**
	 * Returns the database description for the current session, or null when the reply lacks it.
	 */
	@Override
	public Schema.PDatabase getDatabase() throws VoraException {
		
		PLibraryServerRequest.PGetDatabase.Builder gdBuilder = PLibraryServerRequest.PGetDatabase.newBuilder();
		gdBuilder.setSessionId(sessionId_);
		PLibraryServerRequest.PGetDatabase gdFetcher = gdBuilder.build();
		
		PLibraryServerRequest.Builder requestBuilder = PLibraryServerRequest.newBuilder();
		requestBuilder.setGetDatabase(gdFetcher);
		requestBuilder.setType(MESSAGE_TYPE.MT_GETDATABASE);
		PLibraryServerRequest request = requestBuilder.build();
		
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		if(!response.hasGetDatabase()){
			return null;
		}
		
		return response.getGetDatabase().getDatabase();
	}
	
	/**
	 * The request carries both an init part and the session-status part. parseSessionStatus fills
	 * the header list and the one-element arrays as out-parameters. The result uses id -1 and row
	 * count -1, and its only chunk is injected rather than fetched from the server.
	 */
	private IRowResult getSessionStatusResult() throws VoraException{
		PLibraryServerRequest request = PLibraryServerRequest.newBuilder().setInit(PLibraryServerRequest.PInit.newBuilder()).setGetSessionStatus(PLibraryServerRequest.PGetSessionStatus.newBuilder().setSessionId(sessionId_)).setType(MESSAGE_TYPE.MT_GETSESSIONSTATUS).build();
		PLibraryServerResponse response = sendMessageCheckAndReciveRespone(request).getLibraryServerResponse();
		List<String> header = new ArrayList<String>();
		ChunkInfo[] chunkInfo = new ChunkInfo[1];
		Schema.PSchema.PTable[] metaInfo = new Schema.PSchema.PTable[1];
		parseSessionStatus(response, header, chunkInfo, metaInfo);
		IRowResult res = new ChunkedTcpRowResult(this, -1, header , -1, metaInfo[0]);
		res.injectVirtualChunkInfo(chunkInfo[0]);
		return res;
	}
	
}
