/*
 * Wraps an integer status code that is fixed once built, and prints it as
 * ConnectionStatus{statusCode=0} for code 0.
 */
package app.common;

/**
 * The outcome of connecting to a Google Play service; status code 0 means success.
 */
public final class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{statusCode=" + this.statusCode + "}";
    }
}
