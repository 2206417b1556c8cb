/*
 * Runs one of three tasks chosen by the variant, with first, second and third cast to whatever
 * that task needs. Variant 0 picks between two runnables by whether the surface session has a
 * release requested. Variant 1 hands a new frame result to a SurfaceView preview's surface
 * callback, cancelling any earlier one. Any other variant, such as the 2 set by the four-argument
 * constructor, looks up a transport backend by the destination's name, prepares the event and runs
 * a follow-up callback task through the scheduler's guard.
 */
package app.dispatch;

import android.util.Size;

import java.util.Objects;
import logging.Logger;

import backends.Backend;
import camera.FrameResult;
import camera.CameraLogger;
import printing.CallbackTask;
import printing.SurfaceViewPreview;
import scheduling.EventScheduler;
import transport.Destination;
import transport.EventRecord;

public final class StateRunnable implements Runnable {
    // Selects which of the behaviours in run() is performed
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateRunnable(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StateRunnable(EventScheduler scheduler, Destination destination, app.api.ApiHelpers callback, EventRecord event) {
        this.variant = 2;
        this.first = scheduler;
        this.second = destination;
        this.third = event;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                final SurfaceSession surfaceSession = (SurfaceSession) this.first;
                // Exactly one runnable runs per call: second when release was requested, third
                // otherwise.
                if (surfaceSession.releaseRequested) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            case 1:
                final SurfaceViewPreview preview = (SurfaceViewPreview) this.first;
                SurfaceViewPreview.SurfaceCallback surfaceCallback = preview.surfaceCallback;
                FrameResult previous = surfaceCallback.currentResult;
                if (previous != null) {
                    Objects.toString(previous);
                    CameraLogger.log(3, "SurfaceViewImpl");
                    // The earlier result is cancelled before the field is overwritten below, so it
                    // is not left pending.
                    surfaceCallback.currentResult.cancel();
                }
                final boolean closed = surfaceCallback.closed;
                final FrameResult result = (FrameResult) this.second;
                // A closed callback gets its flag reset, and the new result is cancelled and
                // completed with null instead of being stored.
                if (closed) {
                    surfaceCallback.closed = false;
                    result.cancel();
                    result.completer.complete(null);
                    return;
                }
                surfaceCallback.currentResult = result;
                surfaceCallback.listener = (CallbackTask) this.third;
                final Size size = result.resolution;
                surfaceCallback.targetSize = size;
                // Provided is cleared so tryProvide starts fresh for this result; if it returns
                // false, the holder gets the result's resolution as a fixed size, for example 1280
                // by 720.
                surfaceCallback.provided = false;
                if (!surfaceCallback.tryProvide()) {
                    CameraLogger.log(3, "SurfaceViewImpl");
                    surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            default:
                final Destination destination = (Destination) this.second;
                final String backendName = destination.backendName;
                final EventRecord event = (EventRecord) this.third;
                final EventScheduler scheduler = (EventScheduler) this.first;
                // Null check on the scheduler before any backend lookup.
                scheduler.getClass();
                Logger logger;
                try {
                    Backend backend;
                    backend = scheduler.registry.get(backendName);
                    // An unregistered backend name only logs a warning, and no callback task is
                    // scheduled for the event.
                    if (backend == null) {
                        final StringBuilder sb = new StringBuilder("Transport backend '");
                        sb.append(backendName);
                        sb.append("' is not registered");
                        final String string = sb.toString();
                        logger = EventScheduler.LOGGER;
                        logger.warning(string);
                        new IllegalArgumentException(string);
                    }
                    else {
                        // The prepared record, not the original event, goes into the callback
                        // task.
                        final EventRecord prepared = backend.prepare(event);
                        scheduler.guard.run(new CallbackTask(scheduler, destination, prepared, 2));
                    }
                }
                catch (Exception ex) {
                    logger = EventScheduler.LOGGER;
                    final StringBuilder sb2 = new StringBuilder("Error scheduling event ");
                    sb2.append(ex.getMessage());
                    logger.warning(sb2.toString());
                }
                return;
        }
    }
}
