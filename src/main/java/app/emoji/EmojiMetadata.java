/*
 * Pairs a typeface with the flatbuffer MetadataList read from the same font, so a loader callback
 * receives both as one immutable value.
 */
package app.emoji;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * The emoji metadata of a font: the typeface and the metadata read from its file.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final MetadataList metadata;

    public EmojiMetadata(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
