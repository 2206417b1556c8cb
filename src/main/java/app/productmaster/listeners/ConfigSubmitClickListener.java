/*
 * Checks that a config name was typed, then builds a JSON body from that name and the owner's
 * selected type id, app id, logo path and user id. It shows the progress dialog and enqueues an
 * asynchronous addConfigMaster call, whose reply goes to a ProductResponseCallback of kind 0.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import app.api.RetailApiRetrofit;
import app.printing2.NetworkUtils;
import app.util.ViewInflater;

/**
 * The click posts a new config under the product category type (ProductMasterAdd.selectedTypeId).
 */
public final class ConfigSubmitClickListener implements View.OnClickListener {
    public final TextInputEditText configNameInput;
    public final ProductMasterAdd owner;

    public ConfigSubmitClickListener(ProductMasterAdd productMasterAdd, TextInputEditText textInputEditText) {
        this.owner = productMasterAdd;
        this.configNameInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        // An empty name stops here with a short toast, and nothing is sent.
        if (ViewInflater.textLength(this.configNameInput) == 0) {
            Toast.makeText(this.owner, "Please enter the config Name", 0).show();
        } else {
            ImageView categoryImage = this.owner.categoryPopupImage;
            ProductMasterAdd productMasterAdd = this.owner;
            TextInputEditText textInputEditText = this.configNameInput;
            JSONObject jSONObject = new JSONObject();
            // A failing put is swallowed, so the request is still sent with whatever keys were
            // added before the failure.
            try {
                jSONObject.put("TypeId", productMasterAdd.selectedTypeId);
                jSONObject.put("ConfigName", textInputEditText.getText().toString());
                jSONObject.put("AlphaNumFId", productMasterAdd.appId);
                // SmallIcon takes prodLogoPath as it stands at the moment of the click.
                jSONObject.put("SmallIcon", productMasterAdd.prodLogoPath);
                jSONObject.put("CreatedBy", productMasterAdd.userId);
            } catch (Exception e) {
                e.toString();
            }
            jSONObject.toString();
            // The progress dialog is shown before the call is enqueued, so it is visible for the
            // whole time the request is pending.
            NetworkUtils.showProgress(productMasterAdd);
            // getInstance is called only for its effect and its result is unused; createService is
            // then called statically.
            RetailApiRetrofit.getInstance();
            // enqueue returns at once, and the reply arrives later on the callback.
            RetailApiRetrofit.createService().addConfigMaster(jSONObject.toString()).enqueue(new ProductResponseCallback(productMasterAdd, 0));
        }
    }
}
