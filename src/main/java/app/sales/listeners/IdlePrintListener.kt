package app.sales.listeners

import printing.PrintJob
import printing.PrintTaskEvents

/**
 * Print callback that ignores both start and end events.
 */
class IdlePrintListener : PrintTaskEvents.TaskCallback() {
    override fun onTaskStart(task: PrintJob?) {
    }

    override fun onTaskEnd(task: PrintJob?) {
    }
}
