/*
 * Handles the results of the sales-setup screen's network calls, with one instance per request and
 * an integer mode, set at construction, that decides how the body is read and which lists on the
 * SalesetUp activity are refilled. On success, most modes clear their target lists and then append
 * one entry per response item to several lists in the same step. Mode 1 instead shows the server's
 * message and opens the dashboard report screen, and mode 0 also enqueues follow-up font-selection
 * requests. The callback and the activity share those public lists as their state. Failed calls
 * and unsuccessful status codes are reported with toasts whose text depends on the mode.
 */
package app.booking;

import android.content.Intent;
import android.widget.Toast;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.bean.CardMainPojo;
import com.example.retailapllication.bean.ColorSelectionMainGet;
import com.example.retailapllication.bean.ColorSelectionMainRes;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.FontSelectionMainGet;
import com.example.retailapllication.bean.FontSelectionMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.Iterator;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Retrofit Callback whose body is cast to a type fixed by the mode, so the mode must match the
 * call it is enqueued on or the cast throws ClassCastException. Modes 0 and 1 expect CardMainPojo
 * and CommonData, modes 2 to 5 expect ColorSelectionMainGet, and mode 6 and any other value expect
 * FontSelectionMainGet.
 */
public final class OptionsRefreshCallback implements Callback {
    /**
     * Selects the branch in both callbacks; any value outside 0 to 6 falls to the default
     * branches.
     */
    public final int mode;
    /**
     * Activity whose public lists and fields are rewritten here; it also serves as the Context for
     * every toast and for the dashboard Intent.
     */
    public final SalesetUp salesSetup;

    public OptionsRefreshCallback(SalesetUp salesSetup, int mode) {
        this.mode = mode;
        this.salesSetup = salesSetup;
    }

