package printerscan;

/** Stand-in for the Bluetooth receipt printer SDK's device scan: the printers it reports. */
public class DeviceScanner {
    /** A printer found by a scan. */
    public static class Device {
        public String name;
    }
}
