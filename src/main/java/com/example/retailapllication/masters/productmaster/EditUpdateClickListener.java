/*
 * Applies the edit set up by EditRowClickListener. When editingIndex holds a row, it asks
 * ProductMasterAdd to update that variant row and makes the name input editable and clickable
 * again. When editingIndex is -1, the press does nothing.
 */
package com.example.retailapllication.masters.productmaster;

import android.view.View;

public final class EditUpdateClickListener implements View.OnClickListener {
    public final EditRowClickListener row;
    public EditUpdateClickListener(EditRowClickListener row) { this.row = row; }
    @Override public void onClick(View v) {
        if (row.owner.editingIndex != -1) {
            ProductMasterAdd.updateVariantRow(row.owner, row.owner.editingIndex);
            row.owner.variantNameInput.setFocusable(true);
            row.owner.variantNameInput.setFocusableInTouchMode(true);
            row.owner.variantNameInput.setClickable(true);
        }
    }
}
