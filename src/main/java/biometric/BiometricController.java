/*
 * Routes fingerprint results from a Provider's Listener to the client callback stored in
 * BiometricViewModel. The listener holds the view model only weakly, so results that arrive after
 * it is collected are dropped. Each delivered result first clears isShowing on the calling thread
 * and then runs the callback on the view model's executor.
 */
package biometric;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The fingerprint callback of an authentication: FingerprintAuthCallback passes the platform
 * results to provider.listener, which reports them to the view model's client.
 */
public final class BiometricController {
    public final Provider provider;

    public BiometricController(Provider provider) {
        this.provider = provider;
    }

    public static final class Provider {
        public final Listener listener;

        public Provider(Listener listener) {
            this.listener = listener;
        }
    }

    /** Hands results to the view model's callback on its executor, while the view model lives. */
    public static class Listener {
        public final Reference<BiometricViewModel> viewModelRef;

        public Listener(BiometricViewModel viewModel) {
            // With a weak reference the view model can be collected while an authentication is
            // still pending; get() then returns null and both handlers do nothing.
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        public void onError(int errorCode, CharSequence errString) {
            BiometricViewModel viewModel = viewModelRef.get();
            if (viewModel != null && viewModel.callback != null) {
                viewModel.isShowing = false;
                viewModel.executor.execute(() -> viewModel.callback.onAuthenticationError(errString));
            }
        }

        public void onSuccess(BiometricAuth.Result result) {
            BiometricViewModel viewModel = viewModelRef.get();
            if (viewModel != null && viewModel.callback != null) {
                viewModel.isShowing = false;
                // onAuthenticationSucceeded takes no arguments, so the result's crypto object and
                // type never reach the client here.
                viewModel.executor.execute(viewModel.callback::onAuthenticationSucceeded);
            }
        }
    }
}
