/*
 * Moves the customer section of the booking screen from its search state into an add-customer
 * form. It hides the customer form, the list and the search panel, shows the add-customer panel,
 * fields, buttons and results panel, retitles the header, and empties the search field and the
 * eight customer inputs. The layouts and title are passed in when the listener is built, but the
 * add-customer views and inputs are read from the booking screen's public fields at click time, so
 * those must be assigned before the first click.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class AddCustomerToggleListener implements View.OnClickListener {
        public final LinearLayout searchPanel, customerForm, customerList, resultsPanel;
        public final TextView titleView;
        public final LinearLayout addPanel;
        public final MainBookingPageNew booking;

        public AddCustomerToggleListener(LinearLayout searchPanel,
                                  LinearLayout customerForm,
                                  LinearLayout customerList,
                                  LinearLayout resultsPanel,
                                  LinearLayout addPanel,
                                  TextView titleView,
                                  MainBookingPageNew booking) {
            this.booking = booking;
            this.searchPanel = searchPanel;
            this.customerForm = customerForm;
            this.customerList = customerList;
            this.resultsPanel = resultsPanel;
            this.titleView = titleView;
            this.addPanel = addPanel;
        }

        @Override
        public void onClick(View v) {
            // The switch runs only while the search panel is visible; this click hides it, so
            // later clicks do nothing until other code shows the panel again.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                booking.addCustomerPanel.setVisibility(View.VISIBLE);
                booking.addCustomerFields.setVisibility(View.VISIBLE);
                customerForm.setVisibility(View.GONE);
                customerList.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                booking.addCustomerButtons.setVisibility(View.VISIBLE);
                resultsPanel.setVisibility(View.VISIBLE);
                titleView.setText("Add Customer");
                addPanel.setVisibility(View.GONE);
                booking.customerSearchField.setText("");
                booking.customerSearchField.setText("");
                // Every input is emptied so the add form opens blank instead of carrying over text
                // from an earlier entry.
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
