/*
 * Turns Animator end and start events into actions on one of several owners, chosen by kind and
 * cast from target on each event. On end, kind 0 hides a layout's end icon, kind 1 passes the
 * event to every callback of an AnimatedIconDrawable, kind 2 sets a holder's p2 field to null, and
 * any other kind cancels a controller's pending animator and then reports completion to its
 * listener. On start, only kind 1 does work, giving the same fan-out to the drawable's callbacks.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.animation.AnimationController;
import app.animation.AnimationEndCallback;
import app.graphics.AnimatedIconDrawable;
import app.graphics.AnimationCallback;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;

public final class DispatchAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Fixed at construction; it decides both which branch runs and which type target is cast to.
     */
    public final int kind;

    public final Object target;

    public DispatchAnimatorListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ClearIconHolder) this.target).endLayout.setEndIconVisible(false);
                return;
            case 1:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) this.target;
                // The callbacks are iterated over a copy, so a callback may add or remove entries
                // in drawable.callbacks during dispatch without disturbing this loop.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    ((AnimationCallback) arrayList.get(index)).onEnd(drawable);
                }
                return;
            case 2:
                ModeAnimatorHolder bottomAppBar = (ModeAnimatorHolder) this.target;
                bottomAppBar.getClass();
                // Only p2 changes on this end event; the rest of the holder is left as is.
                bottomAppBar.p2 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                AnimationController controller = (AnimationController) this.target;
                // A pending animator is cancelled before the listener is told, so it does not go
                // on running after completion has been reported.
                Animator animator2 = controller.pendingAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                AnimationEndCallback endCallback = controller.listener;
                // The listener is optional; with none set the end is handled with no report.
                if (endCallback != null) {
                    endCallback.onAnimationFinished(controller.animatedView);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) this.target;
                // Same copy-then-iterate pattern as the end event, so callbacks can change the
                // list while start is being dispatched.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    ((AnimationCallback) arrayList.get(index)).onStart(drawable);
                }
                return;
            case 2:
                ((BottomAppBar) this.target).getClass();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
