/*
 * Pairs a requested resolution with two futures: one carries the surface provided for the request,
 * the other signals that the request is finished. provideSurface picks a result code from whether
 * the surface future could be set, and for a used surface waits for publish before telling the
 * consumer, while a rejected one is reported at once. cancel touches only the surface future and
 * publish only the done signal.
 */
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import app.futures.SettableResult;
import capture.ResultBundle;

/**
 * A request of the camera for a surface of the given resolution to draw its frames to. The
 * surface provided completes the future; the consumer given with it is told once the camera is
 * done with the surface (or the request was cancelled).
 */
public final class FrameResult {
    public final Size resolution;
    /** Completed with the surface provided, or cancelled. */
    public final SettableResult<Surface> future = SettableResult.create();
    /** Completed once the request is done with. */
    public final Completer completer = new Completer();

    public FrameResult(Size resolution) {
        this.resolution = resolution;
    }

    /** Hands the surface to the camera; the consumer hears on the executor when it is released. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Frame> consumer) {
        // The first call sets the future and gets code 0; a later call fails to set and gets 1 if
        // the request was cancelled, else 3, with the surface passed in echoed back either way.
        Frame frame = this.future.set(surface) ? new Frame(Frame.RESULT_SURFACE_USED_SUCCESSFULLY, surface)
                : new Frame(this.future.isCancelled() ? Frame.RESULT_REQUEST_CANCELLED : Frame.RESULT_SURFACE_ALREADY_PROVIDED, surface);
        if (frame.resultCode == Frame.RESULT_SURFACE_USED_SUCCESSFULLY) {
            // A used surface is reported only after publish completes the completer; if publish
            // already ran, whenDone runs at once and the consumer is posted now.
            this.completer.whenDone(() -> executor.execute(() -> consumer.accept(frame)));
        } else {
            // The surface did not go into the future, so there is nothing to wait for and the
            // consumer is told now.
            executor.execute(() -> consumer.accept(frame));
        }
    }

    /** Cancels the request: no surface will be provided for it. */
    public boolean cancel() {
        // Only the surface future is cancelled; the done signal is left as it is.
        return this.future.cancel(false);
    }

    /** Marks the request as done with. */
    public void publish() {
        this.completer.complete(null);
    }

    /** Completes the request's done signal once. */
    public static final class Completer {
        public final SettableResult<Void> future = SettableResult.create();
        private Runnable listener;
        private boolean done;

        /**
         * Completes once: the first call sets the future, marks done and takes the stored
         * listener; later calls find set failing and return false without running anything.
         */
        public boolean complete(Void value) {
            Runnable toRun;
            synchronized (this) {
                if (!this.future.set(value)) {
                    return false;
                }
                // done and listener change under the lock, so whenDone either stores its runnable
                // before this reads it or sees done and runs it itself; the runnable cannot be
                // lost between the two.
                this.done = true;
                toRun = this.listener;
                this.listener = null;
            }
            // The listener runs after the lock is released, so its work does not hold up threads
            // calling whenDone or complete.
            if (toRun != null) {
                toRun.run();
            }
            return true;
        }

        /**
         * Only one listener is kept: a second call before completion replaces the first.
         */
        private void whenDone(Runnable runnable) {
            synchronized (this) {
                if (!this.done) {
                    this.listener = runnable;
                    return;
                }
            }
            runnable.run();
        }
    }

    /** What became of a provided surface. */
    public static final class Frame {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_REQUEST_CANCELLED = 1;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;

        public final int resultCode;
        public final Surface surface;

        public Frame(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }
    }

    /** Takes the capture results of the frames. */
    public interface FrameSink {
        void submit(ResultBundle result);
    }
}
