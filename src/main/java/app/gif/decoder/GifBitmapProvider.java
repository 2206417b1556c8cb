/*
 * Implements Glide's GifDecoder.BitmapProvider. Frame bitmaps are taken from and given back to
 * Glide's bitmap pool. Byte arrays go through the optional array pool, or plain allocation when
 * there is none, and int arrays are always freshly allocated.
 */
package app.gif.decoder;

import android.graphics.Bitmap;

import bitmap.BitmapPool;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Gives the GIF decoder its frame bitmaps and work arrays; byte arrays come from the array pool
 * when there is one.
 */
public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public final BitmapPool arrayPool;

    public GifBitmapProvider(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, BitmapPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty does not clear a reused bitmap's pixels, so the decoder receives whatever
        // pixels the pool held.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        return this.arrayPool == null ? new byte[size] : this.arrayPool.getBytes(size);
    }

    @Override
    public void release(byte[] bytes) {
        // Without an array pool the array is simply dropped, which matches the plain allocation in
        // obtainByteArray.
        if (this.arrayPool != null) {
            this.arrayPool.put(bytes);
        }
    }

    @Override
    public int[] obtainIntArray(int size) {
        return new int[size];
    }

    @Override
    public void release(int[] array) {
        // Int arrays are not pooled; the garbage collector takes them.
    }
}
