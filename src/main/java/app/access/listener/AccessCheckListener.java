/*
 * Reacts to one permission checkbox in an access-list row and keeps the row's boxes, its adapter's
 * shared fields and a callback in step. The kind given at construction picks the casts and the
 * flag it drives: 0 casts the owner to EditAccessAdapter and drives deleteChecked, 1 to
 * AccessConfigAdapter and drives editFlag, 2 to EmployeeAccessAdapter and drives updateFlag, and
 * any other value to AccessListAdapter and drives canUpdate. Each branch sets the driven flag from
 * isChecked and copies the row's other boxes into adapter fields. It ticks the main box on check,
 * or clears it on uncheck once no other box is on, then reports the row's ids and flags.
 */
package app.access.listener;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.EmployeeAccessMain;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;

import app.access.AccessListAdapter;

import java.util.List;

public final class AccessCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the adapter type and the checkbox of the row this listener handles.
    public final int kind;
    /**
     * Cast on every toggle to the adapter class that kind selects, so an adapter of another class
     * throws ClassCastException when the box changes.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row index captured when the listener was built; it indexes the adapter's item list, so it
     * must still be in range at toggle time.
     */
    public final int position;
    /**
     * Must be the holder class paired with the adapter for this kind, because each branch casts it
     * before reading its boxes.
     */
    public final RecyclerView.ViewHolder holder;

    public AccessCheckListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            // Kind 0 drives deleteChecked: it follows isChecked, while add, read and update are
            // copied from their boxes.
            case 0:
                EditAccessAdapter adapter = (EditAccessAdapter) this.owner;
                EditEmployeeAccess editEmployeeAccess = adapter.fallbackActivity;
                EditAccessAdapter.AccessViewHolder holder = (EditAccessAdapter.AccessViewHolder) this.holder;
                List<EmployeeAccessMain> list = adapter.items;
                int position = this.position;
                if (isChecked) {
                    adapter.menuId = list.get(position).getMenuId();
                    // Checking also ticks the row's main box.
                    holder.mainCheckBox.setChecked(true);
                    adapter.deleteChecked = true;
                    if (holder.addCheckBox.isChecked()) {
                        adapter.addChecked = true;
                    } else {
                        adapter.addChecked = false;
                    }
                    if (holder.readCheckBox.isChecked()) {
                        adapter.readChecked = true;
                    } else {
                        adapter.readChecked = false;
                    }
                    if (holder.updateCheckBox.isChecked()) {
                        adapter.updateChecked = true;
                    } else {
                        adapter.updateChecked = false;
                    }
                    // accessId and menuId are taken from the row's EmployeeAccessMain item, so the
                    // report names this row even though the adapter fields are shared by every
                    // row.
                    adapter.accessId = list.get(position).getAccessId();
                    adapter.menuId = list.get(position).getMenuId();
                    // Flags are passed in add, read, update, delete order; they stay on the
                    // adapter until the next toggle in any row overwrites them.
                    editEmployeeAccess.onAccessChanged(position, adapter.menuId, adapter.addChecked, adapter.readChecked, adapter.updateChecked, adapter.deleteChecked, adapter.accessId);
                } else if (!isChecked) {
                    adapter.deleteChecked = false;
                    // The main box is cleared only when all four permission boxes, delete
                    // included, are off; with read still ticked, for example, the main box stays
                    // ticked.
                    if (!holder.addCheckBox.isChecked() && !holder.readCheckBox.isChecked() && !holder.updateCheckBox.isChecked() && !holder.deleteCheckBox.isChecked()) {
                        holder.mainCheckBox.setChecked(false);
                    }
                    if (holder.readCheckBox.isChecked()) {
                        adapter.readChecked = true;
                    } else {
                        adapter.readChecked = false;
                    }
                    if (holder.addCheckBox.isChecked()) {
                        adapter.addChecked = true;
                    } else {
                        adapter.addChecked = false;
                    }
                    if (holder.updateCheckBox.isChecked()) {
                        adapter.updateChecked = true;
                    } else {
                        adapter.updateChecked = false;
                    }
                    // Both ids are refreshed on uncheck too, so each report from this branch
                    // carries this row's ids.
                    adapter.accessId = list.get(position).getAccessId();
                    adapter.menuId = list.get(position).getMenuId();
                    editEmployeeAccess.onAccessChanged(position, adapter.menuId, adapter.addChecked, adapter.readChecked, adapter.updateChecked, adapter.deleteChecked, adapter.accessId);
                }
                return;
            // Kind 1 drives editFlag of an AccessConfigAdapter row; the row's configId is stored
            // before either branch so both report it.
            case 1:
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter2 = (com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter) this.owner;
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder holder2 = (com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder) this.holder;
                adapter2.configId = adapter2.configs.get(this.position).getConfigId();
                if (isChecked) {
                    holder2.selectBox.setChecked(true);
                    // editFlag follows isChecked; the remaining three flags become "Y" or "N" from
                    // this row's other boxes.
                    adapter2.editFlag = "Y";
                    if (holder2.addCheck.isChecked()) {
                        adapter2.viewFlag = "Y";
                    } else {
                        adapter2.viewFlag = "N";
                    }
                    if (holder2.viewCheck.isChecked()) {
                        adapter2.deleteFlag = "Y";
                    } else {
                        adapter2.deleteFlag = "N";
                    }
                    if (holder2.deleteCheck.isChecked()) {
                        adapter2.allFlag = "Y";
                    } else {
                        adapter2.allFlag = "N";
                    }
                } else if (!isChecked) {
                    // editCheck is not part of this test, so the select box goes off only when the
                    // add, view and delete boxes are all off.
                    if (!holder2.addCheck.isChecked() && !holder2.viewCheck.isChecked() && !holder2.deleteCheck.isChecked()) {
                        holder2.selectBox.setChecked(false);
                    }
                    // On uncheck this flag is cleared, and the other flags copy their boxes'
                    // current states.
                    adapter2.editFlag = "N";
                    adapter2.viewFlag = holder2.addCheck.isChecked() ? "Y" : "N";
                    adapter2.deleteFlag = holder2.viewCheck.isChecked() ? "Y" : "N";
                    adapter2.allFlag = holder2.deleteCheck.isChecked() ? "Y" : "N";
                }
                ((EmployeeAccessAdd) adapter2.accessCallback).updateAccessRow(this.position, adapter2.configId, adapter2.viewFlag, adapter2.editFlag, adapter2.deleteFlag, adapter2.allFlag);
                return;
            // Kind 2 drives updateFlag of an EmployeeAccessAdapter row.
            case 2:
                EmployeeAccessAdapter adapter3 = (EmployeeAccessAdapter) this.owner;
                EmployeeAccessAdapter.AccessRowHolder holder3 = (EmployeeAccessAdapter.AccessRowHolder) this.holder;
                Integer configId = adapter3.employees.get(this.position).getConfigId();
                // intValue() unboxes the row's config id, so getConfigId must not return null
                // here.
                adapter3.accessValue = configId.intValue();
                // updateFlag follows isChecked alone; the row's update box is not read in this
                // branch.
                CompoundButton mainBox = holder3.mainCheckBox;
                CompoundButton readBox = holder3.readCheckBox;
                CompoundButton addBox = holder3.addCheckBox;
                CompoundButton deleteBox = holder3.deleteCheckBox;
                if (isChecked) {
                    mainBox.setChecked(true);
                    adapter3.updateFlag = "Y";
                    adapter3.addFlag = addBox.isChecked() ? "Y" : "N";
                    adapter3.readFlag = readBox.isChecked() ? "Y" : "N";
                    adapter3.deleteFlag = deleteBox.isChecked() ? "Y" : "N";
                } else if (!isChecked) {
                    // The main box is cleared only when read, add and delete are all off.
                    if (!readBox.isChecked() && !addBox.isChecked() && !deleteBox.isChecked()) {
                        mainBox.setChecked(false);
                    }
                    adapter3.updateFlag = "N";
                    adapter3.addFlag = addBox.isChecked() ? "Y" : "N";
                    adapter3.readFlag = readBox.isChecked() ? "Y" : "N";
                    adapter3.deleteFlag = deleteBox.isChecked() ? "Y" : "N";
                }
                // The flags are read back from the adapter fields just written, so the callback
                // gets this row's values.
                int configValue = adapter3.accessValue;
                String addFlag = adapter3.addFlag;
                String readFlag = adapter3.readFlag;
                String updateFlag = adapter3.updateFlag;
                String deleteFlag = adapter3.deleteFlag;
                // Arguments go in position, config id, add, read, update, delete order.
                adapter3.callback.updateAccessRow(this.position, configValue, addFlag, readFlag, updateFlag, deleteFlag);
                return;
            // Every kind other than 0, 1 or 2 lands here and drives canUpdate of an
            // AccessListAdapter row, whose main box is allCheckBox.
            default:
                AccessListAdapter adapter4 = (AccessListAdapter) this.owner;
                AccessListAdapter.AccessViewHolder holder4 = (AccessListAdapter.AccessViewHolder) this.holder;
                int position2 = this.position;
                CompoundButton mainBox2 = holder4.allCheckBox;
                CompoundButton deleteBox2 = holder4.deleteCheckBox;
                CompoundButton readBox2 = holder4.readCheckBox;
                CompoundButton addBox2 = holder4.addCheckBox;
                if (isChecked) {
                    // getMenuId is unboxed by intValue(), so it must not be null.
                    Integer menuId = adapter4.employees.get(position2).getMenuId();
                    adapter4.menuId = menuId.intValue();
                    adapter4.canUpdate = true;
                    mainBox2.setChecked(true);
                    // This adapter stores plain booleans copied straight from the box states
                    // rather than "Y"/"N" strings.
                    adapter4.canAdd = addBox2.isChecked();
                    adapter4.canRead = readBox2.isChecked();
                    adapter4.canDelete = deleteBox2.isChecked();
                    String accessId = adapter4.employees.get(position2).getAccessId();
                    adapter4.accessId = accessId;
                    adapter4.onAccessChangedListener.onAccessChanged(position2, adapter4.menuId, adapter4.canAdd, adapter4.canRead, adapter4.canUpdate, adapter4.canDelete, adapter4.accessId);
                } else {
                    adapter4.canUpdate = false;
                    // The main box is cleared only when read, add and delete are all off.
                    if (!readBox2.isChecked() && !addBox2.isChecked() && !deleteBox2.isChecked()) {
                        mainBox2.setChecked(false);
                    }
                    adapter4.canRead = readBox2.isChecked();
                    adapter4.canAdd = addBox2.isChecked();
                    adapter4.canDelete = deleteBox2.isChecked();
                    // On uncheck the ids are re-read after the flags, so the listener gets this
                    // row's access and menu ids in both branches.
                    String accessId2 = adapter4.employees.get(position2).getAccessId();
                    adapter4.accessId = accessId2;
                    Integer menuId2 = adapter4.employees.get(position2).getMenuId();
                    adapter4.menuId = menuId2.intValue();
                    adapter4.onAccessChangedListener.onAccessChanged(position2, adapter4.menuId, adapter4.canAdd, adapter4.canRead, adapter4.canUpdate, adapter4.canDelete, adapter4.accessId);
                }
                return;
        }
    }
}
