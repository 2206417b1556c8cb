/*
 * Print-task callback whose error and success handlers do nothing, so print results are not acted
 * on.
 */
package com.example.retailapllication.masters.datewisesalesreport;

import printing.PrintJob;
import printing.PrintTaskEvents;

public final class UsbPermissionTaskCallback extends PrintTaskEvents.TaskCallback {

    @Override
    public final void onError(PrintJob job) {
    }

    @Override
    public final void onSuccess(PrintJob job) {
    }
}
