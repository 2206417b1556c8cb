/*
 * Deferred task on a BiometricFragment's view model: kind 0, from the one-argument constructor,
 * clears errorPending, and kind 1, from the two-argument constructor, runs the view model's
 * submitListener, creating a SubmitClickListener first if none is set.
 */
package app.biometric;

public final class BiometricRunnable implements Runnable {
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricRunnable(BiometricFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public BiometricRunnable(BiometricFragment fragment, AdvanceAmountCallback.Result result) {
        this.kind = 1;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Lets BiometricStateObserver show and delay the next error again instead of
                // sending it at once.
                this.fragment.viewModel.errorPending = false;
                return;
            default:
                DatePickedListener viewModel = this.fragment.viewModel;
                if (viewModel.submitListener == null) {
                    viewModel.submitListener = new SubmitClickListener();
                }
                viewModel.submitListener.onClick();
                return;
        }
    }
}
