/*
 * Closes the color dialog and puts back the tab backgrounds, gray on the alternate tab and
 * transparent on the other, the same steps ColorDialogCancelListener takes; no stored color
 * changes.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;

import compat.ResourceHelper;

/** Closes the color-picker dialog and restores tab backgrounds. */
public final class DismissDialogListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public DismissDialogListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        a.colorDialog.dismiss();
        // These two backgrounds are the resting state the dialog's tabs return to.
        a.colorTabAltLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
        a.colorTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent));
    }
}
