/*
 * run reports a failed attempt through the callback held by the fragment's view model, and does
 * nothing else.
 */
package tasks;

import app.biometric.BiometricFragment;

/**
 * Runs on the client's executor for the biometric fragment; kind 10 tells the client that an
 * attempt failed.
 */
public final class FragmentRunnable implements Runnable {
    public final BiometricFragment fragment;
    public final int kind;

    public FragmentRunnable(BiometricFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.viewModel.callback.onAuthenticationFailed();
    }
}
