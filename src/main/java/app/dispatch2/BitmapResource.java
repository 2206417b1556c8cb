package app.dispatch2;

import android.graphics.Bitmap;

import app.image.pool.BitmapOptions;

/**
 * A decoded bitmap together with the pool that it goes back to when no longer used.
 */
public final class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapOptions pool;

    public BitmapResource(Bitmap bitmap, BitmapOptions pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return this.bitmap;
    }
}
