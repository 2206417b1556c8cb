/*
 * Touch listener that dismisses its popup window on any touch event and returns true, so the event
 * counts as consumed; PopupMenuClickListener sets it on the menu's root layout.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.popupWindow.dismiss();
        return true;
    }
}
