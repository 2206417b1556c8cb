/*
 * Handles check-box toggles for three kinds of list row, chosen by the variant given to the
 * constructor. Variant 0 records the check in the template and in its adapter's checked-position
 * set, and shows or hides the row's edit and delete layouts. Variant 1 selects dining tables: it
 * keeps a count of selected tables on the TableAdapter and adds or removes chair labels and table
 * ids in the adapter's lists. It then rebuilds the DineInMaster's set of selected tables and shows
 * its selection layout. The default variant updates an employee row unless the adapter is
 * currently binding.
 */
package app.offers;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.ItemWiseTemplate;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.ArrayList;
import java.util.HashSet;

import app.access.EmployeeAccessAdapter;
import app.adapter.TableAdapter;

/**
 * Shared listener whose variant fixes the meaning of first, second and third. Variant 0 takes an
 * ItemWiseTemplate, its ItemWiseAdapter and that adapter's holder. Variant 1 takes a TableAdapter,
 * its holder and the table data. Any other value takes an EmployeeAdapter, an EmployeeAddResponse
 * and its holder.
 */
public final class EmployeeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the switch branch; the stored objects must match that branch's casts.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onCheckedChanged(
        CompoundButton compoundButton,
        boolean isChecked) {
        switch (this.variant) {
            case 0: {
                ItemWiseTemplate itemWiseTemplate = (ItemWiseTemplate) this.first;
                ItemWiseAdapter.ItemViewHolder itemViewHolder = (ItemWiseAdapter.ItemViewHolder) this.third;
                itemWiseTemplate.setChecked(isChecked);
                // The adapter's checkedPositions is what a rebind of the row reads.
                HashSet<Integer> checkedPositions = ((ItemWiseAdapter) this.second).getCheckedPositions();
                // The holder's current adapter position is used, read at the time of the toggle.
                if (isChecked) checkedPositions.add(itemViewHolder.getAdapterPosition());
                else checkedPositions.remove(itemViewHolder.getAdapterPosition());
                View actionLayout = itemViewHolder.editLayout;
                View detailsLayout = itemViewHolder.deleteLayout;
                // 0 is View.VISIBLE and 8 is View.GONE; both layouts follow the box.
                int visibility = isChecked ? 0 : 8;
                detailsLayout.setVisibility(visibility);
                actionLayout.setVisibility(visibility);
                return;
            }
            case 1: {
                TableAdapter tableAdapter = (TableAdapter) this.first;
                // Set before setupChairGrid so that the grid is rebuilt with the new selectable
                // state.
                tableAdapter.selectable = isChecked;
                RecyclerView chairList = ((TableAdapter.TableViewHolder) this.second).chairList;
                DiningTableChairMainRes diningTableChairMainRes = (DiningTableChairMainRes) this.third;
                tableAdapter.setupChairGrid(chairList, diningTableChairMainRes);
                ArrayList arrayList = tableAdapter.selectedTableIds;
                ArrayList arrayList2 = tableAdapter.tableItems;
                DineInMaster dineInMaster = tableAdapter.dineInMaster;
                if (isChecked) {
                    // selectedPosition works as a count of checked tables: +1 on check, -1 on
                    // uncheck.
                    tableAdapter.selectedPosition++;
                    // One label per chair: C1, C2, ...
                    int chair = 0;
                    // Example: a table with 3 chairs appends C1, C2 and C3. The list allows
                    // duplicates, so two 3-chair tables add C1 twice.
                    while (chair < diningTableChairMainRes.getChairCount().intValue()) {
                        chair++;
                        arrayList.add("C" + chair);
                    }
                    arrayList2.add(diningTableChairMainRes.getTableId());
                    int selectedPosition = tableAdapter.selectedPosition;
                    HashSet allSelectedTables = dineInMaster.allSelectedTables;
                    // Cleared and then refilled from the table-id list, so the set mirrors that
                    // list and repeated ids collapse to one entry.
                    allSelectedTables.clear();
                    if (selectedPosition == 0) {
                        // 4 is View.INVISIBLE, which hides the layout but keeps its space; 0 shows
                        // it.
                        dineInMaster.layoutSelection.setVisibility(4);
                    } else {
                        dineInMaster.layoutSelection.setVisibility(0);
                    }
                    allSelectedTables.addAll(arrayList2);
                } else {
                    // Decremented before the check below, so removing the last selected table
                    // hides the selection layout.
                    tableAdapter.selectedPosition--;
                    for (int chair = 1; chair <= diningTableChairMainRes.getChairCount().intValue(); chair++) {
                        // ArrayList.remove(Object) drops only the first matching label, so a label
                        // added by another table stays in the list.
                        arrayList.remove("C" + chair);
                    }
                    // Removes one occurrence of this table's id.
                    arrayList2.remove(diningTableChairMainRes.getTableId());
                    int selectedPosition2 = tableAdapter.selectedPosition;
                    HashSet allSelectedTables = dineInMaster.allSelectedTables;
                    allSelectedTables.clear();
                    if (selectedPosition2 == 0) {
                        dineInMaster.layoutSelection.setVisibility(4);
                    } else {
                        dineInMaster.layoutSelection.setVisibility(0);
                    }
                    allSelectedTables.addAll(arrayList2);
                }
                return;
            }
            default: {
                EmployeeAccessAdapter employeeAdapter = (EmployeeAccessAdapter) this.first;
                EmployeeAddResponse employeeAddResponse = (EmployeeAddResponse) this.second;
                EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder = (EmployeeAccessAdapter.EmployeeViewHolder) this.third;
                // Ignore changes made while the row is being bound.
                if (!employeeAdapter.isBinding) {
                    employeeAddResponse.setEditcheck(isChecked);

                    // The row is updated before the select-all box, so the box refresh sees this
                    // row's new state.
                    employeeAdapter.updateRowSelectAll(employeeViewHolder, employeeAddResponse);

                    employeeAdapter.refreshSelectAllBox();
                }
                return;
            }
        }
    }

    public EmployeeCheckListener(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
