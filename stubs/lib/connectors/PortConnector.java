package connectors;

import java.net.InetSocketAddress;
import java.net.Socket;

import connection.IpEndpoint;
import portsettings.PortSettings;

/**
 * Stand-in for the network receipt printer SDK's connector: connect opens a TCP connection to the
 * printer at the endpoint, and fails when nothing answers there.
 */
public class PortConnector {
    public PortSettings settings;
    public Socket socket;

    public void connect(IpEndpoint endpoint) throws Exception {
        Socket s = new Socket();
        s.connect(new InetSocketAddress(endpoint.ip, endpoint.port), 3000);
        this.socket = s;
    }
}
