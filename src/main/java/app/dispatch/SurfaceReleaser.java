/*
 * Releases one input surface and its texture for a session, then lowers the session's input
 * surface count and calls its checkRelease.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callback.ValueConsumer;

public final class SurfaceReleaser implements ValueConsumer {
    public final SurfaceSession owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(SurfaceSession session, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = session;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(final Object o) {
        owner.getClass();
        // The frame listener is detached first so the texture stops calling back before release.
        this.texture.setOnFrameAvailableListener(null);
        this.texture.release();
        this.surface.release();
        owner.inputSurfaceCount--;
        owner.checkRelease();
    }
}
