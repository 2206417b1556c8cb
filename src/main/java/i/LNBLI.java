package i;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A camera's capture request handling: the cameras in use (by the session's context), the
 * requests that wait for a matching capture result, and the time of the latest request.
 */
public class LNBLI {

    /** The cameras the session uses and the ones it has opened. */
    public static final class ZRJWC {
        public final Set<Object> MJVWH = new LinkedHashSet<>();
        public final Set<Object> PSCEA = new LinkedHashSet<>();
    }

    /** A request that is done when a capture result matches it. */
    public interface OWXEP {
        boolean MJVWH(TotalCaptureResult result);
    }

    /** The requests waiting for their capture results. */
    public static final class YRKXK {
        public final HashSet<OWXEP> MJVWH = new HashSet<>();
    }

    public final ZRJWC n = new ZRJWC();
    public final YRKXK waiting = new YRKXK();
    private long lastRequestTime;

    /** The time of the latest request. */
    public long g() {
        return lastRequestTime;
    }

    public void requestSent(long time) {
        lastRequestTime = time;
    }
}
