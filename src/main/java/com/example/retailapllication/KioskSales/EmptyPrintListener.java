package com.example.retailapllication.KioskSales;

import print.AsyncPrintTask;
import print.PrintJob;

/**
 * Print callback that intentionally does nothing when a print job starts or finishes.
 */
public final class EmptyPrintListener extends AsyncPrintTask.TaskCallback {
    @Override
    public final void onStart(PrintJob job) {
    }

    @Override
    public final void onFinish(PrintJob job) {
    }

}
