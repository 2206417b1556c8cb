/*
 * Holds only the row holder for the option grid, and the outer class cannot be instantiated. The
 * click handler is attached once, when the holder is created, so a recycled row keeps it.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.quamedex.ClickDispatcher;

/** Options shown as a grid. */
public final class OptionGridAdapter {
    private OptionGridAdapter() {
    }

    /** An option row: a click on it (ClickDispatcher 3) marks itemLayout selected. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout itemLayout;

        public ViewHolder(View itemView, LinearLayout itemLayout) {
            super(itemView);
            this.itemLayout = itemLayout;
            // The dispatcher receives this holder and the number 3, while OptionListAdapter's
            // holder passes 2 to the same class.
            itemLayout.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }
}
