/*
 * Turns the chosen extra charges into applied charges for the product typed into the booking page.
 * It first checks that a product name is present and was confirmed from the suggestion list
 * (productSelectedFlag "Y"). It also requires at least one selected charge. Only then does it copy
 * each charge into extraChargeMap and redraw both charge lists.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import app.printing2.ReceiptBuilder;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class AddExtraChargeClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public AddExtraChargeClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Adds the selected extra charges for the chosen product and refreshes the charge lists.
        if (page.productNameField.getText().toString().isEmpty()) {
            ReceiptBuilder.showError(page.productNameLayout, "Please Select Product Name");
            // The flag is reset so that a later click keeps failing until a suggestion is picked
            // again.
            page.productSelectedFlag = "N";
        } else if (page.productSelectedFlag.equalsIgnoreCase("N")) {
            ReceiptBuilder.showError(page.productNameLayout, "Invalid product Name Please Select ProductName");
        } else if (page.selectedExtraCharges.isEmpty()) {
            Toast.makeText(page, "Select Extracharge product", Toast.LENGTH_SHORT).show();
        } else {
            int size = page.selectedExtraCharges.size();
            // selectedProductDetail is a pipe-separated record, and fields 0 and 7 are read, so it
            // must have at least eight fields or indexing throws.
            String[] split1 = page.selectedProductDetail.split("\\|");
            String value6 = split1[0].trim();
            String value13 = split1[7].trim();

            for (TemplateSummaryData dtl : page.selectedExtraCharges) {
                // Key example: charge id "5", field 0 "P01" and field 7 "Box" give "5 - P01 Box";
                // the same charge on the same product always maps to one key.
                String temp = dtl.getUniqueId() + " - " + value6 + " " + value13;
                // Adding a charge already present for this product is skipped, so the existing
                // entry is kept rather than replaced.
                if (!page.extraChargeMap.containsKey(temp)) {
                    TemplateSummaryData value = new TemplateSummaryData(dtl.getUniqueId(), dtl.getExtraChargeType(), dtl.getActiveStatus(), dtl.getPrice(), dtl.getQty(), dtl.getTaxId(), dtl.getTaxIdName(), dtl.getTaxPercentage(), page.selectedProductDetail);
                    page.extraChargeMap.put(temp, value);
                }
            }

            // The form is reset to its empty state, with the flag back to "N", so the next add
            // needs a fresh product pick.
            page.productNameField.getText().clear();
            page.productNameField.clearFocus();
            page.selectedExtraCharges.clear();
            page.productSelectedFlag = "N";
            page.refreshExtraChargeViews();
            page.showChargeTemplates(page.chargeTemplateItems, page.chargeTemplateView, page.chargeTemplateMap);
            page.showAppliedCharges(page.appliedChargeItems, page.appliedChargeView, page.extraChargeMap);


        }
    }
}
