/*
 * Turns one CompoundButton check change into an update on the screen, adapter or record it was
 * built for. The int type picks one branch and the Object target is cast to that branch's type.
 * Branches store a Y/N setting, switch a sales report between category and item mode, or show and
 * hide panels. Others set every row's selection in a chair, product or employee-access list and
 * then refresh that list, or forward the change to a chip's own listener. Each branch reads and
 * writes the target's public fields directly and returns at once.
 */
package app.click;

import android.widget.CompoundButton;

import app.access.EmployeeAccessAdapter;
import app.adapter.ChairAdapter;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.ProductAdapter;
import app.clicks.ComboOfferClickListener;
import app.clicks.NavigationClickListener;
import pricechange.PriceChangeClickListener;

import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.PreferenceSettingDtlDetail;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashSet;

// Checked-change handler shared by several screens; type selects the target and action.
public final class CheckedChangeDispatcher implements android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * Values 0 to 7 each have their own case; any other value falls to the employee-access branch
     * in default.
     */
    public final int type;
    /**
     * Kept as Object and cast inside each branch, so it must be of the class that the type's
     * branch expects or the cast throws ClassCastException on the first toggle.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Loop counter used only by the select-all pass of the chair branch.
        int i = 0;
        switch (this.type) {
            case 0:
                PreferenceSettingDtlDetail responseData = (PreferenceSettingDtlDetail) this.target;
                // Checked stores "Y", unchecked stores "N"; nothing is refreshed here.
                responseData.setSettingValue(isChecked ? "Y" : "N");
                return;
            case 1:
                ReportsMainMobScreenAct reportsActivity = (ReportsMainMobScreenAct) this.target;
                // Checked sets mode "C" with category labels and loads the category report;
                // unchecked sets mode "I" with item labels and loads the item report, so the
                // header, switch text and data always change together.
                if (isChecked) {
                    reportsActivity.reportMode = "C";
                    reportsActivity.itemCategoryHeader.setText("Category Name");
                    reportsActivity.switchSalesReport.setText("Category Wise Sales Report");
                    reportsActivity.loadCategoryReport();
                    return;
                }
                reportsActivity.reportMode = "I";
                reportsActivity.itemCategoryHeader.setText("Item Name");
                reportsActivity.switchSalesReport.setText("Item Wise Sales Report");
                reportsActivity.loadItemReport();
                return;
            case 2:
                ComboofferpackMain comboMain = (ComboofferpackMain) this.target;
                if (isChecked) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the five views appear or vanish as
                    // a group and take no space when gone.
                    comboMain.leftLayout.setVisibility(0);
                    comboMain.rightLayout.setVisibility(0);
                    comboMain.titleText.setVisibility(0);
                    comboMain.subtitleText.setVisibility(0);
                    comboMain.totalText.setVisibility(0);
                } else {
                    comboMain.leftLayout.setVisibility(8);
                    comboMain.rightLayout.setVisibility(8);
                    comboMain.titleText.setVisibility(8);
                    comboMain.subtitleText.setVisibility(8);
                    comboMain.totalText.setVisibility(8);
                }
                // Runs on both check and uncheck, attaching fresh listeners to the two date fields
                // each time and replacing whatever was set before.
                comboMain.comboselectdate1.setOnClickListener(new NavigationClickListener(comboMain, 1));
                comboMain.comboselectdate2.setOnClickListener(new ComboOfferClickListener(comboMain, 1));
                return;
            case 3:
                Chip chip = (Chip) this.target;
                // Looks up the chip's own listener and passes the same button and state on to it;
                // when none is found the change is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = compat.ChipListener.of(chip);
                if (onCheckedChangeListener == null) {
                    return;
                }
                onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                return;
            case 4:
                PriceChangeMain priceChangeMain = (PriceChangeMain) this.target;
                // Only a check has any effect; unchecking returns without touching filterMode or
                // the panels.
                if (isChecked) {
                    priceChangeMain.filterMode = "Yes";
                    // Sets filterMode to "Yes" and clears radioAll, then shows the selected panel,
                    // recycler and cancel button (0) while hiding the all panel, filter input and
                    // action panel (8).
                    priceChangeMain.radioAll.setChecked(false);
                    priceChangeMain.selectedPanel.setVisibility(0);
                    priceChangeMain.cancelButton.setVisibility(0);
                    priceChangeMain.allPanel.setVisibility(8);
                    priceChangeMain.filterInputLayout.setVisibility(8);
                    priceChangeMain.actionPanel.setVisibility(8);
                    priceChangeMain.selectedRecycler.setVisibility(0);
                    // The cancel button gets a new PriceChangeClickListener of type 2 each time
                    // the box is checked.
                    priceChangeMain.cancelButton.setOnClickListener(new PriceChangeClickListener(priceChangeMain, 2));
                    return;
                }
                return;
            case 5:
                ChairAdapter chairAdapter = (ChairAdapter) this.target;
                if (isChecked) {
                    // Select-all pass: each index is marked true, a "tableId / chairId" label is
                    // added, for example table T1 chair C4 gives "T1 / C4", and the chair id joins
                    // selectedGroups; both are HashSets, so a second pass adds no duplicates.
                    int size = chairAdapter.chairs.size();
                    while (i < size) {
                        chairAdapter.selectedStates.put(i, true);
                        HashSet<String> tableChairs = chairAdapter.selectedChairs;
                        StringBuilder label = new StringBuilder();
                        label.append(((ChairLevelSerDetails) chairAdapter.chairs.get(i)).getTableId());
                        label.append(" / ");
                        label.append(((ChairLevelSerDetails) chairAdapter.chairs.get(i)).getChairId());
                        tableChairs.add(label.toString());
                        chairAdapter.selectedGroups.add(((ChairLevelSerDetails) chairAdapter.chairs.get(i)).getChairId());
                        i++;
                    }
                } else {
                    // Deselect pass rebuilds the same label text for each chair, so remove matches
                    // exactly the entries the select pass added.
                    int size = chairAdapter.chairs.size();
                    for (int index = 0; index < size; index++) {
                        chairAdapter.selectedStates.put(index, false);
                        HashSet<String> tableChairs = chairAdapter.selectedChairs;
                        StringBuilder label = new StringBuilder();
                        label.append(((ChairLevelSerDetails) chairAdapter.chairs.get(index)).getTableId());
                        label.append(" / ");
                        label.append(((ChairLevelSerDetails) chairAdapter.chairs.get(index)).getChairId());
                        tableChairs.remove(label.toString());
                        chairAdapter.selectedGroups.remove(((ChairLevelSerDetails) chairAdapter.chairs.get(index)).getChairId());
                    }
                }
                // The host gets both sets only after the loop has finished, and then every row is
                // rebound to show the new states.
                chairAdapter.host.updateSelectedTables(chairAdapter.selectedChairs, chairAdapter.selectedGroups);
                chairAdapter.notifyDataSetChanged();
                return;
            case 6:
                CancelApplicableProducts cancelProducts = (CancelApplicableProducts) this.target;
                // Every flag is overwritten with the new state; an empty list leaves nothing to
                // set, but the adapter is still given the list and refreshed.
                ArrayList<Boolean> selectionState = cancelProducts.selectedItems;
                int selectionCount = selectionState.size();
                for (int index = 0; index < selectionCount; index++) {
                    ArrayList<Boolean> states = cancelProducts.selectedItems;
                    states.set(index, Boolean.valueOf(isChecked));
                }
                ProductAdapter productAdapter = cancelProducts.service;
                ArrayList<Boolean> updatedStates = cancelProducts.selectedItems;
                // The adapter receives the same list object that was just edited, not a copy.
                productAdapter.selectionState = updatedStates;
                productAdapter.notifyDataSetChanged();
                return;
            case 7:
                DineInMaster dineInMaster = (DineInMaster) this.target;
                // The chair-mode flag follows the switch, the selection layout is made invisible
                // (4 keeps its space in the layout) and the table grids are rebuilt from tableList
                // in the new mode.
                dineInMaster.isChairMode = isChecked;
                dineInMaster.layoutSelection.setVisibility(4);
                dineInMaster.populateTableGrids(dineInMaster.tableList);
                return;
            default:
                EmployeeAccessAdapter accessAdapter = (EmployeeAccessAdapter) this.target;
                // isBinding stays true through all flag updates and the notifyDataSetChanged call
                // and is set back to false only after both.
                accessAdapter.isBinding = true;
                for (EmployeeAddResponse employeeAddResponse : accessAdapter.getItems()) {
                    // All five permission flags of every employee row take the same value, so the
                    // header box checks or clears the whole grid.
                    employeeAddResponse.setViewcheck(isChecked);
                    employeeAddResponse.setAddcheck(isChecked);
                    employeeAddResponse.setEditcheck(isChecked);
                    employeeAddResponse.setDeletecheck(isChecked);
                    employeeAddResponse.setSelectAll(isChecked);
                }
                accessAdapter.notifyDataSetChanged();
                accessAdapter.isBinding = false;
                return;
        }
    }
}
