/*
 * Builds and shows an alert dialog titled with the Message string and the given text. Its only
 * button, Cancel, has no listener and just closes the dialog. Because it is a Runnable, it can be
 * posted to the main thread, where dialogs have to be shown.
 */
package app.booking.handlers;

import android.app.AlertDialog;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Shows a single-button "Message" dialog with the provided text.
 */
public final class MessageDialogTask implements Runnable {

    public final MainBookingPageNew activity;
    public final String message;

    public MessageDialogTask(MainBookingPageNew activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.Message);
        dialog.setMessage(message);
        dialog.setNegativeButton(R.string.Cancel, null);
        dialog.show();
    }
}
