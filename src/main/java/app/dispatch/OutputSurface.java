/*
 * Immutable value that pairs an EGL surface with its width and height and serves them through the
 * SurfaceInfo getters. Equality is checked against any SurfaceInfo through its getters, so an
 * instance of another SurfaceInfo subclass can equal this one.
 */
package app.dispatch;

import android.opengl.EGLSurface;

public final class OutputSurface extends PopupListAdapter.SurfaceInfo {
    public final EGLSurface surface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eGLSurface, int i, int i2) {
        // The surface must be non-null because equals and hashCode call methods on it; width and
        // height are stored without checks.
        if (eGLSurface == null) {
            throw new NullPointerException("Null eglSurface");
        }
        this.surface = eGLSurface;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PopupListAdapter.SurfaceInfo) {
            PopupListAdapter.SurfaceInfo surfaceInfo = (PopupListAdapter.SurfaceInfo) obj;
            return this.surface.equals(surfaceInfo.getSurface()) && this.width == surfaceInfo.getWidth() && this.height == surfaceInfo.getHeight();
        }
        return false;
    }

    @Override // app.dispatch.PopupListAdapter.SurfaceInfo
    public final EGLSurface getSurface() {
        return this.surface;
    }

    @Override // app.dispatch.PopupListAdapter.SurfaceInfo
    public final int getWidth() {
        return this.width;
    }

    @Override // app.dispatch.PopupListAdapter.SurfaceInfo
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and multiplication by 1000003, wrapping on int
        // overflow, so equal surface, width and height always give the same hash, matching equals.
        return ((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.surface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return app.api.ApiHelpers.finish(sb, this.height, "}");
    }
}
