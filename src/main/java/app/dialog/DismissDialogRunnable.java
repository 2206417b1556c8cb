/*
 * Runnable that dismisses the stored Dialog when run. Both branches of the type switch do the same
 * thing: a Kotlin non-null check on the dialog, then dismiss.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogRunnable implements Runnable {

    public final int    type;
    public final Dialog target;

    public DismissDialogRunnable(Dialog target, int type) {
                this.target = target;
                this.type   = type;
            }

    @Override
    public final void run() {
                switch (this.type) {
                    case 0:
                        // The check throws, naming "$this_apply", if target is null, before
                        // dismiss is reached.
                        Intrinsics.checkNotNullParameter(this.target, "$this_apply");
                        this.target.dismiss();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(this.target, "$this_apply");
                        this.target.dismiss();
                        break;
                }
            }
        }
