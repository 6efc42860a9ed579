package sap.hanavora.jdbc.driver.inproc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.AbstractDriver;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.HLTraceCallback;
import sap.hanavora.jdbc.driver.TraceCallback;
import sap.hanavora.jdbc.driver.inproc.hlapi.ExistingSessionException;
import sap.hanavora.jdbc.driver.inproc.hlapi.HanaVora;
import sap.hanavora.jdbc.driver.inproc.hlapi.IHanaVora;
import sap.hanavora.proto.LibraryRequest;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;
import sap.hanavora.proto.TraceLevel;

/**
 * this is responsible for handling sessions within the inproc driver
 *
 */
public class SessionManager {

	/**
	 * These three fields are static, so all sessions share one native library handle. exit()
	 * resets all three so that the next getInstance builds a fresh manager.
	 */
	private static IHanaVora hana = null;
	private static volatile SessionManager instance = null;
	private static boolean isInitialized = false;
	
	/**
	 * The key is the session name, and the unnamed session uses the empty string. Hashtable
	 * rejects null keys, so a null name throws NullPointerException here and in the lookups below.
	 */
	private Hashtable<String, Session> sessions = new Hashtable<String, Session>();
	
	/**
	 * singleton constructor for SessionManager
	 * @param maximumMemory
	 * @param memoryConfig
	 * @param criticalMemory
	 * @param healthyMemory
	 * @throws VoraException 
	 */
	private SessionManager(long maximumMemory, long memoryConfig, long criticalMemory, long healthyMemory) throws VoraException {
		
		// The native library is started before the flag is set. If HanaVora throws, isInitialized
		// stays false and exit() returns without touching the library.
		hana = new HanaVora(maximumMemory, memoryConfig, criticalMemory, healthyMemory);
		isInitialized = true;
	}
	
