/*
 * Handles a tap on one category row by recording that row as the adapter's selection, flagging an
 * action, and asking the adapter to rebind every row. It then sets the tapped row's name text,
 * shortening long names only in two layouts.
 */
package app.adapter;

import android.view.View;
import adapter.CategoryAdapter;

import com.example.retailapllication.bean.CategoryMainRes;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, int position, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        adapter.selectedPosition = position;
        // A tap starts the category's action again, also on the row already selected.
        adapter.actionPending = true;
        // Rebinds every row, which is the only step here that can redraw the row that was selected
        // before.
        adapter.notifyDataSetChanged();
        // The layout names are compared without regard to case, so "layout4" also matches.
        if (adapter.layoutName.equalsIgnoreCase("Layout4") ||
                adapter.layoutName.equalsIgnoreCase("Layout5")) {
            // A 20-character name keeps its first 16 characters plus "..", 18 in all. A name of
            // exactly 16 characters is shown whole.
            if (((CategoryMainRes) adapter.categories.get(position)).getProdCatName().length() > 16) {
                String name = ((CategoryMainRes) adapter.categories.get(position)).getProdCatName().substring(0, 16) + "..";
                holder.nameText.setText(name);
            } else {
                holder.nameText.setText(((CategoryMainRes) adapter.categories.get(position)).getProdCatName());
            }
        } else {
            holder.nameText.setText(((CategoryMainRes) adapter.categories.get(position)).getProdCatName());
        }
    }
}
