/*
 * Groups two holders used to follow a camera's state: StateChange carries a new lifecycle state,
 * and Watcher ties a preview's stream-state observer to an active flag.
 */
package camera;

import java.util.concurrent.atomic.AtomicBoolean;

/** Watches a camera's state for a preview. */
public final class CameraStateWatch {

    private CameraStateWatch() {
    }

    /** The camera whose state changed, with its new state. */
    public static final class StateChange {
        public final CameraInternal.State state;

        public StateChange(CameraInternal.State state) {
            this.state = state;
        }
    }

    /** A state watcher: active while active is set, reporting to the preview's stream state. */
    public static final class Watcher {
        /**
         * Starts true on creation; an AtomicBoolean lets one thread clear it and others see the
         * change without locking.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final PreviewStreamStateObserver observer;

        public Watcher(PreviewStreamStateObserver observer) {
            this.observer = observer;
        }
    }
}
