/*
 * Dispatches checkbox changes for two different lists, chosen by kind: the add and select-all
 * boxes of an employee access row, or the selection box of an offer row. Source, target and holder
 * are untyped and cast per branch, so the objects passed must match the kind. The employee
 * branches use the adapter's isBinding flag the same way as the other access listeners. The offer
 * branch stores the checked state on the offer and switches which action layouts are shown.
 */
package app.access;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.offers.SalesProductOfferAdapter;

import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.OfferDetail;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * For kinds 0 and 1, source is the EmployeeAccessAdapter and target the row's
     * EmployeeAddResponse. For any other kind, source is the OfferDetail and target the
     * SalesProductOfferAdapter.
     */
    public final Object source;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public ItemCheckListener(Object source, Object target, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0: employee add box, kind 1: employee select-all box, otherwise: offer row box
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException if the constructor arguments do not fit the
                // kind.
                EmployeeAccessAdapter employeeAccessAdapter = (EmployeeAccessAdapter) this.source;
                Intrinsics.checkNotNullParameter(employeeAccessAdapter, "this$0");
                EmployeeAddResponse employeeAddResponse = (EmployeeAddResponse) this.target;
                EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder = (EmployeeAccessAdapter.EmployeeViewHolder) this.holder;
                // Skipped while the adapter is binding, so programmatic changes to the add box do
                // not write back into the model.
                if (!employeeAccessAdapter.isBinding) {
                    employeeAddResponse.setAddcheck(isChecked);
                    employeeAccessAdapter.updateRowSelectAll(employeeViewHolder, employeeAddResponse);
                    employeeAccessAdapter.refreshSelectAllBox();
                    break;
                }
                break;
            case 1:
                EmployeeAccessAdapter employeeAccessAdapter2 = (EmployeeAccessAdapter) this.source;
                Intrinsics.checkNotNullParameter(employeeAccessAdapter2, "this$0");
                EmployeeAddResponse employeeAddResponse2 = (EmployeeAddResponse) this.target;
                EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder2 = (EmployeeAccessAdapter.EmployeeViewHolder) this.holder;
                if (!employeeAccessAdapter2.isBinding) {
                    // Raised before checking the four other boxes so listeners on them that test
                    // this flag ignore the cascade. Otherwise each setChecked would rerun its own
                    // model and select-all updates.
                    employeeAccessAdapter2.isBinding = true;
                    // Select-all sets every permission in the model to the same value, including
                    // selectAll itself.
                    employeeAddResponse2.setViewcheck(isChecked);
                    employeeAddResponse2.setAddcheck(isChecked);
                    employeeAddResponse2.setEditcheck(isChecked);
                    employeeAddResponse2.setDeletecheck(isChecked);
                    employeeAddResponse2.setSelectAll(isChecked);
                    employeeViewHolder2.getViewBox().setChecked(isChecked);
                    CheckBox addBox = employeeViewHolder2.getAddBox();
                    addBox.setChecked(isChecked);
                    CheckBox editBox = employeeViewHolder2.getEditBox();
                    editBox.setChecked(isChecked);
                    CheckBox deleteBox = employeeViewHolder2.getDeleteBox();
                    deleteBox.setChecked(isChecked);
                    // Add, edit and delete are usable only together with view, matching the rule
                    // applied when the view box changes.
                    addBox.setEnabled(isChecked);
                    editBox.setEnabled(isChecked);
                    deleteBox.setEnabled(isChecked);
                    // Lowered before the list-level refresh so that refresh and later user clicks
                    // are processed normally.
                    employeeAccessAdapter2.isBinding = false;
                    employeeAccessAdapter2.refreshSelectAllBox();
                    break;
                }
                break;
            default:
                // The offer branch has no isBinding guard: every change, user or programmatic,
                // updates the offer and the layouts.
                OfferDetail offerDetail = (OfferDetail) this.source;
                Intrinsics.checkNotNullParameter(offerDetail, "$productList");
                SalesProductOfferAdapter offerAdapter3 = (SalesProductOfferAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerAdapter3, "this$0");
                SalesProductOfferAdapter.OfferViewHolder offerViewHolder = (SalesProductOfferAdapter.OfferViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(offerViewHolder, "$holder");
                // The checked state is saved on the offer before the layouts change, so the model
                // reflects the box even when the status below matches neither case.
                offerDetail.setCheckedvalue(isChecked);
                View deleteLayout = offerViewHolder.deleteLayout;
                View activateLayout = offerViewHolder.activateLayout;
                View activeStatusLayout = offerViewHolder.activeStatusLayout;
                // When checked, the status decides the controls: "A" shows the delete and activate
                // layouts and hides the status layout, while "D" does the opposite. Any other
                // status, including null, which Intrinsics.areEqual handles, leaves visibility
                // unchanged.
                if (isChecked) {
                    String activeStatus = offerDetail.getActiveStatus();
                    if (Intrinsics.areEqual(activeStatus, "A")) {
                        // In Android, 0 is View.VISIBLE and 8 is View.GONE.
                        deleteLayout.setVisibility(0);
                        activateLayout.setVisibility(0);
                        activeStatusLayout.setVisibility(8);
                        offerDetail.setActiveStatus("A");
                        break;
                    } else if (Intrinsics.areEqual(activeStatus, "D")) {
                        deleteLayout.setVisibility(8);
                        activateLayout.setVisibility(8);
                        activeStatusLayout.setVisibility(0);
                        offerDetail.setActiveStatus("D");
                        break;
                    }
                } else {
                    // Unchecking hides all three layouts whatever the offer's status is.
                    deleteLayout.setVisibility(8);
                    activateLayout.setVisibility(8);
                    activeStatusLayout.setVisibility(8);
                    break;
                }
                break;
        }
    }

}
