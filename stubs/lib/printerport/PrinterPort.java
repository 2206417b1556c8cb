package printerport;

/**
 * Stand-in for the Bluetooth receipt printer SDK's port: a connection to a printer, made from a
 * configuration of type T.
 */
public abstract class PrinterPort<T> {
    public T config;

    public abstract void connect(T config) throws Exception;
}
