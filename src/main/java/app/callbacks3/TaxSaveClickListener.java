/*
 * Handles the save click of an add-tax dialog on TaxPage. It reads and trims four input fields,
 * maps the typed tax name to its code through the page's parallel name and code lists, and shows a
 * short toast if any value is missing. Otherwise it converts the date, builds a JSON body with the
 * page's company and app ids, shows progress and posts the body through the addTax service. The
 * response goes to a CategoryCallback along with the page and the dialog.
 */
package app.callbacks3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringTrimmer;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.printing2.NetworkUtils;

import app.api.RetailApiRetrofit;

import app.dispatch.CategoryCallback;

public final class TaxSaveClickListener implements View.OnClickListener {
    public final EditText dateView;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final AutoCompleteTextView taxNameView;
    public final TaxPage page;
    public final EditText percentageView;
    public final EditText referenceView;

    public TaxSaveClickListener(AutoCompleteTextView autoCompleteTextView, EditText editText, EditText editText2, EditText editText3, TaxPage taxPage, androidx.appcompat.app.AlertDialog yRKXK) {
        this.taxNameView = autoCompleteTextView;
        this.percentageView = editText;
        this.dateView = editText2;
        this.referenceView = editText3;
        this.page = taxPage;
        this.dialog = yRKXK;
    }

    @Override
    public final void onClick(View view) {
        TaxPage taxPage = this.page;
        androidx.appcompat.app.AlertDialog yRKXK = this.dialog;
        String taxName = StringTrimmer.trim(this.taxNameView.getText().toString()).toString();
        String percentage = StringTrimmer.trim(this.percentageView.getText().toString()).toString();
        String date = StringTrimmer.trim(this.dateView.getText().toString()).toString();
        String reference = StringTrimmer.trim(this.referenceView.getText().toString()).toString();
        // indexOf needs an exact match on the trimmed text, so a name that is not in nameList
        // leaves selectedName empty and counts as missing. codeList must line up with nameList
        // index for index, because the code at the matching position is what is sent as TaxName.
        int index = taxPage.nameList.indexOf(taxName);
        String effectiveFrom = "";
        String selectedName;
        if (index != -1) {
            selectedName = taxPage.codeList.get(index);
        } else {
            selectedName = "";
        }
        Intrinsics.checkNotNull(selectedName);
        if (selectedName.length() == 0 || percentage.length() == 0 || date.length() == 0 || reference.length() == 0) {
            // 0 is Toast.LENGTH_SHORT. Nothing is sent on this path and the dialog is not
            // dismissed.
            Toast.makeText(taxPage, "All fields are required", 0).show();
        } else {
            try {
                DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // The 'Z' is a literal character, not a zone offset, and the parsed date carries
                // no time, so "05-03-2024" becomes "2024-03-05T00:00:00.000Z".
                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                Date parsedDate = inputFormat.parse(date);
                Intrinsics.checkNotNull(parsedDate);
                String formatted = outputFormat.format(parsedDate);
                Intrinsics.checkNotNull(formatted);
                effectiveFrom = formatted;
            } catch (Exception exception) {
                // A date that does not match dd-MM-yyyy ends up here. effectiveFrom stays "" and
                // the request is still sent with that empty value.
                exception.getMessage();
            }
            NetworkUtils.showProgress(taxPage);
            JsonObject json = new JsonObject();
            Integer companyId = taxPage.compid;
            JsonElement companyValue;
            // A null id is sent as an explicit JSON null rather than being left out of the body.
            if (companyId == null) {
                companyValue = JsonNull.INSTANCE;
            } else {
                companyValue = new JsonPrimitive(companyId);
            }
            JsonElement companyElement = companyValue == null ? JsonNull.INSTANCE : companyValue;
            json.add("CompId", companyElement);
            Integer appId = taxPage.appId;
            JsonElement appValue;
            if (appId == null) {
                appValue = JsonNull.INSTANCE;
            } else {
                appValue = new JsonPrimitive(appId);
            }
            json.add("AppId", appValue == null ? JsonNull.INSTANCE : appValue);
            // CreatedBy is always sent as JSON null.
            json.add("CreatedBy", JsonNull.INSTANCE);
            json.addProperty("TaxName", selectedName);
            json.addProperty("TaxPercentage", percentage);
            json.addProperty("EffectiveFrom", effectiveFrom);
            json.addProperty("Reference", reference);
            json.toString();
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().addTax(json.toString()).enqueue(new CategoryCallback(1, taxPage, yRKXK));
        }
    }
}
