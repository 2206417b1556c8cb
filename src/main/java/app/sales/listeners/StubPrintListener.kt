package app.sales.listeners

import printing.PrintJob
import printing.PrintTaskEvents

/**
 * Print callback that ignores both start and end events.
 */
class StubPrintListener : PrintTaskEvents.TaskCallback() {
    override fun onError(t: PrintJob?) {
    }

    override fun onSuccess(t: PrintJob?) {
    }
}
