/*
 * Dismisses the popup whenever the attached view receives a touch event, and consumes that event
 * by returning true so the view does not handle it.
 */
package app.booking.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final int variant;
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(PopupWindow popupWindow, int variant) {
        this.variant = variant;
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every variant dismisses the popup on touch
        popupWindow.dismiss();
        return true;
    }

}
