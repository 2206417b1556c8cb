/*
 * Row click handler for SubCategoryAdapter that records the tapped row's bound position as the
 * selected index, marks products as pending, and redraws every row so the old and new selection
 * both refresh.
 */
package app.adapter;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public IndexClickListener(SubCategoryAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SubCategoryAdapter adapterRef = this.adapter;

        adapterRef.selectedIndex = this.position;
        // A tap loads the products again, also on the row already selected.
        adapterRef.productsPending = true;
        adapterRef.notifyDataSetChanged();
    }
}
