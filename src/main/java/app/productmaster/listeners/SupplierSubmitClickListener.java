/*
 * Posts a config entry without checking the input. The body holds the typed name, the owner's
 * selected brand id as TypeId and the brand spinner selection as NumFId, plus the owner's app id,
 * logo path and user id, and it is sent through saveConfigMaster with a ProductResponseCallback of
 * kind 4.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public final class SupplierSubmitClickListener implements View.OnClickListener {
    public final TextInputEditText configNameInput;
    public final ProductMasterAdd owner;

    public SupplierSubmitClickListener(ProductMasterAdd productMasterAdd, TextInputEditText textInputEditText) {
        this.owner = productMasterAdd;
        this.configNameInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        // Unlike ConfigSubmitClickListener, an empty name is not rejected and is sent as an empty
        // string.
        ProductMasterAdd productMasterAdd = this.owner;
        TextInputEditText textInputEditText = this.configNameInput;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("TypeId", productMasterAdd.brandIdSelected);
            jSONObject.put("ConfigName", textInputEditText.getText().toString());
            jSONObject.put("AlphaNumFId", productMasterAdd.appId);
            jSONObject.put("SmallIcon", productMasterAdd.prodLogoPath);
            jSONObject.put("CreatedBy", productMasterAdd.userId);
            // spinnerSelection holds the id last set by ProductMasterSubCatSpinnerListener, or its
            // earlier value if no brand was chosen.
            jSONObject.put("NumFId", productMasterAdd.spinnerSelection);
        } catch (Exception e) {
            e.toString();
        }
        app.api.ApiHelpers.retailService(jSONObject).saveConfigMaster(jSONObject.toString())
                .enqueue(new ProductResponseCallback(productMasterAdd, 4));
    }
}
