package app.printing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/**
 * First step of the preview's stream-state chain (kind 0): waits for the opened camera's first
 * capture result. The pending completer is kept in pending, so that the chain's end
 * (app.ledger.ui.MergedCallback) can drop it; a capture result completes it through complete().
 */
public final class Loader implements CallbackToFutureAdapter.Resolver<Void> {
    public final androidx.camera.view.ZRJWC observer;
    public final s.o_2 cameraInfo;
    public final List<Object> pending;
    public final int kind;

    public Loader(androidx.camera.view.ZRJWC observer, s.o_2 cameraInfo, List pending, int kind) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        pending.add(completer);
        return "waitForCaptureResult";
    }

    /** A capture result of the camera arrived: every waiting step goes on. */
    @SuppressWarnings("unchecked")
    public static void complete(List<Object> pending) {
        for (Object completer : pending) {
            ((CallbackToFutureAdapter.Completer<Void>) completer).set(null);
        }
        pending.clear();
    }
}
