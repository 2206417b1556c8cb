/*
 * Receipt-print callback that ignores both outcomes: success and error do nothing.
 */
package app.printing2;

import printing.PrintJob;
import printing.PrintTaskEvents;

public final class NoOpPrinterListener extends PrintTaskEvents.TaskCallback {
    @Override
    public final void onError(PrintJob job) {
    }

    @Override
    public final void onSuccess(PrintJob job) {
    }
}
