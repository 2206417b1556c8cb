/*
 * Records an EditText into a shared list each time its text changes, at the slot given by a
 * 1-based position. Only afterTextChanged does any work.
 */
package app.retail.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public final class ItemTextWatcher implements TextWatcher {
    public final EditText editText;
    public final ArrayList items;
    public final int position;

    public ItemTextWatcher(ArrayList list, int i, EditText editText) {
        this.items = list;
        this.position = i;
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The EditText object itself is stored, not its text, so every edit rewrites the same
        // slot. Position 1 writes index 0, and position 0, or a position beyond the list size,
        // throws IndexOutOfBoundsException.
        this.items.set(this.position - 1, this.editText);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
