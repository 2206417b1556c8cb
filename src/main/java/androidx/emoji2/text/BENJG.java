package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * The emoji metadata of a font: the typeface and the metadata read from its file.
 */
public final class BENJG {
    public final Typeface typeface;
    public final MetadataList metadata;

    public BENJG(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
