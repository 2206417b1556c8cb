/*
 * Handles the save tap on the add-product form for a scanned code. When the four required inputs
 * hold text, it builds a product request from the page's form fields and ids plus the scanned
 * code. It then sends the request asynchronously, with a callback that receives the page, the
 * dialog and action 1. Whether or not validation passed, it then refreshes the page's product list
 * and resets the search field that matches the page's screen mode and navbar type, toggling that
 * field's focus and keyboard. All form and id state is read from the booking page; the listener
 * holds only the code and the dialog.
 */
package app.booking.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.ServiceRegistrar;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import app.api.ApiHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates the add-product form, posts the new product and then resets the search field.
 */
public final class ScannedProductSaveClickListener implements View.OnClickListener {
    /**
     * Booking page that owns the form inputs, ids and search fields.
     */
    public final MainBookingPageNew activityToClick;
    /**
     * Sent unchanged as the product's QRCode.
     */
    public final String txtQr;
    /**
     * Passed to the response callback with the activity.
     */
    public final AlertDialog dialogAdd;

    public ScannedProductSaveClickListener(MainBookingPageNew activityToClick, String txtQr, AlertDialog dialogAdd) {
        this.activityToClick = activityToClick;
        this.txtQr = txtQr;
        this.dialogAdd = dialogAdd;
    }

