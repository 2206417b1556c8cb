/*
 * Callback interface a screen implements to receive printer outcomes: notSupported for a feature
 * the screen does not offer, and onPrinterResult with the SDK's status code and the printer that
 * produced it.
 */
package app.printer

/**
 * What a screen answers when the result listener asks it for a feature it does not offer
 * (SalesScreenMobile answers by throwing).
 */
interface PrintResultListener {
    fun notSupported()

    /** The print result of the printer SDK: 1 is success, any other code a failure status. */
    fun onPrinterResult(printerInterface: printer.PrinterInterface<*>, iPrinterResponse: Int)
}
