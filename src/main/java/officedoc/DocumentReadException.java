/*
 * Unchecked, so it can wrap a cause without a throws clause.
 */
package officedoc;

/** An office document could not be read. */
public class DocumentReadException extends RuntimeException {
    public DocumentReadException(Throwable cause) {
        super(cause);
    }
}
