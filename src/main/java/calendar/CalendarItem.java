package calendar;

/**
 * An item shown in a calendar.
 */
public interface CalendarItem {
}
