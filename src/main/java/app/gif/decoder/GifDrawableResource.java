package app.gif.decoder;

import app.drawable.DrawableResource;

/**
 * A decoded GIF drawable handed out as an image resource.
 */
public final class GifDrawableResource extends DrawableResource<GifDrawable> implements resource.ImageRef {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }
}
