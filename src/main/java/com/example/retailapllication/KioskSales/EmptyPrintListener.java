/*
 * Print callback whose error and success handlers both do nothing, so a print job's outcome is
 * ignored.
 */
package com.example.retailapllication.KioskSales;

import printing.PrintTaskEvents;
import printing.PrintJob;

public final class EmptyPrintListener extends PrintTaskEvents.TaskCallback {
    @Override
    public final void onError(PrintJob job) {
    }

    @Override
    public final void onSuccess(PrintJob job) {
    }

}
