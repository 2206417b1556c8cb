/*
 * Pairs a measurement client with a Bridge that connects lazily. Bridge.connect returns early once
 * client is set, and because it is synchronized, two concurrent first calls cannot both run the
 * connector.
 */
package app.core2;

/**
 * A measurement client and the bridge its lookups and fetches go through.
 */
public final class ClientHolder {
    public final Bridge bridge;
    public final ClientChecks client;

    public ClientHolder(Bridge bridge, ClientChecks client) {
        this.bridge = bridge;
        this.client = client;
    }

    /** Connects to the measurement service on first use; client is set from then on. */
    public static final class Bridge {
        private final java.util.concurrent.Callable<MeasurementClient> connector;
        public MeasurementClient client;

        public Bridge(java.util.concurrent.Callable<MeasurementClient> connector) {
            this.connector = connector;
        }

        public synchronized void connect() {
            if (this.client != null) {
                return;
            }
            try {
                this.client = this.connector.call();
            } catch (Exception e) {
                // A failed connector leaves client null, so the next connect tries again.
                throw new IllegalStateException("Cannot connect to the measurement service", e);
            }
        }
    }
}
