/*
 * Answers size requests with the view's inner size (width and height less padding) and keeps the
 * request in the view's tag. getSize answers a callback at once when both sides are positive.
 * Otherwise it queues the callback and installs a single pre-draw listener, which hands the size
 * to every queued callback on the first pass where the size is positive. The queue and the
 * listener are shared by getSize, removeCallback, clearWaiting and the listener itself.
 * clearWaiting empties both when the size arrives, on a failed load and on destroy.
 */
package app.imagetarget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.Request;

/**
 * A target that loads into a view: the view's laid-out size is the size asked for (waiting for
 * the next layout when the view has none yet), and the running request is kept as the view's tag.
 */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {

    public final T view;
    private final List<SizeReadyCallback> waiting = new ArrayList<>();
    private ViewTreeObserver.OnPreDrawListener layoutListener;

    public ViewTarget(T view) {
        this.view = view;
    }

    @Override
    public Request getRequest() {
        Object tag = view.getTag();
        // Any other tag object, or no tag, reads as no request.
        return tag instanceof Request ? (Request) tag : null;
    }

    @Override
    public void setRequest(Request request) {
        view.setTag(request);
    }

    private int width() {
        // A 200-pixel-wide view with 16 pixels of padding on each side gives 168. Before the first
        // layout getWidth is 0, so the result can be negative (0 - 16 - 16 = -32), which is why
        // getSize checks for values above 0.
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    private int height() {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        int width = width();
        int height = height();
        if (width > 0 && height > 0) {
            cb.onSizeReady(width, height);
            return;
        }
        // A callback asked for twice is queued once, so it is answered once.
        if (!waiting.contains(cb)) {
            waiting.add(cb);
        }
        if (layoutListener == null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            layoutListener = () -> {
                int laidOutWidth = width();
                int laidOutHeight = height();
                if (laidOutWidth > 0 && laidOutHeight > 0) {
                    // The queue is copied before clearWaiting empties it, and the callbacks run
                    // afterwards. A callback that calls getSize again therefore adds to a fresh
                    // queue, not to the list being iterated.
                    List<SizeReadyCallback> ready = new ArrayList<>(waiting);
                    clearWaiting();
                    for (SizeReadyCallback callback : ready) {
                        callback.onSizeReady(laidOutWidth, laidOutHeight);
                    }
                }
                // Returning true lets the draw go ahead; while the size is still zero the listener
                // stays installed and tries again on the next pass.
                return true;
            };
            observer.addOnPreDrawListener(layoutListener);
        }
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        waiting.remove(cb);
    }

    private void clearWaiting() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A tree observer that is no longer alive cannot be used, so removal is skipped then; the
        // listener reference is dropped either way.
        if (observer.isAlive() && layoutListener != null) {
            observer.removeOnPreDrawListener(layoutListener);
        }
        layoutListener = null;
        waiting.clear();
    }

    /** A failed load stops waiting for the view's size. */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        clearWaiting();
    }

    /** The view is going away: stop waiting for its size. */
    @Override
    public void onDestroy() {
        clearWaiting();
    }
}
