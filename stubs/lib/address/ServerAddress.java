package address;

/** Stand-in for the receipt printer SDK's network address of a printer: host and port. */
public class ServerAddress {
    public final String ip;
    public final int port;

    public ServerAddress(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
