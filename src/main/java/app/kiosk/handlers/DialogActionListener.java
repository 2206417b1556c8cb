/*
 * Runs one of three dialog actions, chosen by the mode fixed at construction: show the
 * mobile-number dialog again, dismiss it, or leave for the kiosk home page.
 */
package app.kiosk.handlers;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.KioskSalesHomePageActivity;

/**
 * Handler for dialog actions in the kiosk.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int mode; // 0 for retry, 1 for dismiss, any other value for redirect
    public final CatogoryKiosk kiosk;

    public DialogActionListener(CatogoryKiosk kiosk, int mode) {
        this.kiosk = kiosk;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: // Retry
                kiosk.showMobileNumberDialog();
                break;

            case 1: // Dismiss
                kiosk.mobileNumberDialog.dismiss();
                break;

            default: // Redirect
                Intent i = new Intent(kiosk, KioskSalesHomePageActivity.class);
                kiosk.startActivity(i);
                // finish() takes this screen off the back stack, so pressing back on the home page
                // does not return to it.
                kiosk.finish();
                break;
        }
    }
}
