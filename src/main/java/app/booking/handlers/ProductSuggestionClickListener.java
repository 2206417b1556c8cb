/*
 * Records which product a user picked from the name suggestions. The clicked label is looked up in
 * items, and the entry at the same index in the parallel values list becomes the page's
 * selectedProductDetail. The flag is then set to "Y", which the add-charge handler requires.
 */
package app.booking.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.printing2.ReceiptBuilder;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

public final class ProductSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final MainBookingPageNew page;
    public final ArrayAdapter adapter;
    public final List items;
    public final List values;

    public ProductSuggestionClickListener(MainBookingPageNew page, ArrayAdapter adapter, List items, List values) {
        this.page = page;
        this.adapter = adapter;
        this.items = items;
        this.values = values;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = (String) adapter.getItem(position);
        // indexOf returns the first match, so duplicate labels always resolve to the first
        // matching value.
        int index = items.indexOf(selected);

        ((InputMethodManager) page.getSystemService("input_method"))
                .hideSoftInputFromWindow(page.productNameField.getWindowToken(), 0);

        // With no match, or a values list shorter than items, the previous selection and flag are
        // left unchanged.
        if (index != -1 && index < values.size()) {
            page.selectedProductDetail = (String) values.get(index);
            ReceiptBuilder.clearError(page.productNameLayout);
            page.productSelectedFlag = "Y";
        }
    }
}
