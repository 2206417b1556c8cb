/*
 * Reacts to a tap on a held-order row by copying that order's ids and customer name into the
 * booking page that owns the adapter. It then locks the customer inputs to show that customer,
 * closes the held-orders dialog and requests the order's data from the retail service. All state
 * written here lives on the page, which is reached through the adapter's listener field and is
 * also handed to the enqueued callback.
 */
package app.adapter;

import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.HolderResponse;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

import app.api.RetailApiRetrofit;

import app.booking.handlers.BookingCallback;

import compat.ResourceHelper;

/**
 * Listener that loads a held order and its customer into the booking page
 */
public final class CustomerSelectClickListener implements View.OnClickListener {
    
    /**
     * The adapter's listener must be a MainBookingPageNew, because onClick casts it without a
     * check and any other listener throws ClassCastException.
     */
    public final OrderListAdapter owner;
    /**
     * The held order this row stands for, fixed when the listener is created.
     */
    public final HolderResponse holderResponse;
    
    public CustomerSelectClickListener(OrderListAdapter orderListAdapter, HolderResponse holderResponse) {
        this.owner = orderListAdapter;
        this.holderResponse = holderResponse;
    }
    
    @Override
    public final void onClick(View view) {
        HolderResponse holderResponse2 = this.holderResponse;
        // A null customer name becomes the sentinel "noname", which later selects the no-customer
        // branch; a non-null name is used in its string form.
        String str = holderResponse2.getCustSuppName() == null ? "noname" : holderResponse2.getCustSuppName().toString();
        holderResponse2.getExtraChargeDetails();
        final MainBookingPageNew bookingPage = (MainBookingPageNew) owner.listener;
        
        // Set basic customer order details
        bookingPage.selectedOrderId = holderResponse2.getOrderId().toString();
        // getOrderId and getSalesId must be non-null here, because toString is called on each
        // without a check.
        bookingPage.selectedSalesId = holderResponse2.getSalesId().toString();
        // The page starts from an empty order array before the held order's data is requested
        // below.
        bookingPage.orderJsonArray = new JSONArray();
        bookingPage.selectedCustomerId = holderResponse2.getCustSuppId();
        holderResponse2.getOrderId();
        bookingPage.selectedOrderId = holderResponse2.getOrderId().toString();
        bookingPage.selectedSalesId = holderResponse2.getSalesId().toString();
        bookingPage.selectedCustomerName = str;
        // Marks the page as working on a held order; the flag is set to "Y" again after the UI
        // update.
        bookingPage.heldOrderFlag = "Y";

        // Set UI based on customer name and availability
        int textColor = ResourceHelper.getColor(bookingPage, R.color.text_dark);
        // True when the name was null, through the sentinel set above.
        boolean isNoName = bookingPage.selectedCustomerName.equals("noname");
        ArrayList<String> featureList = bookingPage.featureList;
        
        // Each of the four branches disables the customer input, so the customer cannot be changed
        // from this screen. Each also shows the selected-customer layout and hides the entry
        // layout. Each sets customerSelectedFlag before passing it to updateCustomerSection, which
        // is why the flag is assigned first.
        if (isNoName) {
            int hintColor = ResourceHelper.getColor(bookingPage, R.color.color_tertiary);
            
            // With the AddCustomer feature the name field and its icon are used; without it the
            // search field, search button and search icon are used instead.
            if (featureList.contains("AddCustomer")) {
                bookingPage.customerNameField.setText("");
                // No customer: the field is emptied and shows a "Select Customer" hint in the
                // tertiary colour, and the flag becomes "N".
                bookingPage.customerNameField.setHint("Select Customer");
                bookingPage.customerNameField.setHintTextColor(hintColor);
                bookingPage.customerNameField.setFocusable(false);
                bookingPage.customerNameField.setEnabled(false);
                bookingPage.customerNameIcon.setFocusable(false);
                bookingPage.customerNameIcon.setEnabled(false);
                bookingPage.customerNameIcon.setColorFilter(textColor);
                bookingPage.customerSelectedLayout.setVisibility(View.VISIBLE);
                bookingPage.customerSelectedFlag = "N";
                bookingPage.updateCustomerSection(bookingPage.customerSection, bookingPage.customerSelectedFlag, bookingPage.customerSectionData);
                bookingPage.customerEntryLayout.setVisibility(View.GONE);
                bookingPage.setVisible(true);
            } else {
                bookingPage.customerSearchField.setText("");
                bookingPage.customerSearchField.setHint("Select Customer");
                bookingPage.customerSearchField.setHintTextColor(hintColor);
                bookingPage.customerSearchField.setFocusable(false);
                bookingPage.customerSearchField.setEnabled(false);
                bookingPage.customerSearchButton.setFocusable(false);
                bookingPage.customerSearchButton.setEnabled(false);
                bookingPage.customerSearchIcon.setColorFilter(textColor);
                bookingPage.customerSelectedLayout.setVisibility(View.VISIBLE);
                bookingPage.customerSelectedFlag = "N";
                bookingPage.customerEntryLayout.setVisibility(View.GONE);
                bookingPage.updateCustomerSection(bookingPage.customerSection, bookingPage.customerSelectedFlag, bookingPage.customerSectionData);
                bookingPage.setVisible(true);
            }
        } else {
            if (featureList.contains("AddCustomer")) {
                // Named customer: the name is shown in dark text and the flag becomes "Y".
                bookingPage.customerNameField.setText(bookingPage.selectedCustomerName);
                Objects.toString(bookingPage.customerNameField);
                bookingPage.customerNameField.setFocusable(false);
                bookingPage.customerNameField.setEnabled(false);
                bookingPage.customerNameIcon.setFocusable(false);
                bookingPage.customerNameIcon.setEnabled(false);
                bookingPage.customerNameField.setTextColor(textColor);
                bookingPage.customerNameIcon.setColorFilter(textColor);
                bookingPage.customerSelectedLayout.setVisibility(View.VISIBLE);
                bookingPage.setVisible(true);
                bookingPage.customerSelectedFlag = "Y";
                bookingPage.customerEntryLayout.setVisibility(View.GONE);
                bookingPage.updateCustomerSection(bookingPage.customerSection, bookingPage.customerSelectedFlag, bookingPage.customerSectionData);
            } else {
                bookingPage.customerSelectedLayout.setVisibility(View.VISIBLE);
                bookingPage.customerSearchField.setText(bookingPage.selectedCustomerName);
                Objects.toString(bookingPage.customerNameField);
                bookingPage.customerSearchField.setFocusable(false);
                bookingPage.customerSearchField.setEnabled(false);
                bookingPage.customerSearchButton.setFocusable(false);
                bookingPage.customerSearchButton.setEnabled(false);
                bookingPage.customerSearchField.setTextColor(textColor);
                bookingPage.customerSearchIcon.setColorFilter(textColor);
                bookingPage.customerSelectedFlag = "Y";
                bookingPage.updateCustomerSection(bookingPage.customerSection, bookingPage.customerSelectedFlag, bookingPage.customerSectionData);
                bookingPage.customerSelectedLayout.setVisibility(View.VISIBLE);
                bookingPage.customerEntryLayout.setVisibility(View.GONE);
                bookingPage.setVisible(true);
            }
        }
        
        bookingPage.heldOrderFlag = "Y";
        // Closes the held-orders dialog; the request below then runs asynchronously.
        bookingPage.heldOrdersDialog.dismiss();
        
        // Open order API call
        String orderId = bookingPage.selectedOrderId;
        RetailApiRetrofit.getInstance();
        // The call is enqueued, so the response arrives later on a BookingCallback, which is given
        // the page and the number 10.
        RetailApiRetrofit.createService().getReoderData(bookingPage.companyId, bookingPage.branchId, bookingPage.appId, "A", orderId).enqueue(new BookingCallback(bookingPage, 10));
    }
}
