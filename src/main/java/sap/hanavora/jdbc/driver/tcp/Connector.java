/*
 * Owns one client TCP socket. The constructor connects at once with a ten-second timeout, and the
 * stream getters hand out streams only while the socket is open and connected. I/O failures
 * surface as unchecked RuntimeExceptions.
 */
package sap.hanavora.jdbc.driver.tcp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

class Connector
{
    Socket socket_;
    int timeout_ = 0;

    public Connector(String host, int port)
    {
        // Socket.connect takes its timeout in milliseconds, so this is ten seconds.
        this.timeout_ = 10000;

        connect(host, port);
    }

    public Socket connect(String host, int port)
    {
        // Repeated calls reuse a live socket instead of opening a second one.
        if(isConnected())
        {
            return socket_;
        }

        try
        {
            SocketAddress sockaddr = new InetSocketAddress(host, port);
            // The new socket is stored before connecting, so after a failed connect socket_ is
            // non-null but isConnected reports false, and a later connect call replaces it.
            socket_ = new Socket();

            socket_.connect(sockaddr, timeout_);
        }
        catch(IOException e)
        {
            throw new RuntimeException("Failed to open connection", e);
        }

        return socket_;
    }

    public void disconnect()
    {
        if(socket_ != null)
        {
            try
            {
                socket_.close();
            }
            catch(IOException e)
            {
                throw new RuntimeException("Failed to close socket.");
            }

            // Clearing the field makes isConnected false and lets connect open a fresh socket.
            socket_ = null;
        }
    }

    public boolean isConnected()
    {
        return socket_ != null && !socket_.isClosed() && socket_.isConnected();
    }

    public OutputStream getOutputStream() throws IOException
    {
        ensureConnected();
        return socket_.getOutputStream();
    }

    public InputStream getInputStream() throws IOException
    {
        ensureConnected();
        return socket_.getInputStream();
    }

    private void ensureConnected()
    {
        if(!isConnected())
        {
            throw new RuntimeException("Socket is not connected.");
        }
    }
}
