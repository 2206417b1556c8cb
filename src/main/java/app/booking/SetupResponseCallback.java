/*
 * Receives the replies to several setup requests and copies them into list fields of the SalesetUp
 * screen; the constructor's mode picks the branch in both onResponse and onFailure. Mode 0 fills
 * the navbar lists, 1 fills the sub-category lists and then starts font requests, 2 confirms a
 * save and opens DashBoardReport, 3 and 4 fill the card background and billing color lists, and
 * any other mode fills the font lists. Each branch casts the body to the bean type its request
 * returns, so a callback must be paired with the matching request.
 */
package app.booking;

import android.content.Intent;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.bean.ColorSelectionMainGet;
import com.example.retailapllication.bean.ColorSelectionMainRes;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.FontSelectionMainGet;
import com.example.retailapllication.bean.FontSelectionMainRes;
import com.example.retailapllication.bean.NavbarMainPojo;
import com.example.retailapllication.bean.NavbarResponsePojo;
import com.example.retailapllication.bean.SubCatMainPojo;
import com.example.retailapllication.bean.SubCatResponsePojo;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.Objects;

import app.api.RetailApiRetrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SetupResponseCallback implements Callback {
    // Selects which request's response this callback handles.
    public final int mode;
    public final SalesetUp setup;

    public SetupResponseCallback(SalesetUp setup, int i) {
        this.mode = i;
        this.setup = setup;
    }

    private final void ignoreFailure(Call call, Throwable th) {
    }

    private final void discardFailure(Call call, Throwable th) {
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Modes 0 and 1 ignore failures and leave their lists as they were. Mode 2 shows a fixed
        // message, and modes 3, 4 and any other show the exception's localized text for a long
        // duration.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            case 2:
                Toast.makeText(this.setup, " something went wrong", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                String localizedMessage = th.getLocalizedMessage();
                Toast.makeText(this.setup, localizedMessage, Toast.LENGTH_LONG).show();
                th.getLocalizedMessage();
                return;
            case 4:
                String localizedMessage2 = th.getLocalizedMessage();
                Toast.makeText(this.setup, localizedMessage2, Toast.LENGTH_LONG).show();
                th.getLocalizedMessage();
                return;
            default:
                String localizedMessage3 = th.getLocalizedMessage();
                Toast.makeText(this.setup, localizedMessage3, Toast.LENGTH_LONG).show();
                th.getLocalizedMessage();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // Clearing first means each successful reply replaces the navbar lists instead of
                // adding to earlier ones.
                this.setup.navbarIdList.clear();
                this.setup.navbarNames.clear();
                Objects.toString(response.raw());
                // An error response has no body, so the lists are left empty.
                if (!response.isSuccessful()) {
                    return;
                }
                // navbarIdList and navbarNames each get one entry per item, so the id at index i
                // belongs to the name at index i.
                for (int i = 0; i < ((NavbarMainPojo) response.body()).getData().size(); i++) {
                    this.setup.navbarIdList.add(((NavbarResponsePojo) ((NavbarMainPojo) response.body()).getData().get(i)).getComponentId().toString());
                    this.setup.navbarNames.add(((NavbarResponsePojo) ((NavbarMainPojo) response.body()).getData().get(i)).getComponentName().toString());
                    // componentIdCombo is set only when navbarSelectedValue is "N" in any case, to
                    // the id of the item whose name equals billingOptionCode ignoring case. If
                    // several items match, the last one wins; with no match the field keeps its
                    // old value.
                    if (this.setup.navbarSelectedValue.equalsIgnoreCase("N")) {
                        if (((NavbarResponsePojo) ((NavbarMainPojo) response.body()).getData().get(i)).getComponentName().equalsIgnoreCase(this.setup.billingOptionCode)) {
                            this.setup.componentIdCombo = ((NavbarResponsePojo) ((NavbarMainPojo) response.body()).getData().get(i)).getComponentId().toString();
                        }
                    }
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    // The three sub-category lists are cleared only on success, so a failed reply
                    // keeps the previous ones.
                    this.setup.subCategoryIdList.clear();
                    this.setup.subCategoryNames.clear();
                    this.setup.subCategoryValues.clear();
                    for (int i2 = 0; i2 < ((SubCatMainPojo) response.body()).getData().size(); i2++) {
                        // Ids, names and session ids are appended in step, giving three parallel
                        // lists indexed by item position.
                        this.setup.subCategoryIdList.add(((SubCatResponsePojo) ((SubCatMainPojo) response.body()).getData().get(i2)).getComponentId().toString());
                        this.setup.subCategoryNames.add(((SubCatResponsePojo) ((SubCatMainPojo) response.body()).getData().get(i2)).getComponentName().toString());
                        this.setup.subCategoryValues.add(((SubCatResponsePojo) ((SubCatMainPojo) response.body()).getData().get(i2)).getSessionId().toString());
                        // As in mode 0, subCategoryComponentId is set only when billingFlag2 is
                        // "N", to the id of the last item whose name matches cardCodeValue
                        // ignoring case.
                        if (this.setup.billingFlag2.equalsIgnoreCase("N")) {
                            if (((SubCatResponsePojo) ((SubCatMainPojo) response.body()).getData().get(i2)).getComponentName().equalsIgnoreCase(this.setup.cardCodeValue)) {
                                this.setup.subCategoryComponentId = ((SubCatResponsePojo) ((SubCatMainPojo) response.body()).getData().get(i2)).getComponentId().toString();
                            }
                        }
                        // This runs inside the loop, so one getFontSelections request is queued
                        // per item, each with the session id of item 0. Three items queue three
                        // requests and an empty list queues none. A non-numeric session id throws
                        // NumberFormatException.
                        String str = (String) this.setup.subCategoryValues.get(0);
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().getFontSelections("A", Integer.parseInt(str))
                                .enqueue(new SalesetUpCallback(this.setup, 7));
                    }
                    return;
                }
                return;
            case 2:
                if (response.isSuccessful()) {
                    ((CommonData) app.api.ApiHelpers.getBody(response)).getResponse();
                    // On success the server's message is shown and DashBoardReport is started from
                    // the SalesetUp activity.
                    Toast.makeText(this.setup, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this.setup, DashBoardReport.class);
                    this.setup.startActivity(intent);
                    return;
                }
                // A non-2xx reply shows only the numeric status, for example "404".
                Toast.makeText(this.setup, String.valueOf(response.code()), Toast.LENGTH_SHORT).show();
                return;
            case 3:
                if (response.isSuccessful()) {
                    // A null body is skipped without a toast, while a non-2xx reply shows "Error
                    // in Type List".
                    ColorSelectionMainGet colorSelectionMainGet = (ColorSelectionMainGet) response.body();
                    if (colorSelectionMainGet != null) {
                        this.setup.cardBackgroundNames.clear();
                        this.setup.subCategoryBgNames.clear();
                        // Each color entry adds its theme name, background color and color id as
                        // strings, in response order.
                        for (ColorSelectionMainRes colorSelectionMainRes : colorSelectionMainGet.getData()) {
                            this.setup.cardBackgroundNames.add(String.valueOf(colorSelectionMainRes.getThemeName()));
                            this.setup.cardBackgroundValues.add(String.valueOf(colorSelectionMainRes.getBackgroundColor()));
                            this.setup.subCategoryBgNames.add(String.valueOf(colorSelectionMainRes.getColorId()));
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.setup, "Error in Type List", Toast.LENGTH_LONG).show();
                return;
            case 4:
                // Success here is judged by ResultHandler.isSuccessfulResponse rather than by
                // Retrofit's isSuccessful.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    ColorSelectionMainGet colorSelectionMainGet2 = (ColorSelectionMainGet) response.body();
                    if (colorSelectionMainGet2 != null) {
                        this.setup.billingColorNames.clear();
                        this.setup.billingColorIds.clear();
                        // Billing colors are appended the same way as card colors in mode 3: theme
                        // name, background color and id for each entry.
                        for (ColorSelectionMainRes colorSelectionMainRes2 : colorSelectionMainGet2.getData()) {
                            this.setup.billingColorNames.add(String.valueOf(colorSelectionMainRes2.getThemeName()));
                            this.setup.billingColorValues.add(String.valueOf(colorSelectionMainRes2.getBackgroundColor()));
                            this.setup.billingColorIds.add(String.valueOf(colorSelectionMainRes2.getColorId()));
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.setup, "Error in Type List", Toast.LENGTH_LONG).show();
                return;
            default:
                if (response.isSuccessful()) {
                    // Any mode not handled above lands here and fills the card font lists from a
                    // FontSelectionMainGet body.
                    FontSelectionMainGet fontSelectionMainGet = (FontSelectionMainGet) response.body();
                    Objects.toString(fontSelectionMainGet.getData());
                    Objects.toString(response.raw());
                    FontSelectionMainGet fontSelectionMainGet2 = (FontSelectionMainGet) response.body();
                    if (fontSelectionMainGet2 != null) {
                        this.setup.cardFontColorNames.clear();
                        this.setup.subCategoryBgValues.clear();
                        // Each font adds its session font name to cardFontColorNames and its font
                        // id to subCategoryBgValues, so both lists share indices.
                        for (FontSelectionMainRes fontSelectionMainRes : fontSelectionMainGet2.getData()) {
                            this.setup.cardFontColorNames.add(String.valueOf(fontSelectionMainRes.getSessionFont()));
                            this.setup.subCategoryBgValues.add(String.valueOf(fontSelectionMainRes.getFontId()));
                            Objects.toString(this.setup.subCategoryBgValues);
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.setup, "Error in Type List", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
