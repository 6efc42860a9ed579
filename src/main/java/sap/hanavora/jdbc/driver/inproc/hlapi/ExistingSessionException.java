package sap.hanavora.jdbc.driver.inproc.hlapi;

/**
 * thrown when session with given name exists already in session's driver
 *
 */
public class ExistingSessionException extends Exception {
	
	private static final long serialVersionUID = -6516135684678508698L;
	private String name;
	
	public ExistingSessionException(String name) {
		this.name = name;
	}

	@Override
	public String getMessage() {
		// The message is built on each call, and a null name appears as "null".
		return "session '" + this.name + "' exists already";
	}
	
}
