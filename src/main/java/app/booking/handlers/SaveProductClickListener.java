/*
 * Click handler for the add-product dialog. It checks the page's form fields in a fixed order and
 * stops at the first failure with a toast. When all checks pass, it builds a JSON product record
 * from the form and page fields and posts it through ApiHelpers.retailService. Name, size, MRP and
 * retail are required, and MRP and retail must parse to a non-zero number. Cess, tax, wholesale
 * price and HSN code are added only when their fields hold text, and the reply goes to a
 * DialogResponseCallback in mode 0 along with the dialog.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.dispatch.ServiceRegistrar;
import app.api.ApiHelpers;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates the "Add Product" form, builds the product JSON and posts it;
 * the response is handled by {@link DialogResponseCallback}.
 */
public final class SaveProductClickListener implements View.OnClickListener {

    public final MainBookingPageNew bookingPage;
    public final androidx.appcompat.app.AlertDialog host;

    public SaveProductClickListener(MainBookingPageNew bookingPage, androidx.appcompat.app.AlertDialog host) {
        this.bookingPage = bookingPage;
        this.host        = host;
    }

    @Override
    public void onClick(View view) {
        MainBookingPageNew b = bookingPage;

        // Only the first failing check shows a message; for example, an empty name together with
        // an empty MRP gives only the name toast.
        if (ServiceRegistrar.textLength(b.productNameInput) == 0) {
            Toast.makeText(b, "Please Enter Product Name", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(b.sizeInput) == 0) {
            Toast.makeText(b, "Please Enter Quantity", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(b.mrpInput) == 0) {
            Toast.makeText(b, "Please Enter MRP", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(b.retailInput) == 0) {
            Toast.makeText(b, "Please Enter Retail", Toast.LENGTH_SHORT).show();
        } else if (parseAmount(b.mrpInput.getText().toString()) == 0.0) {
            Toast.makeText(b, "MRP should not be 0", Toast.LENGTH_SHORT).show();
        } else if (parseAmount(b.retailInput.getText().toString()) == 0.0) {
            Toast.makeText(b, "Retail should not be 0", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("ProdName",          b.productNameInput.getText().toString());
                json.put("Size",              b.sizeInput.getText().toString());
                // Sends the page's uomId field, not the unit text shown in the form.
                json.put("UOM",               b.uomId);
                json.put("MRP",               b.mrpInput.getText().toString());
                json.put("SellPrice",         b.retailInput.getText().toString());
                json.put("CompId",            b.compId);
                json.put("BranchId",          b.branchId);
                json.put("AppId",             b.appId);
                json.put("ProdType",          b.prodType);
                json.put("ProdCat",           b.prodCat);
                // Quantity-based pricing, stock, token and QR generation are all sent as "N".
                json.put("QtyBasedPrice",     "N");
                // In org.json, putting a null value removes the key, so ProdQtywisePriceDetails
                // and QRCode are left out of the sent text.
                json.put("ProdQtywisePriceDetails", null);
                json.put("StockAvailable",    "N");
                json.put("TokenAvailable",    "N");
                json.put("SuppId",            b.suppId);
                json.put("AutoGenerateQr",    "N");
                json.put("QRCode",            null);
                json.put("CreatedBy",         b.createdBy);
                try {
                    // InwardDate is the current time formatted in UTC with milliseconds and a
                    // literal Z suffix; an error here is printed and the record is still posted
                    // without the date.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                    json.put("InwardDate", df.format(new Date()));
                }
                catch (JSONException e) { e.printStackTrace(); }

                // Each optional value is added only when its input is non-empty; for tax, the
                // page's taxId is sent rather than the typed text.
                if (!b.cessInput.getText().toString().isEmpty()) {
                    json.put("Cess",        b.cessInput.getText().toString());
                }
                if (!b.taxInput.getText().toString().isEmpty()) {
                    json.put("TaxId",       b.taxId);
                }
                if (!b.wholesalePriceInput.getText().toString().isEmpty()) {
                    json.put("WhSalePrice", b.wholesalePriceInput.getText().toString());
                }
                if (!b.hsnCodeInput.getText().toString().isEmpty()) {
                    json.put("HSNCode",     b.hsnCodeInput.getText().toString());
                }
            } catch (JSONException e) {
                // A JSON error outside the date block is rethrown unchecked, so nothing is posted.
                throw new RuntimeException(e);
            }

            // The JSON object is passed to ApiHelpers.retailService and its text to addProduct,
            // and the reply goes to DialogResponseCallback with the dialog and mode 0.
            ApiHelpers.retailService(json).addProduct(json.toString())
                    .enqueue(new DialogResponseCallback(b, host, 0));
        }
    }

    /** Parses an amount field; text that is not a number counts as 0. */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
