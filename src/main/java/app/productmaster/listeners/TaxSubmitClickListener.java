/*
 * Checks the add-tax dialog in the order effective date, tax name spinner text, tax percentage,
 * and shows a toast for the first missing one. It then posts the owner's selected tax id, the
 * typed percentage, the date and the optional reference, together with the app, company and user
 * ids. The call is enqueued with a MultiCallback that receives code 13, the owner and the dialog,
 * so the reply handling has the dialog available.
 */
package app.productmaster.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONObject;

import app.offers2.MultiCallback;
import app.util.ViewInflater;

public final class TaxSubmitClickListener implements View.OnClickListener {
    public final TextInputEditText effectiveDateInput;
    public final MaterialSpinner taxNameSpinner;
    public final TextInputEditText taxPercentageInput;
    public final TextInputEditText referenceInput;

    public final AlertDialog dialog;

    public final ProductMasterAdd owner;

    /**
     * The inputs arrive as date, spinner, percentage, reference and then the dialog; the three
     * text fields share one type, so the order alone decides which is which.
     */
    public TaxSubmitClickListener(ProductMasterAdd productMasterAdd, TextInputEditText textInputEditText, MaterialSpinner materialSpinner, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, AlertDialog alertDialog) {
        this.owner = productMasterAdd;
        this.effectiveDateInput = textInputEditText;
        this.taxNameSpinner = materialSpinner;
        this.taxPercentageInput = textInputEditText2;
        this.referenceInput = textInputEditText3;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        if (ViewInflater.textLength(this.effectiveDateInput) == 0) {
            Toast.makeText(this.owner, "please enter the Effective Date", 0).show();
        } else if (this.taxNameSpinner.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please select the Tax Name ", 0).show();
        } else if (ViewInflater.textLength(this.taxPercentageInput) == 0) {
            Toast.makeText(this.owner, "Please enter the Tax Percentage ", 0).show();
        } else {
            ProductMasterAdd productMasterAdd = this.owner;
            TextInputEditText textInputEditText = this.taxPercentageInput;
            TextInputEditText textInputEditText2 = this.effectiveDateInput;
            TextInputEditText textInputEditText3 = this.referenceInput;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("TaxName", productMasterAdd.selectedTaxText);
                jSONObject.put("TaxPercentage", textInputEditText.getText().toString());
                jSONObject.put("EffectiveFrom", textInputEditText2.getText().toString());
                // The reference is not checked, so it is sent as an empty string when left blank.
                jSONObject.put("Reference", textInputEditText3.getText().toString());
                jSONObject.put("AppId", productMasterAdd.appId);
                jSONObject.put("CompId", productMasterAdd.compId);
                jSONObject.put("CreatedBy", productMasterAdd.userId);
            } catch (Exception e) {
                e.toString();
            }
            // No progress dialog is shown here, and the dialog is passed to the callback instead
            // of being closed on the click.
            app.api.ApiHelpers.retailService(jSONObject).addTax(jSONObject.toString())
                    .enqueue(new MultiCallback(13, productMasterAdd, this.dialog));
        }
    }
}
