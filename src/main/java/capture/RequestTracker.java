/*
 * One mutable field holding the current request, null until one is set.
 */
package capture;

/**
 * The one capture request in flight: set when a request is handed to the sink
 * (ReleaseOrCompleteConsumer), cleared when that request fails (ChangeCallback.onError).
 */
public final class RequestTracker {
    public Request pendingRequest;
}
