/*
 * Immutable value describing a snapshot request: JPEG quality, rotation in degrees and a completer
 * for a Void result, served through the Snapshot getters. Equality is checked against any Snapshot
 * through its getters.
 */
package app.dispatch;

import concurrent.CompleterRequest;

public final class PendingSnapshot extends SurfaceSession.Snapshot {
    public final CompleterRequest.CompleterCallback<Void> completer;
    public final int jpegQuality;
    public final int rotationDegrees;

    /**
     * The completer is not checked here, yet equals and hashCode call methods on it, so it must be
     * non-null.
     */
    public PendingSnapshot(int i, int i2, CompleterRequest.CompleterCallback<Void> completerCallback) {
        this.jpegQuality = i;
        this.rotationDegrees = i2;
        this.completer = completerCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceSession.Snapshot) {
            SurfaceSession.Snapshot snapshot = (SurfaceSession.Snapshot) obj;
            return this.jpegQuality == snapshot.getJpegQuality() && this.rotationDegrees == snapshot.getRotationDegrees() && this.completer.equals(snapshot.getCompleter());
        }
        return false;
    }

    @Override // app.dispatch.SurfaceSession.Snapshot
    public final CompleterRequest.CompleterCallback<Void> getCompleter() {
        return this.completer;
    }

    @Override // app.dispatch.SurfaceSession.Snapshot
    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override // app.dispatch.SurfaceSession.Snapshot
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int hashCode() {
        // Quality, rotation and the completer's hash are folded in with XOR and multiplication by
        // 1000003, wrapping on overflow, so snapshots that are equal hash alike.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
