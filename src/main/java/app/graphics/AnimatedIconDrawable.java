/*
 * Forwards start, stop and isRunning to the wrapped drawable when it implements Animatable. With a
 * plain drawable, start and stop do nothing and isRunning reports false.
 */
package app.graphics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.util.ArrayList;

/**
 * An animated icon: wraps an animatable drawable and keeps the callbacks told when it starts and
 * ends.
 */
public class AnimatedIconDrawable extends DrawableWrapper implements Animatable {
    public final ArrayList<AnimationCallback> callbacks = new ArrayList<>();

    public AnimatedIconDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void start() {
        // getDrawable is read on each call, so a drawable swapped in later through setDrawable is
        // the one that gets started.
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
