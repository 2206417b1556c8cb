/*
 * Wraps a bitmap resource so it can be handed out as drawables, passing size, recycling and
 * initialisation to the wrapped resource.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.CollapseUpdateListener;
import resource.ImageRef;
import resource.Resource;

/**
 * A decoded bitmap handed out as a BitmapDrawable of the given resources: each get() wraps the
 * bitmap in a new drawable; size and release are the bitmap resource's.
 */
public final class LazyBitmapDrawableResource implements ImageRef<BitmapDrawable>, CollapseUpdateListener {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    public LazyBitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        app.printing2.ScopeFactory.checkNotNull(resources, "Argument must not be null");
        app.printing2.ScopeFactory.checkNotNull(bitmapResource, "Argument must not be null");
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable over the same bitmap, so drawables share pixels; the
        // resources set the drawable's density.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // The wrapped resource's own size is used when it reports one; otherwise the bitmap's
        // allocated byte count.
        return bitmapResource instanceof ImageRef ? ((ImageRef<?>) bitmapResource).getSize() : bitmapResource.get().getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // Drawables handed out earlier still point at the bitmap this releases.
        bitmapResource.recycleResource();
    }

    @Override
    public void initialize() {
        // A wrapped resource without initialize is left as it is.
        if (bitmapResource instanceof CollapseUpdateListener) {
            ((CollapseUpdateListener) bitmapResource).initialize();
        }
    }
}
