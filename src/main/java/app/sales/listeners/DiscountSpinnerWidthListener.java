/*
 * Makes the discount spinner's dropdown as wide as the spinner itself, reading the width in a
 * global layout callback after the spinner has been measured.
 */
package app.sales.listeners;

import android.view.ViewTreeObserver;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountSpinnerWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SalesScreenMobile activity;

    public DiscountSpinnerWidthListener(SalesScreenMobile activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Spinner spinner = activity.discountSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner");
            spinner = null;
        }

        // Runs on every global layout pass, so the dropdown width keeps following the spinner if
        // it is resized.
        spinner.setDropDownWidth(spinner.getWidth());
    }
}
