/*
 * A plain holder with one public, mutable endpoint; NetworkDevice extends it.
 */
package device;

import model.Endpoint;

/** A printer the app talks to; endpoint is where it was last reached. */
public class Device {
    public Endpoint endpoint;
}
