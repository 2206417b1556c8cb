/*
 * Handles clicks on the promo code add page in one of two ways, fixed by the mode given at
 * construction. Mode 0 opens the promo code main screen from the page. Any other mode switches the
 * product scope to the order option: it hides the specific-products layout, gives the order label
 * the selected background and clears the specific label's background. The listener keeps only the
 * page and the mode, and every view it touches is fetched from the page at click time.
 */
package app.promocode.ui;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromoClickListener implements View.OnClickListener {
    public final int mode;
    public final PromoCodeAddPage page;

    @Override
    public final void onClick(View view) {
        PromoCodeAddPage promoCodeAddPage;
        // Only 0 navigates; every other int, negative values included, takes the selection branch.
        switch (mode) {
            case 0:
                promoCodeAddPage = this.page;
                promoCodeAddPage.startActivity(new Intent(promoCodeAddPage, PromoCodeMainActivity.class));
                break;
            default:
                promoCodeAddPage = this.page;
                View specificProducts = promoCodeAddPage.getSpecificProductsLayout();
                // A null view throws UninitializedPropertyAccessException naming the property, so
                // the throw null after it is never reached.
                if (specificProducts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specificProducts");
                    throw null;
                }
                // 8 is View.GONE, so the specific-products layout is removed from layout rather
                // than just hidden.
                specificProducts.setVisibility(8);
                View orderView = promoCodeAddPage.getOrderTextView();
                if (orderView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OrderTxtView");
                    throw null;
                }
                orderView.setBackgroundResource(R.drawable.specific_option_selected_background);
                View specificView = promoCodeAddPage.getSpecificTextView();
                if (specificView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("SpecificTxtView");
                    throw null;
                }
                // The order label and the specific label are styled as a pair, so this clears any
                // selected look left on the specific label.
                specificView.setBackgroundResource(android.R.color.transparent);
                break;
        }
    }

    public PromoClickListener(PromoCodeAddPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }
}
