/*
 * Wraps a failed ML Kit task as an ExecutionException and keeps the underlying error as its cause.
 */
package app.mlkit;

import java.util.concurrent.ExecutionException;

/**
 * Failure of an ML Kit task, with the error that caused it.
 */
public class MlTaskException extends ExecutionException {
    public MlTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
