/*
 * Memberless marker type that several calendar unit classes implement.
 */
package app.calendar;

public interface CalendarUnit {

}
