/*
 * Exposes the AppCompatTextView styleable array and the index of its emojiCompatEnabled entry,
 * used to read that attribute from a TypedArray obtained with the array.
 */
package app.attrs;

import com.example.retailapllication.R;

/**
 * The text view attributes read when emoji support is set up, and the index of the one that
 * switches it on or off.
 */
public final class StyleableAttrs {
    public static final int[] emojiAttrs = R.styleable.AppCompatTextView;
    public static final int EMOJI_ENABLED = R.styleable.AppCompatTextView_emojiCompatEnabled;
}
