/*
 * Handles three refer-and-earn clicks chosen by a fixed code. Code 0 goes back to the dashboard,
 * and 1 calls openLink with a mail scheme and a package name. Any other value calls openLink with
 * a messenger scheme and no package.
 */
package app.sales.listeners;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReferAndEarnClickListener2 implements View.OnClickListener {
    public final int action;
    public final ReferAndEarnActivity activity;

    public ReferAndEarnClickListener2(ReferAndEarnActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReferAndEarnActivity activity = this.activity;
        switch (action) {
            case 0:
            {
                int i = ReferAndEarnActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, DashboardScreenMobile.class));
                // This slide pair is the reverse of the one the dashboard listeners use when
                // opening pages, so the move reads as going back.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 1:
            {
                int i = ReferAndEarnActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The second argument is a package-name string; the default branch passes null in
                // its place.
                activity.openLink("mailto:", "com.microsoft.office.outlook");
                return;
            }
            default:
            {
                int i = ReferAndEarnActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openLink("fb-messenger://user/", null);
                return;
            }
        }

    }
}
