/*
 * Handles BiometricError and Boolean updates for a BiometricFragment, with kind choosing the
 * branch. Kind 0 turns a non-null error into a device credential prompt, an error sent to the
 * fragment now or after a delay, or a dismiss, and then clears the view model's error with
 * setError(null). Any other kind treats a true value as a negative-button press, either opening
 * the device credential prompt or sending error 13 and cancelling, and then resets the pressed
 * flag.
 */
package app.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.Observer;

import app.printing2.ScopeFactory;

public final class BiometricStateObserver implements Observer {
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricStateObserver(BiometricFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Delay in milliseconds for the posted error; it stays 0 only when the model prefix check
        // below matches.
        int i = 0;
        switch (this.kind) {
            case 0: {
                BiometricError error = (BiometricError) obj;
                BiometricFragment host = this.fragment;
                host.getClass();
                if (error != null) {
                    int i2 = error.errorCode;
                    // Codes 1 to 5 and 7 to 15 pass through unchanged; anything else, such as 6, 0
                    // or 42, is reported as 8.
                    switch (i2) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        default:
                            i2 = 8;
                            break;
                    }
                    Context context = host.getContext();
                    int i3 = Build.VERSION.SDK_INT;
                    // Below API 29, codes 7 and 9 switch to the device credential prompt when the
                    // keyguard reports a secure device and the authenticators allow device
                    // credentials; the error itself is then dropped.
                    if (i3 < 29 && (i2 == 7 || i2 == 9) && context != null) {
                        KeyguardManager keyguardManager = CategoryPickerListener.getKeyguardManager(context);
                        if ((keyguardManager == null ? false : CategoryPickerListener.isDeviceSecure(keyguardManager)) && biometric.AuthenticatorUtils.isDeviceCredentialAllowed(host.viewModel.getAuthenticators())) {
                            host.showDeviceCredentialPrompt();
                            host.viewModel.setError(null);
                            return;
                        }
                    }
                    CharSequence charSequence = error.message;
                    if (host.isUsingFingerprintDialog()) {
                        if (charSequence == null) {
                            // A missing message is filled from ScopeFactory.getErrorString for the
                            // normalized code.
                            charSequence = ScopeFactory.getErrorString(host.getContext(), i2);
                        }
                        if (i2 == 5) {
                            int i4 = host.viewModel.cancelSource;
                            // Code 5 reaches the client through sendCancelError only when
                            // cancelSource is 0 or 3, but the fragment is dismissed in every case.
                            if (i4 == 0 || i4 == 3) {
                                host.sendCancelError(i2, charSequence);
                            }
                            host.dismiss();
                        } else {
                            // If an error is already pending, this one is sent at once with no
                            // on-screen message.
                            if (host.viewModel.errorPending) {
                                host.sendError(i2, charSequence);
                            } else {
                                host.showMessage(charSequence);
                                Handler handler = host.handler;
                                final int errorCode = i2;
                                final CharSequence message = charSequence;
                                Runnable sendErrorTask = () -> host.sendError(errorCode, message);
                                Context currentContext = host.getContext();
                                if (currentContext != null) {
                                    String model = Build.MODEL;
                                    boolean matchesPrefix = false;
                                    // on API 28 the listed device model prefixes get no delay
                                    if (i3 == 28 && model != null) {
                                        String[] stringArray = currentContext.getResources().getStringArray(2130903048);
                                        int length = stringArray.length;
                                        int i5 = 0;
                                        while (true) {
                                            if (i5 >= length) {
                                                break;
                                            } else if (model.startsWith(stringArray[i5])) {
                                                matchesPrefix = true;
                                                break;
                                            } else {
                                                i5++;
                                            }
                                        }
                                    }
                                    // Example: on API 28 with a model starting with a listed
                                    // prefix, i stays 0 and the handler sends the error
                                    // immediately; API 27, a null model or no match gives 2000 ms.
                                    i = matchesPrefix ^ true ? 2000 : i;
                                } else {
                                    // Without a context the prefix list cannot be read, so the
                                    // full 2000 ms delay applies.
                                    i = 2000;
                                }
                                handler.postDelayed(sendErrorTask, (long) i);
                            }
                            // Marks an error as pending so the next one skips the message and
                            // delay; BiometricRunnable kind 0 clears it.
                            host.viewModel.errorPending = true;
                        }
                    } else {
                        // Outside the fingerprint dialog the error goes straight to sendError, and
                        // a null message becomes a resource string, a space and the code, so code
                        // 8 ends in " 8".
                        host.sendError(i2, charSequence == null ? host.getString(2131951786) + " " + i2 : charSequence);
                    }
                    host.viewModel.setError(null);
                }
                return;
            }
            default: {
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment host = this.fragment;
                    host.getClass();
                    if (host.isDeviceCredentialAllowed()) {
                        host.showDeviceCredentialPrompt();
                    } else {
                        String text = null;
                        DatePickedListener viewModel = host.viewModel;
                        // The error text prefers negativeButtonText, then an empty string when
                        // promptConfig is set, and only then the resource string.
                        String buttonText = viewModel.negativeButtonText;
                        if (buttonText != null) {
                            text = buttonText;
                        } else if (viewModel.promptConfig != null) {
                            text = "";
                        }
                        if (text == null) {
                            text = host.getString(2131951786);
                        }
                        host.sendError(13, text);
                        // Error 13 is sent before cancelling with source 2.
                        host.cancelAuthentication(2);
                    }
                    // Clearing the flag after either path means a later false value does nothing
                    // here.
                    host.viewModel.setNegativeButtonPressed(false);
                    return;
                }
                return;
            }
        }
    }
}
