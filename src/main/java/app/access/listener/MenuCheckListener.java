/*
 * Handles two permission checkboxes of an EditAccessAdapter row: kind 0 drives addChecked and any
 * other kind drives readChecked. Each toggle sets the driven flag from isChecked, copies the row's
 * other permission boxes into the adapter's shared fields and updates the main box. It then
 * reports the row's menu id, four flags and access id to the EditEmployeeAccess activity that the
 * adapter holds.
 */
package app.access.listener;

import android.widget.CompoundButton;

import com.example.retailapllication.bean.EmployeeAccessMain;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;

import java.util.List;
import java.util.Objects;

public final class MenuCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which checkbox of the row this listener handles.
    public final int kind;
    /**
     * Adapter whose fields are overwritten on each toggle in any row before being passed to the
     * activity.
     */
    public final EditAccessAdapter adapter;
    /**
     * Index into the adapter's items list; it must still be in range when the box changes.
     */
    public final int position;
    public final EditAccessAdapter.AccessViewHolder holder;

    public MenuCheckListener(EditAccessAdapter adapter, int position, EditAccessAdapter.AccessViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            // Kind 0 drives addChecked; the row's add box itself is not read.
            case 0:
                EditAccessAdapter adapter = this.adapter;
                EditEmployeeAccess editEmployeeAccess = adapter.fallbackActivity;
                EditAccessAdapter.AccessViewHolder holder = this.holder;
                List<EmployeeAccessMain> list = adapter.items;
                int position = this.position;
                if (isChecked) {
                    adapter.menuId = list.get(position).getMenuId();
                    adapter.addChecked = true;
                    // Checking also ticks the row's main box.
                    holder.mainCheckBox.setChecked(true);
                    if (holder.updateCheckBox.isChecked()) {
                        adapter.updateChecked = true;
                    } else {
                        adapter.updateChecked = false;
                    }
                    if (holder.readCheckBox.isChecked()) {
                        adapter.readChecked = true;
                    } else {
                        adapter.readChecked = false;
                    }
                    if (holder.deleteCheckBox.isChecked()) {
                        adapter.deleteChecked = true;
                    } else {
                        adapter.deleteChecked = false;
                    }
                    // Ids come from the row's EmployeeAccessMain item, so the report names this
                    // row even though the adapter fields are shared by every row.
                    adapter.accessId = list.get(position).getAccessId();
                    adapter.menuId = list.get(position).getMenuId();
                    // Flags go to the activity in add, read, update, delete order.
                    editEmployeeAccess.onAccessChanged(position, adapter.menuId, adapter.addChecked, adapter.readChecked, adapter.updateChecked, adapter.deleteChecked, adapter.accessId);
                    Objects.toString(editEmployeeAccess);
                } else if (!isChecked) {
                    // The main box is cleared only when read, update and delete are all off.
                    if (!holder.readCheckBox.isChecked() && !holder.updateCheckBox.isChecked() && !holder.deleteCheckBox.isChecked()) {
                        holder.mainCheckBox.setChecked(false);
                    }
                    adapter.addChecked = false;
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
                    if (holder.deleteCheckBox.isChecked()) {
                        adapter.deleteChecked = true;
                    } else {
                        adapter.deleteChecked = false;
                    }
                    // Ids are refreshed on uncheck as well, so both branches report this row.
                    adapter.accessId = list.get(position).getAccessId();
                    adapter.menuId = list.get(position).getMenuId();
                    editEmployeeAccess.onAccessChanged(position, adapter.menuId, adapter.addChecked, adapter.readChecked, adapter.updateChecked, adapter.deleteChecked, adapter.accessId);
                }
                return;
            // Every kind other than 0 drives readChecked.
            default:
                EditAccessAdapter adapter2 = this.adapter;
                EditEmployeeAccess editEmployeeAccess2 = adapter2.fallbackActivity;
                EditAccessAdapter.AccessViewHolder holder2 = this.holder;
                List<EmployeeAccessMain> list2 = adapter2.items;
                int position2 = this.position;
                if (isChecked) {
                    adapter2.menuId = list2.get(position2).getMenuId();
                    adapter2.readChecked = true;
                    if (holder2.addCheckBox.isChecked()) {
                        adapter2.addChecked = true;
                    } else {
                        adapter2.addChecked = false;
                    }
                    if (holder2.deleteCheckBox.isChecked()) {
                        adapter2.deleteChecked = true;
                    } else {
                        adapter2.deleteChecked = false;
                    }
                    if (holder2.updateCheckBox.isChecked()) {
                        adapter2.updateChecked = true;
                    } else {
                        adapter2.updateChecked = false;
                    }
                    // The main box is ticked after the three flags are copied, whatever their
                    // values.
                    holder2.mainCheckBox.setChecked(true);
                    adapter2.accessId = list2.get(position2).getAccessId();
                    adapter2.menuId = list2.get(position2).getMenuId();
                    editEmployeeAccess2.onAccessChanged(position2, adapter2.menuId, adapter2.addChecked, adapter2.readChecked, adapter2.updateChecked, adapter2.deleteChecked, adapter2.accessId);
                } else if (!isChecked) {
                    // Unlike the add branch, this test includes the read box and ticks the main
                    // box again when any box is still on; with delete ticked, for example, the
                    // main box stays ticked.
                    if (!holder2.addCheckBox.isChecked() && !holder2.readCheckBox.isChecked() && !holder2.updateCheckBox.isChecked() && !holder2.deleteCheckBox.isChecked()) {
                        adapter2.readChecked = false;
                        holder2.mainCheckBox.setChecked(false);
                    } else {
                        adapter2.readChecked = true;
                        holder2.mainCheckBox.setChecked(true);
                    }
                    adapter2.readChecked = false;
                    if (holder2.deleteCheckBox.isChecked()) {
                        adapter2.deleteChecked = true;
                    } else {
                        adapter2.deleteChecked = false;
                    }
                    if (holder2.addCheckBox.isChecked()) {
                        adapter2.addChecked = true;
                    } else {
                        adapter2.addChecked = false;
                    }
                    if (holder2.updateCheckBox.isChecked()) {
                        adapter2.updateChecked = true;
                    } else {
                        adapter2.updateChecked = false;
                    }
                    // Ids are refreshed here too, so the activity receives this row's access and
                    // menu ids.
                    adapter2.accessId = list2.get(position2).getAccessId();
                    adapter2.menuId = list2.get(position2).getMenuId();
                    editEmployeeAccess2.onAccessChanged(position2, adapter2.menuId, adapter2.addChecked, adapter2.readChecked, adapter2.updateChecked, adapter2.deleteChecked, adapter2.accessId);
                }
                return;
        }
    }
}
