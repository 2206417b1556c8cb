/*
 * Handles the create-customer button. It checks the mobile field, copies the customer form into a
 * JSON request, sends the request through the retail service and marks the page's customer section
 * as saved. The reply goes to a CustomerFormCallback that gets the name and mobile views.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import org.json.JSONObject;

import app.ledger.ui.CustomerFormCallback;
import com.google.android.material.textfield.TextInputEditText;

/** Validates the mobile number and sends the customer details to the server. */
public final class CreateCustomerClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public CreateCustomerClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // An empty field gets its own message, and any other length but ten, such as a nine-digit
        // entry, gets the ten-digit message. Only the length is checked.
        if (page.mobileInput.getText().toString().length() == 0) {
            Toast.makeText(page, "Please enter Mobile Number", 0).show();
        } else if (page.mobileInput.length() != 10) {
            Toast.makeText(page, "Mobile Number should be in 10 digits", 0).show();
        } else {
            EditText mobileView = page.mobileInput;
            TextInputEditText nameView = page.customerNameInput;
            TextInputEditText emailView = page.emailInput;
            TextInputEditText gstView = page.gstinInput;
            TextInputEditText addressView = page.addressInput;
            TextInputEditText zipView = page.zipInput;
            TextInputEditText cityView = page.cityInput;
            TextInputEditText districtView = page.districtInput;
            TextInputEditText stateView = page.stateInput;
            // Keys are the server's field names, and each value is read as a string from its view
            // at click time.
            JSONObject params = new JSONObject();
            try {
                // Both branches send the same fields, except that a customer status of exactly
                // "DataFound" adds UserId. Address2 is always sent empty.
                if (page.customerStatus.equals("DataFound")) {
                    params.put("CompId", page.compId);
                    params.put("BranchId", page.branchId);
                    params.put("CustName", nameView.getText().toString());
                    params.put("CustGSTIN", gstView.getText().toString());
                    params.put("CustEmail", emailView.getText().toString());
                    params.put("CustMobile", mobileView.getText().toString());
                    params.put("CreatedBy", page.userId);
                    params.put("Address1", addressView.getText().toString());
                    params.put("Address2", "");
                    params.put("Zip", zipView.getText().toString());
                    params.put("City", cityView.getText().toString());
                    params.put("Dist", districtView.getText().toString());
                    params.put("State", stateView.getText().toString());
                    params.put("AppId", page.appId);
                    params.put("UserId", page.userId);
                } else {
                    params.put("CompId", page.compId);
                    params.put("BranchId", page.branchId);
                    params.put("CustName", nameView.getText().toString());
                    params.put("CustGSTIN", gstView.getText().toString());
                    params.put("CustEmail", emailView.getText().toString());
                    params.put("CustMobile", mobileView.getText().toString());
                    params.put("CreatedBy", page.userId);
                    params.put("Address1", addressView.getText().toString());
                    params.put("Address2", "");
                    params.put("Zip", zipView.getText().toString());
                    params.put("City", cityView.getText().toString());
                    params.put("Dist", districtView.getText().toString());
                    params.put("State", stateView.getText().toString());
                    params.put("AppId", page.appId);
                }
            } catch (Exception e) {
                e.toString();
            }
            // The call is queued, so the lines below run before any response arrives.
            app.api.ApiHelpers.retailService(params).addCustomerWithDetails(params.toString())
                    .enqueue(new CustomerFormCallback(page, nameView, mobileView, 4));
            // The saved flag and the section refresh with mode "Y" happen as soon as the request
            // is queued, whatever the server later answers.
            page.customerSaved = "Y";
            page.refreshCustomerSection(page.customerSection, "Y", page.customerSectionMode);
        }
    }
}
