/*
 * Checks the typed font name against setup.availableFonts and, on a match, posts it to the server
 * with addFont. The reply goes to SaveResponseCallback in mode 1, which closes the dialog and
 * reports the outcome. Every other case, including a null font list, only shows "Not a Google Font
 * Family".
 */
package app.booking;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.SalesSetup.SalesetUp;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveFontClickListener implements View.OnClickListener {
    public final String sessionId;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SalesetUp setup;

    public SaveFontClickListener(SalesetUp setup, String str, androidx.appcompat.app.AlertDialog dialog) {
        this.setup = setup;
        this.sessionId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SalesetUp setup = this.setup;
        String obj = setup.searchEditText.getText().toString();
        if (setup.availableFonts != null) {
            // The input and each candidate are compared with all whitespace removed and
            // lowercased, so "Open Sans", "opensans" and "OPEN SANS" all reduce to the same key.
            String replaceAll = obj.replaceAll("\\s", "").toLowerCase();
            Iterator<String> it = setup.availableFonts.iterator();
            while (true) {
                if (it.hasNext()) {
                    String next = it.next();
                    // Matching is exact after normalization: the input has to equal a known font
                    // name, so "robotomono" does not match a font named "Roboto".
                    if (replaceAll.equals(next.replaceAll("\\s", "").toLowerCase())) {
                        String str = this.sessionId;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The text is read again and sent as typed, with spaces and case
                            // intact, not in the normalized form used for matching.
                            jsonObject.put("SessionFont", setup.searchEditText.getText().toString());
                            jsonObject.put("CreatedBy", setup.userId);
                            // SessionId goes in as the raw string here, while the color listeners
                            // parse it to an int.
                            jsonObject.put("SessionId", str);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        app.api.ApiHelpers.retailService(jsonObject).addFont(jsonObject.toString())
                                .enqueue(new SaveResponseCallback(setup, this.dialog, 1));
                        // This toast appears as soon as the request is queued, before the server
                        // answers. The first match ends the loop, so duplicates in availableFonts
                        // still send only one request.
                        Toast.makeText(setup, "Valid Google Font Family!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(setup, "Not a Google Font Family", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Toast.makeText(setup, "Not a Google Font Family", Toast.LENGTH_SHORT).show();
    }
}
