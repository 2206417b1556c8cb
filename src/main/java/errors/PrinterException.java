/*
 * A checked exception, so print callers must catch or declare it.
 */
package errors;

/** A receipt print failed: the text could not be encoded or sent to the printer. */
public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
