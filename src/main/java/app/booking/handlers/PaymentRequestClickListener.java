package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirm click listener for the balance pay-later popup. Posts
 * the debit transaction and feeds the response through
 * {@link DialogResponseCallback} so the host dialog can react
 * once the request resolves.
 */
public final class PaymentRequestClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    public final AlertDialog dialog;

    public PaymentRequestClickListener(MainBookingPageNew page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    /**
     * Leaves the dialog open; its dismissal is up to the callback.
     */
    @Override
    public void onClick(View v) {

        MainBookingPageNew hostActivity = page;

        com.google.android.material.textfield.TextInputEditText debitInput = page.debitAmountInput;

        JSONObject body = new JSONObject();
        try {

            Date currentDate = new Date();
            // The date follows the device clock, e.g. "2024-03-05" for year-month-day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String currentDateString = dateFormat.format(currentDate);

            body.put("CompId", page.compId);
            body.put("BranchId", page.branchId);
            body.put("PaymentType",page.balancePaymentType);
            body.put("Type", page.transactionType);

            body.put("AppId", page.appId);
            body.put("CustId",page.custId);
            body.put("CreatedBy", page.createdBy);
            body.put("Date", currentDateString );
            // An empty or non-numeric input makes parseDouble throw NumberFormatException, which
            // ends the click with no request sent.
            body.put("Debit", Double.parseDouble(debitInput.getText()+""));

        } catch (NumberFormatException e) {
            return;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Code 3 tells the shared callback which request this response belongs to.
        app.api.ApiHelpers.retailService(body).addCreditCustomer(body.toString())
                .enqueue(new DialogResponseCallback(hostActivity, dialog, 3));
    }
}
