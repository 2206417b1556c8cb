/*
 * Future callback that ends a chain on a preview stream-state observer. Both outcomes null the
 * observer's flowFuture, and a failure also empties the pending list. The list is the reference
 * the caller passed in, so clearing it is seen by every holder of that list.
 */
package app.ledger.ui;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.List;

/**
 * End of the preview's stream-state chain (kind 1): the chain is over either way, so the
 * observer forgets it; on failure the steps still waiting for a capture result are dropped.
 */
public final class MergedCallback implements FutureCallback<Object> {
    public final camera.PreviewStreamStateObserver observer;
    public final List<Object> pending;
    public final camera.StaticCameraInfo cameraInfo;
    public final int kind;

    public MergedCallback(camera.PreviewStreamStateObserver observer, List pending, camera.StaticCameraInfo cameraInfo, int kind) {
        this.observer = observer;
        this.pending = pending;
        this.cameraInfo = cameraInfo;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // After either outcome the observer holds no future for this chain.
        observer.flowFuture = null;
    }

    @Override
    public void onFailure(Throwable t) {
        observer.flowFuture = null;
        if (!pending.isEmpty()) {
            pending.clear();
        }
    }
}
