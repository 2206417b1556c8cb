/*
 * Handles a pick from the customer suggestion list. It records the chosen name on the booking
 * screen, then finds that name's position in the screen's name list and reads the id, detail and
 * extra from the parallel lists at the same position. The detail is then shown in a field as both
 * text and hint.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class CustomerItemClickListener implements AdapterView.OnItemClickListener {
        public final MainBookingPageNew booking;
        public final ArrayAdapter<String> adapter;

        public CustomerItemClickListener(MainBookingPageNew booking, ArrayAdapter<String> adapter) {
            this.booking = booking;
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            booking.selectedCustomerName = adapter.getItem(position);

            // The lookup is by name, so with duplicate names indexOf gives the first match and
            // that customer's data is taken; an unknown name gives -1, which updates the name but
            // leaves id, detail and extra unchanged.
            int selectedIndex = booking.customerNames.indexOf(adapter.getItem(position));
            // The size check covers only the id list, so the detail and extra lists must be at
            // least as long for the same index to be read.
            if (selectedIndex != -1 && selectedIndex < booking.customerIds.size()) {
                booking.selectedCustomerId = booking.customerIds.get(selectedIndex);
                booking.selectedCustomerDetail = booking.customerDetails.get(selectedIndex);
                booking.selectedCustomerExtra = booking.customerExtras.get(selectedIndex);
                // A null detail, the text "null" or an empty string all show as a blank field and
                // hint.
                if (booking.selectedCustomerDetail != null && !booking.selectedCustomerDetail.equalsIgnoreCase("null") && !booking.selectedCustomerDetail.equalsIgnoreCase("")) {
                    booking.customerDetailField.setText(booking.selectedCustomerDetail);
                    booking.customerDetailField.setHint(booking.selectedCustomerDetail);
                } else {
                    booking.customerDetailField.setText("");
                    booking.customerDetailField.setHint("");
                }
                booking.customerDetailField.clearFocus();
                booking.customerDetailField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
