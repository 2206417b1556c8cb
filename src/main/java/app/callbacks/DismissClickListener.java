/*
 * Closes the dialog it was built with on a click, whatever the id. The id only picks which
 * null-check label and which unused static field read come before dismiss; ids outside 0 to 15
 * take the default branch.
 */
package app.callbacks;
import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ androidx.appcompat.app.AlertDialog f$0;

    /**
     * Holds one dialog for one listener; the id is kept only for the switch.
     */
    public /* synthetic */ DismissClickListener(androidx.appcompat.app.AlertDialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        int ignored;
        switch (this.$r8$classId) {
            case 0:
            case 3:
                // The string only names the parameter in the NullPointerException thrown when the
                // dialog is null.
                Intrinsics.checkNotNullParameter(this.f$0, "$dialog");
                this.f$0.dismiss();
                return;
            case 1:
            case 2:
                ignored = AddOrEditProdcutMaster.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.f$0, "$alertDialog");
                this.f$0.dismiss();
                return;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ignored = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this.f$0, "$dialog");
                this.f$0.dismiss();
                return;
            // Cases 12 to 14 skip the null check, so a null dialog fails inside dismiss instead,
            // with no parameter name.
            case 12:
                Object logger = Kiosk_MainActivity.logger;
                this.f$0.dismiss();
                return;
            case 13:
            case 14:
                this.f$0.dismiss();
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.f$0, "$dialogCombo");
                this.f$0.dismiss();
                return;
            default:
                ignored = EmployeeMaster.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.f$0, "$alertDialog");
                this.f$0.dismiss();
                return;
        }
    }
}
