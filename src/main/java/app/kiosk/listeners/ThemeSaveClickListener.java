/*
 * Saves the kiosk template chosen on Kiosk_MainActivity when the save button is tapped. It reads
 * the activity's text inputs into its fields and checks that five page selections are nonzero. It
 * then builds a JSON payload from the activity's ids, colours, theme settings, component list and
 * offer fields. When uploadedImages is empty it sends an add request answered by CategoryCallback;
 * otherwise it sends an update request answered by ApiCallback. Each request is queued
 * asynchronously, so onClick returns before any reply arrives.
 */
package app.kiosk.listeners;

import android.view.View;
import android.widget.Toast;

import app.retail.callback.ApiCallback;
import app.dispatch.CategoryCallback;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import app.api.ApiHelpers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThemeSaveClickListener implements View.OnClickListener {

    public final Kiosk_MainActivity activity;

    public ThemeSaveClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Kiosk_MainActivity activity = this.activity;
        activity.themeDropdown.getText().toString();
        activity.fontDropdown.getText().toString();
        activity.layoutDropdown.getText().toString();
        activity.cardDropdown.getText().toString();
        activity.orderDropdown.getText().toString();
        // These five inputs are copied into activity fields first, so the emptiness checks for the
        // offer value further down test the text as it was at the tap.
        activity.fontName = activity.fontInput.getText().toString();
        activity.subtitleText = activity.subtitleInput.getText().toString();
        activity.headerText = activity.headerInput.getText().toString();
        activity.percentValue = activity.percentInput.getText().toString();
        activity.footerText = activity.amountInput.getText().toString();


        // The selections are checked in this order, and only the first one still at 0 is reported
        // as a toast. No request is built until all five are nonzero.
        if (activity.selectedCardIndex == 0) {
            Toast.makeText(activity, "Select Home Page", Toast.LENGTH_SHORT).show();
        } else if (activity.selectedOrderIndex == 0) {
            Toast.makeText(activity, "Select Category Page", Toast.LENGTH_SHORT).show();
        } else if (activity.tempIndex == 0) {
            Toast.makeText(activity, "Select Card Page", Toast.LENGTH_SHORT).show();
        } else if (activity.discountPercent == 0) {
            Toast.makeText(activity, "Select OrderCart Page", Toast.LENGTH_SHORT).show();
        } else if (activity.amountValue == 0) {
            Toast.makeText(activity, "Select Order Page", Toast.LENGTH_SHORT).show();
        } else {
            // An empty uploadedImages list selects the add call, and a non-empty one selects the
            // update call. Both branches build the same payload except for the offer texts outside
            // Theme 3.
            if (activity.uploadedImages.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                // The order of this array fixes the order of TemplateComponentDtl. For example,
                // values 2, 3, 1, 4, 5 become
                // [{"ComponentId":2},{"ComponentId":3},{"ComponentId":1},{"ComponentId":4},{"ComponentId":5}].
                int[] values = {
                        activity.selectedCardIndex,
                        activity.selectedOrderIndex,
                        activity.tempIndex,
                        activity.discountPercent,
                        activity.amountValue
                };
                for (int num : values) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ComponentId", num);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        // A JSONException here becomes an unchecked exception thrown out of the
                        // click handler.
                        throw new RuntimeException(e);
                    }
                    jsonObject.toString();
                }
                JSONObject mainJSON = new JSONObject();
                try {
                    // These top-level fields come straight from activity state that is set
                    // elsewhere, so the payload holds whatever values the activity has at the tap.
                    mainJSON.put("CompId", activity.companyId);
                    mainJSON.put("BranchId", activity.branchId);
                    mainJSON.put("AppId", activity.appId);
                    mainJSON.put("DarkColor", activity.accentColor);
                    mainJSON.put("LightColor", activity.backgroundColor);
                    mainJSON.put("BackgroundImg", activity.imageUrl);
                    mainJSON.put("ThemeName", activity.themeName);
                    mainJSON.put("ThemeType", activity.layoutType);
                    mainJSON.put("SalesType", activity.displayMode);
                    mainJSON.put("ColorType", activity.colorMode);
                    mainJSON.put("UpdatedBy", activity.userId);
                    mainJSON.put("TemplateComponentDtl", jsonArray);
                    // Only the Theme 3 home page carries the offer banner fields
                    if (activity.themeName.equals("Theme 3") || activity.homePageName.equals("HomePage3")) {
                        mainJSON.put("OfferImg", activity.labelText);
                        mainJSON.put("OfferType", activity.priceMode);
                        // The three text inputs are read again here, just before their emptiness
                        // checks.
                        activity.fontName = activity.fontInput.getText().toString();
                        activity.subtitleText = activity.subtitleInput.getText().toString();
                        activity.headerText = activity.headerInput.getText().toString();
                        // An empty input falls back to a fixed default text. For example, a blank
                        // header input sends OfferContent3 as "Let's Get Started", while typed
                        // text is sent unchanged.
                        if (activity.fontName.isEmpty()) {
                            mainJSON.put("OfferContent1", "Welcome");
                        } else {
                            mainJSON.put("OfferContent1", activity.fontInput.getText().toString());
                        }
                        if (activity.subtitleText.isEmpty()) {
                            mainJSON.put("OfferContent2", "Ready To Order");
                        } else {
                            mainJSON.put("OfferContent2", activity.subtitleInput.getText().toString());
                        }
                        if (activity.headerText.isEmpty()) {
                            mainJSON.put("OfferContent3", "Let's Get Started");
                        } else {
                            mainJSON.put("OfferContent3", activity.headerInput.getText().toString());
                        }
                        // A priceMode containing a capital "P" takes the offer value from the
                        // percent input; any other mode takes it from the amount input. The match
                        // is case-sensitive.
                        if (activity.priceMode.contains("P")) {
                            if (activity.percentValue.isEmpty()) {
                                // JSONObject.put with a null value removes the key, so the request
                                // carries no OfferValue field at all rather than a JSON null.
                                mainJSON.put("OfferValue", null);
                            } else {
                                mainJSON.put("OfferValue", activity.percentInput.getText().toString());
                            }
                        } else {
                            if (activity.footerText.isEmpty()) {
                                mainJSON.put("OfferValue", null);
                            } else {
                                mainJSON.put("OfferValue", activity.amountInput.getText().toString());
                            }
                        }
                    } else {
                        // Outside Theme 3 on the add path, the offer image, value and type are
                        // left out through null puts. The three offer texts still get their
                        // default wording.
                        mainJSON.put("OfferImg", null);
                        mainJSON.put("OfferContent1", "Welcome");
                        mainJSON.put("OfferContent2", "Ready To Order");
                        mainJSON.put("OfferContent3", "Let's Get Started");
                        mainJSON.put("OfferValue", null);
                        mainJSON.put("OfferType", null);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // The serialized payload goes to the add endpoint. CategoryCallback receives the
                // activity, the same JSONObject and the code 21 to handle the reply.
                ApiHelpers.retailService(mainJSON).addKioskTemplatePreference(mainJSON.toString())
                        .enqueue(new CategoryCallback(activity,mainJSON,21,false));
            } else {
                // On the update path, the component list is built exactly as on the add path, in
                // the same fixed order.
                JSONArray jsonArray = new JSONArray();
                int[] values = {
                        activity.selectedCardIndex,
                        activity.selectedOrderIndex,
                        activity.tempIndex,
                        activity.discountPercent,
                        activity.amountValue
                };
                for (int num : values) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ComponentId", num);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    jsonObject.toString();
                }

                JSONObject mainJSON = new JSONObject();
                try {
                    mainJSON.put("CompId", activity.companyId);
                    mainJSON.put("BranchId", activity.branchId);
                    mainJSON.put("AppId", activity.appId);
                    mainJSON.put("DarkColor", activity.accentColor);
                    mainJSON.put("LightColor", activity.backgroundColor);
                    mainJSON.put("BackgroundImg", activity.imageUrl);
                    mainJSON.put("ThemeName", activity.themeName);
                    mainJSON.put("ThemeType", activity.layoutType);
                    mainJSON.put("SalesType", activity.displayMode);
                    mainJSON.put("ColorType", activity.colorMode);
                    mainJSON.put("UpdatedBy", activity.userId);
                    mainJSON.put("TemplateComponentDtl", jsonArray);
                    // The same Theme 3 test and offer-field rules as the add path apply here,
                    // including the default texts for empty inputs.
                    if (activity.themeName.equals("Theme 3") || activity.homePageName.equals("HomePage3")) {
                        mainJSON.put("OfferImg", activity.labelText);
                        mainJSON.put("OfferType", activity.priceMode);
                        activity.fontName = activity.fontInput.getText().toString();
                        activity.subtitleText = activity.subtitleInput.getText().toString();
                        activity.headerText = activity.headerInput.getText().toString();
                        if (activity.fontName.isEmpty()) {
                            mainJSON.put("OfferContent1", "Welcome");
                        } else {
                            mainJSON.put("OfferContent1", activity.fontInput.getText().toString());
                        }
                        if (activity.subtitleText.isEmpty()) {
                            mainJSON.put("OfferContent2", "Ready To Order");
                        } else {
                            mainJSON.put("OfferContent2", activity.subtitleInput.getText().toString());
                        }
                        if (activity.headerText.isEmpty()) {
                            mainJSON.put("OfferContent3", "Let's Get Started");
                        } else {
                            mainJSON.put("OfferContent3", activity.headerInput.getText().toString());
                        }
                        if (activity.priceMode.contains("P")) {
                            if (activity.percentValue.isEmpty()) {
                                mainJSON.put("OfferValue", null);
                            } else {
                                mainJSON.put("OfferValue", activity.percentInput.getText().toString());
                            }
                        } else {
                            if (activity.footerText.isEmpty()) {
                                mainJSON.put("OfferValue", null);
                            } else {
                                mainJSON.put("OfferValue", activity.amountInput.getText().toString());
                            }
                        }
                    } else {
                        // Unlike the add path, the three offer texts are also removed here. An
                        // update outside Theme 3 therefore sends no offer fields at all.
                        mainJSON.put("OfferImg", null);
                        mainJSON.put("OfferContent1", null);
                        mainJSON.put("OfferContent2", null);
                        mainJSON.put("OfferContent3", null);
                        mainJSON.put("OfferValue", null);
                        mainJSON.put("OfferType", null);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // The update endpoint receives the same serialized form. ApiCallback gets only the
                // activity and the code 15, not the payload object.
                ApiHelpers.retailService(mainJSON).updateKioskTemplatePreference(mainJSON.toString())
                        .enqueue(new ApiCallback(activity, 15));
            }

        }
    }
}
