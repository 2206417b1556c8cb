/*
 * Acts as one of two callbacks chosen by the variant number. Variant 0 closes a surface provider
 * and, if the session still maps it to an output surface, has the session's renderer unregister
 * that surface. Any other variant submits the accepted request to a sink and records it in a
 * tracker that must hold no pending request yet. Any throwable, checked ones included, leaves
 * accept unchanged.
 */
package app.dispatch;

import android.view.Surface;

import java.io.Closeable;

import callback.ValueConsumer;
import camera.SurfaceProvider;
import capture.Request;
import capture.RequestSink;
import capture.RequestTracker;
import validation.StateChecks;

/**
 * Either closes a {@link SurfaceProvider} and releases the output surface it had, or passes a
 * request on and records it as the pending one, depending on {@link #variant}.
 */
public final class ReleaseOrCompleteConsumer implements ValueConsumer {
    public final int variant;
    public final Object first;
    public final Object second;

    public ReleaseOrCompleteConsumer(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    final SurfaceSession surfaceSession = (SurfaceSession) this.first;
                    // Null check on the session, so a missing session fails before the provider is
                    // closed.
                    surfaceSession.getClass();
                    final Closeable surfaceProvider = (SurfaceProvider) this.second;
                    surfaceProvider.close();
                    // Removing the mapping means a second call for the same provider finds no
                    // surface and unregisters nothing.
                    final Surface surface = (Surface) surfaceSession.outputSurfaces.remove(surfaceProvider);
                    if (surface != null) {
                        final EditorPresenter editorPresenter = surfaceSession.renderer;
                        editorPresenter.checkInitialized(true);
                        editorPresenter.checkThread();
                        editorPresenter.unregisterSurface(surface, true);
                    }
                    return;
                default:
                    final Request request = (Request) obj;
                    ((RequestSink) this.first).submit(request);
                    final RequestTracker tracker = (RequestTracker) this.second;
                    StateChecks.check("Pending request should be null", tracker.pendingRequest == null);
                    tracker.pendingRequest = request;
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the checked exception from close() pass through accept() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
