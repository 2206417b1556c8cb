/*
 * Accepts every source and wraps a Drawable as a SimpleDrawableResource, ignoring the requested
 * size and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.cache.core.Options;
import app.cache.core.ResourceDecoder;

import resource.ImageRef;

public final class DrawableResourceDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }

    @Override
    public final ImageRef decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable) source;
        // A null source decodes to null; a source that is not a Drawable fails the cast.
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }
}
