/*
 * Routes clicks on the share bottom sheet of a ReferAndEarnActivity by the mode fixed at
 * construction. Modes 0 and 1 use the activity's BSDShareBill dialog, which must be set
 * beforehand, or the Kotlin intrinsics throw an uninitialized-property exception. Mode 0 shows the
 * dialog with its bottom-sheet frame expanded, and mode 1 dismisses it. Every other mode passes a
 * bare mailto link and the Gmail package name to the activity's openLink.
 */
package app.sales.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Share sheet actions: mode 0 shows the sheet fully expanded, 1 closes it, any other value opens a
 * mail composer in Gmail.
 */
public final class ShareSheetClickListener implements View.OnClickListener {
    private final int mode;
    private final ReferAndEarnActivity activity;

    public ShareSheetClickListener(ReferAndEarnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReferAndEarnActivity _this$0 = this.activity;
        switch (this.mode) {
            case 0:
        int i = ReferAndEarnActivity.DEFAULT_VALUE;
        // checkNotNullParameter throws if the activity reference is null, and this check runs in
        // all three modes.
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Dialog bsd = _this$0.BSDShareBill;
        if (bsd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
            bsd = null;
        }
        // The frame is looked up by the material bottom-sheet id, and the sheet's
        // BottomSheetBehavior is taken from that frame below.
        View inflate2 = bsd.findViewById(R.id.design_bottom_sheet);
        FrameLayout sheet2 = (FrameLayout) inflate2;
        // If the sheet frame is not found, nothing is shown.
        if (sheet2 != null) {
            sheet2.setFitsSystemWindows(false);
            Dialog dialog2 = _this$0.BSDShareBill;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
                dialog2 = null;
            }
            dialog2.show();
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet2);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // State 3 is expanded. Peek height 0 and Z1 false stop it from settling in a partly
            // open state.
            behavior.setState(3);
            behavior.setPeekHeight(0);
            // With dragging off, the user can't swipe the sheet down to its zero peek height or
            // away.
            behavior.setDraggable(false);
        }
        break;
            case 1:
        int i2 = ReferAndEarnActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Dialog dialog = _this$0.BSDShareBill;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
            dialog = null;
        }
        // Dismissing leaves BSDShareBill set, so a later mode 0 click shows the same dialog again.
        dialog.dismiss();
        break;
            default:
        int i3 = ReferAndEarnActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        // A bare "mailto:" opens a composer with no recipient.
        String gmailLink = "mailto:";
        String gmailPackage = "com.google.android.gm";
        // Which app handles the link is decided inside openLink, which receives this package name.
        _this$0.openLink(gmailLink, gmailPackage);
        break;
        }
    }
}
