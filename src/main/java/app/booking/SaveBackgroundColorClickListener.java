/*
 * Sends the billing background color chosen through BackgroundColorItemClickListener to the server
 * with addColor, together with setup.userId, the session id and the option id. The reply goes to
 * SaveResponseCallback in mode 0, which closes the dialog and reloads the color options.
 */
package app.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.retailapllication.SalesSetup.SalesetUp;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveBackgroundColorClickListener implements View.OnClickListener {
    public final int optionId;
    public final String sessionId;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ImageView iv;
    public final SalesetUp setup;

    public SaveBackgroundColorClickListener(SalesetUp setup, int i, String str, androidx.appcompat.app.AlertDialog dialog, ImageView imageView) {
        this.setup = setup;
        this.optionId = i;
        this.sessionId = str;
        this.dialog = dialog;
        this.iv = imageView;
    }

    @Override
    public final void onClick(View view) {
        SalesetUp setup = this.setup;
        // Without a picked color nothing is sent. A toast appears only when the preview also has
        // no image; otherwise the click is silently ignored.
        if (setup.billingHexValue == null) {
            if (this.iv.getDrawable() == null) {
                Toast.makeText(setup.getApplicationContext(), "Background image is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        int i = this.optionId;
        String str = this.sessionId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BackgroundColor", setup.billingHexValue);
            jsonObject.put("FontColor", setup.defaultFontName);
            jsonObject.put("CreatedBy", setup.userId);
            // parseInt throws NumberFormatException for a non-numeric session id such as "abc".
            // The catch takes only JSONException, so that error leaves onClick and nothing is
            // sent.
            jsonObject.put("SessionId", Integer.parseInt(str));
            jsonObject.put("OptionId", i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        app.api.ApiHelpers.retailService(jsonObject).addColor(jsonObject.toString())
                .enqueue(new SaveResponseCallback(setup, this.dialog, 0));
    }
}
