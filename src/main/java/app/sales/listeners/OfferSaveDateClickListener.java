/*
 * Handles three clicks on the offer screen, chosen by a fixed action code: 0 switches to offer
 * mode "C", 1 saves the current offers, and any other value opens a date picker for the week-only
 * field. Saving builds one JSON object holding the app, company and branch ids, a creator or
 * updater id and an OfferDetails array. That array is merged from the two adapters that belong to
 * the active mode. The text then goes to updateOffer or insertOffer according to that mode's flag,
 * and resetForm runs last.
 */
package app.sales.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.offers.ItemWiseAdapter;
import app.offers.OfferAdapter;
import app.offers.SalesProductOfferAdapter;
import app.offers.SalesAllOffersAdapter;
import app.offers.OfferMainAdapter;
import app.offers.CategoryOfferAdapter;
import app.offers.buyxgety.OfferDateSetListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfferSaveDateClickListener implements View.OnClickListener {
    /**
     * 0, 1 and everything else select the three branches; the save branch is 1.
     */
    public final int action;
    public final SalesOfferMainActivity activity;

    public OfferSaveDateClickListener(SalesOfferMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SalesOfferMainActivity offerActivity = this.activity;
        switch (action) {
            case 0: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                // Mode "C" is the category path that the save branch reads; the flags are passed
                // as they stand.
                offerActivity.setOfferMode("C", true, false, false, true, false);
                return;
            }
            case 1: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                // Payload handed to updateOffer or insertOffer; keys are added in this order:
                // AppId, CompId, BranchId, CreatedBy or UpdatedBy, OfferDetails.
                JSONObject finalPayload = new JSONObject();
                try {
                    finalPayload.put("AppId", offerActivity.appId);
                    finalPayload.put("CompId", offerActivity.companyId);
                    finalPayload.put("BranchId", offerActivity.branchId);
                    JSONArray offerDetails = new JSONArray();
                    // offerMode holds one value, so at most one of the three blocks adds fields;
                    // with any other mode the payload keeps only the ids and an empty
                    // OfferDetails, and the dispatch below sends nothing.
                    if (StringsKt.equals(offerActivity.offerMode, "A", true)) {
                        // A flag of "Y" records the user as CreatedBy and later sends through
                        // updateOffer; any other flag records UpdatedBy and sends through
                        // insertOffer.
                        if (StringsKt.equals(offerActivity.getAllFlag(), "Y", true)) {
                            finalPayload.put("CreatedBy", offerActivity.userId);
                        } else {
                            finalPayload.put("UpdatedBy", offerActivity.userId);
                        }
                        SalesAllOffersAdapter offerAdapterNew = offerActivity.offerAdapternew;
                        if (offerAdapterNew != null) {
                            // Each adapter returns its rows as JSON text, which is parsed and
                            // copied element by element in order; e.g. 2 rows here and 3 from
                            // toJson4 give 5 entries with these 2 first.
                            JSONArray jSONArray = new JSONArray(offerAdapterNew.offersToJson());
                            int size = jSONArray.length();
                            for (int i3 = 0; i3 < size; i3++) {
                                offerDetails.put(jSONArray.get(i3));
                            }
                            OfferMainAdapter offerMainAdapter = offerActivity.offerAdapter;
                            if (offerMainAdapter != null) {
                                JSONArray jSONArray2 = new JSONArray(offerMainAdapter.toJson4());
                                int size2 = jSONArray2.length();
                                for (int i4 = 0; i4 < size2; i4++) {
                                    offerDetails.put(jSONArray2.get(i4));
                                }
                            } else {
                                // A missing adapter throws UninitializedPropertyAccessException,
                                // which the JSONException catch does not handle, so the click ends
                                // without sending or resetting the form.
                                Intrinsics.throwUninitializedPropertyAccessException("offerAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("offerAdapternew");
                            throw null;
                        }
                    }
                    if (StringsKt.equals(offerActivity.offerMode, "C", true)) {
                        if (StringsKt.equals(offerActivity.getCategoryFlag(), "Y", true)) {
                            finalPayload.put("CreatedBy", offerActivity.userId);
                        } else {
                            finalPayload.put("UpdatedBy", offerActivity.userId);
                        }
                        OfferAdapter categoryOfferAdapterNew = offerActivity.offerAdapterCatWisenew;
                        if (categoryOfferAdapterNew != null) {
                            // Category mode merges the buildSummaryJson rows first, then the
                            // summariesAsJson rows.
                            JSONArray jSONArray3 = new JSONArray(categoryOfferAdapterNew.buildSummaryJson());
                            int size3 = jSONArray3.length();
                            for (int i5 = 0; i5 < size3; i5++) {
                                offerDetails.put(jSONArray3.get(i5));
                            }
                            CategoryOfferAdapter offerSummaryAdapter2 = offerActivity.offerAdapterCatWise;
                            if (offerSummaryAdapter2 != null) {
                                JSONArray jSONArray4 = new JSONArray(offerSummaryAdapter2.summariesAsJson());
                                int size4 = jSONArray4.length();
                                for (int i6 = 0; i6 < size4; i6++) {
                                    offerDetails.put(jSONArray4.get(i6));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("offerAdapterCatWise");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("offerAdapterCatWisenew");
                            throw null;
                        }
                    }
                    if (StringsKt.equals(offerActivity.offerMode, "P", true)) {
                        if (StringsKt.equals(offerActivity.getProductFlag(), "Y", true)) {
                            finalPayload.put("CreatedBy", offerActivity.userId);
                        } else {
                            finalPayload.put("UpdatedBy", offerActivity.userId);
                        }
                        SalesProductOfferAdapter offerAdapter3 = offerActivity.offerAdapterProdWisenew;
                        if (offerAdapter3 != null) {
                            // Product mode merges offerAdapterProdWisenew's selection first, then
                            // offerAdapterProdWise's.
                            JSONArray jSONArray5 = new JSONArray(offerAdapter3.getSelectedJson());
                            int size5 = jSONArray5.length();
                            for (int i7 = 0; i7 < size5; i7++) {
                                offerDetails.put(jSONArray5.get(i7));
                            }
                            ItemWiseAdapter itemWiseAdapter = offerActivity.offerAdapterProdWise;
                            if (itemWiseAdapter != null) {
                                JSONArray jSONArray6 = new JSONArray(itemWiseAdapter.getSelectedJson());
                                int size6 = jSONArray6.length();
                                for (int i8 = 0; i8 < size6; i8++) {
                                    offerDetails.put(jSONArray6.get(i8));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("offerAdapterProdWise");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("offerAdapterProdWisenew");
                            throw null;
                        }
                    }
                    finalPayload.put("OfferDetails", offerDetails);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finalPayload.toString();
                // "Y" means the offers already exist and go through the first call, else the second
                String str = offerActivity.offerMode;
                // For a one-letter string hashCode is that character's code, so 65, 67 and 80 pair
                // with "A", "C" and "P", and each branch still confirms with equals; matching here
                // is case-sensitive.
                int hashCode = str.hashCode();
                if (hashCode != 65) {
                    if (hashCode == 67) {
                        if (str.equals("C")) {
                            if (StringsKt.equals(offerActivity.getCategoryFlag(), "Y", true)) {
                                String jSONObject2 = finalPayload.toString();
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                                // Each send serialises the payload again with toString; the check
                                // throws only if toString returned null.
                                offerActivity.updateOffer(jSONObject2);
                            } else {
                                String jSONObject3 = finalPayload.toString();
                                Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
                                offerActivity.insertOffer(jSONObject3);
                            }
                        }
                    } else if (hashCode == 80 && str.equals("P")) {
                        if (StringsKt.equals(offerActivity.getProductFlag(), "Y", true)) {
                            String jSONObject4 = finalPayload.toString();
                            Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
                            offerActivity.updateOffer(jSONObject4);
                        } else {
                            String jSONObject5 = finalPayload.toString();
                            Intrinsics.checkNotNullExpressionValue(jSONObject5, "toString(...)");
                            offerActivity.insertOffer(jSONObject5);
                        }
                    }
                } else if (str.equals("A")) {
                    if (StringsKt.equals(offerActivity.getAllFlag(), "Y", true)) {
                        String jSONObject6 = finalPayload.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject6, "toString(...)");
                        offerActivity.updateOffer(jSONObject6);
                    } else {
                        String jSONObject7 = finalPayload.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject7, "toString(...)");
                        offerActivity.insertOffer(jSONObject7);
                    }
                }
                // resetForm runs after every save that gets this far, including when the mode
                // matched none of the three letters and nothing was sent.
                offerActivity.resetForm();
                return;
            }
            default: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                TextInputEditText weekOnlyEntireYearEdit = offerActivity.weekonlyentireyear;
                if (weekOnlyEntireYearEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weekonlyentireyear");
                    throw null;
                }
                // The picker opens on today's date from the device calendar.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog dialog = new DatePickerDialog(offerActivity, R.style.DatePickerDialogTheme,
                        new OfferDateSetListener(2, offerActivity, weekOnlyEntireYearEdit), year, month, day);
                // The earliest selectable date is one second before now, so past days cannot be
                // picked while today still can.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                return;
            }
        }
    }
}
