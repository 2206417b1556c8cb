/*
 * A checked exception carrying only a message; DocumentPackage.readParts throws it when reading
 * fails.
 */
package officedoc;

/** The stream is not a valid office document package. */
public class InvalidPackageException extends Exception {
    public InvalidPackageException(String message) {
        super(message);
    }
}