    private void logFailure(Call call, Throwable throwable) {
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Mode 0 drops the failure silently, mode 1 shows a fixed short message, and every other
        // mode shows the throwable's localized message for the long duration.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Toast.makeText(this.salesSetup, "Response is on Failure", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                String localizedMessage = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
            case 3:
                String localizedMessage2 = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage2, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
            case 4:
                String localizedMessage3 = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage3, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
            case 5:
                String localizedMessage4 = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage4, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
            case 6:
                String localizedMessage5 = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage5, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
            default:
                String localizedMessage6 = throwable.getLocalizedMessage();
                Toast.makeText(this.salesSetup, localizedMessage6, Toast.LENGTH_LONG).show();
                throwable.getLocalizedMessage();
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A non-2xx response does nothing in mode 0, shows "something went wrong" in mode 1, and
        // shows "Error in Type List" in every other mode; modes 2 to 6 and the default also skip a
        // null body.
        switch (this.mode) {
            case 0:
                if (response.isSuccessful()) {
                    // Clearing the three lists first makes their indexes line up, so item i of the
                    // response lands at index i of each list.
                    this.salesSetup.billingComponentList.clear();
                    this.salesSetup.cardTypeNames.clear();
                    this.salesSetup.cardTypeValues.clear();
                    for (int i2 = 0; i2 < ((CardMainPojo) response.body()).getData().size(); i2++) {
                        this.salesSetup.billingComponentList.add(((CardMainPojo) response.body()).getData().get(i2).getComponentId().toString());
                        this.salesSetup.cardTypeNames.add(((CardMainPojo) response.body()).getData().get(i2).getComponentName().toString());
                        this.salesSetup.cardTypeValues.add(((CardMainPojo) response.body()).getData().get(i2).getSessionId().toString());
                        // Only when billingSelectedFlag is N is cardCategoryId taken from the item
                        // whose name equals cardTypeValue, ignoring case. If several items match,
                        // the last one wins, and if none match, the previous value stays.
                        if (this.salesSetup.billingSelectedFlag.equalsIgnoreCase("N") && ((CardMainPojo) response.body()).getData().get(i2).getComponentName().equalsIgnoreCase(this.salesSetup.cardTypeValue)) {
                            this.salesSetup.cardCategoryId = ((CardMainPojo) response.body()).getData().get(i2).getComponentId().toString();
                        }
                        RetailApiRetrofit.getInstance();
                        // This runs inside the loop, so one request goes out per data item, each
                        // built from the first stored session id parsed as an int; a non-numeric
                        // value throws NumberFormatException. Its reply goes to
                        // SetupResponseCallback with mode 5.
                        RetailApiRetrofit.createService().getFontSelections("A", Integer.parseInt(this.salesSetup.cardTypeValues.get(0))).enqueue(new SetupResponseCallback(this.salesSetup, 5));
                    }
                    return;
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    // Shows the server's response text, then starts DashBoardReport from the setup
                    // activity.
                    Toast.makeText(this.salesSetup, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    Objects.toString(response.raw());
                    ((CommonData) response.body()).getResponse();
                    this.salesSetup.startActivity(new Intent(this.salesSetup, DashBoardReport.class));
                    return;
                }
                Toast.makeText(this.salesSetup, "something went wrong", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                if (response.isSuccessful()) {
                    ColorSelectionMainGet colorSelectionMainGet = (ColorSelectionMainGet) response.body();
                    if (colorSelectionMainGet != null) {
                        // Each color item adds its theme name to categoryColorList, its color id
                        // to subCategoryValue and its background color to categoryFontNameList,
                        // one entry each per item in response order.
                        this.salesSetup.categoryColorList.clear();
                        Objects.toString(this.salesSetup.categoryColorList);
                        this.salesSetup.subCategoryValue.clear();
                        Iterator<ColorSelectionMainRes> it = colorSelectionMainGet.getData().iterator();
                        while (it.hasNext()) {
                            ColorSelectionMainRes next = it.next();
                            this.salesSetup.categoryColorList.add(String.valueOf(next.getThemeName()));
                            Objects.toString(this.salesSetup.categoryColorList);
                            this.salesSetup.subCategoryValue.add(String.valueOf(next.getColorId()));
                            this.salesSetup.categoryFontNameList.add(String.valueOf(next.getBackgroundColor()));
                            Objects.toString(this.salesSetup.categoryFontNameList);
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                return;
            case 3:
                if (!response.isSuccessful()) {
                    Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                    return;
                }
                ColorSelectionMainGet colorSelectionMainGet2 = (ColorSelectionMainGet) response.body();
                if (colorSelectionMainGet2 != null) {
                    // Same per-item mapping as mode 2, but into the sub-category lists: theme
                    // name, color id and background color.
                    this.salesSetup.subCategoryColorNames.clear();
                    this.salesSetup.categoryBackgroundNames.clear();
                    Iterator<ColorSelectionMainRes> it2 = colorSelectionMainGet2.getData().iterator();
                    while (it2.hasNext()) {
                        ColorSelectionMainRes next2 = it2.next();
                        this.salesSetup.subCategoryColorNames.add(String.valueOf(next2.getThemeName()));
                        this.salesSetup.categoryBackgroundNames.add(String.valueOf(next2.getColorId()));
                        this.salesSetup.subCategoryColorValues.add(String.valueOf(next2.getBackgroundColor()));
                    }
                    return;
                }
                return;
            case 4:
                if (!response.isSuccessful()) {
                    Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                    return;
                }
                ColorSelectionMainGet colorSelectionMainGet3 = (ColorSelectionMainGet) response.body();
                if (colorSelectionMainGet3 != null) {
                    // Fills the billing background lists with one entry each per item: theme name,
                    // background color value and color id.
                    this.salesSetup.billingBgNameList.clear();
                    this.salesSetup.billingBgIdList.clear();
                    Iterator<ColorSelectionMainRes> it3 = colorSelectionMainGet3.getData().iterator();
                    while (it3.hasNext()) {
                        ColorSelectionMainRes next3 = it3.next();
                        this.salesSetup.billingBgNameList.add(String.valueOf(next3.getThemeName()));
                        this.salesSetup.billingBgValueList.add(String.valueOf(next3.getBackgroundColor()));
                        this.salesSetup.billingBgIdList.add(String.valueOf(next3.getColorId()));
                    }
                    return;
                }
                return;
            case 5:
                if (!response.isSuccessful()) {
                    Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                    return;
                }
                ColorSelectionMainGet colorSelectionMainGet4 = (ColorSelectionMainGet) response.body();
                if (colorSelectionMainGet4 != null) {
                    // Fills the billing option lists from the response: theme names, background
                    // colors in billingBgNameValues and color ids in billingOptionValues, at
                    // matching indexes.
                    this.salesSetup.billingOptionNames.clear();
                    this.salesSetup.billingOptionValues.clear();
                    this.salesSetup.billingBgNameValues.clear();
                    Iterator<ColorSelectionMainRes> it4 = colorSelectionMainGet4.getData().iterator();
                    while (it4.hasNext()) {
                        ColorSelectionMainRes next4 = it4.next();
                        this.salesSetup.billingOptionNames.add(String.valueOf(next4.getThemeName()));
                        this.salesSetup.billingBgNameValues.add(String.valueOf(next4.getBackgroundColor()));
                        this.salesSetup.billingOptionValues.add(String.valueOf(next4.getColorId()));
                    }
                    return;
                }
                return;
            case 6:
                if (!response.isSuccessful()) {
                    Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                    return;
                }
                Objects.toString(((FontSelectionMainGet) response.body()).getData());
                Objects.toString(response.raw());
                FontSelectionMainGet fontSelectionMainGet = (FontSelectionMainGet) response.body();
                if (fontSelectionMainGet != null) {
                    // Both lists are cleared first, so each ends with exactly one entry per item,
                    // in response order: the session font and the font id.
                    this.salesSetup.fontColorNames.clear();
                    this.salesSetup.fontColorIds.clear();
                    Iterator<FontSelectionMainRes> it5 = fontSelectionMainGet.getData().iterator();
                    while (it5.hasNext()) {
                        FontSelectionMainRes next5 = it5.next();
                        next5.getSessionFont();
                        this.salesSetup.fontColorNames.add(String.valueOf(next5.getSessionFont()));
                        this.salesSetup.fontColorIds.add(String.valueOf(next5.getFontId()));
                    }
                    return;
                }
                return;
            default:
                if (!response.isSuccessful()) {
                    Toast.makeText(this.salesSetup, "Error in Type List", Toast.LENGTH_LONG).show();
                    return;
                }
                Objects.toString(((FontSelectionMainGet) response.body()).getData());
                Objects.toString(response.raw());
                FontSelectionMainGet fontSelectionMainGet2 = (FontSelectionMainGet) response.body();
                if (fontSelectionMainGet2 != null) {
                    // Same as mode 6, but into fontColorNameList and billingBgNames; any mode
                    // other than 0 to 6 lands here.
                    this.salesSetup.fontColorNameList.clear();
                    this.salesSetup.billingBgNames.clear();
                    Iterator<FontSelectionMainRes> it6 = fontSelectionMainGet2.getData().iterator();
                    while (it6.hasNext()) {
                        FontSelectionMainRes next6 = it6.next();
                        next6.getSessionFont();
                        this.salesSetup.fontColorNameList.add(String.valueOf(next6.getSessionFont()));
                        this.salesSetup.billingBgNames.add(String.valueOf(next6.getFontId()));
                    }
                    return;
                }
                return;
        }
    }
}
