/*
 * Opens a discount spinner on touch for one of two screens. Action 0 treats the target as
 * SalesOfferMainActivity and any other action as SalesScreenMobile. It then calls performClick on
 * that screen's spinner and returns true.
 */
package app.sales.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerTouchListener implements View.OnTouchListener {
    public final int action;
    /**
     * Stored as BaseActivity but cast per action, so pairing action 0 with anything but
     * SalesOfferMainActivity, or another action with anything but SalesScreenMobile, throws
     * ClassCastException on the first touch.
     */
    public final base.BaseActivity target;

    public SpinnerTouchListener(base.BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        base.BaseActivity target = this.target;
        switch (action) {
            case 0: {
                int i = SalesOfferMainActivity.defaultIndex;
                SalesOfferMainActivity offerActivity = (SalesOfferMainActivity) target;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                Spinner spinner = offerActivity.discountSpinnerdisc;
                if (spinner != null) {
                    // performClick runs the spinner's normal click path, and returning true
                    // consumes the event, so the spinner's own touch handling never sees it; each
                    // touch event delivered here, down or up, makes this call.
                    spinner.performClick();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("discountSpinnerdisc");
                throw null;
            }
            default: {
                int i = SalesScreenMobile.defaultIndex;
                SalesScreenMobile salesScreen = (SalesScreenMobile) target;
                Intrinsics.checkNotNullParameter(salesScreen, "this$0");
                Spinner spinner1 = salesScreen.discountSpinner;
                if (spinner1 != null) {
                    spinner1.performClick();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
                throw null;
            }
        }
    }

}
