/*
 * Receives the platform fingerprint callbacks and forwards each one to the listener reached
 * through callback.provider.listener. Errors go straight to that listener's onError. Failed
 * attempts and help messages are written into LiveData fields of a view model held by a reference
 * on the listener, and those fields are created on first use. On success, the platform crypto
 * object is unwrapped into a FingerprintHelper.CryptoHolder and then into a BiometricAuth.Crypto,
 * which is sent to onSuccess inside a Result. FingerprintHelper.authenticate creates one instance
 * for each request it starts.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.MutableLiveData;

import biometric.BiometricAuth;
import biometric.BiometricController;
import biometric.BiometricViewModel;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * The controller given at construction; all events are routed through its provider's listener.
     */
    public final BiometricController callback;

    public FingerprintAuthCallback(BiometricController callback) {
        this.callback = callback;
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // The error code and text are passed on unchanged, with no view model check, unlike the
        // failure and help paths.
        this.callback.provider.listener.onError(errorCode, errString);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        // The view model is reached only through this reference, so each use calls get() again; a
        // null result means the event is dropped.
        Reference reference = this.callback.provider.listener.viewModelRef;
        // A failed attempt is recorded only while the view model's isShowing flag is true;
        // otherwise it is ignored.
        if (reference.get() != null && ((BiometricViewModel) reference.get()).isShowing) {
            BiometricViewModel viewModel = (BiometricViewModel) reference.get();
            // The LiveData is created on the first failure, so the field stays null until then.
            if (viewModel.failurePending == null) {
                viewModel.failurePending = new MutableLiveData<>();
            }
            // TRUE is posted on every failure, so repeated failures post the same value again.
            BiometricViewModel.updateValue(viewModel.failurePending, Boolean.TRUE);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Reference reference = this.callback.provider.listener.viewModelRef;
        // Unlike failures, help text is recorded whether or not isShowing is set.
        if (reference.get() != null) {
            BiometricViewModel viewModel = (BiometricViewModel) reference.get();
            if (viewModel.helpMessage == null) {
                viewModel.helpMessage = new MutableLiveData<>();
            }
            BiometricViewModel.updateValue(viewModel.helpMessage, helpString);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintHelper.CryptoHolder cryptoHolder;
        // The platform returns no crypto object when authentication began without one, for example
        // when FingerprintHelper received a null CryptoHolder.
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        BiometricAuth.Crypto crypto = null;
        if (cryptoObject != null) {
            // The getters are checked in the order cipher, signature, mac, and the first non-null
            // one wins; if all three are null, the holder stays null.
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getMac());
            } else {
                cryptoHolder = null;
            }
        } else {
            cryptoHolder = null;
        }
        BiometricController callback = this.callback;
        // A second unwrapping in the same order turns the holder into a BiometricAuth.Crypto; with
        // no holder, crypto stays null.
        if (cryptoHolder != null) {
            Cipher cipher = cryptoHolder.cipher;
            if (cipher != null) {
                crypto = new BiometricAuth.Crypto(cipher);
            } else {
                Signature signature = cryptoHolder.signature;
                if (signature != null) {
                    crypto = new BiometricAuth.Crypto(signature);
                } else {
                    Mac mac = cryptoHolder.mac;
                    if (mac != null) {
                        crypto = new BiometricAuth.Crypto(mac);
                    }
                }
            }
        }
        // crypto may be null here, so the listener gets a Result without a crypto object for
        // authentications begun without one.
        BiometricAuth.Result authResult = new BiometricAuth.Result(crypto, 2);
        callback.provider.listener.onSuccess(authResult);
    }
}
