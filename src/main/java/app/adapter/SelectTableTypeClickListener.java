/*
 * Handles a tap on a table-type row by making the tapped position the adapter's selection and
 * rebinding every row, so the newly selected row is highlighted and loads its tables.
 */
package app.adapter;

import android.view.View;

public final class SelectTableTypeClickListener implements View.OnClickListener {
    public final TableTypeAdapter adapter;
    public final int position;

    public SelectTableTypeClickListener(TableTypeAdapter tableTypeAdapter, int i) {
        this.adapter = tableTypeAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        TableTypeAdapter tableTypeAdapter = this.adapter;
        tableTypeAdapter.selectedPosition = this.position;
        tableTypeAdapter.notifyDataSetChanged();
    }
}
