/*
 * Asks the user to confirm activating the product at a given list position. On Yes it toggles that
 * product's active status through the adapter and then shows a success message. On No it only
 * closes the dialog.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class ActivateClickListener implements View.OnClickListener {public final ProductMasterAdapter adapter; public final int position;
        public ActivateClickListener(ProductMasterAdapter adapter, int position) { this.adapter = adapter; this.position = position; }
    @Override public void onClick(View v) { AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Product Master");
        builder.setMessage("Are you sure you want to Active this record?");
        // The product is looked up by position only when Yes is pressed, so the index must still
        // match the adapter's list at that moment.
        builder.setPositiveButton("Yes", (dialog, which) -> { ProductMasterAdapter.toggleActiveStatus(adapter, adapter.products.get(position));
            ProductMasterAdapter.showSuccessDialog(adapter, "Activated Successfully"); });
        builder.setNegativeButton("No", new ActivateDismissListener());
        AlertDialog alertDialog = builder.create(); alertDialog.show(); }
}
