/*
 * Runs one of four deferred tasks on a stored target, chosen by the action code. The tasks fix a
 * spinner's dropdown offset, notify state listeners, scroll a ScrollView to its end, or continue a
 * side sheet's settle step. The target is cast to the type each action expects, so a mismatched
 * action and target throw ClassCastException.
 */
package app.customermaster;

import android.widget.ScrollView;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import sidesheet.SideSheetBehavior;

import drag.DragHelper;

import eventlisteners.StateListener;

import app.progress.EventSource;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {

    // Selects which deferred action run() performs.
    public final int action;
    public final Object target;

    public DeferredAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The float is ignored; this constructor always selects the listener-notification action.
     */
    public DeferredAction(EventSource eventSource, float f) {
        action = 1;
        target = eventSource;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (action) {
            case 0:
                int i = CustomerMasterMainAddMobScreen.defaultIndex;
                CustomerMasterMainAddMobScreen customerMasterMainAddMobScreen = (CustomerMasterMainAddMobScreen) obj;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                Spinner spinner = customerMasterMainAddMobScreen.discountSpinner_disc;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
                    throw null;
                }
                // Offsetting by the spinner's own height opens the list below it instead of over
                // it; before layout the height is 0, so the offset is 0.
                spinner.setDropDownVerticalOffset(spinner.getHeight());
                return;
            case 1:
                EventSource eventSource = (EventSource) obj;
                Intrinsics.checkNotNullParameter(eventSource, "this$0");
                EventSource.EventSourceState eventSourceState = eventSource.state;
                // Every registered listener receives the same instance, in the order getListeners
                // returns them.
                for (StateListener stateListener : eventSourceState.getListeners()) {
                    stateListener.onStateChanged(eventSourceState.getInstance());
                }
                return;
            case 2:
                int i2 = EmployeeMaster.NO_VALUE;
                ScrollView scrollView = (ScrollView) obj;
                // Scrolls toward the view's bottom-edge coordinate; smoothScrollTo clamps the
                // target to the scrollable range.
                scrollView.smoothScrollTo(0, scrollView.getBottom());
                return;
            default:
                SideSheetBehavior.StateSettlingTracker settleRunnable = (SideSheetBehavior.StateSettlingTracker) obj;
                // Cleared before anything else, so the posted flag is already false when
                // continueSettlingToState runs.
                settleRunnable.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.continueSettlingToState(settleRunnable.targetState);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settleRunnable.targetState);
                    return;
                } else {
                    return;
                }
        }
    }
}
