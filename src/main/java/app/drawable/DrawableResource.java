/*
 * Wraps a non-null drawable as an image reference whose get hands out a fresh copy when it can.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import gif.AnimatedGifDrawable;
import app.printing2.ScopeFactory;

import resource.CollapseUpdateListener;
import resource.ImageRef;

public abstract class DrawableResource<T extends Drawable> implements ImageRef, CollapseUpdateListener {
    public final T drawable;

    public DrawableResource(T drawable) {
        ScopeFactory.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        // Bitmap-backed drawables are prepared for drawing ahead of first use, and so is the first
        // frame of an animated GIF.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof AnimatedGifDrawable) {
            ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A new drawable from the shared constant state gives each caller its own instance;
        // without a constant state, the one wrapped drawable is shared.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
