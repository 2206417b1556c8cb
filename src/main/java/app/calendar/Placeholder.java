/*
 * Declares no fields and offers one shared CalendarUnit instance, INSTANCE.
 */
package app.calendar;

final public class Placeholder implements CalendarUnit {

    public static final Placeholder INSTANCE = new Placeholder();
}
