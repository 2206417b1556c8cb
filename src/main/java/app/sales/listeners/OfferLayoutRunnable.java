/*
 * Adjusts two offer-screen widgets from their laid-out sizes. Action 0 moves the discount
 * spinner's list below the spinner, and any other action turns the week row's horizontal scroll
 * bar on or off. Both branches read getHeight or getWidth, which stay 0 until the views have been
 * laid out, so running earlier gives a 0 offset or a disabled bar.
 */
package app.sales.listeners;

import android.view.View;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OfferLayoutRunnable implements Runnable {
    /**
     * 0 picks the spinner branch; every other value picks the scroll-bar branch.
     */
    public final int action;
    public final SalesOfferMainActivity activity;

    public OfferLayoutRunnable(SalesOfferMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SalesOfferMainActivity offerActivity = activity;
        switch (action) {
            case 0: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                Spinner spinner = offerActivity.discountSpinnerdisc;
                if (spinner != null) {
                    // The vertical offset equals the spinner's own height, e.g. 48 px tall gives a
                    // 48 px offset, so the list opens below the spinner instead of over it.
                    spinner.setDropDownVerticalOffset(spinner.getHeight());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("discountSpinnerdisc");
                throw null;
            }
            default: {
                int i2 = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                View view = offerActivity.horizontalScroll2;
                if (view != null) {
                    View container = offerActivity.weekcontainerLayout;
                    if (container != null) {
                        int containerWidth = container.getWidth();
                        View scroll = offerActivity.horizontalScroll2;
                        if (scroll != null) {
                            // Show the scroll bar only when the week row is wider than its scroller
                            view.setHorizontalScrollBarEnabled(containerWidth > scroll.getWidth());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("horizontalScrollView1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("weekcontainerLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("horizontalScrollView1");
                throw null;
            }
        }
    }
}
