/*
 * Dismisses the AlertDialog it was built with when the attached view is clicked. The int type only
 * picks a switch branch, and every branch ends by calling dismiss on that same dialog; some
 * branches first run a Kotlin non-null check on it.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Any int is accepted: values 0 to 10 hit a case, and everything else, including negatives,
     * falls to default, which still dismisses.
     */
    public final int type;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogClickListener(androidx.appcompat.app.AlertDialog dialog, int type) {
                this.dialog = dialog;
                this.type   = type;
            }

    @Override
    public final void onClick(View it) {
                switch (this.type) {
                    case 0:
                        this.dialog.dismiss();
                        break;
                    case 1:
                        // checkNotNullParameter throws with a message naming "$dialog" if the
                        // dialog is null; branches without the check fail on the dismiss call
                        // instead.
                        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                        this.dialog.dismiss();
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                        this.dialog.dismiss();
                        break;
                    case 3:
                        this.dialog.dismiss();
                        break;
                    case 4:
                        Intrinsics.checkNotNullParameter(this.dialog, "$reprintalertDialog");
                        this.dialog.dismiss();
                        break;
                    case 5:
                        Intrinsics.checkNotNullParameter(this.dialog, "$alertDialog");
                        this.dialog.dismiss();
                        break;
                    case 6:
                        this.dialog.dismiss();
                        break;
                    case 7:
                        this.dialog.dismiss();
                        break;
                    case 8:
                        this.dialog.dismiss();
                        break;
                    case 9:
                        this.dialog.dismiss();
                        break;
                    case 10:
                        Intrinsics.checkNotNullParameter(this.dialog, "$alertDialog");
                        this.dialog.dismiss();
                        break;
                    // Reached for any type outside 0 to 10, so the result is the same dismiss as
                    // the listed cases.
                    default:
                        this.dialog.dismiss();
                        break;
                }
            }
        }
