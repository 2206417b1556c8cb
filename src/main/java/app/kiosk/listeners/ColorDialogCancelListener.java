/*
 * Closes the color dialog and resets the two tab backgrounds, gray for the alternate tab and
 * transparent for the other, without touching any stored color.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;

import compat.ResourceHelper;

/** Closes the color-picker dialog without saving and restores tab backgrounds. */
public final class ColorDialogCancelListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public ColorDialogCancelListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        // Unlike ColorSelectConfirmListener, no colors are checked or copied here, so earlier
        // choices stay as they were.
        a.colorDialog.dismiss();
        a.colorTabAltLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
        a.colorTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent));
    }
}
