package printer;

import printerport.PrinterPort;

/**
 * Stand-in for the Bluetooth receipt printer SDK's printer: prints through the port it is given.
 * Result code 1 is success; any other code is a failure.
 */
public class Printer implements PrinterInterface<Object> {
    public PrinterPort<?> port;

    /** Opens the port with the given connection settings; throws when it cannot be opened. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void connect(Object config) throws Exception {
        ((PrinterPort) port).connect(config);
    }

    @Override
    public String getStatusResult(int code) {
        return code == 1 ? "Print success" : "Printer not connected (" + code + ")";
    }
}
