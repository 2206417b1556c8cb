/*
 * Keeps the GL state of one renderer: a texture made in apply, a per-surface state map, a frame
 * counter and the thread that apply ran on. apply must come first and only once per lifetime,
 * since checkInitialized(false) throws otherwise; release undoes it, after which apply may run
 * again. checkThread compares the caller with the thread that apply recorded, tying GL work to the
 * thread whose EGL context made the texture.
 */
package app.dispatch;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import camera.RenderConfig;

/**
 * The renderer of a surface session: its input texture, the output surfaces it draws to (each
 * with its EGL surface, or the default state until one is made) and the thread it must be used on.
 */
public final class PopupListAdapter implements EditorPresenter {
    /** The state of an output surface that has no EGL surface yet. */
    public static final SurfaceInfo defaultState = new OutputSurface(EGL14.EGL_NO_SURFACE, 0, 0);

    public final Map<Surface, SurfaceInfo> surfaceStates = new LinkedHashMap<>();
    /**
     * -1 means no texture, both before apply and after release.
     */
    public int textureId = -1;
    public int frames;
    public RenderConfig config;
    private boolean initialized;
    private Thread thread;

    /** Takes the render config; the renderer is initialised on the calling thread. */
    public void apply(RenderConfig renderConfig) {
        checkInitialized(false);
        this.thread = Thread.currentThread();
        this.config = renderConfig;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        this.textureId = textures[0];
        this.initialized = true;
    }

    @Override
    public void checkInitialized(boolean expected) {
        if (this.initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    @Override
    public void checkThread() {
        if (this.thread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }

    @Override
    public void unregisterSurface(Surface surface, boolean release) {
        // The map entry goes even when release is false; an unknown surface leaves the map
        // unchanged.
        this.surfaceStates.remove(surface);
        if (release) {
            surface.release();
        }
    }

    public void release() {
        // Does nothing when not initialised, so a second release has no effect.
        if (this.initialized) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.surfaceStates.clear();
            this.textureId = -1;
            this.initialized = false;
        }
    }

    /** The EGL surface made for an output surface and its size. */
    public abstract static class SurfaceInfo {
        public abstract android.opengl.EGLSurface getSurface();

        public abstract int getWidth();

        public abstract int getHeight();
    }
}
