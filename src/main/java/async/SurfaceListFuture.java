package async;

import android.view.Surface;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The future list of surfaces that a capture session is configured with.
 */
public class SurfaceListFuture extends CompletableFuture<List<Surface>> {
}
