/*
 * The outer class only groups the row holder and cannot be instantiated.
 */
package app.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quamedex.ClickDispatcher;

/** Rows that fold their details out. */
public final class ExpandableAdapter {
    private ExpandableAdapter() {
    }

    /** A row: a click on it (ClickDispatcher 8) shows or hides detailsView and turns arrowView. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View arrowView;
        public final View detailsView;

        public ViewHolder(View itemView, View arrowView, View detailsView) {
            super(itemView);
            this.arrowView = arrowView;
            this.detailsView = detailsView;
            // The click listener is bound once, when the holder is built, so rebinding the row to
            // new data keeps the same handler. ClickDispatcher receives the holder itself.
            itemView.setOnClickListener(new ClickDispatcher(this, 8));
        }
    }
}
