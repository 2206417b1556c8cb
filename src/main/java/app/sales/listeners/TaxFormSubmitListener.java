/*
 * Handles clicks in a tax dialog on SalesScreenMobile, chosen by mode: mode 0 opens
 * DashboardScreenMobile and closes the dialog, and any other mode submits a new tax. A submission
 * checks, in order, that the effective date, the tax name and the tax percentage are filled in.
 * The first empty one shows a toast and leaves the dialog open. When all three are present, it
 * builds a JSON body from them, the reference field and the activity's ids, sends it through
 * retailService's addTax with a ChangeCallback, and closes the dialog without waiting for the
 * reply.
 */
package app.sales.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.ChangeCallback;
import app.util.ViewInflater;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import retrofit2.Callback;

public final class TaxFormSubmitListener implements View.OnClickListener {

    private final SalesScreenMobile activity;
    /**
     * 0 goes to the dashboard; every other value submits the form.
     */
    private final int mode;
    private final AlertDialog alertDialog;

    public TaxFormSubmitListener(SalesScreenMobile activity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog $alertDialog = this.alertDialog;
        SalesScreenMobile _thiS$0 = this.activity;
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(_thiS$0, "this$0");
        Intrinsics.checkNotNullParameter($alertDialog, "$alertDialog");
        _thiS$0.startActivity(new Intent(_thiS$0, DashboardScreenMobile.class));
        $alertDialog.dismiss();
        break;
            default:
        TextInputEditText editText = _thiS$0.lorveNoEffectiveDate;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lorveNoEffectiveDate");
            editText = null;
        }

        // The checks stop at the first empty field, so one click shows at most one toast.
        if (ViewInflater.textLength(editText) == 0) {
            Toast.makeText(_thiS$0, "please enter the Effective Date", 0).show();
        }else {
            TextView textView = _thiS$0.taxnamespin;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxnamespin");
                textView = null;
            }
            // The tax name is read from the text the selector shows, and empty text means nothing
            // has been picked.
            if (textView.getText().toString().length() == 0) {
                Toast.makeText(_thiS$0, "Please select the Tax Name ", 0).show();
            } else {
                TextInputEditText editText2 = _thiS$0.taxRateInput;
                if (editText2 == null) {
                    // Only the message of the thrown exception uses this string; the field read is
                    // taxRateInput.
                    Intrinsics.throwUninitializedPropertyAccessException("addTaxPercentage");
                    editText2 = null;
                }
                if (ViewInflater.textLength(editText2) == 0) {
                    Toast.makeText(_thiS$0, "Please enter the Tax Percentage ", 0).show();
                } else {
                    TextInputEditText editText3 = _thiS$0.lorveNoEffectiveDate;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lorveNoEffectiveDate");
                        editText3 = null;
                    }
                    TextInputEditText textInputEditText = editText3;

                    TextView textView2 = _thiS$0.taxnamespin;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxnamespin");
                        textView2 = null;
                    }
                    TextView taxSpinner = textView2;

                    TextInputEditText editText4 = _thiS$0.taxRateInput;
                    if (editText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addTaxPercentage");
                        editText4 = null;
                    }
                    TextInputEditText textInputEditText4 = editText4;

                    TextInputEditText editText5 = _thiS$0.taxAmountInput;
                    if (editText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ReferenceNo");
                        editText5 = null;
                    }
                    TextInputEditText textInputEditText5 = editText5;

                    // The keys here form the request body. TaxName comes from valueB4, not from
                    // the shown text. Percentage, date and reference go as strings, and the three
                    // ids go as ints.
                    JSONObject taxjsonObject = new JSONObject();
                    try {
                        taxjsonObject.put("TaxName", _thiS$0.valueB4);
                        taxjsonObject.put("TaxPercentage", String.valueOf(textInputEditText4.getText()));
                        taxjsonObject.put("EffectiveFrom", String.valueOf(textInputEditText.getText()));
                        taxjsonObject.put("Reference", String.valueOf(textInputEditText5.getText()));
                        Integer num = _thiS$0.appId;
                        // checkNotNull throws when appId is null. The catch below swallows that,
                        // leaving the body with only the fields put before it.
                        Intrinsics.checkNotNull(num);
                        taxjsonObject.put("AppId", num.intValue());
                        Integer num2 = _thiS$0.compId;
                        Intrinsics.checkNotNull(num2);
                        taxjsonObject.put("CompId", num2.intValue());
                        Integer num3 = _thiS$0.userId;
                        Intrinsics.checkNotNull(num3);
                        taxjsonObject.put("CreatedBy", num3.intValue());
                    } catch (Exception e) {
                        e.toString();
                    }
                    String tax = taxjsonObject.toString();

                    // The JSON object goes to retailService and its string form to addTax. The
                    // call runs asynchronously, and the reply is handled by a ChangeCallback built
                    // with 20, the activity and the dialog.
                    app.api.ApiHelpers.retailService(taxjsonObject).addTax(tax)
                            .enqueue((Callback) new ChangeCallback(20, _thiS$0, $alertDialog));
                    // The dialog closes as soon as the request is queued, before any reply
                    // arrives.
                    $alertDialog.dismiss();
                }
            }
        }
        break;

        }
    }
}
