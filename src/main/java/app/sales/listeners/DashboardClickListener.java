/*
 * Handles clicks on DashboardScreenMobile, and mode picks the action. Mode 0 opens a chat with a
 * fixed support number and message in one messaging app. Mode 1 passes a fixed profile page to the
 * activity's openUri. Mode 2 opens NotificationActivity, and every other mode opens
 * SalesScreenMobile. Both activity launches use the same pair of transition animations.
 */
package app.sales.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.NotificationActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
    private final int mode;
    private final DashboardScreenMobile activity;

    public DashboardClickListener(DashboardScreenMobile activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardScreenMobile _this$0 = this.activity;
        switch (this.mode) {
            case 0:
        int i = DashboardScreenMobile.initialPage;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        try {
            String phoneNumber = "5550100123";
            String message = "Hello! I need support.";
            // The message is URL-encoded so its spaces and punctuation survive as the text query
            // parameter.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Tying the intent to one package makes startActivity throw when that app is absent.
            // The catch below turns this into a short toast instead of a crash.
            intent.setPackage("com.whatsapp");
            _this$0.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(_this$0, "WhatsApp not installed!", 0).show();
        }
        break;
            case 1:
        int i2 = DashboardScreenMobile.initialPage;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        String twitterUrl = "https://twitter.com/your_twitter_handle";
        _this$0.openUri(twitterUrl);
        break;
            case 2:
        int i3 = DashboardScreenMobile.initialPage;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        _this$0.startActivity(new Intent(_this$0, NotificationActivity.class));
        // Called right after startActivity so these animations replace the default transition.
        _this$0.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        break;
            default:
        int i4 = DashboardScreenMobile.initialPage;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Intent intent3 = new Intent(_this$0, SalesScreenMobile.class);
        _this$0.startActivity(intent3);
        _this$0.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        break;
        }
    }
}
