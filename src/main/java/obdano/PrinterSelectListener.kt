/*
 * Declared as a fun interface, so a Kotlin lambda can serve as the listener.
 */
package obdano

/** Told which Wi-Fi printer of the printer preference list was tapped. */
fun interface PrinterSelectListener {
    fun onPrinterSelected(printer: PrinterInfo)
}
