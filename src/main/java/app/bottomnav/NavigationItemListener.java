/*
 * Handles item selection on a bottom navigation menu for a dashboard screen, which it reaches
 * through the view's e field cast to ShiftActionRouter. Item ids 2131363986, 2131363987 and
 * 2131363988 are reported as not handled, and nothing else happens. Id 2131363989 opens the
 * share-bill bottom sheet instead of selecting the item. Any other id returns true.
 */
package app.bottomnav;

import app.dispatch.ShiftActionRouter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import navbar.PreviewFrame;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemListener implements MenuBuilder.Callback {
    public final BottomNavigationView bottomNavigationView;


    public NavigationItemListener(BottomNavigationView bottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        PreviewFrame previewFrame = bottomNavigationView.e;
        boolean handled = false;
        // Without e, no item is handled and the method returns false.
        if (previewFrame != null) {
            // The cast assumes e is a ShiftActionRouter, and a different type would throw
            // ClassCastException.
            ShiftActionRouter shiftActionRouter = (ShiftActionRouter) previewFrame;
            int initialPage = DashboardScreenMobile.initialPage;
            DashboardScreenMobile dashboardScreenMobile = (DashboardScreenMobile) shiftActionRouter.dashboard;
            Intrinsics.checkNotNullParameter(dashboardScreenMobile, "this$0");
            Intrinsics.checkNotNullParameter(item, "item");
            int itemId = item.getItemId();
            if (itemId != 2131363986 && itemId != 2131363988) {
                if (itemId == 2131363989) {
                    // This item opens the share-bill sheet instead of being selected.
                    BottomSheetDialog addCustomerSheet = dashboardScreenMobile.BSDShareBill;
                    if (addCustomerSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
                        throw null;
                    }
                    // If the sheet has no view with this id, the sheet is not shown at all.
                    View findViewById = addCustomerSheet.findViewById(2131363119);
                    if (findViewById != null) {
                        findViewById.setFitsSystemWindows(false);
                        Dialog dialog = dashboardScreenMobile.BSDShareBill;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
                            throw null;
                        }
                        dialog.show();
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
                        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED. With a peek height of 0
                        // and dragging turned off, the user cannot drag the sheet to a partial
                        // height.
                        behavior.setState(3);
                        behavior.setPeekHeight(0);
                        behavior.setDraggable(false);
                    }
                } else if (itemId != 2131363987) {
                    // This is the only path that returns true.
                    handled = true;
                }
            }
        }
        return handled;
    }
}
