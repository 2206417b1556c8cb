/*
 * Handles the add and read checkboxes of one menu-access row in AccessListAdapter. The constructor
 * captures the adapter, row index and holder. Each change looks up the menu id and access id of
 * the entry at that index in the adapter's employees list. It writes them and all four permission
 * flags into fields shared by the whole adapter, and reports them through onAccessChangedListener.
 * The row's all box is kept checked while any permission is granted.
 */
package app.access;
import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

public final class MenuAccessListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Index is the row position used to look up the employees entry. It is fixed when the listener
     * is created.
     */
    public MenuAccessListener(AccessListAdapter accessListAdapter, int index, AccessListAdapter.AccessViewHolder accessViewHolder, int kind) {
        this.kind = kind;
        this.adapter = accessListAdapter;
        this.index = index;
        this.holder = accessViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 handles the add box, any other kind the read box
        switch (this.kind) {
            case 0:
                AccessListAdapter accessListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(accessListAdapter, "this$0");
                AccessListAdapter.AccessViewHolder accessViewHolder = this.holder;
                int position = this.index;
                // The other boxes of the row are read so the callback can report the full row
                // state, not just the changed flag.
                CompoundButton allBox = accessViewHolder.allCheckBox;
                CompoundButton deleteBox = accessViewHolder.deleteCheckBox;
                CompoundButton readBox = accessViewHolder.readCheckBox;
                CompoundButton updateBox = accessViewHolder.updateCheckBox;
                if (isChecked) {
                    // Kotlin's checkNotNullExpressionValue throws if the entry has no menu id. The
                    // Number is narrowed to int.
                    Number menuId = accessListAdapter.employees.get(position).getMenuId();
                    Intrinsics.checkNotNullExpressionValue(menuId, "getMenuId(...)");
                    accessListAdapter.menuId = menuId.intValue();
                    // Checking add grants add and checks the all box, while read, update and
                    // delete are copied from their boxes as they stand.
                    accessListAdapter.canAdd = true;
                    allBox.setChecked(true);
                    accessListAdapter.canUpdate = updateBox.isChecked();
                    accessListAdapter.canRead = readBox.isChecked();
                    accessListAdapter.canDelete = deleteBox.isChecked();
                    String accessId = accessListAdapter.employees.get(position).getAccessId();
                    Intrinsics.checkNotNullExpressionValue(accessId, "getAccessId(...)");
                    accessListAdapter.accessId = accessId;
                    int currentMenuId = accessListAdapter.menuId;
                    boolean canAdd = accessListAdapter.canAdd;
                    boolean canRead = accessListAdapter.canRead;
                    boolean canUpdate = accessListAdapter.canUpdate;
                    boolean canDelete = accessListAdapter.canDelete;
                    // Example: checking add while only update is checked reports canAdd=true,
                    // canRead=false, canUpdate=true, canDelete=false together with the row's menu
                    // id and access id.
                    accessListAdapter.onAccessChangedListener.onAccessChanged(position, currentMenuId, canAdd, canRead, canUpdate, canDelete, accessId);
                    break;
                } else {
                    // Add is the box just unchecked, so only read, update and delete decide
                    // whether the all box is cleared.
                    if (!readBox.isChecked() && !updateBox.isChecked() && !deleteBox.isChecked()) {
                        allBox.setChecked(false);
                    }
                    // The adapter's shared fields are overwritten on each change, so they always
                    // hold the values of the last row reported.
                    accessListAdapter.canAdd = false;
                    accessListAdapter.canRead = readBox.isChecked();
                    accessListAdapter.canUpdate = updateBox.isChecked();
                    accessListAdapter.canDelete = deleteBox.isChecked();
                    String accessId = accessListAdapter.employees.get(position).getAccessId();
                    Intrinsics.checkNotNullExpressionValue(accessId, "getAccessId(...)");
                    accessListAdapter.accessId = accessId;
                    Number menuId = accessListAdapter.employees.get(position).getMenuId();
                    Intrinsics.checkNotNullExpressionValue(menuId, "getMenuId(...)");
                    int currentMenuId = menuId.intValue();
                    accessListAdapter.menuId = currentMenuId;
                    boolean canAdd = accessListAdapter.canAdd;
                    boolean canRead = accessListAdapter.canRead;
                    boolean canUpdate = accessListAdapter.canUpdate;
                    boolean canDelete = accessListAdapter.canDelete;
                    String currentAccessId = accessListAdapter.accessId;
                    accessListAdapter.onAccessChangedListener.onAccessChanged(position, currentMenuId, canAdd, canRead, canUpdate, canDelete, currentAccessId);
                    break;
                }
            // Reached only for kinds other than 0, since both case-0 paths end in break.
            default:
                AccessListAdapter accessListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(accessListAdapter2, "this$0");
                AccessListAdapter.AccessViewHolder accessViewHolder2 = this.holder;
                int itemPosition = this.index;
                CompoundButton allButton = accessViewHolder2.allCheckBox;
                CompoundButton updateButton = accessViewHolder2.updateCheckBox;
                CompoundButton deleteButton = accessViewHolder2.deleteCheckBox;
                CompoundButton addButton = accessViewHolder2.addCheckBox;
                if (isChecked) {
                    Number menuId = accessListAdapter2.employees.get(itemPosition).getMenuId();
                    Intrinsics.checkNotNullExpressionValue(menuId, "getMenuId(...)");
                    accessListAdapter2.menuId = menuId.intValue();
                    // Checking read grants read and forces the all box on, while the other three
                    // flags come from their boxes.
                    accessListAdapter2.canRead = true;
                    accessListAdapter2.canAdd = addButton.isChecked();
                    accessListAdapter2.canDelete = deleteButton.isChecked();
                    accessListAdapter2.canUpdate = updateButton.isChecked();
                    allButton.setChecked(true);
                    String accessId = accessListAdapter2.employees.get(itemPosition).getAccessId();
                    Intrinsics.checkNotNullExpressionValue(accessId, "getAccessId(...)");
                    accessListAdapter2.accessId = accessId;
                    // The menu id is read again from the same entry, so the value reported matches
                    // the one just stored.
                    Number latestMenuId = accessListAdapter2.employees.get(itemPosition).getMenuId();
                    Intrinsics.checkNotNullExpressionValue(latestMenuId, "getMenuId(...)");
                    int currentMenuId = latestMenuId.intValue();
                    accessListAdapter2.menuId = currentMenuId;
                    boolean canAdd = accessListAdapter2.canAdd;
                    boolean canRead = accessListAdapter2.canRead;
                    boolean canUpdate = accessListAdapter2.canUpdate;
                    boolean canDelete = accessListAdapter2.canDelete;
                    String currentAccessId = accessListAdapter2.accessId;
                    accessListAdapter2.onAccessChangedListener.onAccessChanged(itemPosition, currentMenuId, canAdd, canRead, canUpdate, canDelete, currentAccessId);
                    break;
                } else {
                    // The all box stays checked while any other box of the row is checked
                    if (!addButton.isChecked() && !accessViewHolder2.readCheckBox.isChecked() && !updateButton.isChecked() && !deleteButton.isChecked()) {
                        // Example: unchecking read while add is still checked keeps the all box on
                        // and reports canAdd=true, canRead=false.
                        accessListAdapter2.canRead = false;
                        allButton.setChecked(false);
                    } else {
                        // Read follows the unchecked read box; only the all box stays checked.
                        accessListAdapter2.canRead = false;
                        allButton.setChecked(true);
                    }
                    // The remaining flags are always taken from their boxes, so the callback gets
                    // the row's current state.
                    accessListAdapter2.canAdd = addButton.isChecked();
                    accessListAdapter2.canUpdate = updateButton.isChecked();
                    accessListAdapter2.canDelete = deleteButton.isChecked();
                    String accessId = accessListAdapter2.employees.get(itemPosition).getAccessId();
                    Intrinsics.checkNotNullExpressionValue(accessId, "getAccessId(...)");
                    accessListAdapter2.accessId = accessId;
                    Number menuId = accessListAdapter2.employees.get(itemPosition).getMenuId();
                    Intrinsics.checkNotNullExpressionValue(menuId, "getMenuId(...)");
                    int currentMenuId = menuId.intValue();
                    accessListAdapter2.menuId = currentMenuId;
                    boolean canAdd = accessListAdapter2.canAdd;
                    boolean canRead = accessListAdapter2.canRead;
                    boolean canUpdate = accessListAdapter2.canUpdate;
                    boolean canDelete = accessListAdapter2.canDelete;
                    String currentAccessId = accessListAdapter2.accessId;
                    // The stored accessId field is what gets reported, so the callback and the
                    // adapter fields agree.
                    accessListAdapter2.onAccessChangedListener.onAccessChanged(itemPosition, currentMenuId, canAdd, canRead, canUpdate, canDelete, currentAccessId);
                    break;
                }
        }
    }

    /**
     * Target of every field write and of the change callback. Being shared, its permission fields
     * are not per row.
     */
    public final AccessListAdapter adapter;
    public final AccessListAdapter.AccessViewHolder holder;
    public final int index;
}
