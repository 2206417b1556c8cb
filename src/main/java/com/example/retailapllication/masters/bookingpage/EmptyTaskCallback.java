/*
 * Print-task callback whose error and success handlers both ignore the job's outcome.
 */
package com.example.retailapllication.masters.bookingpage;

public final class EmptyTaskCallback extends printing.PrintTaskEvents.TaskCallback {
    @Override
    public final void onError(printing.PrintJob printJob) {
    }

    @Override
    public final void onSuccess(printing.PrintJob printJob) {
    }
}
