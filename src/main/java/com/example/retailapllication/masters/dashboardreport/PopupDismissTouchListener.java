/*
 * Touch listener that closes its PopupWindow on an outside touch and consumes that event; every
 * other touch returns false and is handled normally.
 */
package com.example.retailapllication.masters.dashboardreport;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindow window;
    public PopupDismissTouchListener(PopupWindow window) { this.window = window; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            window.dismiss();
            return true;
        }
        return false;
    }
}
