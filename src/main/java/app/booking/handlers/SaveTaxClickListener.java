/*
 * Reads the effective date, tax name and percentage from the booking page's tax form. It builds a
 * JSON tax record that also carries the page's app, company and creator ids, and posts it with
 * createTax, passing the reply to a DialogResponseCallback.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import org.json.JSONObject;

import app.serial.PayloadDispatcher;
import app.serial.ResultHandler;

/**
 * Checks the tax form and sends a request to save it. The dialog closes once the request is sent.
 */
public final class SaveTaxClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SaveTaxClickListener(MainBookingPageNew page2, androidx.appcompat.app.AlertDialog dialog2) {
        this.page = page2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew pageliked = this.page;

        // Checks run in the order date, tax name, percentage, and only the first empty one shows a
        // toast; the reference field is not checked and may be sent empty.
        if (PayloadDispatcher.isTextEmpty(pageliked.effectiveDateInput)) {
            Toast.makeText(pageliked, "please enter the Effective Date", 0).show();
        } else if (ResultHandler.isSpinnerEmpty(pageliked.taxNameSpinner)) {
            Toast.makeText(pageliked, "Please select the Tax Name ", 0).show();
        } else if (PayloadDispatcher.isTextEmpty(pageliked.taxPercentageInput)) {
            Toast.makeText(pageliked, "Please enter the Tax Percentage ", 0).show();
        } else {
            EditText effectiveDate = pageliked.effectiveDateInput;
            EditText taxPercentage = pageliked.taxPercentageInput;
            EditText reference = pageliked.referenceInput;

            JSONObject jsonObject = new JSONObject();
            try {
                // selectedTaxName is set by SpinnerItemSelectListener, so it holds the last name
                // chosen in the tax spinner.
                jsonObject.put("TaxName", pageliked.selectedTaxName);
                jsonObject.put("TaxPercentage", taxPercentage.getText().toString());
                jsonObject.put("EffectiveFrom", effectiveDate.getText().toString());
                jsonObject.put("Reference", reference.getText().toString());
                jsonObject.put("AppId", pageliked.appId);
                jsonObject.put("CompId", pageliked.compId);
                jsonObject.put("CreatedBy", pageliked.createdBy);
            } catch (Exception e) {
                e.toString();
            }
            // The percentage and date go as the raw field text, with no number or date parsing
            // here.
            app.api.ApiHelpers.retailService(jsonObject).createTax(jsonObject.toString())
                    .enqueue(new DialogResponseCallback(pageliked, this.dialog, 1));
            // Only a sent request closes the dialog; a failed check leaves it open to correct the input.
            this.dialog.dismiss();
        }
    }
}
