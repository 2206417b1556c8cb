/*
 * Print-task callback whose success and error hooks both do nothing.
 */
package app.sales.listeners

import printing.PrintJob
import printing.PrintTaskEvents

class IdlePrintListener : PrintTaskEvents.TaskCallback() {
    override fun onError(task: PrintJob?) {
    }

    override fun onSuccess(task: PrintJob?) {
    }
}
