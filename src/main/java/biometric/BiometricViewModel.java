/*
 * Keeps a prompt's state in a ViewModel. BiometricController's listener reads executor and
 * callback and clears isShowing. The fingerprint path pushes its failure and help events through
 * the LiveData fields by way of updateValue, so observers receive them on the main thread.
 */
package biometric;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * State of a biometric prompt kept across configuration changes: where and to whom the results go,
 * whether the prompt is showing, and the failure and help events of the fingerprint path.
 */
public class BiometricViewModel extends ViewModel {
    public Executor executor;
    public BiometricPrompt.AuthenticationCallback callback;
    public boolean isShowing;
    public MutableLiveData<Boolean> failurePending;
    public MutableLiveData<CharSequence> helpMessage;
    /** The prompt being shown, its crypto object, and the negative button text that replaces its own. */
    public BiometricPrompt.PromptInfo promptInfo;
    public BiometricAuth.Crypto cryptoObject;
    public CharSequence negativeButtonTextOverride;
    /** Set while the device credential screen is open and its result is awaited. */
    public boolean awaitingResult;
    /** Set when the prompt is to be shown only after a short delay. */
    public boolean delayingPrompt;

    /** The prompt's authenticators; none given means biometrics of any class (BIOMETRIC_WEAK). */
    public int getAllowedAuthenticators() {
        // Example: a missing promptInfo, or one built with 0, gives BIOMETRIC_WEAK; one built with
        // DEVICE_CREDENTIAL returns that bit unchanged.
        int authenticators = promptInfo != null ? promptInfo.allowedAuthenticators : 0;
        return authenticators != 0 ? authenticators : AuthenticatorUtils.BIOMETRIC_WEAK;
    }

    /** Sets the value on the main thread, posts it from any other. */
    public static <T> void updateValue(MutableLiveData<T> data, T value) {
        // setValue may only run on the main thread. postValue queues the value there instead, and
        // several posts made before it runs deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
