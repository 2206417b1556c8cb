/*
 * Applies a picked customer suggestion. It finds the label's position in the activity's search
 * display list and copies that position from each parallel customer list into the activity's
 * fields. It then shows those values in the search field and the detail views. The search display
 * list and every parallel list must share one order and length. The searchBy text of the callback
 * decides which value the search field shows, and the text "null" in a value is shown as empty.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;

import compat.ResourceHelper;

public final class CustomerItemClickListener implements AdapterView.OnItemClickListener {

    public final CustomerSearchCallback callback;

    public final ArrayAdapter adapter;

    public CustomerItemClickListener(
            CustomerSearchCallback customerSearchCallback,
            ArrayAdapter adapter
    ) {
        this.callback = customerSearchCallback;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id)
    {
        // The selected label is matched with indexOf, so when two customers share a label the
        // first one always wins. A label absent from the list gives -1.
        CustomerSearchCallback customerCallback = this.callback;

        // Fetch the selected item from the adapter
        customerCallback.activity.selectedSearchText =
                (String) this.adapter.getItem(position);

        // Get index in the search display list
        int selectedIndex = customerCallback.activity.searchDisplayList
                .indexOf(customerCallback.activity.selectedSearchText);

        // Make the clear button visible
        customerCallback.activity.clearButton.setVisibility(View.VISIBLE);

        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager)
                customerCallback.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The clear button and keyboard hiding happen before the index check, so even an unmatched
        // pick shows the button and closes the keyboard.
        imm.hideSoftInputFromWindow(
                customerCallback.activity.searchInput.getWindowToken(),
                0
        );

        // Validate index
        if (selectedIndex == -1 ||
                selectedIndex >= customerCallback.activity.customerIdList.size()) {
            // Only customerIdList's size is checked, so every other parallel list must be at least
            // as long. An index of -1 or past the end leaves all fields and views unchanged.
            return;
        }

        // Store selected customer details
        customerCallback.activity.mobileNo =
                customerCallback.activity.mobileList.get(selectedIndex);

        customerCallback.activity.customerName =
                customerCallback.activity.nameList.get(selectedIndex);

        customerCallback.activity.customerId =
                customerCallback.activity.customerIdList.get(selectedIndex);

        customerCallback.activity.email =
                customerCallback.activity.emailList.get(selectedIndex);

        customerCallback.activity.address =
                customerCallback.activity.addressList.get(selectedIndex);

        customerCallback.activity.city =
                customerCallback.activity.cityList.get(selectedIndex);

        customerCallback.activity.remarks =
                customerCallback.activity.remarksList.get(selectedIndex);

        customerCallback.activity.referral =
                customerCallback.activity.referralList.get(selectedIndex);

        customerCallback.activity.notes =
                customerCallback.activity.notesList.get(selectedIndex);

        customerCallback.activity.tag =
                customerCallback.activity.tagList.get(selectedIndex);

        // Clear focus from search input
        customerCallback.activity.customerSearchView.clearFocus();

        // Update input text based on search type
        String cid = customerCallback.activity.customerId;
        // The checks use contains and run in order, so the first match decides. A searchBy of
        // "CustomerName" contains "Name" and takes the name branch.
        String searchType = customerCallback.searchBy;

        // The hint carries the same value in black, which shows once the text is emptied.
        if (searchType.contains("Mobile")) {
            customerCallback.activity.customerSearchView
                    .setText(customerCallback.activity.mobileNo);
            int black = ResourceHelper.getColor(customerCallback.activity, R.color.colorblack);
            customerCallback.activity.customerSearchView.setHintTextColor(black);
            customerCallback.activity.customerSearchView
                    .setHint(customerCallback.activity.mobileNo);
        }

        else if (searchType.contains("Name")) {
            customerCallback.activity.customerSearchView
                    .setText(customerCallback.activity.customerName);
            int black = ResourceHelper.getColor(customerCallback.activity, R.color.colorblack);
            customerCallback.activity.customerSearchView.setHintTextColor(black);
            customerCallback.activity.customerSearchView
                    .setHint(customerCallback.activity.customerName);
        }

        else if (searchType.contains("CustomerID")) {
            // The ID is split on '-' and its last segment shown, so "CUST-0042" shows "0042". An
            // ID made only of dashes, such as "--", splits into an empty array and the branch is
            // skipped.
            String[] parts =
                    customerCallback.activity.customerId.split("-");

            if (parts.length > 0) {
                String lastPart = parts[parts.length - 1];
                // This text is replaced by the ID segment set just below.
                customerCallback.activity.customerSearchView
                        .setText(customerCallback.activity.customerName);

                int black = ResourceHelper.getColor(customerCallback.activity, R.color.colorblack);
                customerCallback.activity.customerSearchView.setHintTextColor(black);

                customerCallback.activity.customerSearchView.setText(lastPart);
            }
        }

        // Update UI fields with selected customer details
        if (!customerCallback.activity.customerName.equals("null")) {
            // Name, email and mobile are compared by calling equals on the value itself, so they
            // must not be Java null. The text "null" becomes an empty view.
            customerCallback.activity.nameView
                    .setText(customerCallback.activity.customerName);
        } else {
            customerCallback.activity.nameView.setText("");
        }

        if (!customerCallback.activity.email.equals("null")) {
            customerCallback.activity.emailView
                    .setText(customerCallback.activity.email);
        } else {
            customerCallback.activity.emailView.setText("");
        }

        if (!customerCallback.activity.mobileNo.equals("null")) {
            customerCallback.activity.mobileView
                    .setText(customerCallback.activity.mobileNo);
        } else {
            customerCallback.activity.mobileView.setText("");
        }

        // Address
        if (customerCallback.activity.address != null) {
            customerCallback.activity.addressView
                    .setText(customerCallback.activity.address);
        } else {
            customerCallback.activity.addressView.setText("");
        }

        // City
        if (customerCallback.activity.city != null) {
            customerCallback.activity.cityView
                    .setText(customerCallback.activity.city);
        } else {
            customerCallback.activity.cityView.setText("");
        }

        // Remarks
        if ("null".equals(customerCallback.activity.remarks)) {
            customerCallback.activity.remarksView.setText("");
        } else {
            customerCallback.activity.remarksView
                    .setText(customerCallback.activity.remarks);
        }

        // Referral
        if ("null".equals(customerCallback.activity.referral)) {
            customerCallback.activity.referralView.setText("");
        } else {
            customerCallback.activity.referralView
                    .setText(customerCallback.activity.referral);
        }

        // Notes
        if ("null".equals(customerCallback.activity.notes)) {
            customerCallback.activity.notesView.setText("");
        } else {
            customerCallback.activity.notesView
                    .setText(customerCallback.activity.notes);
        }

        // Tag
        if ("null".equals(customerCallback.activity.tag)) {
            customerCallback.activity.tagView.setText("");
        } else {
            customerCallback.activity.tagView
                    .setText(customerCallback.activity.tag);
        }
    }
}
