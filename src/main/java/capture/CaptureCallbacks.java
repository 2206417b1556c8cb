/*
 * Holds the Config a still capture was made with; its errorListener is the consumer that receives
 * a CaptureException when the capture fails.
 */
package capture;

import androidx.core.util.Consumer;

import cameraerrors.CaptureException;

/**
 * What a still capture reports to: config.errorListener hears its failure (on the main thread).
 */
public final class CaptureCallbacks {
    public final Config config;

    public CaptureCallbacks(Config config) {
        this.config = config;
    }

    /** The listeners a capture was configured with. */
    public static final class Config {
        public final Consumer<CaptureException> errorListener;

        public Config(Consumer<CaptureException> errorListener) {
            this.errorListener = errorListener;
        }
    }
}
