/*
 * A static pass-through with a private constructor, so it is never instantiated. getTodayCalendar
 * returns whatever UtcDates.getTodayCalendar returns and adds nothing of its own.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * The date picker's own "today" (UtcDates is not public, so this stays in the picker's package):
 * the start of today in UTC, the value that the pickers' constraints are compared with.
 */
public final class UtcDatesAccess {

    private UtcDatesAccess() {
    }

    public static Calendar getTodayCalendar() {
        return UtcDates.getTodayCalendar();
    }
}
