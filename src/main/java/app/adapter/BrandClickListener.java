/*
 * The outer class only groups ViewHolder, and its private constructor means it is never
 * instantiated. The holder keeps the EditText its creator passes in instead of looking one up.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A brand row's click handling. Its row holder keeps the row's edit field; kind 26 of
 * app.dispatch.AutoCompleteListener3 puts the cursor after the field's last character.
 */
public final class BrandClickListener {
    private BrandClickListener() {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final EditText editText;

        public ViewHolder(View itemView, EditText editText) {
            super(itemView);
            this.editText = editText;
        }
    }
}
