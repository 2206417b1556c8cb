/*
 * Runs one of five dashboard actions when a view is clicked, chosen by an integer code fixed at
 * construction. onClick reads the held DashboardScreenMobile and switches on that code. Code 0
 * logs the user out and restarts at the token screen, and 1 returns to the home tab and closes the
 * share-bill sheet. Code 2 opens a social-media page, 3 expands or collapses the
 * additional-details section with a height and arrow animation, and every other value opens the
 * purchase entry page. A dashboard field that was never set makes the matching branch throw
 * UninitializedPropertyAccessException rather than skip the step.
 */
package app.sales.listeners;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import com.example.retailapllication.R;

import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.sales.listeners.HeightAnimatorListener;
import app.printing2.ReceiptBuilder;
import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

public final class DashboardActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and any other value, negative
     * ones included, falls to the purchase-page branch.
     */
    public final int action;
    /**
     * Dashboard whose fields and methods every branch reads or calls; being final, one listener
     * always acts on the same screen.
     */
    public final DashboardScreenMobile screen;

    public DashboardActionClickListener(DashboardScreenMobile screen, int action) {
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
                // The logout request goes out before the "API_DATA" preferences and the Paper
                // default book are cleared below.
                ReceiptBuilder.requestDeviceLogOut(dashboard.getUserId(), "N");
                SharedPreferences prefs = dashboard.getSharedPreferences("API_DATA", 0);
                SharedPreferences.Editor editor = prefs.edit();
                // clear only marks the editor; apply writes the emptied preferences in the
                // background, and without it nothing would be removed.
                editor.clear();
                editor.apply();
                // Deletes everything stored in Paper's default book, so data cached during this
                // session does not survive the logout.
                Paper.book().destroy();
                Intent intent = new Intent(dashboard, TokenActivity.class);
                intent.putExtra("Manual_Logout", "Yes");
                intent.addFlags(65536);
                // NEW_TASK with CLEAR_TASK removes every activity in the current task before
                // TokenActivity starts, so Back cannot return to the dashboard after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dashboard.startActivity(intent);
                return;
            }
            case 1:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                BottomNavigationView bottomNavigationView = dashboard.bottomNavigationView;
                // The home tab is selected first and the sheet is dismissed second; a missing
                // bottom navigation view throws before the sheet is touched.
                if (bottomNavigationView != null) {
                    bottomNavigationView.setSelectedItemId(R.id.navHome);
                    androidx.appcompat.app.AppCompatDialog shareBillSheet = dashboard.BSDShareBill;
                    if (shareBillSheet != null) {
                        shareBillSheet.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                throw null;
            }
            case 2:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // Passes a fixed social-media page address to the dashboard's openUri.
                dashboard.openUri("https://www.facebook.com/your_facebook_handle");
                return;
            }
            case 3:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                LinearLayout childLayout = dashboard.sectionLayout;
                if (childLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL");
                    throw null;
                }
                // 0 is View.VISIBLE, so a visible section collapses and a hidden or gone one
                // expands.
                if (childLayout.getVisibility() == 0) {
                    // Collapse the details section and turn the arrow back
                    LinearLayout linearLayout = dashboard.sectionLayout;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL");
                        throw null;
                    }
                    // Animates from the current measured height down to 0 over 300 ms;
                    // HeightAnimatorListener gets each intermediate value, and LayoutHideListener
                    // is attached to the animator once it is already running.
                    ValueAnimator animator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), 0);
                    animator.addUpdateListener(new HeightAnimatorListener(linearLayout, 3));
                    animator.setDuration(300L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                    animator.addListener(new LayoutHideListener(linearLayout));
                    View view = dashboard.headerImage;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addDtl_IV");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    if (viewPropertyAnimator != null) {
                        // Rotation 0 puts the arrow back at its resting angle; the null checks
                        // only stop the chain if an animator call returns null.
                        viewPropertyAnimator = viewPropertyAnimator.rotation(0f);
                        if (viewPropertyAnimator != null) {
                            viewPropertyAnimator = viewPropertyAnimator.setDuration(200L);
                            if (viewPropertyAnimator != null) {
                                viewPropertyAnimator.start();
                            }
                        }
                    }
                } else {
                    // Expand the details section up to 160dp and turn the arrow over
                    LinearLayout linearLayout = dashboard.sectionLayout;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL");
                        throw null;
                    }
                    // measure(0, 0) passes unspecified specs, so getMeasuredHeight reports the
                    // height the content wants even while the section is hidden.
                    linearLayout.measure(0, 0);
                    int[] heights = new int[2];
                    heights[0] = 0;
                    // 160 dp in pixels for this screen; e.g. at density 2.0 the cap is 320 px, so
                    // content measuring 250 px animates to 250 and content measuring 400 px stops
                    // at 320.
                    int maxHeight = (int) TypedValue.applyDimension(1, 160f,
                            linearLayout.getContext().getResources().getDisplayMetrics());
                    heights[1] = Math.min(linearLayout.getMeasuredHeight(), maxHeight);
                    // Height is set to 0 before the section becomes visible, so it does not show
                    // at full size before the first animation frame.
                    linearLayout.getLayoutParams().height = 0;
                    linearLayout.setVisibility(0);
                    ValueAnimator animator = ValueAnimator.ofInt(heights);
                    animator.addUpdateListener(new HeightAnimatorListener(linearLayout, 0));
                    animator.setDuration(300L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                    View view = dashboard.headerImage;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addDtl_IV");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    if (viewPropertyAnimator != null) {
                        // 180 degrees flips the arrow to mark the section as open; the collapse
                        // branch turns it back to 0.
                        viewPropertyAnimator = viewPropertyAnimator.rotation(180f);
                        if (viewPropertyAnimator != null) {
                            viewPropertyAnimator = viewPropertyAnimator.setDuration(200L);
                            if (viewPropertyAnimator != null) {
                                viewPropertyAnimator.start();
                            }
                        }
                    }
                }
                return;
            }
            default:
            {
                int i = DashboardScreenMobile.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // Any code outside 0 to 3 lands here and opens the purchase entry page with a
                // slide transition.
                dashboard.startActivity(new Intent(dashboard, PurchaseMasterAddPage.class));
                dashboard.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
        }

    }
}
