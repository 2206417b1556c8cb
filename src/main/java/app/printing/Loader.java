/*
 * Adapts two kinds of work to CallbackToFutureAdapter, picked by kind: a camera wait whose
 * completers collect in a list shared with the caller, and a document load that only carries its
 * options, stream and request. Each constructor fills its own kind's fields and sets the rest to
 * null. A completer enters the list only when attachCompleter runs, and complete() on that same
 * list lets every waiting future finish.
 */
package app.printing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.InputStream;
import java.util.List;

import app.load.LoadOptions;
import app.load.Request;

/**
 * Kind 0 is the first step of the preview's stream-state chain: it waits for the opened camera's
 * first capture result. The pending completer is kept in pending, so that the chain's end
 * (app.ledger.ui.MergedCallback) can drop it; a capture result completes it through complete().
 * Kind 3 is one document load to run (app.sort.SortPair.submit): the request, the stream it reads
 * and its options.
 */
public final class Loader implements CallbackToFutureAdapter.Resolver<Void> {
    public final camera.PreviewStreamStateObserver observer;
    public final camera.StaticCameraInfo cameraInfo;
    public final List<Object> pending;
    public final LoadOptions options;
    public final InputStream stream;
    public final Request request;
    public final int kind;

    public Loader(camera.PreviewStreamStateObserver observer, camera.StaticCameraInfo cameraInfo, List pending, int kind) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.pending = pending;
        this.options = null;
        this.stream = null;
        this.request = null;
        this.kind = kind;
    }

    public Loader(LoadOptions options, InputStream stream, Request request, int kind) {
        this.observer = null;
        this.cameraInfo = null;
        this.pending = null;
        this.options = options;
        this.stream = stream;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Only a Loader built with the camera constructor can attach, because the load constructor
        // leaves pending null; the returned string becomes the future's debug tag.
        pending.add(completer);
        return "waitForCaptureResult";
    }

    /** A capture result of the camera arrived: every waiting step goes on. */
    @SuppressWarnings("unchecked")
    public static void complete(List<Object> pending) {
        for (Object completer : pending) {
            ((CallbackToFutureAdapter.Completer<Void>) completer).set(null);
        }
        // Clearing keeps a later call from setting the same completers again; completers attached
        // after this wait for the next call.
        pending.clear();
    }
}
