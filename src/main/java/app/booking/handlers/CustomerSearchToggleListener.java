/*
 * Moves the customer section from its search panel into the search-customer layout. It hides the
 * add-customer panel, the add buttons and the search panel, shows the customer form, list and
 * results panel, and retitles the header. It also empties the eight add-customer inputs, while the
 * search field keeps its text. As with the add toggle, the add-customer views are read from the
 * booking screen's fields at click time.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class CustomerSearchToggleListener implements View.OnClickListener {
        public final LinearLayout searchPanel, customerForm, customerList;
        public final TextView titleView;
        public final LinearLayout addPanel, resultsPanel;
        public final MainBookingPageNew booking;

        public CustomerSearchToggleListener(LinearLayout searchPanel,
                                     LinearLayout customerForm,
                                     LinearLayout customerList,
                                     LinearLayout addPanel,
                                     LinearLayout resultsPanel,
                                     TextView titleView,
                                     MainBookingPageNew booking) {
            this.booking = booking;
            this.searchPanel = searchPanel;
            this.customerForm = customerForm;
            this.customerList = customerList;
            this.titleView = titleView;
            this.addPanel = addPanel;
            this.resultsPanel = resultsPanel;
        }

        @Override
        public void onClick(View v) {
            // Acts only while the search panel is visible; once this click hides it, further
            // clicks are ignored until other code shows it again.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                booking.addCustomerPanel.setVisibility(View.GONE);
                customerForm.setVisibility(View.VISIBLE);
                customerList.setVisibility(View.VISIBLE);
                booking.addCustomerButtons.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                titleView.setText("Search Customer");
                addPanel.setVisibility(View.GONE);
                resultsPanel.setVisibility(View.VISIBLE);
                // Discards anything typed into the add-customer form so it is not carried into the
                // search layout.
                booking.customerNameInput.setText("");
                booking.mobileInput.setText("");
                booking.emailInput.setText("");
                booking.addressInput.setText("");
                booking.cityInput.setText("");
                booking.stateInput.setText("");
                booking.pincodeInput.setText("");
                booking.notesInput.setText("");
            }
        }
    }
