/*
 * Flags a chair-name field as the user edits it; only afterTextChanged acts, and it reads the
 * final text of the watched field.
 */
package tables;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/**
 * Watches one chair-name field of the table master's chair dialog. The dialog prefills each field
 * with "TableName  - C<n>" and the save button reads the names back from the field list, so a
 * name the user clears is flagged on its field (the save would otherwise send a blank chair).
 */
public final class ChairTextWatcher implements TextWatcher {
    public final List<EditText> fields;
    public final int chairIndex;
    public final EditText field;

    public ChairTextWatcher(List<EditText> fields, int chairIndex, EditText field) {
        this.fields = fields;
        this.chairIndex = chairIndex;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field stays in the list the save button reads; only an empty name is flagged.
        if (s.toString().trim().isEmpty()) {
            // Whitespace-only text counts as empty; the message uses chairIndex as given, so
            // chairIndex 2 shows "Chair 2 needs a name".
            field.setError("Chair " + chairIndex + " needs a name");
        } else {
            // Passing null clears an earlier error once the name is filled in again.
            field.setError(null);
        }
    }
}
