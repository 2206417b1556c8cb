/*
 * Adapts an AnimatedGifDrawable to the drawable resource base, reaching through its state to the
 * frame loader for both size and cleanup.
 */
package app.gif.decoder;

import app.drawable.DrawableResource;

/**
 * A decoded GIF drawable handed out as an image resource; its size is that of its first frame, and
 * recycling gives the frame back to the bitmap pool and clears the decoder.
 */
public final class GifDrawableResource extends DrawableResource<gif.AnimatedGifDrawable> implements resource.ImageRef {
    public GifDrawableResource(gif.AnimatedGifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class getResourceClass() {
        return gif.AnimatedGifDrawable.class;
    }

    @Override
    public int getSize() {
        // Only the first frame's allocation is counted, so the reported size leaves out the
        // decoder's own buffers.
        return this.drawable.state.frameLoader.firstFrame.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        GifFrameResource frames = this.drawable.state.frameLoader;
        frames.glide.getBitmapPool().put(frames.firstFrame);
        frames.decoder.clear();
    }
}
