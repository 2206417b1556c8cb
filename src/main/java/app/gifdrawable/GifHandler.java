/*
 * Delivers messages on the main looper to a GifDrawable held only through a weak reference, so
 * queued messages never keep the drawable from being garbage collected.
 */
package app.gifdrawable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifDrawable;

public final class GifHandler extends Handler {
    public final WeakReference<GifDrawable> ownerRef;

    public GifHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(drawable);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        GifDrawable drawable = this.ownerRef.get();
        // After the drawable is collected, every message is silently dropped.
        if (drawable == null) {
            return;
        }
        // -1 requests a redraw; any other message notifies the listeners
        if (message.what == -1) {
            drawable.invalidateSelf();
            return;
        }
        // Listeners run on the main thread, in the order B iterates.
        for (FrameListener frameListener : drawable.B) {
            frameListener.onFrameUpdate();
        }
    }
}
