/*
 * Reacts to value changes for a BiometricFragment, with kind choosing the handler: 0 takes an
 * AdvanceAmountCallback.Result and hands it to the fragment, 1 reports a failure on a true
 * Boolean, and any other kind cancels and dismisses on a true Boolean. Each branch that acts then
 * writes a reset value back to the matching MutableLiveData field of the fragment's view model,
 * creating that field first if it is still null.
 */
package app.biometric;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import tasks.FragmentRunnable;

public final class BiometricEventObserver implements Observer {
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricEventObserver(BiometricFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                AdvanceAmountCallback.Result result = (AdvanceAmountCallback.Result) obj;
                BiometricFragment host = this.fragment;
                // A null result returns at once and leaves the view model untouched.
                if (result == null) {
                    host.getClass();
                    return;
                }
                host.onResult(result);
                DatePickedListener viewModel = host.viewModel;
                if (viewModel.resultEvent == null) {
                    viewModel.resultEvent = new MutableLiveData();
                }
                DatePickedListener.updateValue(viewModel.resultEvent, null);
                return;
            }
            case 1: {
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment host = this.fragment;
                    host.getClass();
                    if (host.isUsingFingerprintDialog()) {
                        host.showMessage(host.getString(2131951815));
                    }
                    DatePickedListener viewModel = host.viewModel;
                    // The failure is forwarded only while the view model is awaiting a result, as
                    // FragmentRunnable kind 10 on the view model's executor; otherwise it is just
                    // logged.
                    if (!viewModel.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        viewModel.getExecutor().execute(new FragmentRunnable(host, 10));
                    }
                    DatePickedListener currentModel = host.viewModel;
                    if (currentModel.failureEvent == null) {
                        currentModel.failureEvent = new MutableLiveData();
                    }
                    // Writing FALSE back means a later false delivery takes no action in this
                    // branch.
                    DatePickedListener.updateValue(currentModel.failureEvent, Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                if (((Boolean) obj).booleanValue()) {
                    BiometricFragment host = this.fragment;
                    host.getClass();
                    // Cancels with source 1 before dismissing the fragment.
                    host.cancelAuthentication(1);
                    host.dismiss();
                    DatePickedListener viewModel = host.viewModel;
                    if (viewModel.cancelEvent == null) {
                        viewModel.cancelEvent = new MutableLiveData();
                    }
                    DatePickedListener.updateValue(viewModel.cancelEvent, Boolean.FALSE);
                    return;
                }
                return;
            }
        }
    }
}
