/*
 * An AsyncTask that picks a printer, prints one job and reports a PrintStatus. doInBackground
 * tries the job's own connection, then the USB lookup, then the first paired Bluetooth printer. It
 * prints with a cut and disconnects on every path after the printer is built. onPostExecute then
 * shows a toast for failures and calls onSuccess or onError on the main thread.
 */
package printing;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.connection.BluetoothConnection;
import app.connection.PrinterEndpoint;
import app.printer.ThermalPrinter;
import device.DeviceTypeHelper;

/**
 * Prints a job in the background, then tells the callback on the main thread. A job without a
 * connection goes to the first USB printer, else to the first paired Bluetooth printer.
 */
public class PrintTask extends AsyncTask<PrintJob, Integer, PrintTaskEvents.PrintStatus> {

    private final Context context;
    private final PrintTaskEvents.TaskCallback callback;

    public PrintTask(Context context, PrintTaskEvents.TaskCallback callback) {
        // The application context is kept when there is one, so the running task holds no
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    @Override
    protected PrintTaskEvents.PrintStatus doInBackground(PrintJob... jobs) {
        // Only the first job is printed, and any further jobs passed to execute are ignored.
        PrintJob job = jobs.length > 0 ? jobs[0] : null;
        if (job == null) {
            return new PrintTaskEvents.PrintStatus(null, PrintTaskEvents.PrintStatus.NO_PRINTER);
        }
        PrinterEndpoint connection = job.connection != null ? job.connection : DeviceTypeHelper.getUsbConnection(context);
        if (connection == null) {
            connection = BluetoothConnection.firstPairedPrinter();
        }
        if (connection == null) {
            return new PrintTaskEvents.PrintStatus(job, PrintTaskEvents.PrintStatus.NO_PRINTER);
        }
        ThermalPrinter printer = new ThermalPrinter(connection);
        try {
            printer.printFormattedTextAndCut(job.textToPrint);
            return new PrintTaskEvents.PrintStatus(job, PrintTaskEvents.PrintStatus.SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new PrintTaskEvents.PrintStatus(job, PrintTaskEvents.PrintStatus.PRINTER_ERROR);
        } finally {
            printer.disconnect();
        }
    }

    @Override
    protected void onPostExecute(PrintTaskEvents.PrintStatus status) {
        if (status.code == PrintTaskEvents.PrintStatus.SUCCESS) {
            if (callback != null) {
                callback.onSuccess(status.job);
            }
            return;
        }
        // NO_PRINTER gets its own text; any other non-success code gets the unreachable-printer
        // text.
        Toast.makeText(context, status.code == PrintTaskEvents.PrintStatus.NO_PRINTER
                ? "No printer found." : "Printing failed: the printer is not reachable.", Toast.LENGTH_LONG).show();
        // onError can receive a null job, which happens when execute was given no jobs.
        if (callback != null) {
            callback.onError(status.job);
        }
    }
}
