package sap.hanavora.jdbc;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

import sap.hanavora.jdbc.driver.DriverFactory;
import sap.hanavora.jdbc.driver.inproc.hlapi.ExistingSessionException;

/**
 * The java.sql.Driver of this package. It registers itself with DriverManager when the class is
 * loaded and opens an HLConnection for each URL that DriverFactory accepts.
 */
public class HLDriver implements Driver
{
	static final int MAJOR_VERSION = 1;
	static final int MINOR_VERSION = 0;

	static
	{
		try
		{
			DriverManager.registerDriver(new HLDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Returns null for a URL this driver does not accept, so that DriverManager tries the next
	 * driver.
	 */
	@Override
	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		// DriverFactory.make writes into the properties, so the caller's are left as they were.
		Properties props = new Properties();
		if (info != null)
		{
			props.putAll(info);
		}
		try
		{
			return new HLConnection(DriverFactory.make(url, props), props);
		}
		catch (URISyntaxException | UnsupportedEncodingException | ExistingSessionException e)
		{
			throw new SQLException(e.getMessage(), e);
		}
	}

	@Override
	public boolean acceptsURL(String url) throws SQLException
	{
		return DriverFactory.acceptsURL(url);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMajorVersion()
	{
		return MAJOR_VERSION;
	}

	@Override
	public int getMinorVersion()
	{
		return MINOR_VERSION;
	}

	@Override
	public boolean jdbcCompliant()
	{
		return false;
	}

	@Override
	public Logger getParentLogger() throws MethodNotImplementedException
	{
		throw new MethodNotImplementedException();
	}
}
