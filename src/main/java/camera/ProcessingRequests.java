/*
 * Keeps pending requests in a LinkedHashSet: ordered by insertion, no duplicates.
 */
package camera;

import java.util.LinkedHashSet;
import java.util.Set;

/** The processing requests in flight. */
public final class ProcessingRequests {
    public final Set<PendingProcessing> inFlight = new LinkedHashSet<>();
}
