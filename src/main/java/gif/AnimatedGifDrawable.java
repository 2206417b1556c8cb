/*
 * A Drawable that draws the frame loader's first frame bitmap scaled into its bounds. One shared
 * Paint takes the alpha and colour filter changes.
 */
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.gif.decoder.GifFrameResource;

/**
 * A GIF drawn from its frames; until animated it shows the first frame.
 */
public class AnimatedGifDrawable extends Drawable {
    public final State state;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when the bounds scale it.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedGifDrawable(GifFrameResource frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        public final GifFrameResource frameLoader;

        public State(GifFrameResource frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect draws the whole bitmap, stretched to fill getBounds().
        canvas.drawBitmap(this.state.frameLoader.firstFrame, null, getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        // Invalidating makes the host redraw with the new paint.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSPARENT tells the framework that this drawable may leave pixels uncovered, so it is
        // not treated as opaque.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the first frame's size in pixels; for example, a 120×80 GIF
        // reports 120 and 80.
        return this.state.frameLoader.firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.state.frameLoader.firstFrame.getHeight();
    }
}
