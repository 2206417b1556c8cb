package i;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves with the time of the capture request it was made for. */
public final class NTVQV implements CallbackToFutureAdapter.Resolver<Long> {
    private final LNBLI request;
    private final long timestamp;

    public NTVQV(LNBLI request, long timestamp) {
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Long> completer) {
        request.requestSent(timestamp);
        completer.set(timestamp);
        return "captureRequestAt" + timestamp;
    }
}
