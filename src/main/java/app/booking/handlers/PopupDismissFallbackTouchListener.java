/*
 * Dismisses the given popup on any touch on the view this listener is attached to, and returns
 * true to consume the event, so the view's own touch handling does not run.
 */
package app.booking.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissFallbackTouchListener implements View.OnTouchListener {
        public final int variant;
        public final PopupWindow popupWindow;

        public PopupDismissFallbackTouchListener(PopupWindow popupWindow, int variant) {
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
