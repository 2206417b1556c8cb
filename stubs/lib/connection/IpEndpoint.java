package connection;

/**
 * Stand-in for the network receipt printer SDK's address: a printer's IP address and port.
 */
public class IpEndpoint {
    public final String ip;
    public final int port;

    public IpEndpoint(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
