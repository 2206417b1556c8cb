/*
 * Immutable holder of a raw list of surfaces, stored as given.
 */
package app.cameraimpl;

import java.util.List;

/**
 * A session configuration: the surfaces it draws to.
 */
public final class SessionConfigHolder {
    public final List surfaces;

    public SessionConfigHolder(List surfaces) {
        this.surfaces = surfaces;
    }
}
