/*
 * Click handler for OfferCodeAddPage with two behaviours picked by mode. Mode 0 opens
 * OfferCodeMainActivity from the page. Any other mode hides the specific-products area and marks
 * the order option as the selected one. The page's views are lateinit-style fields, so each one is
 * checked before use.
 */
package app.events;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPageClickListener implements View.OnClickListener {
    public final int mode;
    public final OfferCodeAddPage page;

    public OfferPageClickListener(OfferCodeAddPage offerCodeAddPage, int mode) {
        this.mode = mode;
        this.page = offerCodeAddPage;
    }

    @Override
    public final void onClick(View view) {
        OfferCodeAddPage offerCodeAddPage = this.page;
        switch (this.mode) {
            case 0: {
                offerCodeAddPage.startActivity(new Intent(offerCodeAddPage, OfferCodeMainActivity.class));
                return;
            }
            default: {
                View specificProducts = offerCodeAddPage.specificProducts;
                if (specificProducts == null) {
                    // Throws UninitializedPropertyAccessException naming the field if the page has
                    // not assigned the view yet, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("specificProducts");
                    throw null;
                }
                // 8 is View.GONE, so the section also gives up its layout space.
                specificProducts.setVisibility(8);
                View orderTextView = offerCodeAddPage.OrderTxtView;
                if (orderTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OrderTxtView");
                    throw null;
                }
                orderTextView.setBackgroundResource(R.drawable.specific_option_selected_background);
                View specificTextView = offerCodeAddPage.SpecificTxtView;
                if (specificTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("SpecificTxtView");
                    throw null;
                }
                // Clears the highlight from the specific option so that only the order option
                // shows the selected background.
                specificTextView.setBackgroundResource(android.R.color.transparent);
                return;
            }
        }
    }
}
