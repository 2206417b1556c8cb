/*
 * Checks the add-offer form and, if the check passes, builds a JSON request from its fields and
 * sends it to the retail service. The offer name and discount are always required. Date-wise mode
 * also needs both dates. Week-wise mode needs the start date when a usage option is selected, and
 * the end date as well when usage is limited. The activity's sendMode chooses between an update
 * request sent through addOffer and a create request sent through createOffer, each with its own
 * callback. Dates typed as dd-MM-yyyy are sent as yyyy-MM-dd, and week-wise requests list the days
 * whose rows are visible.
 */
package app.offers2;

import android.view.View;
import android.widget.Toast;

import app.dispatch.CategoryCallback;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SaveOfferClickListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public SaveOfferClickListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    /**
     * Each failed check shows its own toast and field error, so one click can produce several
     * messages. Nothing is sent unless valid ends up true.
     */
    @Override
    public final void onClick(View view) {
        // Tracks the name, the discount and, for limited week-wise usage, the start date. valid
        // later combines it with the mode-specific date check.
        boolean fieldsValid;
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        String offerName = offerMainActivityAdd.nameInput.getText().toString().trim();
        String discount = offerMainActivityAdd.amountInput.getText().toString().trim();
        String dateFrom = offerMainActivityAdd.dateFromInput.getText().toString().trim();
        String dateTo = offerMainActivityAdd.dateToInput.getText().toString().trim();
        String weeklyFrom = offerMainActivityAdd.weeklyFromInput.getText().toString().trim();
        String weeklyTo = offerMainActivityAdd.weeklyToInput.getText().toString().trim();
        // Starts false, so any path that fails a date check keeps it false. Only the passing paths
        // copy fieldsValid into it.
        boolean valid = false;
        if (offerName.isEmpty()) {
            offerMainActivityAdd.nameInput.requestFocus();
            offerMainActivityAdd.nameInput.setError("Please Enter Offer Name");
            Toast.makeText(offerMainActivityAdd, "Please Enter Offer Name", 0).show();
            fieldsValid = false;
        } else {
            fieldsValid = true;
        }
        if (discount.isEmpty()) {
            offerMainActivityAdd.amountInput.requestFocus();
            offerMainActivityAdd.amountInput.setError("Discount is required");
            Toast.makeText(offerMainActivityAdd, "Discount is required", 0).show();
            fieldsValid = false;
        }
        // Date-wise is tested before week-wise. If neither radio button is checked, only the name
        // and discount decide the result.
        if (offerMainActivityAdd.dateWiseButton.isChecked()) {
            if (dateFrom.isEmpty() || dateTo.isEmpty()) {
                // Focus goes to the To field and then to the From field, so From keeps it. Both
                // fields get an error even when only one of them is empty.
                offerMainActivityAdd.dateToInput.requestFocus();
                offerMainActivityAdd.dateFromInput.requestFocus();
                offerMainActivityAdd.dateFromInput.setError("Please Select From Date");
                offerMainActivityAdd.dateToInput.setError("Please Select To Date");
                Toast.makeText(offerMainActivityAdd, "Please Select the From & To Date", 0).show();
            } else {
                valid = fieldsValid;
            }
        } else if (offerMainActivityAdd.weekWiseButton.isChecked()) {
            // Unlimited usage needs only a start date, because the end is derived as one year
            // later when the request is built.
            if (offerMainActivityAdd.unlimitedUsageButton.isChecked()) {
                if (weeklyFrom.isEmpty()) {
                    offerMainActivityAdd.weeklyFromInput.requestFocus();
                    offerMainActivityAdd.weeklyFromInput.setError("Please Enter the From Date");
                    Toast.makeText(offerMainActivityAdd, "Please Enter the From Date", 0).show();
                } else {
                    valid = fieldsValid;
                }
            } else if (offerMainActivityAdd.limitedUsageButton.isChecked()) {
                // This check clears fieldsValid itself, so a missing start date fails the save
                // even when the end date is filled in.
                if (weeklyFrom.isEmpty()) {
                    offerMainActivityAdd.weeklyFromInput.requestFocus();
                    offerMainActivityAdd.weeklyFromInput.setError("Please Enter the From Date");
                    Toast.makeText(offerMainActivityAdd, "Please Select the From Date", 0).show();
                    fieldsValid = false;
                }
                // Example: with the start empty and the end filled, fieldsValid is already false,
                // so the else copies false into valid. With both dates, a name and a discount
                // present, valid ends true.
                if (weeklyTo.isEmpty()) {
                    offerMainActivityAdd.weeklyToInput.requestFocus();
                    offerMainActivityAdd.weeklyToInput.setError("Please Enter the To Date");
                    Toast.makeText(offerMainActivityAdd, "Please Select the TO Date", 0).show();
                } else {
                    valid = fieldsValid;
                }
            } else {
                // Week-wise mode with no usage option selected needs no dates, and the request
                // then carries no OfferFrom or OfferTo.
                valid = fieldsValid;
            }
        } else {
            valid = fieldsValid;
        }
        if (valid) {
            String sendMode = offerMainActivityAdd.sendMode;
            // Only the exact text "edit" selects the update path. null or any other value creates
            // a new offer.
            if (sendMode != null && sendMode.equals("edit")) {
                // The update request differs from the create request only by including OfferId and
                // by using UpdatedBy instead of CreatedBy.
                JSONObject request = new JSONObject();
                try {
                    request.put("AppId", offerMainActivityAdd.appId);
                    request.put("OfferId", offerMainActivityAdd.offerId);
                    request.put("CompId", offerMainActivityAdd.companyId);
                    request.put("BranchId", offerMainActivityAdd.branchId);
                    request.put("OfferName", offerMainActivityAdd.nameInput.getText().toString().trim());
                    request.put("OfferType", offerMainActivityAdd.offerTypeCode);
                    // OfferName is trimmed, but OfferAmt is sent exactly as typed; validation only
                    // looked at the trimmed text.
                    request.put("OfferAmt", offerMainActivityAdd.amountInput.getText().toString());
                    // SimpleDateFormat is lenient by default. An out-of-range day or month rolls
                    // over into the next month or year instead of failing.
                    DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    if (offerMainActivityAdd.dateWiseButton.isChecked()) {
                        String from = offerMainActivityAdd.dateFromInput.getText().toString().trim();
                        String to = offerMainActivityAdd.dateToInput.getText().toString().trim();
                        // Parsing then formatting reorders the same day, month and year values
                        // from dd-MM-yyyy into yyyy-MM-dd. Text that does not fit the pattern
                        // throws ParseException, which is handled by the catch below.
                        Date fromDate = inputFormat.parse(from);
                        Date toDate = inputFormat.parse(to);
                        String offerFrom = outputFormat.format(fromDate);
                        String offerTo = outputFormat.format(toDate);
                        request.put("OfferFrom", offerFrom);
                        request.put("OfferTo", offerTo);
                    } else if (offerMainActivityAdd.weekWiseButton.isChecked()) {
                        if (offerMainActivityAdd.unlimitedUsageButton.isChecked()) {
                            Date fromDate = inputFormat.parse(offerMainActivityAdd.weeklyFromInput.getText().toString().trim());
                            // without an end date the offer runs for one year
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(fromDate);
                            // Calendar field 1 is Calendar.YEAR, so the end date is the start plus
                            // one year with the same day and month. A 29 February start gives 28
                            // February, because Calendar.add clamps the day.
                            calendar.add(1, 1);
                            String offerTo = outputFormat.format(calendar.getTime());
                            request.put("OfferFrom", outputFormat.format(fromDate));
                            request.put("OfferTo", offerTo);
                        } else if (offerMainActivityAdd.limitedUsageButton.isChecked()) {
                            String from = offerMainActivityAdd.weeklyFromInput.getText().toString().trim();
                            String to = offerMainActivityAdd.weeklyToInput.getText().toString().trim();
                            Date fromDate = inputFormat.parse(from);
                            Date toDate = inputFormat.parse(to);
                            String offerFrom = outputFormat.format(fromDate);
                            String offerTo = outputFormat.format(toDate);
                            request.put("OfferFrom", offerFrom);
                            request.put("OfferTo", offerTo);
                        }
                        // Days are added in Sunday-to-Saturday order when their row is VISIBLE.
                        // For example, with Friday and Saturday hidden the array is Sun, Mon, Tue,
                        // Wed, Thu; with every row hidden it is empty.
                        JSONArray weekDays = new JSONArray();
                        if (offerMainActivityAdd.sundayLayout.getVisibility() == 0) {
                            weekDays.put("Sun");
                        }
                        if (offerMainActivityAdd.mondayLayout.getVisibility() == 0) {
                            weekDays.put("Mon");
                        }
                        if (offerMainActivityAdd.tuesdayLayout.getVisibility() == 0) {
                            weekDays.put("Tue");
                        }
                        if (offerMainActivityAdd.wednesdayLayout.getVisibility() == 0) {
                            weekDays.put("Wed");
                        }
                        if (offerMainActivityAdd.thursdayLayout.getVisibility() == 0) {
                            weekDays.put("Thu");
                        }
                        if (offerMainActivityAdd.fridayLayout.getVisibility() == 0) {
                            weekDays.put("Fri");
                        }
                        if (offerMainActivityAdd.saturdayLayout.getVisibility() == 0) {
                            weekDays.put("Sat");
                        }
                        // WeekWiseOffer is added only in week-wise mode, so date-wise requests
                        // never carry this key.
                        request.put("WeekWiseOffer", weekDays);
                    }
                    // LimitUsage is sent in every mode, even while the usage section is hidden, so
                    // it holds whatever text that field still contains.
                    request.put("LimitUsage", offerMainActivityAdd.limitUsageInput.getText().toString().trim());
                    request.put("UpdatedBy", offerMainActivityAdd.userId);
                }
                catch (JSONException | ParseException exception) {
                    // A JSON or date parse failure is rethrown unchecked. The click then ends in
                    // an exception, and no request is queued.
                    throw new RuntimeException(exception);
                }
                // The update request goes out through addOffer as a JSON string. It is queued with
                // a CategoryCallback that holds the activity, the request, 2 and false.
                app.api.ApiHelpers.retailService(request).addOffer(request.toString())
                        .enqueue(new CategoryCallback(offerMainActivityAdd, request, 2, false));
            } else {
                // Builds the create request in the same way as the update one, with the same date,
                // weekday and LimitUsage handling, but without OfferId.
                JSONObject request = new JSONObject();
                try {
                    request.put("AppId", offerMainActivityAdd.appId);
                    request.put("CompId", offerMainActivityAdd.companyId);
                    request.put("BranchId", offerMainActivityAdd.branchId);
                    request.put("OfferName", offerMainActivityAdd.nameInput.getText().toString().trim());
                    request.put("OfferType", offerMainActivityAdd.offerTypeCode);
                    request.put("OfferAmt", offerMainActivityAdd.amountInput.getText().toString());
                    DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    if (offerMainActivityAdd.dateWiseButton.isChecked()) {
                        String from = offerMainActivityAdd.dateFromInput.getText().toString().trim();
                        String to = offerMainActivityAdd.dateToInput.getText().toString().trim();
                        Date fromDate = inputFormat.parse(from);
                        Date toDate = inputFormat.parse(to);
                        String offerFrom = outputFormat.format(fromDate);
                        String offerTo = outputFormat.format(toDate);
                        request.put("OfferFrom", offerFrom);
                        request.put("OfferTo", offerTo);
                    } else if (offerMainActivityAdd.weekWiseButton.isChecked()) {
                        if (offerMainActivityAdd.unlimitedUsageButton.isChecked()) {
                            Date fromDate = inputFormat.parse(offerMainActivityAdd.weeklyFromInput.getText().toString().trim());
                            // without an end date the offer runs for one year
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(fromDate);
                            calendar.add(1, 1);
                            String offerTo = outputFormat.format(calendar.getTime());
                            request.put("OfferFrom", outputFormat.format(fromDate));
                            request.put("OfferTo", offerTo);
                        } else if (offerMainActivityAdd.limitedUsageButton.isChecked()) {
                            String from = offerMainActivityAdd.weeklyFromInput.getText().toString().trim();
                            String to = offerMainActivityAdd.weeklyToInput.getText().toString().trim();
                            Date fromDate = inputFormat.parse(from);
                            Date toDate = inputFormat.parse(to);
                            String offerFrom = outputFormat.format(fromDate);
                            String offerTo = outputFormat.format(toDate);
                            request.put("OfferFrom", offerFrom);
                            request.put("OfferTo", offerTo);
                        }
                        JSONArray weekDays = new JSONArray();
                        if (offerMainActivityAdd.sundayLayout.getVisibility() == 0) {
                            weekDays.put("Sun");
                        }
                        if (offerMainActivityAdd.mondayLayout.getVisibility() == 0) {
                            weekDays.put("Mon");
                        }
                        if (offerMainActivityAdd.tuesdayLayout.getVisibility() == 0) {
                            weekDays.put("Tue");
                        }
                        if (offerMainActivityAdd.wednesdayLayout.getVisibility() == 0) {
                            weekDays.put("Wed");
                        }
                        if (offerMainActivityAdd.thursdayLayout.getVisibility() == 0) {
                            weekDays.put("Thu");
                        }
                        if (offerMainActivityAdd.fridayLayout.getVisibility() == 0) {
                            weekDays.put("Fri");
                        }
                        if (offerMainActivityAdd.saturdayLayout.getVisibility() == 0) {
                            weekDays.put("Sat");
                        }
                        request.put("WeekWiseOffer", weekDays);
                    }
                    request.put("LimitUsage", offerMainActivityAdd.limitUsageInput.getText().toString().trim());
                    // Records the creating user under CreatedBy; the update path uses UpdatedBy
                    // for the same value.
                    request.put("CreatedBy", offerMainActivityAdd.userId);
                }
                catch (JSONException | ParseException exception) {
                    throw new RuntimeException(exception);
                }
                // The create request goes out through createOffer and is queued with a
                // MultiCallback built from 0, the activity and the request.
                app.api.ApiHelpers.retailService(request).createOffer(request.toString())
                        .enqueue(new MultiCallback(0, offerMainActivityAdd, request));
            }
        }
    }
}
