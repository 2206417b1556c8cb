/*
 * Exposes WEEK_CALENDAR, a CalendarUnit data item built with 7; class initialization then creates
 * one WeekFields per starting day and a ten-element integer set.
 */
package app.calendar;

import app.view.model.AbstractDataItem;

import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.Arrays;
import java.util.HashSet;

final public class WeekCalendar
    extends AbstractDataItem
    implements CalendarUnit {

    public WeekCalendar(int t) {
        super(t);
    }

    public static final WeekCalendar WEEK_CALENDAR = new WeekCalendar(7);

    // Built during class initialization; the results are not kept.
    static {
        // A minimum of 1 day means the week holding January 1 counts as the year's first week.
        WeekFields.of(DayOfWeek.SUNDAY, 1);
        WeekFields.of(DayOfWeek.MONDAY, 1);
        WeekFields.of(DayOfWeek.TUESDAY, 1);
        WeekFields.of(DayOfWeek.WEDNESDAY, 1);
        WeekFields.of(DayOfWeek.THURSDAY, 1);
        WeekFields.of(DayOfWeek.FRIDAY, 1);
        WeekFields.of(DayOfWeek.SATURDAY, 1);
        new HashSet<Integer>(
            Arrays.asList(1, 2, 11, 12, 13, 14, 15, 16, 17, 21));
    }
}
