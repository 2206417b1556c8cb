package app.dispatch;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import camera.SurfaceProvider;
import completer.CompleterRequest;
import surfaces.SurfaceConfig;

/**
 * The processor of a camera stream: it makes the input surfaces, draws each frame with its
 * renderer into the output surfaces, and runs all of its work on its own thread. It is released
 * once release was asked for and no input surface is left.
 */
public class SurfaceSession implements SurfaceTexture.OnFrameAvailableListener {
    public final PopupListAdapter renderer = new PopupListAdapter();
    public final SurfaceConfig surfaceConfig;
    public final Handler handler;
    public final Executor executor;
    public final Map<SurfaceProvider, Surface> outputSurfaces = new LinkedHashMap<>();
    public final List<Snapshot> pendingSnapshots = new ArrayList<>();
    public int inputSurfaceCount;
    public boolean releaseRequested;
    private final HandlerThread thread;

    public SurfaceSession(SurfaceConfig surfaceConfig) {
        this.surfaceConfig = surfaceConfig;
        this.thread = new HandlerThread("GL Thread");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        this.executor = this.handler::post;
    }

    /** Runs task on the session's thread, or error instead once release was asked for. */
    public void submit(Runnable task, Runnable error) {
        try {
            this.executor.execute(new StateRunnable(this, error, task, 0));
        } catch (RuntimeException e) {
            error.run();
        }
    }

    /** Releases the renderer and the thread once release was asked for and no input is left. */
    public void checkRelease() {
        if (this.releaseRequested && this.inputSurfaceCount == 0) {
            for (Surface surface : this.outputSurfaces.values()) {
                this.renderer.unregisterSurface(surface, true);
            }
            this.outputSurfaces.clear();
            for (Snapshot snapshot : this.pendingSnapshots) {
                snapshot.getCompleter().setException(new Exception("Failed to snapshot: the surface session is released."));
            }
            this.pendingSnapshots.clear();
            this.renderer.release();
            this.thread.quitSafely();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (this.releaseRequested) {
            return;
        }
        surfaceTexture.updateTexImage();
        this.renderer.frames++;
    }

    /** A snapshot asked for: its JPEG quality, rotation and the completer told of the result. */
    public abstract static class Snapshot {
        public abstract int getJpegQuality();

        public abstract int getRotationDegrees();

        public abstract CompleterRequest.CompleterCallback<Void> getCompleter();
    }
}
