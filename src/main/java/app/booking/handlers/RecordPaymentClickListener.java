/*
 * Records a received payment for the page's customer when the amount dialog's button is tapped. It
 * rejects an empty amount or a pending UPI choice, then builds a JSON request with the amount as
 * Debit, zero Credit and today's date, and queues it. A DialogResponseCallback holding the page's
 * amount dialog handles the reply.
 */
package app.booking.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.textfield.TextInputEditText;

public final class RecordPaymentClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public RecordPaymentClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        String upiPending = page.upiPending;
        if (TextUtils.isEmpty(page.amountInput.getText())) {
            page.amountInput.setError("Please enter a value of 1 or greater");
            Toast.makeText(page, "Please enter a value of 1 or greater", 0).show();
        } else if (page.upiPending.equals("Y")) {
            Toast.makeText(page, "Please select the UPI option and mode", 0).show();
        } else {
            TextInputEditText receivedAmount = page.amountInput;
            AlertDialog dialog = page.amountDialog;
            JSONObject params = new JSONObject();
            try {
                params.put("CompId", page.compId);
                params.put("BranchId", page.branchId);
                params.put("PaymentType", page.paymentType);
                params.put("Type", page.entryType);
                // Debit is first put as the raw text and replaced below by the parsed number, so
                // "250.50" is sent as 250.5.
                params.put("Debit", receivedAmount.getText());
                params.put("Credit", 0);
                params.put("AppId", page.appId);
                params.put("CustId", page.custId);
                params.put("CreatedBy", page.userId);
                Date afterChecking = new Date();
                // The date is the device's current day, written as year, month and day joined by
                // hyphens, with US locale digits.
                params.put("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(afterChecking));
                // A non-numeric amount throws NumberFormatException, which is reported to the user
                // and stops the request.
                params.put("Debit", Double.parseDouble("" + receivedAmount.getText()));
            } catch (NumberFormatException e) {
                page.amountInput.setError("Please enter a value of 1 or greater");
                Toast.makeText(page, "Please enter a value of 1 or greater", 0).show();
                return;
            } catch (JSONException e) {
                // A JSON error here is raised unchecked instead of being shown to the user.
                throw new RuntimeException(e);
            }
            app.api.ApiHelpers.retailService(params).addCreditCustomer(params.toString())
                    .enqueue(new DialogResponseCallback(page, dialog, 2));
        }
    }
}
