/*
 * Couples a bitmap with the BitmapPool it belongs to. Both references are final, and get returns
 * that same bitmap object.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A decoded bitmap together with the pool that it goes back to when no longer used.
 */
public final class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return this.bitmap;
    }
}
