/*
 * Runnable posted to a Handler to close a PopupWindow later; it does nothing when the window is
 * null or no longer showing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.widget.PopupWindow;

public final class DismissPopupRunnable implements Runnable {
    public final PopupWindow window;

    public DismissPopupRunnable(PopupWindow window) {
        this.window = window;
    }


    @Override
    public final void run() {
        PopupWindow window = this.window;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
