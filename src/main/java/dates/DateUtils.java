/*
 * Static helper that builds new SimpleDateFormat objects on each call, so no formatter state is
 * shared between threads.
 */
package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions for the forms that post to the backend.
 */
public final class DateUtils {
    /**
     * Turns the form's dd-MM-yyyy text into the backend's form, e.g. 05-03-2024 becomes
     * 2024-03-05T00:00:00; text that is not such a date (an empty field) gives "".
     */
    public static String toIsoDate(String value) {
        try {
            // Parsing is lenient and reads only a leading date. For example, 31-02-2024 becomes
            // 2024-03-02T00:00:00, and trailing text is ignored.
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(value);
            return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
        } catch (ParseException e) {
            return "";
        }
    }
}
