/*
 * A mutable print request: the connection is fixed at construction, and the text starts empty and
 * is set through a chaining setter.
 */
package printing;

import usb.UsbConnection;

/** One receipt to print: the printer's connection (null: the first USB printer found) and the marked-up text. */
public class PrintJob {

    public final UsbConnection connection;
    public String textToPrint = "";

    public PrintJob(UsbConnection connection) {
        this.connection = connection;
    }

    public PrintJob setTextToPrint(String text) {
        this.textToPrint = text;
        return this;
    }
}
