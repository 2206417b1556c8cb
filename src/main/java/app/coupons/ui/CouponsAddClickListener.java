/*
 * Handles clicks on the coupon-add screen, with one listener class serving two buttons chosen by
 * the mode fixed at construction. Mode 0 opens CouponsOfferMainPage, and any other mode switches
 * the screen's option state by hiding the specific-products layout and swapping backgrounds
 * between two labels. The listener keeps no state of its own and reads the page's view fields at
 * click time, so those fields must be assigned before a click in a non-zero mode.
 */
package app.coupons.ui;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsAddClickListener implements View.OnClickListener {
    public final int mode;
    public final CouponsAddPage page;

    public CouponsAddClickListener(CouponsAddPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        CouponsAddPage page = this.page;
        // Only 0 is a distinct case, so every other value, such as 1, takes the default branch.
        switch (mode) {
            case 0: {
                int defaultIndex = CouponsAddPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Starts the main offers page on top of the add page, which is not finished here.
                page.startActivity(new Intent(page, CouponsOfferMainPage.class));
                return;
            }
            default: {
                int defaultIndex = CouponsAddPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Each view field is checked just before it is used, so a null later field throws
                // only after the earlier steps have run. For example, a null orderTypeLabel leaves
                // specificProductsLayout already hidden.
                View specificProductsLayout = page.specificProductsLayout;
                if (specificProductsLayout != null) {
                    // 8 is View.GONE, so the layout gives up its space as well as being hidden.
                    specificProductsLayout.setVisibility(8);
                    View orderTypeLabel = page.orderTypeLabel;
                    if (orderTypeLabel != null) {
                        orderTypeLabel.setBackgroundResource(R.drawable.specific_option_selected_background);
                        View specificLabel = page.specificLabel;
                        if (specificLabel != null) {
                            specificLabel.setBackgroundResource(android.R.color.transparent);
                            return;
                        } else {
                            // This raises Kotlin's uninitialized-property exception, so the throw
                            // null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("SpecificTxtView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("OrderTxtView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("specificProducts");
                    throw null;
                }
            }
        }
    }
}
