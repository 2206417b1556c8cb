package app.sales.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

/**
 * Use this on views that should ignore touch input while still being shown.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    // Consumes every touch so the view never handles it itself
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = SalesScreenMobile.defaultIndex;
        return true;
    }
}
