/*
 * Wraps one ImageProcessor.Request so it can be held in ProcessingRequests' in-flight set.
 */
package camera;

/** A processing request that is still in flight. */
public final class PendingProcessing {
    public final ImageProcessor.Request request;

    public PendingProcessing(ImageProcessor.Request request) {
        this.request = request;
    }
}
