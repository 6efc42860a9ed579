/*
 * An SQLFeatureNotSupportedException whose message names the JDBC method that threw it, found by
 * reading the current thread's stack inside the constructor.
 */
package sap.hanavora.jdbc;

import java.sql.SQLFeatureNotSupportedException;

/**
 * Indicates that a method of the JDBC API is not implemented.
 */
public final class MethodNotImplementedException extends SQLFeatureNotSupportedException
{
   private static final long   serialVersionUID      = -6644114822105237978L;
   private static final String METHOD_NOT_IMPLEMENTED = "%s method not implemented.";

   public MethodNotImplementedException()
   {
      super(String.format(METHOD_NOT_IMPLEMENTED, getUnimplementedMethod()));
   }

   private static String getUnimplementedMethod()
   {
	  // Frame 0 is getStackTrace, 1 is this helper, 2 is the constructor and 3 is the method that
	  // did new, such as getBlob.
	  StackTraceElement el = Thread.currentThread().getStackTrace()[3];
      return (el.getMethodName() + "()");
   }

}
