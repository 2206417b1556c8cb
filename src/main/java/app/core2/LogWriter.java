/*
 * Writes messages to the Android log under a fixed tag and priority, formatting arguments as
 * "message: a, b, c". The log overloads only pass through to write and writeWithArg.
 */
package app.core2;

import android.util.Log;

/**
 * One log channel (a level, and whether it goes to the service or the monitor): writes a message
 * with up to three arguments.
 */
public final class LogWriter {
    public final String tag;
    public final int priority;

    public LogWriter(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object arg) {
        writeWithArg(message, arg);
    }

    public void write(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.println.
        Log.println(this.priority, this.tag, String.valueOf(message));
    }

    public void writeWithArg(String message, Object arg) {
        Log.println(this.priority, this.tag, message + ": " + arg);
    }

    public void writeWithTwoArgs(Object first, String message, Object second) {
        // The first argument comes before the message in the parameter list but after it in the
        // output: (1, "x", 2) writes "x: 1, 2".
        Log.println(this.priority, this.tag, message + ": " + first + ", " + second);
    }

    public void writeWithThreeArgs(String message, Object first, Object second, Object third) {
        Log.println(this.priority, this.tag, message + ": " + first + ", " + second + ", " + third);
    }
}
