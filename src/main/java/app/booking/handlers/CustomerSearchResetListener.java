/*
 * Switches the booking search to customer ID when its option is tapped. It resets the search field
 * to 50-character text entry with a customer hint, hides the customer form and details, clears the
 * name, tells the page the new search type and restyles the three option views. Only the tapped
 * view is left looking selected.
 */
package app.booking.handlers;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import compat.ResourceHelper;

/** Switches the booking search to customer ID and highlights the matching option. */
public final class CustomerSearchResetListener implements View.OnClickListener {

    public final TextView activeOption;
    public final LinearLayout detailsPanel;
    public final MainBookingPageNew page;
    public final TextView firstOption;
    public final TextView secondOption;

    public CustomerSearchResetListener(MainBookingPageNew page, LinearLayout detailsPanel, TextView firstOption,
            TextView secondOption, TextView activeOption) {
        this.page = page;
        this.detailsPanel = detailsPanel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.activeOption = activeOption;
    }

    @Override
    public final void onClick(View view) {
        // The new array replaces every filter set before, so a length limit from another search
        // mode does not carry over.
        page.searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        MainBookingPageNew page2 = page;
        page2.searchType = "CustomerID";
        page2.searchInput.setText("");
        page.searchInput.setHint("");
        page.searchInput.setHint("Select Customer");
        page.customerFormLayout.setVisibility(View.GONE);
        detailsPanel.setVisibility(View.GONE);
        page.customerNameInput.getText().clear();
        page.searchInput.setInputType(1);
        // searchType is set above, before this call, so the call receives the new value.
        page.onSearchTypeSelected(page.searchType);
        firstOption.setBackgroundResource(R.drawable.search_option_background);
        secondOption.setBackgroundResource(R.drawable.search_option_background);
        activeOption.setBackgroundResource(R.drawable.search_option_selected_background);
        // -1 is opaque white as a packed ARGB color.
        activeOption.setTextColor(-1);
        firstOption.setTextColor(ResourceHelper.getColor(page, R.color.background));
        secondOption.setTextColor(ResourceHelper.getColor(page, R.color.background));
    }
}
