package device;

/** A printer reached over the network (SocketClient). */
public class NetworkDevice extends Device {
}
