/*
 * Registers a SurfaceHolder callback that tracks the surface size and decides whether a waiting
 * request can be served. A request is provided only when the callback is not closed, a current
 * result exists, the target size equals the reported surface size and the surface is valid.
 * surfaceChanged repeats that check, and surfaceDestroyed resets the state and runs the release
 * listener once.
 */
package printing;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.FrameResult;

/**
 * A camera preview drawn into a SurfaceView. surfaceCallback follows the view's surface and the
 * request that is waiting for it.
 */
public final class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this.surfaceCallback);
    }

    public static final class SurfaceCallback implements SurfaceHolder.Callback {
        public final SurfaceViewPreview owner;
        public FrameResult currentResult;
        public CallbackTask listener;
        public Size targetSize;
        public Size currentSize;
        public boolean provided;
        public boolean closed;

        public SurfaceCallback(SurfaceViewPreview owner) {
            this.owner = owner;
        }

        /**
         * True once the view's surface is valid and has the size the request wants; the surface is
         * then taken as provided.
         */
        public boolean tryProvide() {
            Surface surface = this.owner.surfaceView.getHolder().getSurface();
            // Size.equals compares width and height, so before the first surfaceChanged, or after
            // a destroy, a null currentSize never matches.
            if (this.closed || this.currentResult == null || this.targetSize == null
                    || !this.targetSize.equals(this.currentSize) || !surface.isValid()) {
                return false;
            }
            this.provided = true;
            return true;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.currentSize = new Size(width, height);
            // The result is ignored here; false only means the request keeps waiting for a later
            // change.
            tryProvide();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            this.provided = false;
            this.currentSize = null;
            if (this.listener != null) {
                this.listener.run();
                // The listener is cleared after it runs, so a later destroy does not notify it
                // again.
                this.listener = null;
            }
        }
    }
}
