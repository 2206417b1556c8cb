/*
 * Receives the result of a month-and-year pick as two plain integers.
 */
package app.callbacks

/**
 * An activity that takes the year and month (0 for January) picked in MonthYearPickerDialog.
 */
interface DialogResultListener {
    fun onDateSet(year: Int, month: Int)
}
