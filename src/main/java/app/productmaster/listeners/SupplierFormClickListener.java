/*
 * Checks the add-supplier form and posts it. Supplier name, address and zip are required, in that
 * order, and each missing one stops the click with its own toast; city, district and state are
 * sent as typed, even when empty. The body also carries the owner's user, app, company and branch
 * ids, and the addSupplier call is enqueued asynchronously with a ProductResponseCallback of kind
 * 4.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import app.util.ViewInflater;

public final class SupplierFormClickListener implements View.OnClickListener {

    public final TextInputEditText address;
    public final TextInputEditText city;
    public final TextInputEditText district;
    public final TextInputEditText supplierName;
    public final TextInputEditText state;
    public final ProductMasterAdd owner;
    public final TextInputEditText zip;

    /**
     * After the owner, the arguments arrive in the order name, address, zip, city, district,
     * state; all six share one type, so callers must keep this order or the fields are silently
     * swapped.
     */
    public SupplierFormClickListener(ProductMasterAdd productMasterAdd, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6) {
        this.owner = productMasterAdd;
        this.supplierName = textInputEditText;
        this.address = textInputEditText2;
        this.zip = textInputEditText3;
        this.city = textInputEditText4;
        this.district = textInputEditText5;
        this.state = textInputEditText6;
    }

    @Override
    public final void onClick(View view) {
        // Only the first failing check is reported, so with both name and zip empty the user sees
        // only the name message.
        if (ViewInflater.textLength(this.supplierName) == 0) {
            Toast.makeText(this.owner, "please enter the supplier Name", 0).show();
        } else if (ViewInflater.textLength(this.address) == 0) {
            Toast.makeText(this.owner, "Please enter the Address ", 0).show();
        } else if (ViewInflater.textLength(this.zip) == 0) {
            Toast.makeText(this.owner, "Please enter the zipcode ", 0).show();
        } else {
            ProductMasterAdd productMasterAdd = this.owner;
            TextInputEditText textInputEditText = this.supplierName;
            TextInputEditText textInputEditText2 = this.address;
            TextInputEditText textInputEditText3 = this.zip;
            TextInputEditText textInputEditText4 = this.city;
            TextInputEditText textInputEditText5 = this.district;
            TextInputEditText textInputEditText6 = this.state;
            JSONObject jSONObject = new JSONObject();
            // A failing put is swallowed, and the request goes out with the keys added so far.
            try {
                jSONObject.put("SuppName", textInputEditText.getText().toString());
                jSONObject.put("Address1", textInputEditText2.getText().toString());
                jSONObject.put("Zip", textInputEditText3.getText().toString());
                jSONObject.put("City", textInputEditText4.getText().toString());
                jSONObject.put("Dist", textInputEditText5.getText().toString());
                jSONObject.put("State", textInputEditText6.getText().toString());
                // The owner's ids are read at the moment of the click, so they must already be
                // loaded before the form is submitted.
                jSONObject.put("CreatedBy", productMasterAdd.userId);
                jSONObject.put("AppId", productMasterAdd.appId);
                jSONObject.put("CompId", productMasterAdd.compId);
                jSONObject.put("BranchId", productMasterAdd.branchId);
            } catch (Exception e) {
                e.toString();
            }
            // retailService is given the JSON object itself, while addSupplier gets its string
            // form; no progress dialog is shown before this call, and enqueue returns at once.
            app.api.ApiHelpers.retailService(jSONObject).addSupplier(jSONObject.toString())
                    .enqueue(new ProductResponseCallback(productMasterAdd, 4));
        }
    }
}
