/*
 * Turns a snapshot request into a completion: attachCompleter packs the value, option and
 * completer callback into a PendingSnapshot and submits it to the session as case 0 of
 * DialogDismissRunnable. SnapshotFailureRunnable receives the same callback for the failure path,
 * and the returned string labels the completer.
 */
package app.dispatch;

import concurrent.CompleterRequest;

public final class SnapshotResolver implements CompleterRequest.Resolver {
    public final SurfaceSession session;
    public final int snapshotValue;
    public final int snapshotOption;

    public SnapshotResolver(SurfaceSession session, int i, int i2) {
        this.session = session;
        this.snapshotValue = i;
        this.snapshotOption = i2;
    }

    @Override
    public final Object attachCompleter(CompleterRequest.CompleterCallback callback) {
        SurfaceSession surfaceSession = this.session;
        surfaceSession.getClass();
        PendingSnapshot pendingSnapshot = new PendingSnapshot(this.snapshotValue, this.snapshotOption, callback);
        surfaceSession.submit(new DialogDismissRunnable(0, surfaceSession, pendingSnapshot), new SnapshotFailureRunnable(callback, 0));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
