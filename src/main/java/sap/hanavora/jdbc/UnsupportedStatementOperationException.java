/*
 * An SQLException whose message names both the method that constructed it and that method's fully
 * qualified class, read from the current thread's stack.
 */
package sap.hanavora.jdbc;

import java.sql.SQLException;

public class UnsupportedStatementOperationException extends SQLException {

	private static final long serialVersionUID = 5673641402741257195L;
	private static final String UNSUPPORTED_FEATURE = "method %s cannot be called on %s";
	
	
	public UnsupportedStatementOperationException() {
		super(String.format(UNSUPPORTED_FEATURE, getCalledMethod(), getCalledOnClass()));
	}

	private static String getCalledMethod() {
		// Frames 0 to 2 are getStackTrace, this helper and the constructor, so frame 3 is the
		// caller that did new; getCalledOnClass reads the same frame for its class name.
		StackTraceElement el = Thread.currentThread().getStackTrace()[3];
		return (el.getMethodName() + "()");
	}
	
	private static String getCalledOnClass() {
		StackTraceElement el = Thread.currentThread().getStackTrace()[3];
		return el.getClassName();
	}

}
