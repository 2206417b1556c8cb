/*
 * Holds where the biometric prompt is hosted, along with the types its clients use.
 * AuthenticationCallback's methods do nothing by default, so a client overrides only the events it
 * needs. PromptInfo carries the title and the allowed authenticator bits that BiometricViewModel
 * reads.
 */
package biometric;

import androidx.fragment.app.FragmentManager;

/**
 * The prompt that the login button starts (DispatchingClickListener kind 1): the fragment manager
 * that hosts the biometric fragment, and whether the host is an activity.
 */
public class BiometricPrompt {
    public boolean hostedInActivity;
    public FragmentManager fragmentManager;

    /** What the client hears about an authentication. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(CharSequence errString) {
        }

        public void onAuthenticationSucceeded() {
        }

        public void onAuthenticationFailed() {
        }
    }

    /** Settings of one prompt: its title and the authenticators it allows (AuthenticatorUtils bits). */
    public static class PromptInfo {
        public final CharSequence title;
        public final int allowedAuthenticators;

        /**
         * An allowedAuthenticators of 0 means none were given, and BiometricViewModel then falls
         * back to BIOMETRIC_WEAK.
         */
        public PromptInfo(CharSequence title, int allowedAuthenticators) {
            this.title = title;
            this.allowedAuthenticators = allowedAuthenticators;
        }
    }
}
