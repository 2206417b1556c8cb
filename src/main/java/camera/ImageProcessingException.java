/*
 * A checked exception carrying a message and cause, reported to ProcessingCallback.onFailure.
 */
package camera;

/** Processing an image failed. */
public class ImageProcessingException extends Exception {
    public ImageProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
