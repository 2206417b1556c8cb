/*
 * Applies a product chosen in a popup to the booking page, then closes that popup. The page is
 * first prepared through its static helper, then given the product, the candidate list and the
 * search text captured when the listener was built.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

/**
 * Listener for confirming a product selection from a popup.
 */
public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;
    public final ProductNewCardRes product;
    public final List products;
    public final String searchText;
    public final PopupWindow popup;

    public ConfirmSelectionClickListener(MainBookingPageNew activity, ProductNewCardRes product,
            List products, String searchText, PopupWindow popup) {
        this.activity = activity;
        this.product = product;
        this.products = products;
        this.searchText = searchText;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew.prepareProductSelection(activity);
        activity.applyProductSelection(product, products, searchText);
        // A null popup or one already closed is tolerated, so the same listener works when no
        // popup is involved.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
