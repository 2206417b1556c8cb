/*
 * Removes a variant row from the product form. The clicked view's parent row is removed from the
 * activity's variant container and the remaining rows are renumbered. The six variant input fields
 * are then cleared and the add button is reset to "Add". Its click handler is also replaced so
 * that the next press adds a fresh row through ProductMasterAdd.addVariantRow.
 */
package com.example.retailapllication.masters.productmaster;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VariantRemoveClickListener implements View.OnClickListener {
    public final ProductMasterAdd activity;

    public VariantRemoveClickListener(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The row layout that holds the clicked view
        ViewGroup itemLayout = (ViewGroup) v.getParent();

        // Expects the clicked view to sit directly inside the row, which is itself a direct child
        // of variantContainer. If the view has no parent, nothing changes.
        if (itemLayout != null) {
            // Remove the entire item layout from the layout_container
            activity.variantContainer.removeView(itemLayout);

            // Update serial numbers of remaining items
            updateSerialNumbers(activity);

            // Reset the variant inputs
            activity.variantNameInput.getText().clear();
            activity.variantMrpInput.getText().clear();
            activity.variantSellPriceInput.getText().clear();
            activity.variantWholesaleInput.getText().clear();
            activity.variantOfferInput.getText().clear();
            activity.variantSpecialInput.getText().clear();
            activity.addVariantButton.setText("Add");

            // The "Add" button adds a new variant again
            activity.addVariantButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductMasterAdd.addVariantRow(activity);
                }
            });
        }
    }

    /**
     * Renumbers rows in display order. For example, removing the second of rows 1, 2 and 3
     * relabels the rest as 1 and 2. Only LinearLayout children whose first child is a TextView
     * count, and skipped children use up no number.
     */
    private static void updateSerialNumbers(ProductMasterAdd activity) {
        ViewGroup container = activity.variantContainer;
        int serialNumber = 1;

        for (int i = 0; i < container.getChildCount(); i++) {
            View childView = container.getChildAt(i);

            if (childView instanceof LinearLayout) {
                LinearLayout itemLayout = (LinearLayout) childView;
                if (itemLayout.getChildCount() > 0) {
                    View firstChild = itemLayout.getChildAt(0);
                    if (firstChild instanceof TextView) {
                        // Update the serial number
                        TextView serialNumberView = (TextView) firstChild;
                        serialNumberView.setText(String.valueOf(serialNumber++));
                    }
                }
            }
        }
    }
}
