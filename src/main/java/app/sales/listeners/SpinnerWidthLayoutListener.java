/*
 * Keeps a discount spinner's drop-down as wide as the spinner: action 0 works on
 * SalesOfferMainActivity's spinner, and any other action on SalesScreenMobile's. The width is read
 * inside a global layout callback, when it reflects the current layout.
 */
package app.sales.listeners;

import android.view.ViewTreeObserver;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    /**
     * Cast by action in the same way as in SpinnerTouchListener, so a mismatched screen throws
     * ClassCastException when layout fires.
     */
    public final base.BaseActivity target;

    public SpinnerWidthLayoutListener(base.BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        base.BaseActivity target = this.target;
        switch (action) {
            case 0: {
                int i = SalesOfferMainActivity.defaultIndex;
                SalesOfferMainActivity offerActivity = (SalesOfferMainActivity) target;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                Spinner spinner = offerActivity.discountSpinnerdisc;
                if (spinner != null) {
                    // e.g. a spinner laid out 600 px wide gets a 600 px drop-down; because this
                    // runs on every global layout pass while registered, a later resize is picked
                    // up too.
                    spinner.setDropDownWidth(spinner.getWidth());
                    return;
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
                    spinner1.setDropDownWidth(spinner1.getWidth());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
                throw null;
            }
        }
    }
}
