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

    /** Sets the value on the main thread, posts it from any other. */
    public static <T> void updateValue(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
