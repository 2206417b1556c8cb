/*
 * Wraps an input connection so that deletions go through EmojiCompat first, removing a whole emoji
 * in one step, and fall back to the wrapped connection otherwise.
 */
package app.emoji;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * An input connection that deletes a drawn emoji as one character.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    private final TextView textView;

    public EmojiInputConnection(TextView textView, InputConnection connection, EditorInfo info) {
        // false makes the wrapper immutable, so setTarget cannot swap the wrapped connection.
        super(connection, false);
        this.textView = textView;
        // EmojiCompat writes its emoji support details into the editor info only when it is
        // configured.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(info);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // If the emoji handling deletes nothing, the normal deletion runs; lengths here are chars,
        // and in code points in the next method.
        return handleDelete(beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return handleDelete(beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private boolean handleDelete(int beforeLength, int afterLength, boolean inCodePoints) {
        Editable text = this.textView.getEditableText();
        // Without a configured EmojiCompat or an editable text, this gives false and the wrapped
        // connection does the work.
        return EmojiCompat.isConfigured() && text != null
                && EmojiCompat.handleDeleteSurroundingText(this, text, beforeLength, afterLength, inCodePoints);
    }
}
