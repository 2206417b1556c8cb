/*
 * Keeps a camera's capture bookkeeping: two insertion-ordered sets of cameras, a set of listeners
 * waiting on results, and the time of the newest request. RequestTimeResolver calls requestSent,
 * and getLastRequestTime reads that value back, which is 0 until a request is recorded.
 */
package camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A camera's capture request handling: the cameras in use (by the session's context), the
 * requests that wait for a matching capture result, and the time of the latest request.
 */
public class CaptureRequestHandler {

    /** The cameras the session uses and the ones it has opened. */
    public static final class Cameras {
        /**
         * LinkedHashSet keeps cameras in the order added and ignores duplicates.
         */
        public final Set<Object> inUse = new LinkedHashSet<>();
        public final Set<Object> opened = new LinkedHashSet<>();
    }

    /** A request that is done when a capture result matches it. */
    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    /** The requests waiting for their capture results. */
    public static final class WaitingRequests {
        /**
         * HashSet: iteration order is not the order listeners were added, and adding the same
         * listener twice keeps one entry.
         */
        public final HashSet<ResultListener> listeners = new HashSet<>();
    }

    public final Cameras cameras = new Cameras();
    public final WaitingRequests waiting = new WaitingRequests();
    private long lastRequestTime;

    /** The time of the latest request. */
    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void requestSent(long time) {
        lastRequestTime = time;
    }
}
