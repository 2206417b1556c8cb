/*
 * Checked exception carrying an integer error code for callers to inspect.
 */
package app.appversion;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }
}
