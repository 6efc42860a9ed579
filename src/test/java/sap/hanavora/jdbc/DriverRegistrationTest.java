/*
 * Checks how the driver plugs into DriverManager: which URLs it claims, what a connection to a
 * closed port raises, and how a bad URL parameter is reported.
 */
package sap.hanavora.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;

public class DriverRegistrationTest
{
    @Test
    public void driverManagerChoosesTheDriverOnlyForEngineUrls() throws Exception
    {
        // jdbc:v2 URLs resolve to HLDriver. Any other scheme finds no driver, and connect called
        // on such a URL returns null.
        assertTrue(DriverManager.getDriver("jdbc:v2://localhost:2022/x") instanceof HLDriver);
        try {
            DriverManager.getDriver("jdbc:other://localhost/x");
            fail();
        } catch (SQLException expected) {
        }
        assertNull(new HLDriver().connect("jdbc:other://localhost/x", new Properties()));
    }

    @Test
    public void connectReachesTheTcpDriver() throws Exception
    {
        int port;
        // Opens and then closes a socket on a free port, so nothing is listening there when the
        // driver connects.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        try {
            DriverManager.getConnection("jdbc:v2://127.0.0.1:" + port + "/x");
            fail();
        } catch (RuntimeException e) {
            // The refused connection surfaces as a RuntimeException with this message, not as an
            // SQLException.
            assertEquals("Failed to open connection", e.getMessage());
        }
    }

    @Test
    public void malformedParameterIsAnSQLException()
    {
        try {
            DriverManager.getConnection("jdbc:v2://127.0.0.1:1/x?maximummemory=12zz");
            fail();
        } catch (SQLException e) {
            // The message must name the bad value 12zz that was given for maximummemory.
            assertTrue(e.getMessage().contains("12zz"));
        }
    }
}
