package app.drawable;

import android.graphics.drawable.Drawable;

import cache.DecodeOptions;
import cache.SourceDecoder;

import resource.ImageRef;

/**
 * handles accepts every source, so a source that is not a Drawable fails at the cast in decode. A
 * null source decodes to null.
 */
public final class DrawableResourceDecoder implements SourceDecoder {

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }

    @Override
    public final ImageRef decode(Object source, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }
}