    @Override
    @SuppressLint({"SuspiciousIndentation"})
    public void onClick(View v) {
        MainBookingPageNew activityToClick = this.activityToClick;
        // Checks run in form order and stop at the first empty field, so only one toast shows per
        // click.
        if (ServiceRegistrar.textLength(activityToClick.productNameInput) == 0) {
            Toast.makeText(activityToClick, "please Enter Product Name", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(activityToClick.quantityInput) == 0) {
            Toast.makeText(activityToClick, "please Enter Quantity", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(activityToClick.mrpInput) == 0) {
            Toast.makeText(activityToClick, "Please Enter Mrp", Toast.LENGTH_SHORT).show();
        } else if (ServiceRegistrar.textLength(activityToClick.sellPriceInput) == 0) {
            Toast.makeText(activityToClick, "Please Enter Retail", Toast.LENGTH_SHORT).show();
        } else {
            // Size, MRP and prices go into the request as the raw text the user typed, not as
            // parsed numbers. So "12.50" reaches the server as a string.
            JSONObject reqJsonObjOutward = new JSONObject();
            JSONArray jaaOutward = new JSONArray();
            try {
                reqJsonObjOutward.put("ProdName", activityToClick.productNameInput.getText().toString());
                reqJsonObjOutward.put("Size", activityToClick.quantityInput.getText().toString());
                reqJsonObjOutward.put("MRP", activityToClick.mrpInput.getText().toString());
                // Holds the last spinner choice from ProductSpinnerListener, or the page's
                // starting value if none was chosen.
                reqJsonObjOutward.put("UOM", activityToClick.selectedUomId);
                reqJsonObjOutward.put("SellPrice", activityToClick.sellPriceInput.getText().toString());
                // Company, branch, app, product type and category come from the page, not from the
                // form.
                reqJsonObjOutward.put("CompId", activityToClick.compId);
                reqJsonObjOutward.put("BranchId", activityToClick.branchId);
                reqJsonObjOutward.put("AppId", activityToClick.appId);
                reqJsonObjOutward.put("ProdType", activityToClick.prodType);
                reqJsonObjOutward.put("ProdCat", activityToClick.prodCat);
                // The quantity-based price, stock and token flags are fixed at "N" for every
                // product added through this form.
                reqJsonObjOutward.put("QtyBasedPrice", "N");
                // With a null value, put removes the key, so the request has no
                // ProdQtywisePriceDetails field.
                reqJsonObjOutward.put("ProdQtywisePriceDetails", null);
                reqJsonObjOutward.put("StockAvailable", "N");
                reqJsonObjOutward.put("TokenAvailable", "N");
                reqJsonObjOutward.put("QRCode", this.txtQr);
                // If this put fails, the stack trace is printed and the request goes on without
                // InwardDate. A failure on any other field aborts the whole click instead.
                try {
                    // Fixed UTC format with a literal 'Z', e.g. "2024-03-05T09:30:00.000Z".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    reqJsonObjOutward.put("InwardDate", sdf.format(new Date()));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // The supplier and creator ids also come from page state. QR generation is set to
                // "N" while QRCode carries txtQr.
                reqJsonObjOutward.put("SuppId", activityToClick.suppId);
                reqJsonObjOutward.put("AutoGenerateQr", "N");
                reqJsonObjOutward.put("CreatedBy", activityToClick.createdBy);
                // Optional fields go into the request only when their inputs hold text; TaxId is
                // sent only when the tax field is not empty.
                if (activityToClick.taxInput.getText().toString().length() > 0) {
                    // The value sent is the page's stored taxId. The tax field's text only decides
                    // whether the key is included.
                    reqJsonObjOutward.put("TaxId", activityToClick.taxId);
                }
                if (activityToClick.hsnCodeInput.getText().toString().length() > 0) {
                    reqJsonObjOutward.put("HSNCode", activityToClick.hsnCodeInput.getText().toString());
                }
                if (activityToClick.cessInput.getText().toString().length() > 0) {
                    reqJsonObjOutward.put("Cess", activityToClick.cessInput.getText().toString());
                }
                if (activityToClick.wholesalePriceInput.getText().toString().length() > 0) {
                    reqJsonObjOutward.put("WhSalePrice", activityToClick.wholesalePriceInput.getText().toString());
                }
            } catch (JSONException e23) {
                // Any JSON failure becomes an unchecked exception and stops the click before the
                // request is sent.
                throw new RuntimeException(e23);
            }

            // The request runs asynchronously; its result reaches BookingResponseCallback3 with
            // action 1.
            ApiHelpers.retailService(reqJsonObjOutward).addProduct(reqJsonObjOutward.toString())
                    .enqueue(new SaveProductCallback(this.activityToClick, this.dialogAdd, 1));
        }
        // Runs even when checks fail, so the list refreshes and the search field resets after
        // every click.
        this.activityToClick.refreshProductList();
        // Screen modes starting with "Combo" use comboSearchInput. Otherwise a navbarType
        // containing "Navbar1" selects navbarSearchInput, and any other type selects searchInput.
        // Each branch clears the text first and then toggles focus and keyboard the same way.
        if (!this.activityToClick.screenMode.startsWith("Combo")) {
            if (this.activityToClick.navbarType.contains("Navbar1")) {
                this.activityToClick.navbarSearchInput.getText().clear();
                InputMethodManager imm = (InputMethodManager) this.activityToClick.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A focused field loses focus and the keyboard; an unfocused one gets both.
                if (this.activityToClick.navbarSearchInput.isFocused()) {
                    imm.hideSoftInputFromWindow(this.activityToClick.navbarSearchInput.getWindowToken(), 0);
                    this.activityToClick.navbarSearchInput.clearFocus();
                } else {
                    // The flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may
                    // decline, so the keyboard is not guaranteed to appear.
                    imm.showSoftInput(this.activityToClick.navbarSearchInput, 1);
                    this.activityToClick.navbarSearchInput.requestFocus();
                }
            } else {
                this.activityToClick.searchInput.getText().clear();
                InputMethodManager imm2 = (InputMethodManager) this.activityToClick.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (this.activityToClick.searchInput.isFocused()) {
                    imm2.hideSoftInputFromWindow(this.activityToClick.searchInput.getWindowToken(), 0);
                    this.activityToClick.searchInput.clearFocus();
                } else {
                    imm2.showSoftInput(this.activityToClick.searchInput, 1);
                    this.activityToClick.searchInput.requestFocus();
                }
            }
        } else {
            // In combo mode the same clear-then-toggle sequence is applied to comboSearchInput.
            this.activityToClick.comboSearchInput.getText().clear();
            InputMethodManager imm3 = (InputMethodManager) this.activityToClick.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (this.activityToClick.comboSearchInput.isFocused()) {
                imm3.hideSoftInputFromWindow(this.activityToClick.comboSearchInput.getWindowToken(), 0);
                this.activityToClick.comboSearchInput.clearFocus();
                // Return only ends the combo branch, which is the method's last step anyway.
                return;
            }
            imm3.showSoftInput(this.activityToClick.comboSearchInput, 1);
            this.activityToClick.comboSearchInput.requestFocus();
        }
    }
}
