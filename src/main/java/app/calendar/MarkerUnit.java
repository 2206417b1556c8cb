/*
 * Declares no fields and offers one shared CalendarUnit instance, INSTANCE.
 */
package app.calendar;

final public class MarkerUnit implements CalendarUnit {

    public static final MarkerUnit INSTANCE = new MarkerUnit();
}