	/**
	 * returns the singleton SessionManager, creating it on the first call
	 * @param maximumMemory
	 * @param memoryConfig
	 * @param criticalMemory
	 * @param healthyMemory
	 * @return SessionManager
	 * @throws VoraException
	 */
	public static SessionManager getInstance(long maximumMemory, long memoryConfig, long criticalMemory, long healthyMemory) throws VoraException {
        // The memory arguments only take effect while no instance exists. Later calls return the
        // existing manager and ignore them.
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(maximumMemory, memoryConfig, criticalMemory, healthyMemory);
                }
            }
        }
        return instance;
    }

	/**
	 * gets unnamed session
	 * @return created session
	 * @throws VoraException 
	 */
	public Session getSession(Logger logger) throws VoraException {
		// Every caller without a name shares the same session under the empty-string key.
		return getSession("", logger);
	}
	
	/**
	 * gets session with given name; if does not exist, then a new session with the
	 * given name is created
	 * @param name
	 * @return existing or created session with given name
	 * @throws VoraException
	 */
	public Session getSession(String name, Logger logger) throws VoraException {
		Session result = sessions.get(name);
		if (result == null) {
			try {
				return createSession(name, logger);
			} catch (ExistingSessionException e) {
				// If the name was added between the lookup and createSession, the lookup is
				// retried and returns the session now stored.
				return getSession(name, logger);
			}
		} else {
			return result;
		}
	}
	
	/**
	 * true if session with given name exist, else false
	 * @param name
	 * @return true if session exist in sessions, else false
	 */
	public boolean checkSession(String name) {
		return sessions.get(name) != null;
	}
	
	/**
	 * lists all sessions 
	 * @return names of all sessions
	 */
	public Set<String> listSessions() {
		return sessions.keySet();
	}
	
	/**
	 * creates a new named session
	 * @param name
	 * @return created session
	 * @throws VoraException
	 * @throws ExistingSessionException 
	 */
	public synchronized Session createSession(String name, Logger logger) throws VoraException, ExistingSessionException {
		// A duplicate name throws instead of replacing the entry, so the native session behind an
		// existing entry is kept.
		if (listSessions().contains(name)) {
			throw new ExistingSessionException(name);
		}
		
		Session session = new Session(name, logger);
		sessions.put(name, session);
		return session;
	}
	
	/**
	 * checks whether no session is still active
	 * @return true if no session is active, else false
	 */
	public boolean allSessionsCompleted() {
		// An empty table counts as all sessions completed.
		for(String key : sessions.keySet()) {
			if (sessions.get(key).active) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * exits SessionManager instance
	 * @throws VoraException
	 */
	public void exit() throws VoraException {
		if(!isInitialized) {
			return;
		}
		
		if(sessions.size() > 0) {
			// iterate over a copy, since exiting a session removes it from the table
			for(String key : new ArrayList<String>(sessions.keySet())) {
				if(sessions.get(key).active) {
				sessions.get(key).exit();
				}
			}
			sessions.clear();
		}
		// The library is exited after the session loop, because each session exit still calls into
		// hana.
		hana.v2_exit();
		
		//reset all values
		isInitialized = false;
		// Clearing hana and instance lets a later getInstance start the library again, possibly
		// with different memory limits.
		hana = null;
		instance = null;
	}
	
	
	/**
	 * A session is a state that is managed in the Vora layer.
	 * 
	 *
	 */
	public class Session {
		
		private final String name;
		
		public String getName() {
			return name;
		}

		private boolean active = false;
		
		public boolean isActive() {
			return active;
		}

		/**
		 * This is the native session handle. Its native address is also sent as the session id in
		 * library requests.
		 */
		public final IHanaVora.Context v2_session;
		private TraceLevel.TRACE_LEVEL currentTraceLevel = TraceLevel.TRACE_LEVEL.TL_UNDEFINED;
		private final TraceCallback traceCallback;
		private InProcDriver driver;
		
		
		private Session(String name, Logger logger) throws VoraException {
			this.name = name;
			
			// The driver is bound before the native session exists. If native init throws, the
			// session never reaches the manager's table.
			driver = new InProcDriver(null, this);
			
			// Without a logger no trace callback is passed to the library, and updateTraceLevel
			// does nothing.
			if(logger != null) {
				traceCallback = new HLTraceCallback(logger);
			} else {
				traceCallback = null;
			}			
			
			// The handle is created and then named. The session is marked active only after both
			// calls return.
			v2_session = hana.v2_init_session(traceCallback);

			hana.v2_name_session(this.v2_session, name);
			this.active = true;
		}
		
		IHanaVora getHana() {
			return hana;
		}
		
		public InProcDriver getDriver() {
			return driver;
		}
		
		public Status.PStatus getSessionStatus() throws VoraException {
			return getHana().v2_get_session_status(this.v2_session);
		}
		
		public void printStatus() throws VoraException {
			Status.PStatus sessionStatus = this.getSessionStatus();
			// Prints to standard output, not to the logger.
			System.out.println("SCHEMAS: " + sessionStatus.getSchemaStatusList().size());
			for(Status.PStatus.PSchemaStatus schemaStatus : sessionStatus.getSchemaStatusList()) {
				System.out.println("--- SCHEMA ---");
				System.out.println("name: " + schemaStatus.getSchemaName() + ", memory usage " + schemaStatus.getSchemaMemoryUsage());
				for(Status.PStatus.PSchemaStatus.PTableStatus tableStatus : schemaStatus.getTableStatusList()) {
					System.out.println("--- TABLE ---");
					System.out.println("name: " + tableStatus.getTableName() + ", memory usage " + tableStatus.getTableMemoryUsage());
					for(Status.PStatus.PSchemaStatus.PTableStatus.PColumnStatus colStatus : tableStatus.getColumnStatusList()) {
						System.out.println("--- COLUMN ---");
						System.out.println("name: " + colStatus.getColumnName() + ", memory usage " + colStatus.getColumnMemoryUsage());
					}
				}
			}
		}
		
		
		public void exit() throws VoraException {
			// The session is marked inactive and removed from the table before the native calls.
			// If unnaming or exiting throws, the manager no longer lists it.
			this.active = false;
			sessions.remove(this.name);
			// The name is dropped while the handle is still valid. Exiting the session afterwards
			// ends the handle.
			hana.v2_unname_session(this.v2_session, name);
			hana.v2_exit_session(this.v2_session);
		}
		
		public void updateTraceLevel() throws VoraException {
			if (this.traceCallback == null) {
				return;
			}
			TraceLevel.TRACE_LEVEL newTraceLevel = this.traceCallback.getTraceLevel();
			synchronized (this) {
				// A request is sent only when the level differs from the last one sent. Starting
				// from TL_UNDEFINED, the first defined level always goes out.
				if (newTraceLevel != this.currentTraceLevel) {
					this.currentTraceLevel = newTraceLevel;
					LibraryRequest.PLibraryServerRequest request = LibraryRequest.PLibraryServerRequest.newBuilder()
									.setInit(LibraryRequest.PLibraryServerRequest.PInit.newBuilder())
									.setSetTraceLevel(LibraryRequest.PLibraryServerRequest.PSetTraceLevel.newBuilder()
												.setSessionId(Pointer.nativeValue(this.v2_session))
												.setLevel(newTraceLevel))
									.setType(LibraryRequest.MESSAGE_TYPE.MT_SET_TRACE_LEVEL).build();
					byte[] request_data = request.toByteArray();
					// The response bytes of this call are not used.
					hana.v2_call_library_function(request_data);
				}
			}
		}
		
		public void getSessionStatusResult(List<String> header, ChunkInfo[] chunkInfo, Schema.PSchema.PTable[] metaInfo)
				throws VoraException, InvalidProtocolBufferException {
			LibraryRequest.PLibraryServerRequest request = LibraryRequest.PLibraryServerRequest.newBuilder()
							.setInit(LibraryRequest.PLibraryServerRequest.PInit.newBuilder())
							.setGetSessionStatus(LibraryRequest.PLibraryServerRequest.PGetSessionStatus
											.newBuilder().setSessionId(Pointer.nativeValue(this.v2_session)))
							.setType(LibraryRequest.MESSAGE_TYPE.MT_GETSESSIONSTATUS).build();
			byte[] request_data = request.toByteArray();
			byte[] response_bytes = hana.v2_call_library_function(request_data);
			// parseFrom throws InvalidProtocolBufferException if the library returns bytes that
			// are not a valid response.
			LibraryRequest.PLibraryServerResponse response = 
					LibraryRequest.PLibraryServerResponse.parseFrom(response_bytes);

			// The results are written into the caller's list and arrays rather than returned.
			AbstractDriver.parseSessionStatus(response, header, chunkInfo, metaInfo);
		}
	}
}
