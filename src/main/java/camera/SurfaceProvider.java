/*
 * Contract for session outputs: createSurface builds a surface for a config and takes the listener
 * to tell on release; close overrides Closeable's without declaring IOException.
 */
package camera;

import android.view.Surface;

import callback.ValueConsumer;
import surfaces.SurfaceConfig;

/**
 * An output of a surface session: it makes the surface the session draws to, and tells the close
 * listener when that surface must be given back.
 */
public interface SurfaceProvider extends java.io.Closeable {
    Surface createSurface(SurfaceConfig config, ValueConsumer<?> closeListener);

    @Override
    void close();
}
