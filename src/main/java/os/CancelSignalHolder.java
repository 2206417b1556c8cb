/*
 * Plain mutable state: the platform signal, which is null until it is created, and a flag that
 * records a cancel request.
 */
package os;

import android.os.CancellationSignal;

/**
 * Cancellation of a fingerprint authentication; the platform signal is made when first needed
 * (FingerprintHelper) and cancelled at once if cancellation came first.
 */
public final class CancelSignalHolder {
    public CancellationSignal cancellationSignal;
    public boolean isCanceled;
}
