/*
 * Reacts to one permission checkbox in a row of the access-config list by recording that row's
 * config id and four Y/N flags on the shared AccessConfigAdapter, then sending them to the
 * EmployeeAccessAdd screen through updateAccessRow. The same class serves two different
 * checkboxes, and listenerType picks which one the toggled box drives. The flags and configId live
 * on the adapter rather than on the row, so each toggle overwrites whatever the previous row left
 * there before sending.
 */
package app.access.listener;

import android.widget.CompoundButton;

import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;

public final class AccessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerType;
    public final com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter;
    public final int position;
    public final com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder holder;

    /**
     * listenerType 0 selects the first branch of onCheckedChanged, and any other value takes the
     * default branch. position indexes adapter.configs and is also passed on as the row index to
     * updateAccessRow.
     */
    public AccessToggleListener(com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter, int position, com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder holder, int i) {
        this.listenerType = i;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.listenerType) {
            case 0:
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter = this.adapter;
                // This is read before any flag is set, so the callback receives this row's config
                // id. position must lie within configs.
                adapter.configId = adapter.configs.get(this.position).getConfigId();
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder configVH = this.holder;
                // Checking the box also ticks the row's select box. The toggled box sets viewFlag,
                // and the other three flags copy the row's current checkbox states: deleteFlag
                // from viewCheck, editFlag from editCheck and allFlag from deleteCheck.
                if (isChecked) {
                    configVH.selectBox.setChecked(true);
                    adapter.viewFlag = "Y";
                    if (configVH.viewCheck.isChecked()) {
                        adapter.deleteFlag = "Y";
                    } else {
                        adapter.deleteFlag = "N";
                    }
                    if (configVH.editCheck.isChecked()) {
                        adapter.editFlag = "Y";
                    } else {
                        adapter.editFlag = "N";
                    }
                    if (configVH.deleteCheck.isChecked()) {
                        adapter.allFlag = "Y";
                    } else {
                        adapter.allFlag = "N";
                    }
                } else if (!isChecked) {
                    // The select box is cleared only when editCheck, viewCheck and deleteCheck are
                    // all unticked. If any of them stays ticked, the row stays selected.
                    if (!configVH.editCheck.isChecked() && !configVH.viewCheck.isChecked() && !configVH.deleteCheck.isChecked()) {
                        configVH.selectBox.setChecked(false);
                    }
                    adapter.viewFlag = "N";
                    adapter.deleteFlag = configVH.viewCheck.isChecked() ? "Y" : "N";
                    adapter.editFlag = configVH.editCheck.isChecked() ? "Y" : "N";
                    adapter.allFlag = configVH.deleteCheck.isChecked() ? "Y" : "N";
                }
                // Despite its name, this local holds the config id. The row index is passed
                // separately as this.position.
                int position = adapter.configId;
                String str = adapter.viewFlag;
                String str2 = adapter.editFlag;
                String str3 = adapter.deleteFlag;
                // The cast requires accessCallback to be an EmployeeAccessAdd, and any other
                // implementation throws ClassCastException here.
                String str4 = adapter.allFlag;
                ((EmployeeAccessAdd) adapter.accessCallback).updateAccessRow(this.position, position, str, str2, str3, str4);
                return;
            default:
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter adapter2 = this.adapter;
                adapter2.configId = adapter2.configs.get(this.position).getConfigId();
                com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessViewHolder configVH2 = this.holder;
                // Here the toggled box sets allFlag, while viewFlag, editFlag and deleteFlag copy
                // addCheck, editCheck and viewCheck. For example, unchecking with only editCheck
                // ticked sends N, Y, N, N and leaves the select box ticked.
                if (isChecked) {
                    configVH2.selectBox.setChecked(true);
                    adapter2.allFlag = "Y";
                    if (configVH2.addCheck.isChecked()) {
                        adapter2.viewFlag = "Y";
                    } else {
                        adapter2.viewFlag = "N";
                    }
                    if (configVH2.editCheck.isChecked()) {
                        adapter2.editFlag = "Y";
                    } else {
                        adapter2.editFlag = "N";
                    }
                    if (configVH2.viewCheck.isChecked()) {
                        adapter2.deleteFlag = "Y";
                    } else {
                        adapter2.deleteFlag = "N";
                    }
                } else if (!isChecked) {
                    if (!configVH2.editCheck.isChecked() && !configVH2.viewCheck.isChecked() && !configVH2.addCheck.isChecked()) {
                        configVH2.selectBox.setChecked(false);
                    }
                    adapter2.allFlag = "N";
                    adapter2.viewFlag = configVH2.addCheck.isChecked() ? "Y" : "N";
                    adapter2.editFlag = configVH2.editCheck.isChecked() ? "Y" : "N";
                    adapter2.deleteFlag = configVH2.viewCheck.isChecked() ? "Y" : "N";
                }
                int position2 = adapter2.configId;
                String str5 = adapter2.viewFlag;
                String str6 = adapter2.editFlag;
                String str7 = adapter2.deleteFlag;
                String str8 = adapter2.allFlag;
                ((EmployeeAccessAdd) adapter2.accessCallback).updateAccessRow(this.position, position2, str5, str6, str7, str8);
                return;
        }
    }
}
