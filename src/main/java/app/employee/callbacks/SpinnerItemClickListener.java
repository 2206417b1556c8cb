/*
 * Handles item picks from three autocomplete dropdowns, chosen by kind. Kinds 0 and 1 serve
 * EmployeeMaster's designation and employee type fields, and any other kind serves the variant
 * field on AddOrEditProdcutMaster. Each branch maps the clicked row back to its index in the full
 * item list, then uses that index in parallel lists to set the field text and the selected id or
 * tags. The employee branches then load the next dependent list: picking a type fetches
 * designations, and picking a designation fetches departments.
 */
package app.employee.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputLayout;

import app.printing2.ReceiptBuilder;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemClickListener
implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * Cast to EmployeeMaster or AddOrEditProdcutMaster by kind, so the activity must match the
     * kind or the cast throws ClassCastException.
     */
    public final AppCompatActivity owner;

    public SpinnerItemClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                EmployeeMaster employeeMaster = (EmployeeMaster)this.owner;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                // Case 0 reads the label from genderItems but the id from roleItems at the same
                // position: the picked label's position in the full list, as typing filters the dropdown.
                ArrayList items = employeeMaster.genderItems;
                // If the adapter item is absent from genderItems, indexOf gives -1 and the get
                // below throws.
                position = items.indexOf(employeeMaster.designation.getAdapter().getItem(position));
                Objects.toString(items.get(position));
                AutoCompleteTextView autoCompleteTextView = employeeMaster.designation;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("designation");
                    throw null;
                }
                // Passing false stops the field from filtering again on the new text.
                autoCompleteTextView.setText((CharSequence) items.get(position), false);
                // parseInt throws NumberFormatException if the id entry is not a number, before
                // any fetch starts.
                employeeMaster.designationId = Integer.parseInt((String) employeeMaster.roleItems.get(position));
                // Runs after both the text and designationId are set, so the new id is in place
                // when it starts.
                EmployeeMaster.fetchDepartments(employeeMaster);
                return;
            }
            case 1: {
                EmployeeMaster employeeMaster = (EmployeeMaster)this.owner;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                // The label comes from branchItems and the id from shiftItems. All of them are
                // indexed by the picked label's position in the full list (typing filters the dropdown).
                position = employeeMaster.branchItems.indexOf(employeeMaster.employeetype.getAdapter().getItem(position));
                // Example: with the dropdown filtered to one row, position 0 maps to that row's
                // index in branchItems, say 3, and entry 3 of shiftItems becomes the type id.
                String typeName = (String)employeeMaster.branchItems.get(position);
                Object object = employeeMaster.shiftItems.get(position);
                String empType = (String)object;
                AutoCompleteTextView autoCompleteTextView = employeeMaster.employeetype;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                    throw null;
                }
                autoCompleteTextView.setText(typeName, false);
                // Parsed from shiftItems at the same index; a non-numeric entry throws before
                // designations are fetched.
                employeeMaster.employeeTypeId = Integer.parseInt((String) employeeMaster.shiftItems.get(position));
                EmployeeMaster.fetchDesignations(employeeMaster);
                return;
            }
        }
        AddOrEditProdcutMaster addOrEditProdcutMaster = (AddOrEditProdcutMaster)this.owner;
        Intrinsics.checkNotNullParameter(addOrEditProdcutMaster, "this$0");
        // The variant lists are parallel, and one position picks the entry from each: the picked
        // label's position in the full list, as typing filters the dropdown.
        position = addOrEditProdcutMaster.variantPriceItems.indexOf(addOrEditProdcutMaster.taxACTV.getAdapter().getItem(position));
        // Image and QR tags are stored on the activity from the same index before the text is set.
        addOrEditProdcutMaster.selectedImageTag = (String)addOrEditProdcutMaster.variantImageItems.get(position);
        addOrEditProdcutMaster.subCategoryImageTag = (String)addOrEditProdcutMaster.variantQrItems.get(position);
        String stockItem = (String)addOrEditProdcutMaster.variantStockItems.get(position);
        String store = stockItem;
        AutoCompleteTextView autoCompleteTextView = addOrEditProdcutMaster.taxACTV;
        if (autoCompleteTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxACTV");
            throw null;
        }
        // The text shown comes from variantStockItems, while the index was found in
        // variantPriceItems.
        autoCompleteTextView.setText(store, false);
        String imageTag = addOrEditProdcutMaster.subCategoryImageTag;
        Intrinsics.checkNotNull(imageTag);
        // parseDouble throws NumberFormatException for a non-numeric tag, and in that case the
        // error below is not cleared.
        Double.parseDouble(imageTag);
        TextInputLayout textInputLayout = addOrEditProdcutMaster.parentProductNameLayout;
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentTax");
            throw null;
        }
        // Clears the error on the parent layout once a variant with a numeric tag is picked.
        ReceiptBuilder.clearError(textInputLayout);
    }
}
