/*
 * Defines the processing step for captured images: a Request bundles an ImageProxy with the
 * callback told the outcome, and subclasses implement process, which returns the processed image
 * or throws ImageProcessingException.
 */
package camera;

import androidx.camera.core.ImageProxy;

/** Processes captured images. */
public abstract class ImageProcessor {

    /** A processing request: the image and who is told the outcome. */
    public static final class Request {
        private final ImageProxy image;
        private final ProcessingCallback callback;

        public Request(ImageProxy image, ProcessingCallback callback) {
            this.image = image;
            this.callback = callback;
        }

        public ProcessingCallback getCallback() {
            return callback;
        }

        public ImageProxy image() {
            return image;
        }
    }

    /** Processes the request's image. */
    public abstract ImageProxy process(Request request) throws ImageProcessingException;
}
