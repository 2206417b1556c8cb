/*
 * Completes a future at once with a fixed timestamp, first recording that time as the handler's
 * latest request.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves with the time of the capture request it was made for. */
public final class RequestTimeResolver implements CallbackToFutureAdapter.Resolver<Long> {
    private final CaptureRequestHandler request;
    private final long timestamp;

    public RequestTimeResolver(CaptureRequestHandler request, long timestamp) {
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Long> completer) {
        // Recorded before the completer is set, so code run on completion already sees this time
        // from getLastRequestTime.
        request.requestSent(timestamp);
        completer.set(timestamp);
        // CallbackToFutureAdapter uses this value only as the future's debug label.
        return "captureRequestAt" + timestamp;
    }
}
