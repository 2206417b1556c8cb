/*
 * A list of services for one chair; reset empties it in place, so other holders of the same list
 * see it empty.
 */
package chairs;

import java.util.ArrayList;
import java.util.List;

import services.Service;

/**
 * The services given at one dine-in chair.
 */
public final class ChairService {
    public final List<Service> services = new ArrayList<>();

    /** Drops the services given so far. */
    public void reset() {
        services.clear();
    }
}
