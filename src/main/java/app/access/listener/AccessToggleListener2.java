/*
 * Handles another permission checkbox per row, choosing casts by kind: 0 casts the owner to
 * EditAccessAdapter and drives updateChecked, and any other value casts it to AccessConfigAdapter
 * and drives deleteFlag. Both branches set the driven flag from isChecked and copy the row's
 * remaining boxes into the adapter's shared fields. They tick the main box on check, or clear it
 * on uncheck once no other box is on, and pass the row's ids and flags to a callback.
 */
package app.access.listener;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.EmployeeAccessMain;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;

import java.util.List;

public final class AccessToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    // Selects the adapter type and the checkbox of the row this listener handles.
    public final int kind;
    /**
     * Cast on every toggle to the adapter class that kind selects; an adapter of another class
     * throws ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Index into the adapter's list captured at construction; it must still be in range when the
     * box changes.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public AccessToggleListener2(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            // Kind 0 drives updateChecked from isChecked; the row's update box is not read, and
            // add, read and delete are copied from their boxes.
            case 0:
                EditAccessAdapter adapter = (EditAccessAdapter) this.owner;
                EditEmployeeAccess editEmployeeAccess = adapter.fallbackActivity;
                EditAccessAdapter.AccessViewHolder holder = (EditAccessAdapter.AccessViewHolder) this.holder;
                List<EmployeeAccessMain> list = adapter.items;
                int position = this.position;
                if (isChecked) {
                    adapter.menuId = list.get(position).getMenuId();
                    adapter.updateChecked = true;
                    // Checking also ticks the row's main box.
                    holder.mainCheckBox.setChecked(true);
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
                } else if (!isChecked) {
                    adapter.updateChecked = false;
                    // The update box is left out of the test; the main box goes off only when
                    // read, add and delete are all off.
                    if (!holder.readCheckBox.isChecked() && !holder.addCheckBox.isChecked() && !holder.deleteCheckBox.isChecked()) {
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
            // Every kind other than 0 drives deleteFlag of an AccessConfigAdapter row.
            default:
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter2 = (com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter) this.owner;
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder holder2 = (com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder) this.holder;
                // configId is stored before branching so both branches send it.
                adapter2.configId = adapter2.configs.get(this.position).getConfigId();
                if (isChecked) {
                    // Checking also ticks the row's select box.
                    holder2.selectBox.setChecked(true);
                    adapter2.deleteFlag = "Y";
                    if (holder2.addCheck.isChecked()) {
                        adapter2.viewFlag = "Y";
                    } else {
                        adapter2.viewFlag = "N";
                    }
                    if (holder2.editCheck.isChecked()) {
                        adapter2.editFlag = "Y";
                    } else {
                        adapter2.editFlag = "N";
                    }
                    if (holder2.deleteCheck.isChecked()) {
                        adapter2.allFlag = "Y";
                    } else {
                        adapter2.allFlag = "N";
                    }
                } else if (!isChecked) {
                    // The select box is cleared only when the edit, add and delete boxes are all
                    // off.
                    if (!holder2.editCheck.isChecked() && !holder2.addCheck.isChecked() && !holder2.deleteCheck.isChecked()) {
                        holder2.selectBox.setChecked(false);
                    }
                    // On uncheck deleteFlag is cleared. The other flags are read from this row's
                    // boxes.
                    adapter2.deleteFlag = "N";
                    if (holder2.addCheck.isChecked()) {
                        adapter2.viewFlag = "Y";
                    } else {
                        adapter2.viewFlag = "N";
                    }
                    if (holder2.editCheck.isChecked()) {
                        adapter2.editFlag = "Y";
                    } else {
                        adapter2.editFlag = "N";
                    }
                    if (holder2.deleteCheck.isChecked()) {
                        adapter2.allFlag = "Y";
                    } else {
                        adapter2.allFlag = "N";
                    }
                }
                ((EmployeeAccessAdd) adapter2.accessCallback).updateAccessRow(this.position, adapter2.configId, adapter2.viewFlag, adapter2.editFlag, adapter2.deleteFlag, adapter2.allFlag);
                return;
        }
    }
}
