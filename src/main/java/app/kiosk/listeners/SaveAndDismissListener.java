/*
 * Sets the activity's colorMode to "S" and then closes the dialog it was built with.
 */
package app.kiosk.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/**
 * Holds the dialog passed in, so a click dismisses that instance, the one
 * ImagePickerDialogListener creates.
 */
public final class SaveAndDismissListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;
    public final AlertDialog dialog;

    public SaveAndDismissListener(Kiosk_MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        a.colorMode = "S";
        dialog.dismiss();
    }
}
