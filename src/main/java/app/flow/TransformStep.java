/*
 * A chain function that ignores its input, marks the preview observer as STREAMING and returns
 * null.
 */
package app.flow;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;

/** Step of the preview's stream-state chain (kind 1): the first frame arrived, so the preview is streaming. */
public final class TransformStep implements Function<Object, Object> {
    public final camera.PreviewStreamStateObserver observer;
    public final int kind;

    public TransformStep(camera.PreviewStreamStateObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // The input is never read. Every instance does the same thing whatever its kind, and the
        // next stage of the chain receives null.
        observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING);
        return null;
    }
}
