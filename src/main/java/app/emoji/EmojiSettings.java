/*
 * Keeps the emoji state of one EditText. Through apply, it reruns EmojiCompat over that field's
 * text once loading has succeeded.
 */
package app.emoji;

import android.text.Editable;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Whether emoji are drawn in one edit text, and the callback waiting for EmojiCompat to load.
 */
public final class EmojiSettings {
    public final EditText context;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiSettings(EditText context) {
        this.context = context;
    }

    /** Told when EmojiCompat has loaded (or failed to), to redraw the text. */
    public abstract static class InitCallback extends EmojiCompat.InitCallback {
    }

    /**
     * Once EmojiCompat has loaded, replaces the emoji in the field's text with their drawn form.
     */
    public static void apply(EditText editText, int loadState) {
        // Any other load state, a null field or a field not attached to a window leaves the text
        // untouched.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // The selection is read before process and set again afterwards, but only when both
            // ends still fit the text. For example, 3 and 5 in a 10-character text are restored,
            // while -1 (no selection) is skipped.
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            EmojiCompat.get().process(text);
            if (start >= 0 && end >= 0 && start <= text.length() && end <= text.length()) {
                editText.setSelection(start, end);
            }
        }
    }
}
