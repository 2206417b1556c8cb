/*
 * Mutable holder; CodeTextCommand casts printerState to PrinterState to reach its printer.
 */
package core;

/** A line of formatted receipt text: printerState is the printer.PrinterState it is printed with. */
public class AutoCompleteListener {
    public Object printerState;
}
