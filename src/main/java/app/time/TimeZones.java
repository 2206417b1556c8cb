/*
 * Constant holder of the UTC TimeZone, built once when the class loads.
 */
package app.time;

import java.util.TimeZone;

/** The time zone dates are written in (app.offers2.TypedMapper's default kind): UTC. */
public final class TimeZones {
    public static final TimeZone defaultZone = TimeZone.getTimeZone("UTC");

    private TimeZones() {
    }
}
