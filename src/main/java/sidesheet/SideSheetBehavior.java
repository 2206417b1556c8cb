/*
 * Holds a sheet view, its drag helper and its current state, and runs settling through a tracker
 * that posts its step on the view's animation timing.
 */
package sidesheet;

import android.view.View;

import app.customermaster.DeferredAction;
import drag.DragHelper;

/**
 * The settling of a side sheet: its state (2 while settling) and the drag helper that moves it.
 * A StateSettlingTracker posts one step per frame (app.customermaster.DeferredAction) until the
 * helper stops; the sheet then takes the target state.
 */
public class SideSheetBehavior {
    public final View sheet;
    public DragHelper viewDragHelper;
    public int state;

    public SideSheetBehavior(View sheet, DragHelper viewDragHelper) {
        this.sheet = sheet;
        this.viewDragHelper = viewDragHelper;
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Runs the settling steps of one sheet towards targetState. */
    public static final class StateSettlingTracker {
        public final SideSheetBehavior this$0;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;
        /**
         * One step instance is made per tracker and reused for every post, so the same runnable is
         * queued each time.
         */
        private final Runnable step = new DeferredAction(this, 3);

        public StateSettlingTracker(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            // While a step is posted, another call only replaces targetState, so at most one step
            // is queued and it works towards the latest target.
            if (!isContinueSettlingRunnablePosted) {
                this$0.sheet.postOnAnimation(step);
                isContinueSettlingRunnablePosted = true;
            }
        }
    }
}
