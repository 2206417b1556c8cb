/*
 * Adds the chosen product card to the booking page when it is tapped, then closes the popup
 * showing it. The page's static prepareCart step runs before addProduct. The product, item list
 * and label captured at construction are passed to addProduct unchanged.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

/**
 * Click listener that adds a product to the booking page and closes the popup.
 */
public final class ProductCardClickListener implements View.OnClickListener {
    public final MainBookingPageNew bookingPage;
    public final ProductNewCardRes product;
    /**
     * Raw list handed to addProduct as given; this class never reads or changes it.
     */
    public final List items;
    public final String label;
    public final PopupWindow popup;

    public ProductCardClickListener(MainBookingPageNew activity, ProductNewCardRes selectedProduct, 
                                    List allItems, String displayLabel, PopupWindow popupWindow) {
        this.bookingPage = activity;
        this.product = selectedProduct;
        this.items = allItems;
        this.label = displayLabel;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        MainBookingPageNew activity = this.bookingPage;
        // prepareCart is called on the page before the product is added, so whatever it sets up is
        // in place for addProduct.
        MainBookingPageNew.prepareCart(activity);
        activity.addProduct(this.product, this.items, this.label);
        PopupWindow popupRef = this.popup;
        // A null popup, or one already closed, is skipped, so the listener also works when no
        // popup is used.
        if (popupRef != null && popupRef.isShowing()) {
            popupRef.dismiss();
        }
    }
}
