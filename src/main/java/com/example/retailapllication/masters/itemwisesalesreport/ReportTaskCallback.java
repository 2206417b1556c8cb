/*
 * Supplies the print task with a completion callback whose error and success hooks both do
 * nothing.
 */
package com.example.retailapllication.masters.itemwisesalesreport;

import printing.PrintJob;
import printing.PrintTaskEvents;

public final class ReportTaskCallback extends PrintTaskEvents.TaskCallback {
    @Override
    public final void onError(PrintJob printer) {
    }

    @Override
    public final void onSuccess(PrintJob printer) {
    }
}
