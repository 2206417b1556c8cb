package capture;

import androidx.core.util.Consumer;

import cameraerrors.CaptureException;

/** The listeners of one capture request: config.errorListener receives its failure. */
public final class CaptureCallbacks {
    public final Config config;

    public CaptureCallbacks(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final Consumer<CaptureException> errorListener;

        public Config(Consumer<CaptureException> errorListener) {
            this.errorListener = errorListener;
        }
    }
}
