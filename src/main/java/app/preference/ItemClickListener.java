/*
 * Handles a tap on a comment field in the settings dialog. It marks that row as selected in the
 * adapter, focuses the field, sets the dialog window's soft input mode and posts a MultiRunnable
 * after 200 ms.
 */
package app.preference;

import android.view.View;
import android.widget.EditText;

import app.dispatch.MultiRunnable;

public final class ItemClickListener implements View.OnClickListener {

    public final PreferenceDetailAdapter adapter;
    public final int position;
    public final PreferenceDetailAdapter.DetailViewHolder holder;

    public ItemClickListener(PreferenceDetailAdapter adapter, int position, PreferenceDetailAdapter.DetailViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Binding compares each position with selectedPosition, so the tapped row keeps focus when
        // the list is rebound.
        adapter.selectedPosition = position;
        holder.commentInput.requestFocus();
        EditText editText = holder.commentInput;
        PreferenceDetailAdapter adapter3 = this.adapter;
        if (editText != null) {
            editText.requestFocus();
            // keep the soft keyboard shown while the comment is edited
            adapter3.dialog.getWindow().setSoftInputMode(5);
            editText.postDelayed(new MultiRunnable(adapter3, 12), 200);
        }
    }
}
