/*
 * Namespace for Collector, which appends each surface source it is told about to a list, keeping
 * duplicates and arrival order.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

/** Use case bookkeeping. */
public final class UseCaseSources {

    private UseCaseSources() {
    }

    /** Told which surface sources have come up. */
    public static final class Collector {
        public final List<SurfaceSource> sources = new ArrayList<>();

        public void onSourceReady(SurfaceSource source) {
            sources.add(source);
        }
    }
}
