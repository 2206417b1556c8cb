package futures;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/** The outcome of a future (success or failure), as CameraX's FutureCallback delivers it. */
public interface FutureResultCallback extends FutureCallback<Object> {
}
