/*
 * On each global layout pass, sets the discount spinner's dropdown width to the spinner's current
 * width, so the list matches the spinner.
 */
package app.customermaster;

import android.view.ViewTreeObserver;
import android.widget.Spinner;

import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CustomerMasterMainAddMobScreen screen;

    public DropdownWidthListener(CustomerMasterMainAddMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onGlobalLayout() {
        int i = CustomerMasterMainAddMobScreen.defaultIndex;
        CustomerMasterMainAddMobScreen customerMasterMainAddMobScreen = this.screen;
        Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
        Spinner spinner = customerMasterMainAddMobScreen.discountSpinner_disc;
        // An unset spinner field makes the helper throw with its name; the throw null after it is
        // never reached.
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
            throw null;
        }
        // getWidth is the laid-out width, and it is 0 before the first layout.
        spinner.setDropDownWidth(spinner.getWidth());
    }
}
