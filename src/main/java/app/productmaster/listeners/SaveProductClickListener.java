/*
 * Saves the products typed into the activity's item rows. It reads each row's fields by fixed
 * child position and normalises the numbers and dates, then adds one JSON object per row to a
 * ProdDetails array. The whole batch is posted with addProduct in a single request, and
 * MultiCallback handles the reply. Bad numbers or bad manufacture or expiry dates stop the save
 * before anything is sent. parseMonthFirstDate supplies the two-format fallback for the
 * month-first dates.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.RetailApiRetrofit;
import app.printing2.NetworkUtils;
import app.offers2.MultiCallback;
import retrofit2.Call;

public   final class SaveProductClickListener implements View.OnClickListener {
    public final ProductMasterMain activity;

    public SaveProductClickListener(final ProductMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        ProductMasterMain activity = this.activity;
        // Holds one object per qualifying row and is sent under ProdDetails.
        JSONArray prodDetailsArray = new JSONArray();
        // This local has the same name as its type. In expressions such as JSONObject.put the name
        // means this outer request object, while new JSONObject() below still builds a fresh
        // object.
        JSONObject JSONObject = new JSONObject();
        try {
            for (int i = 0; i < activity.itemRows.getChildCount(); i++) {
                if (activity.itemRows.getChildAt(i) instanceof LinearLayout) {
                    LinearLayout row = (LinearLayout) activity.itemRows.getChildAt(i);
                    // Only LinearLayout children with at least 25 children of their own are read.
                    // Other views and shorter rows are skipped without a message. Each field is
                    // taken by a fixed index, so the row layout must keep this child order.
                    if (row.getChildCount() >= 25) {
                        EditText prodNameEditText = (EditText) row.getChildAt(0);
                        EditText sizeEditText = (EditText) row.getChildAt(1);
                        EditText uOMEditText = (EditText) row.getChildAt(2);
                        EditText mRPEditText = (EditText) row.getChildAt(3);
                        EditText sellPriceEditText = (EditText) row.getChildAt(4);
                        EditText prodCatEditText = (EditText) row.getChildAt(5);
                        EditText prodSubCatEditText = (EditText) row.getChildAt(6);
                        EditText brandEditText = (EditText) row.getChildAt(7);
                        EditText autoGenrateQR = (EditText) row.getChildAt(8);
                        EditText qRCodeEditText = (EditText) row.getChildAt(9);
                        EditText stockEditText = (EditText) row.getChildAt(10);
                        EditText tokenEditText = (EditText) row.getChildAt(11);
                        EditText onePcsAvailableEditText = (EditText) row.getChildAt(12);
                        EditText onePcsPriceEditText = (EditText) row.getChildAt(13);
                        EditText autoGenrateSingleQRQR = (EditText) row.getChildAt(14);
                        EditText onePcQREditText = (EditText) row.getChildAt(15);
                        // child 16 is not sent
                        EditText reservedEditText = (EditText) row.getChildAt(16);
                        EditText taxIdEditText = (EditText) row.getChildAt(17);
                        EditText cessEditText = (EditText) row.getChildAt(18);
                        EditText hSNDescEditText = (EditText) row.getChildAt(19);
                        EditText partNumberEditText = (EditText) row.getChildAt(20);
                        EditText rackEditText = (EditText) row.getChildAt(21);
                        EditText mFGDateEditText = (EditText) row.getChildAt(22);
                        EditText expDateEditText = (EditText) row.getChildAt(23);
                        EditText availableFromEditText = (EditText) row.getChildAt(24);
                        EditText availableToEditText = (EditText) row.getChildAt(25);
                        // Child 28 holds the product image. Its tag, cast to String, becomes
                        // ProdLogo.
                        ImageView tempHOld = (ImageView) row.getChildAt(28);
                        String prodNameString = prodNameEditText.getText().toString(),
                                sizeString = sizeEditText.getText().toString();
                        // Size, MRP and sell price are rounded to whole numbers, for example
                        // "12.6" becomes "13"; an empty or non-numeric field throws
                        // NumberFormatException, which stops the save with a message.
                        sizeString = String.valueOf((int) Math.round(Double.parseDouble(sizeString)));
                        String uOMString = uOMEditText.getText().toString(),
                                mRPString = mRPEditText.getText().toString();
                        // Math.round on a double gives a long, so "99.5" becomes "100". Size is
                        // cast to int and later sent as a number, while MRP and SellPrice are sent
                        // as strings.
                        mRPString = String.valueOf(Math.round(Double.parseDouble(mRPString)));
                        String sellPriceString = sellPriceEditText.getText().toString();
                        sellPriceString = String.valueOf(Math.round(Double.parseDouble(sellPriceString)));
                        String prodCatString = prodCatEditText.getText().toString(),
                                prodSubCatString = prodSubCatEditText.getText().toString(),
                                brandString = brandEditText.getText().toString(),
                                autoGenerateQRString = autoGenrateQR.getText().toString(),
                                qRCodeString = qRCodeEditText.getText().toString(),
                                onePcsAvailableString = onePcsAvailableEditText.getText().toString(),
                                onePcsPriceString = onePcsPriceEditText.getText().toString(),
                                autoGenrateSingleQRString = autoGenrateSingleQRQR.getText().toString(),
                                onePcQRString = onePcQREditText.getText().toString(),
                                taxIdString = taxIdEditText.getText().toString(),
                                cessString = cessEditText.getText().toString(),
                                haNCodeString = hSNDescEditText.getText().toString(),
                                partNumberString = partNumberEditText.getText().toString(),
                                rackString = rackEditText.getText().toString(),
                                stockString = stockEditText.getText().toString(),
                                tokenString = tokenEditText.getText().toString(),
                                availableFromString = availableFromEditText.getText().toString(),
                                availableToString = availableToEditText.getText().toString();
                        String mfgDateString = mFGDateEditText.getText().toString(),
                                expDateString = expDateEditText.getText().toString();
                        // Manufacture and expiry dates are read month-first and rewritten in this
                        // year-month-day pattern with a time part. The time comes from the parse,
                        // so date-only input yields 00:00:00.
                        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        String outputPattern = "MM-dd-yyyy";
                        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
                        Date date1 = null;
                        Date date2 = null;
                        try {
                            // Each date is tried in the first format, then on its own in the
                            // second format.
                            date1 = parseMonthFirstDate(mfgDateString);
                            date2 = parseMonthFirstDate(expDateString);
                        } catch (ParseException e1) {
                            // A date that fits neither format stops the whole save with a
                            // message.
                            Toast.makeText(activity, "Invalid manufacture or expiry date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // date1 and date2 are reused for the availability dates below, so these
                        // strings must be formatted first.
                        String mfgDate = inputFormatter.format(date1),
                                expDate = inputFormatter.format(date2);
                        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                        // Availability dates are read day-first, first with dashes and then with
                        // slashes, both fields together. If both attempts fail, a RuntimeException
                        // is thrown. Neither catch below handles it, so it leaves onClick and
                        // nothing is sent.
                        try {
                            outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                            date1 = outputFormat.parse(availableFromString);
                            date2 = outputFormat.parse(availableToString);
                        } catch (ParseException e) {
                            try {
                                outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                date1 = outputFormat.parse(availableFromString);
                                date2 = outputFormat.parse(availableToString);
                            } catch (ParseException e1) {
                                throw new RuntimeException("Failed to parse date: " + availableFromString + " or " + availableToString, e1);
                            }
                        }
                        // Only the time of day of the availability values is sent, as HH:mm:ss.
                        String availableFrom = timeFormat.format(date1),
                                availableTo = timeFormat.format(date2);
                        System.out.println("Formatted MFGDate: " + availableFrom);
                        System.out.println("Formatted ExpDate: " + availableTo);
                        JSONObject obj = new JSONObject();
                        // Company, branch, app and user come from the activity and are repeated in
                        // every row's object.
                        obj.put("CompId", activity.compId);
                        obj.put("BranchId", activity.branchId);
                        obj.put("AppId", activity.appId);
                        obj.put("CreatedBy", activity.userId);
                        obj.put("ProdName", prodNameString);
                        obj.put("Size", Integer.parseInt(sizeString));
                        obj.put("UOM", uOMString);
                        obj.put("MRP", mRPString);
                        obj.put("SellPrice", sellPriceString);
                        obj.put("ProdCat", prodCatString);
                        obj.put("ProdSubCat", prodSubCatString);
                        obj.put("Brand", brandString);
                        obj.put("AutoGenerateQr", autoGenerateQRString);
                        obj.put("AutoGenerateSingleQr", autoGenrateSingleQRString);
                        obj.put("OnePcQR", onePcQRString);
                        obj.put("OnePcsAvailable", onePcsAvailableString);
                        obj.put("OnePcsPrice", onePcsPriceString);
                        obj.put("PartNumber", partNumberString);
                        obj.put("QRCode", qRCodeString);
                        obj.put("TaxId", taxIdString);
                        obj.put("Cess", cessString);
                        obj.put("HSNCode", haNCodeString);
                        obj.put("Rack", rackString);
                        obj.put("ManufDate", mfgDate);
                        obj.put("ExpDate", expDate);
                        obj.put("AvailableFrom", availableFrom);
                        obj.put("AvailableTo", availableTo);
                        obj.put("StockAvailable", stockString);
                        obj.put("TokenAvailable", tokenString);
                        String encodedDrawable = (String) tempHOld.getTag();
                        // A missing or empty tag is sent as an empty ProdLogo rather than leaving
                        // the key out.
                        if (encodedDrawable != null && !encodedDrawable.isEmpty()) {
                            obj.put("ProdLogo", encodedDrawable);
                        } else {
                            obj.put("ProdLogo", "");
                        }
                        // Rows are appended in on-screen order.
                        prodDetailsArray.put(obj);
                        String w = prodDetailsArray.toString();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // No request is made and the progress dialog is never shown.
            Toast.makeText(activity, "Size, MRP and sell price must be numbers", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // When no row qualifies, this sends an empty ProdDetails array.
            JSONObject.put("ProdDetails", prodDetailsArray);
        } catch (Exception e) {
        }
        JSONObject.toString();
        NetworkUtils.showProgress(activity);

        RetailApiRetrofit.getInstance();

        // The whole request object is sent as one string body. MultiCallback receives the code 14,
        // the activity and the same object.
        Call call = RetailApiRetrofit.createService().addProduct(JSONObject.toString());
        call.enqueue(new MultiCallback(14, activity, JSONObject));
    }

    /**
     * Tries MM-dd-yyyy and then MM/dd/yyyy. A ParseException is thrown only if both fail, and the
     * caller treats that as an invalid date.
     */
    private static Date parseMonthFirstDate(final String value) throws ParseException {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of failing.
            return new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(value);
        }
    }
}
