/*
 * Sends the card background and font colors picked through ColorItemClickListener to the server in
 * one addColor request, along with the user, session and option ids. The reply and the dialog are
 * handed to MultiCallback.
 */
package app.booking;

import app.offers2.MultiCallback;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.retailapllication.SalesSetup.SalesetUp;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveColorsClickListener implements View.OnClickListener {
    public final int optionId;
    public final String sessionId;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ImageView backgroundPreview;
    public final ImageView fontPreview;
    public final SalesetUp setup;

    public SaveColorsClickListener(SalesetUp setup, int i, String str, androidx.appcompat.app.AlertDialog dialog, ImageView imageView, ImageView imageView2) {
        this.setup = setup;
        this.optionId = i;
        this.sessionId = str;
        this.dialog = dialog;
        this.backgroundPreview = imageView;
        this.fontPreview = imageView2;
    }

    @Override
    public final void onClick(View view) {
        SalesetUp setup = this.setup;
        // Both colors must be picked, and if either is missing nothing is sent. The toast names
        // the first preview without an image, checking background before font. If both previews
        // hold images, the click does nothing.
        if (setup.cardHexValue == null || setup.pendingTitle == null) {
            if (this.backgroundPreview.getDrawable() == null) {
                Toast.makeText(setup.getApplicationContext(), "Background image is empty", Toast.LENGTH_SHORT).show();
            } else if (this.fontPreview.getDrawable() == null) {
                Toast.makeText(setup.getApplicationContext(), "Background Font image is empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            int i = this.optionId;
            String str = this.sessionId;
            JSONObject jSONObject = new JSONObject();
            try {
                // FontColor carries the font color stored in pendingTitle, not a font name.
                jSONObject.put("BackgroundColor", setup.cardHexValue);
                jSONObject.put("FontColor", setup.pendingTitle);
                jSONObject.put("CreatedBy", setup.userId);
                // A non-numeric session id makes parseInt throw NumberFormatException. The
                // JSONException catch does not handle it, so no request is sent.
                jSONObject.put("SessionId", Integer.parseInt(str));
                jSONObject.put("OptionId", i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            app.api.ApiHelpers.retailService(jSONObject).addColor(jSONObject.toString())
                    .enqueue(new MultiCallback(18, setup, this.dialog));
        }
    }
}
