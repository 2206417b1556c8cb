/*
 * Handles a change of one AccessListAdapter row's delete box. It refreshes the adapter's four
 * shared right flags and its menu and access ids from that row, then makes a single
 * onAccessChangedListener call with all of them.
 */
package app.access.listener;

import android.widget.CompoundButton;

import app.access.AccessListAdapter;

/**
 * The delete box of an AccessListAdapter row: like the row's other boxes it sets the adapter's
 * flags from the row (this box's flag from the tap, the others from their boxes), keeps the all
 * box checked while any box is, and reports the whole row to onAccessChangedListener.
 */
public final class PermissionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccessListAdapter adapter;
    /**
     * Fixed when the listener is made, so it names the row bound at that time. It is the index
     * used to read employees below.
     */
    public final int position;
    public final AccessListAdapter.AccessViewHolder holder;
    /** Only 1 (the delete box) is used. */
    public final int kind;

    public PermissionCheckListener(AccessListAdapter adapter, int position, AccessListAdapter.AccessViewHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AccessListAdapter a = adapter;
        a.canDelete = isChecked;
        a.canAdd = holder.addCheckBox.isChecked();
        a.canRead = holder.readCheckBox.isChecked();
        a.canUpdate = holder.updateCheckBox.isChecked();
        // For example, with read still checked, unchecking delete takes neither branch and leaves
        // the all box as it was.
        if (isChecked) {
            holder.allCheckBox.setChecked(true);
        } else if (!a.canAdd && !a.canRead && !a.canUpdate) {
            holder.allCheckBox.setChecked(false);
        }
        // The flags and ids live on the adapter, so after this call they hold this row's values
        // until another row's box changes.
        a.menuId = a.employees.get(position).getMenuId();
        a.accessId = a.employees.get(position).getAccessId();
        a.onAccessChangedListener.onAccessChanged(position, a.menuId, a.canAdd, a.canRead, a.canUpdate, a.canDelete, a.accessId);
    }
}
