/*
 * Acts as a callback that, when handed a frame result, releases the Surface and then its
 * SurfaceTexture. The frame itself is ignored, and each call releases both again.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import camera.FrameResult;

public final class SurfaceReleaser implements Consumer<FrameResult.Frame> {

    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }


    @Override
    public void accept(FrameResult.Frame frame) {
        surface.release();
        surfaceTexture.release();
    }
}
