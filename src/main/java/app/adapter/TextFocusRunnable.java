/*
 * Moves the cursor of a quantity field to the end of its text when run. The holder is fixed at
 * construction, and the text is read only when run is called.
 */
package app.adapter;

import android.widget.EditText;

/**
 * Posted to an extra-charge row's quantity field after it is bound: puts the cursor after the
 * text, so typing adds to the quantity shown. The kind is the caller's action number (26).
 */
public final class TextFocusRunnable implements Runnable {
    public final ExtraChargeAdapter.ExtraChargeViewHolder holder;
    public final int kind;

    public TextFocusRunnable(ExtraChargeAdapter.ExtraChargeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditText field = holder.qtyEdit;
        // The text length is the index after the last character, so an empty field puts the cursor
        // at 0.
        field.setSelection(field.getText().length());
    }
}
