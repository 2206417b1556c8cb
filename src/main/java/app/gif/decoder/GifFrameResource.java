/*
 * An immutable holder for a GIF drawable's frame state. Recycling reads the Glide bitmap pool and
 * the decoder from it, and its first frame also sets the resource's reported size. Nothing changes
 * after construction, so every reader sees the same decoder and first frame.
 */
package app.gif.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;

import transform.UnitTransformation;

/**
 * The frames of a decoded GIF: the decoder that makes them, their target size, the transformation
 * applied to each and the first frame, already decoded.
 */
public final class GifFrameResource {
    public final Glide glide;
    public final GifDecoder decoder;
    public final int width;
    public final int height;
    public final UnitTransformation transformation;
    public final Bitmap firstFrame;

    public GifFrameResource(Glide glide, GifDecoder decoder, int width, int height, UnitTransformation transformation,
                            Bitmap firstFrame) {
        this.glide = glide;
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.firstFrame = firstFrame;
    }
}
