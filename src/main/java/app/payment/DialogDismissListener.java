/*
 * Click handler that closes the AlertDialog it was built with. Whatever the action number, every
 * branch of onClick ends by dismissing that dialog; the branches differ only in the static field
 * read before it.
 */
package app.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;

import app.logging.LoggerHolder;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 have their own case, and anything else takes the
     * default one.
     */
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after dismiss, so at most one dismiss runs per click.
        switch (this.action) {
            case 0:
                Dialog dialog = (Dialog) this.dialog;
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = (Dialog) this.dialog;
                int i = Purchaseentryadd.DEFAULT_MODE;
                dialog2.dismiss();
                return;
            case 2:
                Dialog dialog3 = (Dialog) this.dialog;
                int i2 = Purchaseentryadd.DEFAULT_MODE;
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = (Dialog) this.dialog;
                int i3 = Purchaseentryadd.DEFAULT_MODE;
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = (Dialog) this.dialog;
                int i4 = PriceChangeMain.DEFAULT_FLAG;
                dialog5.dismiss();
                return;
            case 5:
                ((Dialog) this.dialog).dismiss();
                return;
            default:
                LoggerHolder kioskLogger = Kiosk_MainActivity.logger;
                ((Dialog) this.dialog).dismiss();
                return;
        }
    }
}
