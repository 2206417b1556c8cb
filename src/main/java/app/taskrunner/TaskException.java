/*
 * Unchecked exception that carries a message and the cause it wraps.
 */
package app.taskrunner;

public final class TaskException extends RuntimeException {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
