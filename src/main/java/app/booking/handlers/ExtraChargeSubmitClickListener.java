/*
 * Builds page.bookingDetails, a JSONArray with one object per extra charge, then dismisses
 * loadingDialog and calls onBookingSubmitted. The source depends on orderMode: "O" takes the
 * checked entries from selectedItemsAdapter, and any other value takes every item of
 * extraChargeAdapter and parses its pipe-separated record. Each mode first collects rows into a
 * local array, then copies them into a freshly created bookingDetails, adding BookingType and,
 * outside mode "O", OrderType. Amounts split the tax-inclusive price with integer arithmetic, and
 * an entry that throws is logged and left out.
 */
package app.booking.handlers;

import android.view.View;

import app.adapter.ExtraChargeAdapter;
import app.adapter.SelectedItemsAdapter;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler that rebuilds the page's bookingDetails array from the selected extra charges,
 * then dismisses the loading dialog and notifies the page.
 */
public final class ExtraChargeSubmitClickListener implements View.OnClickListener {
    /**
     * The page owns every list, adapter, dialog and setting this listener reads, and all of them
     * are read when the click happens.
     */
    public final MainBookingPageNew page;

    public ExtraChargeSubmitClickListener(MainBookingPageNew mainBookingPageNew) {
        this.page = mainBookingPageNew;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew mainBookingPageNew = this.page;
        // Mode "O" reads checked entries from the selected-items adapter; any other mode reads
        // every item of the extra-charge adapter.
        if (mainBookingPageNew.orderMode.equalsIgnoreCase("O")) {
            // Replaced rather than appended to, so repeated submits never duplicate earlier rows.
            mainBookingPageNew.bookingDetails = new JSONArray();
            SelectedItemsAdapter selectedItemsAdapter = mainBookingPageNew.selectedItemsAdapter;
            JSONArray extraCharges = new JSONArray();
            // Raw cast over the adapter's entries; each entry's value is a TemplateSummaryData,
            // and its key is not used here.
            Iterator<Map.Entry<String, TemplateSummaryData>> entryIterator = (Iterator) selectedItemsAdapter.entries.iterator();
            while (entryIterator.hasNext()) {
                TemplateSummaryData value = entryIterator.next().getValue();
                if (value.isChecked()) {
                    try {
                        // Prices include tax, so the tax share is extracted from the gross price
                        int taxPerUnit = (value.getPrice().intValue() * value.getTaxPercentage().intValue()) / (value.getTaxPercentage().intValue() + 100);
                        // Net total is quantity times the tax-exclusive unit price, so TotalAmt +
                        // TaxAmt always equals qty * price.
                        int totalAmount = (value.getQty().intValue() * value.getPrice().intValue()) - (value.getQty().intValue() * taxPerUnit);
                        int taxAmount = value.getQty().intValue() * taxPerUnit;
                        JSONObject charge = new JSONObject();
                        charge.put("ExtraChargeId", value.getUniqueId());
                        charge.put("ExtraChargeType", value.getExtraChargeType());
                        charge.put("TotalAmt", totalAmount);
                        charge.put("TaxAmt", taxAmount);
                        charge.put("TaxId", value.getTaxId());
                        charge.put("TaxPercentage", value.getTaxPercentage());
                        // This mode has no product or inward detail, so SinglePc, ProdId and
                        // InwardDtlId are empty strings and OrderType is always "S".
                        charge.put("SinglePc", "");
                        charge.put("OrderQty", value.getQty());
                        charge.put("OrderRate", value.getPrice());
                        charge.put("ProdId", "");
                        charge.put("InwardDtlId", "");
                        charge.put("OrderType", "S");
                        extraCharges.put(charge);
                    } catch (Exception e) {
                        // A failing entry is skipped and the rest are still submitted.
                        e.printStackTrace();
                    }
                }
            }
            // The four item lists and four extra lists together choose the booking type; if both
            // groups are empty no BookingType key is written.
            boolean hasItems = (mainBookingPageNew.itemListA.isEmpty() && mainBookingPageNew.itemListB.isEmpty() && mainBookingPageNew.itemListC.isEmpty() && mainBookingPageNew.itemListD.isEmpty()) ? false : true;
            boolean hasExtras = (mainBookingPageNew.extraListA.isEmpty() && mainBookingPageNew.extraListB.isEmpty() && mainBookingPageNew.extraListC.isEmpty() && mainBookingPageNew.extraListD.isEmpty()) ? false : true;
            if (extraCharges.length() > 0) {
                for (int i = 0; i < extraCharges.length(); i++) {
                    try {
                        JSONObject detail = extraCharges.getJSONObject(i);
                        if (hasItems && hasExtras) {
                            // Both groups non-empty selects bookingTypeBoth; items alone select
                            // the takeaway type, and extras alone the default type.
                            detail.put("BookingType", mainBookingPageNew.bookingTypeBoth);
                        } else if (hasItems) {
                            detail.put("BookingType", mainBookingPageNew.takeawayBookingType);
                        } else if (hasExtras) {
                            detail.put("BookingType", mainBookingPageNew.defaultBookingType);
                        }
                        // Only rows copied here reach bookingDetails, so an empty extraCharges
                        // leaves it as a fresh empty array.
                        mainBookingPageNew.bookingDetails.put(detail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is discarded; this call has no effect on bookingDetails.
            mainBookingPageNew.bookingDetails.toString();
        } else {
            // Same reset as in mode "O", so earlier rows are never kept.
            mainBookingPageNew.bookingDetails = new JSONArray();
            ExtraChargeAdapter extraChargeAdapter = mainBookingPageNew.extraChargeAdapter;
            JSONArray extraCharges = new JSONArray();
            Iterator<TemplateSummaryData> itemIterator = extraChargeAdapter.items.iterator();
            while (itemIterator.hasNext()) {
                // Unlike mode "O", no checked state is tested, so every adapter item is submitted.
                TemplateSummaryData data = itemIterator.next();
                try {
                    // The selected extra charge is a pipe-separated record
                    String[] parts = data.getSelectedextracharge().split("\\|");
                    String prodName = parts[1].trim();
                    String bookingTypeName = parts[2].trim();
                    String prodId = parts[3].trim();
                    String inwardDtlId = parts[4].trim();
                    String singlePc = parts[7].trim();
                    // Same tax-inclusive split as mode "O": qty 2, price 118, 18% gives TaxAmt 36
                    // and TotalAmt 200.
                    int taxPerUnit = (data.getPrice().intValue() * data.getTaxPercentage().intValue()) / (data.getTaxPercentage().intValue() + 100);
                    int totalAmount = (data.getQty().intValue() * data.getPrice().intValue()) - (data.getQty().intValue() * taxPerUnit);
                    int taxAmount = data.getQty().intValue() * taxPerUnit;
                    JSONObject charge = new JSONObject();
                    charge.put("ProdId", prodId);
                    charge.put("InwardDtlId", inwardDtlId);
                    charge.put("BookingTypeName", bookingTypeName);
                    charge.put("ExtraChargeId", data.getUniqueId());
                    charge.put("ExtraChargeType", data.getExtraChargeType());
                    charge.put("OrderQty", data.getQty());
                    charge.put("OrderRate", data.getPrice());
                    charge.put("ProdName", prodName);
                    charge.put("SinglePc", singlePc);
                    charge.put("TotalAmt", totalAmount);
                    charge.put("TaxAmt", taxAmount);
                    charge.put("TaxId", data.getTaxId());
                    charge.put("TaxPercentage", data.getTaxPercentage());
                    extraCharges.put(charge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (extraCharges.length() > 0) {
                for (int i = 0; i < extraCharges.length(); i++) {
                    try {
                        // Each element was added as a JSONObject just above, and every key read
                        // next was put there too.
                        JSONObject detail = extraCharges.getJSONObject(i);
                        String inwardDtlId = detail.getString("InwardDtlId");
                        String singlePc = detail.getString("SinglePc");
                        // Only a type name equal to "Takeaway", ignoring case, maps to
                        // takeawayBookingType; every other name falls back to defaultBookingType.
                        detail.put("BookingType", detail.getString("BookingTypeName").equalsIgnoreCase("Takeaway") ? mainBookingPageNew.takeawayBookingType : mainBookingPageNew.defaultBookingType);
                        // Upper-casing makes the orderType comparison case-insensitive, so "se"
                        // behaves as "SE".
                        String upperOrderType = mainBookingPageNew.orderType.toUpperCase();
                        // "SE" decides per row: a row already in existingOrderKeys is "E",
                        // otherwise "S"; "E" forces every row to "E", anything else to "S".
                        if (upperOrderType.equals("SE")) {
                            // The key is InwardDtlId followed directly by SinglePc, with no
                            // separator, so existingOrderKeys must be built the same way.
                            if (mainBookingPageNew.existingOrderKeys.contains(inwardDtlId + singlePc)) {
                                detail.put("OrderType", "E");
                            } else {
                                detail.put("OrderType", "S");
                            }
                        } else if (upperOrderType.equals("E")) {
                            detail.put("OrderType", "E");
                        } else {
                            detail.put("OrderType", "S");
                        }
                        // Every row that reaches this line has both BookingType and OrderType set.
                        mainBookingPageNew.bookingDetails.put(detail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            mainBookingPageNew.bookingDetails.toString();
        }
        // Runs in both modes even when every entry failed, so the dialog never stays open.
        mainBookingPageNew.loadingDialog.dismiss();
        // Called after bookingDetails is complete, so the page sees the finished array.
        mainBookingPageNew.onBookingSubmitted();
    }
}
