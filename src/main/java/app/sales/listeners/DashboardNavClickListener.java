/*
 * Routes dashboard clicks by a fixed action code. Code 0 opens the phone dialer with a fixed
 * number filled in, and 1 and 2 pass fixed social-media addresses to the dashboard's openUri. Code
 * 3 opens the sales screen, and any other value opens the product master screen with a slide
 * transition. Each instance keeps one code for its whole life.
 */
package app.sales.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardScreenMobile screen;

    public DashboardNavClickListener(DashboardScreenMobile screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        DashboardScreenMobile dashboard = screen;
        switch (action) {
            case 0:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to press call, so no call permission is involved.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:".concat("5550100123")));
                dashboard.startActivity(intent);
                return;
            }
            case 1:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                dashboard.openUri("https://www.instagram.com/example_handle/");
                return;
            }
            case 2:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                dashboard.openUri("https://www.youtube.com/@example_channel");
                return;
            }
            case 3:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // No transition override here, unlike the default branch, so the system's normal
                // activity animation plays.
                dashboard.startActivity(new Intent(dashboard, SalesScreenMobile.class));
                return;
            }
            default:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // Any code outside 0 to 3 reaches this branch, negative values included.
                dashboard.startActivity(new Intent(dashboard, ProductMasterMainMobileScreen.class));
                dashboard.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
        }

    }
}
