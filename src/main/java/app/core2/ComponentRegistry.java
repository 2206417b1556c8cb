/*
 * Process-wide holder of the measurement parts, created lazily by forService. The logger, the
 * handed-out component and the receiver bridge's logger are one ServiceComponent tagged "FA", so
 * all three write to the same channels. The service client is built on first request. Each check
 * method reduces to a null test that throws IllegalStateException.
 */
package app.core2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement components of the app: configuration, clock, logger, the bridge that answers
 * waiting receivers, the stored identity, and the count of parts still initialising. One instance
 * serves the whole process.
 */
public final class ComponentRegistry {
    /**
     * Read and written only inside the synchronized forService, so the class lock guards it.
     */
    private static ComponentRegistry instance;

    public final Config config = new Config();
    public final Clock clock = new Clock();
    public final ServiceComponent logger = new ServiceComponent("FA");
    /** The component handed to a measurement service. */
    public final ServiceComponent component = logger;
    public final ReceiverBridge receiverBridge = new ReceiverBridge(logger);
    /** Parts built but not yet initialised. */
    public int pendingCount;
    /** Parts initialised. */
    public final AtomicInteger initCount = new AtomicInteger();
    private final IdentityRecord identity = new IdentityRecord();
    private ServiceClient serviceClient;

    /** Feature switches; each holds its built-in value. */
    public static final class Config {
        public boolean isEnabled(String appId, Boolean flag) {
            // Only the flag decides the result: null counts as off, so a missing switch disables
            // the feature, and appId is not consulted.
            return flag != null && flag;
        }
    }

    /** Wall-clock time. */
    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    /** The client of the measurement service, working on the main thread; made on first use. */
    public synchronized ServiceClient getServiceClient() {
        if (serviceClient == null) {
            // Synchronized so two threads cannot each build a client. The client posts to the main
            // looper and has a null appId, so the AppRecords it builds carry a null id.
            serviceClient = new ServiceClient(new android.os.Handler(android.os.Looper.getMainLooper()), logger, null);
        }
        return serviceClient;
    }

    public IdentityRecord getIdentity() {
        return identity;
    }

    /** The registry of the process, made on first use (the service and options are not needed). */
    public static synchronized ComponentRegistry forService(Object service, Object options, Long startTime) {
        if (instance == null) {
            // Later calls return this same instance whatever arguments they pass.
            instance = new ComponentRegistry();
        }
        return instance;
    }

    /** Fails when the component has not been created. */
    public static void attach(ServiceComponent component) {
        checkLoggerReady(component);
    }

    /** Fails when the part has not been created. */
    public static void checkReady(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLoggerReady(ServiceComponent logger) {
        checkReady(logger);
    }

    public static void ensureInitialized(ServiceComponent logger) {
        checkReady(logger);
    }
}
