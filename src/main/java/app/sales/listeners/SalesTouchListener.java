/*
 * Serves two unrelated targets, chosen by mode. In mode 0 the target is a SalesScreenMobile, and
 * any touch opens its discount spinner. In other modes it is a SearchTextWatcher, and a finger
 * lifted over the right-hand icon of its actvTable field clears the field and resets its hint. The
 * target is cast to the type for its mode without a check, so it must match the mode.
 */
package app.sales.listeners;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import app.dinein.SearchTextWatcher;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class SalesTouchListener implements View.OnTouchListener {
    private final int mode;
    private final Object target;

    public SalesTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean _result;
        Drawable drawable;
        Object _this$0 = this.target;
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter((SalesScreenMobile) _this$0, "this$0");
        Spinner spinner = ((SalesScreenMobile) _this$0).discountSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner");
            spinner = null;
        }
        // Runs for every event of a gesture, and returning true consumes each one, so the view's
        // own touch handling never runs.
        spinner.performClick();
        _result = true;
        break;
            default:
        SearchTextWatcher this$0 = ((SearchTextWatcher)_this$0);
        // Action 1 is ACTION_UP, so the field is cleared only when the finger lifts.
        if (event.getAction() == 1) {
            // Index 2 of the compound drawables is the end (right) icon.
            drawable = this$0.master.actvTable.getCompoundDrawables()[2];
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // Touch on the end drawable clears the field
                if ((int) event.getX() >= v.getWidth() - bounds.width()) {
                    this$0.master.actvTable.setText("");
                    this$0.master.actvTable.setHint("");
                    this$0.master.actvTable.setHint("Mobile Number*");
                    _result = true;
                }else {
                    _result = false;
                }
            }else {
                _result = false;
            }
        }else {
            _result = false;
        }
        break;
        }
        return _result;
    }
}
