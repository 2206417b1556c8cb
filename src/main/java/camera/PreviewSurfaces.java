/*
 * Namespace for ResultLog, which appends each SurfaceRequestResult to a list in arrival order,
 * with no locking and no removal.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

/** The preview's surface provider side. */
public final class PreviewSurfaces {

    private PreviewSurfaces() {
    }

    /** Keeps the answers to the preview's surface requests. */
    public static final class ResultLog {
        public final List<SurfaceRequestResult> results = new ArrayList<>();

        public void add(SurfaceRequestResult result) {
            results.add(result);
        }
    }
}
