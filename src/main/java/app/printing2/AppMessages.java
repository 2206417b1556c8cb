/*
 * Converts dates between the day-month-year text used in input fields and timestamp strings, and
 * opens a date picker that writes the chosen day into a field in that same day-month-year form, so
 * toIsoDate can parse what the picker writes.
 */
package app.printing2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AppMessages {

    /**
     * Parses dd-MM-yyyy and reformats it with zero hours, minutes, seconds and milliseconds. The
     * trailing Z is a literal, so no conversion to UTC is made. Returns null when the text does
     * not parse.
     */
    public static String toIsoDate(String date) {
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

        String formattedDate = null;
        try {
            formattedDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static void showDatePicker(Context context, final TextInputEditText editText) {

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {

            // The picker reports months counting from 0, so January arrives as 0 and must be
            // written as 01.
            monthOfYear = monthOfYear + 1;

            // Day and month are zero-padded to two digits to match the dd-MM-yyyy pattern that
            // toIsoDate parses.
            String formattedDate = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear, year);
            editText.setText(formattedDate);

        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * DateFormat.parse reads from the start of the text and may ignore trailing characters, such
     * as fractional seconds after the seconds field. Returns null when parsing fails.
     */
    public static String toDisplayDate(String date) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        String formattedDate = null;
        try {
            formattedDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

}
