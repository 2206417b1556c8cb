/*
 * Removes one product from the booking page's selection when its card's remove row is clicked. It
 * then refreshes the cart, totals and selection indicator, and replaces the selection list's
 * adapter with one built from the products that remain.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.ResourceHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.LinkedHashMap;

public final class RemoveProductClickListener implements View.OnClickListener {
    public final ProductNewCardRes product;

    public final ProductCardAdapter o;


    public RemoveProductClickListener(ProductCardAdapter og, ProductNewCardRes item) {
        this.o = og;
        product = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's host must be a MainBookingPageNew, or this cast throws.
        MainBookingPageNew outer = (MainBookingPageNew) o.host;
        // 1. remove the product from the selection
        LinkedHashMap<ProductNewCardRes, Integer> m = outer.selectedProducts;
        m.remove(product);
        // the selection is the bill's cart: its rows and totals follow
        outer.refreshCartList();
        outer.updateTotals();
        outer.refreshSelection();

        // An empty selection hides the badge and greys the icon; otherwise the badge shows and the
        // icon turns red.
        if (m.isEmpty()) {
            // show "empty" state
            outer.refreshSelection();
            outer.selectionBadge.setVisibility(View.GONE);
            int gray = ResourceHelper.getColor(outer, R.color.text_gray);
            outer.selectionIcon.setColorFilter(gray);
        }


        else {
            // show "non‑empty" state
            outer.refreshSelection();
            outer.selectionBadge.setVisibility(View.VISIBLE);
            int red = ResourceHelper.getColor(outer, R.color.red);
            outer.selectionIcon.setColorFilter(red);
        }
        // 2. rebuild the adapter that feeds the outer’s RecyclerView
        RecyclerView rv = outer.selectedRecycler;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));

        // The new adapter takes its items from the remaining selection and keeps the full product
        // list for filtering; the page's own reference is switched to it as well.
        ProductCardAdapter fresh = new ProductCardAdapter(
                outer, m, outer, outer.productList);

        outer.productCardAdapter = fresh;
        rv.setAdapter(fresh);
    }
}
