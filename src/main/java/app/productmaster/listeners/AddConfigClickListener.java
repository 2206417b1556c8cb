/*
 * Handles the add-config button. It checks that the category text and the spinner text are
 * non-empty, builds a JSON object from the activity's selected ids, logo path and user, and posts
 * it with saveConfigMaster. ProductMasterAddCallback handles the reply asynchronously, so onClick
 * returns before the server answers.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONObject;

import app.dispatch.ServiceRegistrar;

public   final class AddConfigClickListener implements View.OnClickListener {
    public final ProductMasterAdd activity;
    public final TextInputEditText catgTypeText;
    public final MaterialSpinner listConfigSpinner;

    public AddConfigClickListener(
            final ProductMasterAdd activity
            , final TextInputEditText catgTypeText
            , final MaterialSpinner listConfigSpinner
    ) {
        this.activity = activity;
        this.catgTypeText = catgTypeText;
        this.listConfigSpinner = listConfigSpinner;
    }

    @Override
    public final void onClick(final View view) {
        var js = (JSONObject) null;
        var subCatNameLenght = ServiceRegistrar.textLength(catgTypeText);

        // A zero length stops here with a short toast (duration 0 is Toast.LENGTH_SHORT) and sends
        // nothing. The spinner text is checked only after this passes.
        if (subCatNameLenght == 0) {
            Toast.makeText(activity, "Please select the Category Name", 0).show();
        } else if (listConfigSpinner.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please enter the config Name", 0).show();
        } else {
            js = new JSONObject();
            try {
                // Values are read from the activity at click time. onePcQrFlag, sent as NumFId, is
                // the id that SpinnerSelectionListener stored for the last chosen spinner row.
                var o = js.put("TypeId", activity.subCatIdSelected);
                      o = js.put("ConfigName", catgTypeText.getText().toString());
                      o = js.put("AlphaNumFId", activity.appId);
                      o = js.put("SmallIcon", activity.prodLogoPath);
                      o = js.put("CreatedBy", activity.userId);
                      o = js.put("NumFId", activity.onePcQrFlag);
            } catch (Exception e) {
                String s1 = e.toString();
            }
            var call = ApiHelpers
                    .retailService(js)
                    .saveConfigMaster(js.toString());

            // ProductMasterAddCallback with position 0 handles the reply.
            var cb = new ProductMasterAddCallback(activity, 0);
            call.enqueue(cb);
        }

    }
}
