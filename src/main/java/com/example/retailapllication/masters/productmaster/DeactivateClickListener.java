/*
 * Asks the user to confirm deactivating the product at a given list position. On Yes it toggles
 * that product's active status through the adapter and then shows a success message. It makes the
 * same toggleActiveStatus call as the activate listener, so only the wording and the success text
 * differ.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class DeactivateClickListener implements View.OnClickListener {
    public final ProductMasterAdapter adapter;
    public final int position;

    public DeactivateClickListener(ProductMasterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so it appears over whatever screen hosts
        // the product list.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Product Master ");
        builder.setMessage("Are you sure you want to Inactive this record?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            ProductMasterAdapter.toggleActiveStatus(adapter, adapter.products.get(position));
            ProductMasterAdapter.showSuccessDialog(adapter, "Deactivated Successfully");
        });
        builder.setNegativeButton("No", new DeactivateDismissListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
