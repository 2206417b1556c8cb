package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * The date picker's own "today" (UtcDates is not public): the start of today in UTC, the value
 * that the pickers' constraints are compared with.
 */
public final class C_2 {

    private C_2() {
    }

    public static Calendar KADCS() {
        return UtcDates.getTodayCalendar();
    }
}
