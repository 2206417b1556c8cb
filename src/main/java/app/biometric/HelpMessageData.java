/*
 * update forwards to setValue, so it must be called on the main thread; observers then receive the
 * new message.
 */
package app.biometric;

import androidx.lifecycle.MutableLiveData;

/**
 * The help message shown under the fingerprint prompt; the dialog observes it.
 */
public final class HelpMessageData extends MutableLiveData<CharSequence> {
    public void update(CharSequence message) {
        setValue(message);
    }
}
