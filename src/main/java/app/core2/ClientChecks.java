package app.core2;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

/**
 * The measurement client's link to its registry and the handler its calls are posted to.
 */
public class ClientChecks {
    public final ComponentRegistry registry;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ClientChecks(ComponentRegistry registry) {
        this.registry = registry;
    }

    /** The handler that logging calls are posted to. */
    public Handler zzl() {
        return handler;
    }

    /** Tasks handed over before they could run; flushPendingTasks passes them to the service client. */
    public List<Runnable> pendingTasks;
    /** The app record the client was last given. */
    public AppRecord app;

    /** The service client whose worker thread the client's calls run on. */
    public ServiceClient getScheduler() {
        return registry.getServiceClient();
    }

    public void checkInitialized() {
        ComponentRegistry.checkReady(registry);
    }

    /** The client is started once its service client is ready. */
    public void checkStarted() {
        getScheduler().checkReady();
    }

    public void handleApp(AppRecord app) {
        this.app = app;
    }

    /** Hands every pending task, in order, to the service client, which runs it once connected. */
    public void flushPendingTasks() {
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            getScheduler().enqueue(task);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
