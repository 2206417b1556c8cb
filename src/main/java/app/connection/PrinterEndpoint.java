/*
 * Holds outgoing printer bytes in memory and pushes them over one TCP socket. write only appends
 * to the in-memory buffer, so it works whether or not a socket is open. connect opens the socket
 * once, send writes out the whole buffer and empties it, and disconnect drops both the buffer and
 * the socket. Callers must connect before send, because send throws instead of connecting on its
 * own.
 */
package app.connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A connection to a receipt printer. Created with an address and a port it is the network
 * printer's TCP socket; the other transports (USB) extend it. Written bytes are buffered until
 * send.
 */
public class PrinterEndpoint {

    /**
     * Thirty seconds; if the printer has not accepted the connection by then, Socket.connect
     * throws a SocketTimeoutException.
     */
    private static final int CONNECT_TIMEOUT_MS = 30000;

    public final String address;
    public final int port;
    protected final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private Socket socket;
    private OutputStream stream;

    public PrinterEndpoint(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected() && stream != null;
    }

    /** True when the connection is open and can take bytes. */
    public boolean isReady() {
        return isConnected();
    }

    /**
     * Returns this so calls can be chained; on an open connection it returns at once and makes no
     * new socket.
     */
    public PrinterEndpoint connect() throws IOException {
        if (isConnected()) {
            return this;
        }
        Socket s = new Socket();
        s.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
        // socket and stream are assigned only after connect succeeds, so a failed attempt leaves
        // isConnected false.
        socket = s;
        stream = s.getOutputStream();
        return this;
    }

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    /** Sends the buffered bytes to the printer. */
    public void send() throws IOException {
        if (!isConnected()) {
            throw new IOException("The printer is not connected.");
        }
        stream.write(data.toByteArray());
        stream.flush();
        // The buffer is reset only after the write and flush succeed; if either throws, the bytes
        // stay buffered and a later send writes them again.
        data.reset();
    }

    public void disconnect() {
        data.reset();
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
        stream = null;
    }
}
