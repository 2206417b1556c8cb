/*
 * An immutable record of one error, with its stack trace kept as text and its class kept as a name
 * string.
 */
package errors;

import java.util.Date;

/**
 * A recorded error: when and under which tag it was recorded, its class, message and stack trace.
 */
public final class ErrorDetails {
    /**
     * java.util.Date is mutable, so a caller who changes it after construction changes this
     * record's date.
     */
    public final Date date;
    public final String tag;
    public final String className;
    public final String message;
    public final String stackTrace;

    public ErrorDetails(Date date, String tag, String className, String message, String stackTrace) {
        this.date = date;
        this.tag = tag;
        this.className = className;
        this.message = message;
        this.stackTrace = stackTrace;
    }
}
