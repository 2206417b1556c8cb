package printerscan;

/** Stand-in for the Bluetooth receipt printer SDK's device scan: the printers it reports. */
public class DeviceScanner {
    /** A printer found by a scan: its name and, for a network printer, its IP, port and MAC. */
    public static class Device {
        public String name;
        public String ip;
        public int port;
        public String mac;
    }
}
