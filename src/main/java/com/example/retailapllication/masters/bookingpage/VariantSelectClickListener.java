/*
 * Click handler for the confirm button of a popup. It dismisses that popup, then asks the booking
 * page to show the variant dialog for the stored product and variant list, with an empty string as
 * the third argument. All four values are fixed at construction.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.List;

/**
 * Confirm button of the expired-stock warning shown before a product with several variants or
 * stock rows is added: closes the warning and opens the variant chooser, whose pick leads to the
 * stock rows (VariantPickClickListener).
 */
public final class VariantSelectClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    public final List<ProdVariantDetail> variants;
    public final ProductNewCardRes product;
    public final PopupWindow popup;

    public VariantSelectClickListener(MainBookingPageNew page, List<ProdVariantDetail> variants, ProductNewCardRes product, PopupWindow popup) {
        this.page = page;
        this.variants = variants;
        this.product = product;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the popup is gone before the next dialog opens over the page.
        popup.dismiss();
        page.showVariantDialog(product, variants, "");
    }
}
