/*
 * Resets the product search by emptying the search field and the stored search text, showing the
 * search icon again and re-running both the adapter filter and filterProducts with an empty
 * string, so the full product list returns.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public ClearSearchClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Clears the product search and reapplies the empty filter.
        page.searchField.setText("");
        page.searchIcon.setVisibility(View.VISIBLE);
        page.searchText = "";
        if (page.productAdapter != null) {
            page.productAdapter.filter("");
            if (page.productAdapter.items.size() == 0 && !page.searchText.isEmpty()) {
                Toast.makeText(page, "No matching data found", Toast.LENGTH_SHORT).show();
            }
        }
        page.filterProducts(page.searchText);
    }
}
