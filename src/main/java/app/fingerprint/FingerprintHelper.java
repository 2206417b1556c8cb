/*
 * Starts fingerprint authentication through the platform FingerprintManager for a given context.
 * The caller passes an optional CryptoHolder, an optional CancelSignalHolder and a
 * BiometricController. authenticate turns the holder into a platform CryptoObject and takes the
 * platform CancellationSignal from the holder, creating it under the holder's lock if needed. It
 * then registers a new FingerprintAuthCallback that reports results to the controller. When the
 * device lacks the fingerprint feature, nothing is started and no callback fires.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import biometric.BiometricController;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import os.CancelSignalHolder;

@Deprecated
public final class FingerprintHelper {
    public final Context context;

    public static abstract class AuthCallbackBase {
    }

    /**
     * Each constructor sets one field and nulls the other two, so readers test cipher, then
     * signature, then mac.
     */
    public static final class CryptoHolder {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }

        public CryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }
    }

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the package manager does not report the fingerprint feature, so every
     * caller must check before use.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint") ? context.getSystemService(FingerprintManager.class) : null;
    }

    @Deprecated
    public final void authenticate(CryptoHolder crypto, CancelSignalHolder cancelSignal, BiometricController callback) {
        FingerprintManager.CryptoObject cryptoObject = null;
        CancellationSignal cancellationSignal;
        // With no holder, authentication runs without a cancellation signal and cannot be
        // cancelled through this path.
        if (cancelSignal != null) {
            // lazily create the platform signal, cancelling it at once if cancellation was already requested
            synchronized (cancelSignal) {
                if (cancelSignal.cancellationSignal == null) {
                    CancellationSignal created = cancelSignal.cancellationSignal = new CancellationSignal();
                    if (cancelSignal.isCanceled) {
                        created.cancel();
                    }
                }
                // The field is read inside the same lock, so a signal already created on another
                // thread is reused rather than replaced.
                cancellationSignal = cancelSignal.cancellationSignal;
            }
        } else {
            cancellationSignal = null;
        }
        FingerprintManager manager = getFingerprintManager(this.context);
        // Without a manager the method returns silently, and the controller gets neither success
        // nor error.
        if (manager != null) {
            // The fields are tried in the same order as the callback uses; a holder whose fields
            // are all null leaves cryptoObject null.
            if (crypto != null) {
                if (crypto.cipher != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(crypto.cipher);
                } else if (crypto.signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(crypto.signature);
                } else if (crypto.mac != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(crypto.mac);
                }
            }
            // Flags are 0 and the handler is null; a fresh FingerprintAuthCallback wraps the
            // controller for this request.
            manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintAuthCallback(callback), null);
        }
    }
}
