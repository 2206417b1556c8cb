/*
 * Holds the shared state of an input-row adapter: the hosting activity, the selected row and, for
 * each row, the view that takes focus.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows each hold an input field; a tap on a row (DispatchingClickListener 0) selects
 * it and puts the keyboard on its field.
 */
public abstract class InputAdapter extends RecyclerView.Adapter<InputAdapter.ItemHolder> {
    public Activity activity;
    /**
     * NO_POSITION means no row is selected yet.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final View inputView;

        public ItemHolder(View itemView, View inputView) {
            super(itemView);
            this.inputView = inputView;
        }
    }
}
