/*
 * An IOException whose message carries an HTTP status code: "Not Found" with 404 becomes "Not
 * Found, status code: 404", and the cause is kept.
 */
package app.cache.core;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
