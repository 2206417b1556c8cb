package printer;

/**
 * Stand-in for the Bluetooth receipt printer SDK's printer interface (the SDK is not served by any
 * registry): turns a print result code into a status text.
 */
public interface PrinterInterface<T> {
    String getStatusResult(int code);
}
