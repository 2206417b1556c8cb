/*
 * Keeps one permission flag of an EmployeeAccessAdapter row in step with a checkbox: kind 0 drives
 * addFlag and any other kind drives deleteFlag. On check the driven flag becomes "Y", the other
 * flags copy their boxes and the main box is ticked. On uncheck only the driven flag becomes "N",
 * and the main box is cleared once the other three boxes are off. Either way the adapter's stored
 * config id and four flags go to its callback.
 */
package app.access.listener;

import android.widget.CompoundButton;

public final class ConfigCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which checkbox of the row this listener handles.
    public final int kind;
    /**
     * Adapter whose shared fields hold the last reported config id and flags for whichever row
     * changed most recently.
     */
    public final EmployeeAccessAdapter adapter;
    /**
     * Index into the adapter's employees list; it must still be in range when the box changes.
     */
    public final int position;
    public final EmployeeAccessAdapter.AccessRowHolder holder;

    public ConfigCheckListener(EmployeeAccessAdapter adapter, int position, EmployeeAccessAdapter.AccessRowHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                EmployeeAccessAdapter adapter = this.adapter;
                EmployeeAccessAdapter.AccessRowHolder holder = this.holder;
                Integer configId = adapter.employees.get(position).getConfigId();
                // intValue() unboxes the row's config id, so getConfigId must not return null.
                adapter.accessValue = configId.intValue();
                CompoundButton mainBox = holder.mainCheckBox;
                CompoundButton readBox = holder.readCheckBox;
                CompoundButton updateBox = holder.updateCheckBox;
                CompoundButton deleteBox = holder.deleteCheckBox;
                if (isChecked) {
                    mainBox.setChecked(true);
                    adapter.addFlag = "Y";
                    adapter.updateFlag = updateBox.isChecked() ? "Y" : "N";
                    adapter.readFlag = readBox.isChecked() ? "Y" : "N";
                    adapter.deleteFlag = deleteBox.isChecked() ? "Y" : "N";
                } else if (!isChecked) {
                    // The add box is not read; the main box is cleared only when read, update and
                    // delete are all off.
                    if (!readBox.isChecked() && !updateBox.isChecked() && !deleteBox.isChecked()) {
                        mainBox.setChecked(false);
                    }
                    // Only addFlag is rewritten here; the other three flags go out with the values
                    // last stored on the adapter.
                    adapter.addFlag = "N";
                }
                int configValue = adapter.accessValue;
                String addFlag = adapter.addFlag;
                String readFlag = adapter.readFlag;
                String updateFlag = adapter.updateFlag;
                String deleteFlag = adapter.deleteFlag;
                // Arguments go in position, config id, add, read, update, delete order.
                adapter.callback.updateAccessRow(position, configValue, addFlag, readFlag, updateFlag, deleteFlag);
                return;
            // Every kind other than 0 drives deleteFlag instead; the delete box is not read.
            default:
                EmployeeAccessAdapter adapter2 = this.adapter;
                EmployeeAccessAdapter.AccessRowHolder holder2 = this.holder;
                Integer configId2 = adapter2.employees.get(position).getConfigId();
                adapter2.accessValue = configId2.intValue();
                CompoundButton updateBox2 = holder2.updateCheckBox;
                CompoundButton readBox2 = holder2.readCheckBox;
                CompoundButton addBox2 = holder2.addCheckBox;
                CompoundButton mainBox2 = holder2.mainCheckBox;
                if (isChecked) {
                    mainBox2.setChecked(true);
                    adapter2.deleteFlag = "Y";
                    adapter2.addFlag = addBox2.isChecked() ? "Y" : "N";
                    adapter2.readFlag = readBox2.isChecked() ? "Y" : "N";
                    adapter2.updateFlag = updateBox2.isChecked() ? "Y" : "N";
                } else {
                    if (!readBox2.isChecked() && !updateBox2.isChecked() && !addBox2.isChecked()) {
                        mainBox2.setChecked(false);
                    }
                    // As in the add branch, only deleteFlag changes on uncheck.
                    adapter2.deleteFlag = "N";
                }
                adapter2.callback.updateAccessRow(position, adapter2.accessValue, adapter2.addFlag, adapter2.readFlag, adapter2.updateFlag, adapter2.deleteFlag);
                return;
        }
    }
}
