/*
 * Signals an unsupported SQL datatype as a SQLFeatureNotSupportedException, giving a message such
 * as "byte SQL datatype not supported."
 */
package sap.hanavora.jdbc;

import java.sql.SQLFeatureNotSupportedException;

public class DatatypeNotSupportedException extends SQLFeatureNotSupportedException
{
	private static final long serialVersionUID = -7555208877556523892L;
	
	private static final String DATATYPE_NOT_SUPPORTED = "%s SQL datatype not supported.";
	
	public DatatypeNotSupportedException(String datatypeName)
	{
		super(String.format(DATATYPE_NOT_SUPPORTED, datatypeName));
	}
}
