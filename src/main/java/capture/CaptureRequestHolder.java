/*
 * Pairs a capture's callbacks with a Completer built from the release action.
 */
package capture;

/**
 * One submitted capture request: the callbacks it reports to and the completer released once the
 * request succeeded or failed.
 */
public final class CaptureRequestHolder {
    public final CaptureCallbacks callbacks;
    public final Completer completer;

    public CaptureRequestHolder(CaptureCallbacks callbacks, Runnable onRelease) {
        this.callbacks = callbacks;
        this.completer = new Completer(onRelease);
    }

    /** Runs its release action once; later releases do nothing. */
    public static final class Completer {
        private Runnable onRelease;

        public Completer(Runnable onRelease) {
            this.onRelease = onRelease;
        }

        /**
         * Clearing onRelease before running it makes a second call find null and do nothing; the
         * lock keeps two threads from both taking the action, which runs while the lock is held.
         */
        public synchronized void release() {
            Runnable action = this.onRelease;
            this.onRelease = null;
            if (action != null) {
                action.run();
            }
        }
    }
}
