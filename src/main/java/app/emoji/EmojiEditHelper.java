/*
 * Builds the emoji settings for one edit text on construction and keeps them, with the field, in a
 * config object.
 */
package app.emoji;

import android.widget.EditText;

/**
 * Emoji support for one edit text: its settings and the field itself.
 */
public final class EmojiEditHelper {
    public final EmojiEditConfig config;

    public EmojiEditHelper(EditText editText) {
        this.config = new EmojiEditConfig(editText);
    }

    public static final class EmojiEditConfig {
        public final EditText editText;
        public final EmojiSettings settings;

        public EmojiEditConfig(EditText editText) {
            this.editText = editText;
            // The settings are made once per helper, for the same field the config holds.
            this.settings = new EmojiSettings(editText);
        }
    }
}
