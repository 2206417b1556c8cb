/*
 * Runs one authentication attempt for its host activity through a BiometricViewModel shared at
 * activity scope. showPromptForAuthentication builds and shows the platform prompt; its negative
 * button may divert to launchConfirmCredentialActivity, and onActivityResult ends that path. Every
 * ending clears model.isShowing and reaches model.callback, either directly on the executor the
 * platform already calls back on or through sendError, which posts to model.executor. onCreate
 * must run first because every method reads viewModel, and onDestroy cancels a prompt still in
 * progress.
 */
package app.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import biometric.AuthenticatorUtils;
import biometric.BiometricPrompt;
import biometric.BiometricViewModel;

/**
 * The fragment that runs a biometric prompt for its host (added under the tag
 * "androidx.biometric.BiometricFragment" by the login button, app.clicks2.DispatchingClickListener
 * kind 1). It shares the host activity's BiometricViewModel, shows the platform biometric prompt
 * (API 28 and later) or the device credential screen, and reports every outcome to the view
 * model's callback on its executor.
 */
public class BiometricFragment extends Fragment {
    /**
     * Ties startActivityForResult to onActivityResult; results with other request codes are
     * ignored there.
     */
    private static final int REQUEST_CONFIRM_CREDENTIAL = 1;

    public BiometricViewModel viewModel;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced each time a prompt is shown and cancelled in onDestroy, which closes a platform
     * prompt left open when the fragment goes away.
     */
    private CancellationSignal cancellationSignal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the fragment and its host read and write the same model
        // instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(BiometricViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
    }

    /**
     * Up to API 28 the platform prompt has no device credential button, so a prompt that allows
     * the device credential gets a negative button that opens the credential screen instead.
     */
    public boolean isManagingDeviceCredentialButton() {
        // On API 29 and later this is always false, so there the negative button reports an error
        // instead of opening the credential screen.
        return Build.VERSION.SDK_INT <= 28
                && AuthenticatorUtils.isDeviceCredentialAllowed(this.viewModel.getAllowedAuthenticators());
    }

    /** Shows the platform biometric prompt, unless one is already showing. */
    public void showPromptForAuthentication() {
        BiometricViewModel model = this.viewModel;
        // The flag is set just before authenticate and cleared on each terminal outcome, so a
        // second call while a prompt is up does nothing.
        if (model.isShowing) {
            return;
        }
        // The platform prompt used below exists only from API 28, so older devices get an error
        // instead.
        if (Build.VERSION.SDK_INT < 28) {
            sendError(12, "Biometric prompt is not available on this device");
            return;
        }
        BiometricPrompt.PromptInfo info = model.promptInfo;
        int authenticators = model.getAllowedAuthenticators();
        boolean credentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(authenticators);
        Executor executor = model.executor;
        android.hardware.biometrics.BiometricPrompt.Builder builder =
                new android.hardware.biometrics.BiometricPrompt.Builder(requireContext())
                        .setTitle(info != null ? info.title : null);
        // API 30 takes the full authenticator mask and API 29 only a yes or no for the device
        // credential. API 28 takes neither, which is why it relies on the negative button path.
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(authenticators);
        } else if (Build.VERSION.SDK_INT == 29) {
            builder.setDeviceCredentialAllowed(credentialAllowed);
        }
        // The platform wants a negative button unless it offers the device credential itself.
        if (Build.VERSION.SDK_INT < 29 || !credentialAllowed) {
            CharSequence negativeText = model.negativeButtonTextOverride != null
                    ? model.negativeButtonTextOverride : getString(android.R.string.cancel);
            // Runs on model.executor. On API 28 with the credential allowed it opens the
            // credential screen; otherwise the button text itself becomes the error message.
            builder.setNegativeButton(negativeText, executor, (dialog, which) -> {
                model.isShowing = false;
                if (isManagingDeviceCredentialButton()) {
                    // Set before launching, so it is already true while the credential screen is
                    // up; onActivityResult and the no-credential path clear it.
                    model.awaitingResult = true;
                    launchConfirmCredentialActivity();
                } else {
                    model.callback.onAuthenticationError(negativeText);
                }
            });
        }
        this.cancellationSignal = new CancellationSignal();
        model.isShowing = true;
        builder.build().authenticate(this.cancellationSignal, executor,
                new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // An error ends the platform prompt, so the showing flag is cleared before
                        // the client hears of it.
                        model.isShowing = false;
                        model.callback.onAuthenticationError(errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                        model.isShowing = false;
                        model.callback.onAuthenticationSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A rejected attempt keeps the platform prompt open, so isShowing stays
                        // true here.
                        model.callback.onAuthenticationFailed();
                    }
                });
    }

    /** Opens the device credential (PIN, pattern or password) screen; its result ends the prompt. */
    public void launchConfirmCredentialActivity() {
        Context context = getContext();
        // getContext is null once the fragment is detached; intent then stays null and the
        // no-credential error is sent.
        KeyguardManager keyguard = context != null ? context.getSystemService(KeyguardManager.class) : null;
        BiometricPrompt.PromptInfo info = this.viewModel.promptInfo;
        Intent intent = keyguard != null
                ? keyguard.createConfirmDeviceCredentialIntent(info != null ? info.title : null, null) : null;
        if (intent == null) {
            this.viewModel.awaitingResult = false;
            sendError(14, "No device credential is set up");
            return;
        }
        startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONFIRM_CREDENTIAL) {
            return;
        }
        BiometricViewModel model = this.viewModel;
        model.awaitingResult = false;
        if (resultCode == Activity.RESULT_OK) {
            // Success is posted to model.executor, like the other outcomes.
            model.executor.execute(model.callback::onAuthenticationSucceeded);
        } else {
            // Any result other than RESULT_OK, including a cancelled credential screen, ends as a
            // cancel error.
            sendError(10, "User canceled");
        }
    }

    /** Ends the prompt with the error, told to the client on its executor. */
    public void sendError(int errorCode, CharSequence message) {
        BiometricViewModel model = this.viewModel;
        model.isShowing = false;
        // Posting to the executor means callers on any thread can report an error.
        model.executor.execute(() -> model.callback.onAuthenticationError(message));
    }

    /** Shows the prompt once its delay has passed, if the fragment still exists. */
    public static final class ShowPromptRunnable implements Runnable {
        /**
         * A weak reference does not keep the fragment reachable, so a pending runnable cannot hold
         * a destroyed fragment in memory.
         */
        private final WeakReference<BiometricFragment> fragmentRef;

        public ShowPromptRunnable(BiometricFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            BiometricFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.showPromptForAuthentication();
            }
        }
    }
}
