/*
 * Shows a short toast when the captured list has no entries; when the list has items, the click
 * does nothing. The action code picks the message: 0 reports an empty brand list and any other
 * value reports an empty subcategory list.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.util.ArrayList;

public final class BrandClickListener implements View.OnClickListener {

    public final int action;
    public final ArrayList list;
    public final Purchaseentryadd activity;


    public BrandClickListener(ArrayList arrayList, Purchaseentryadd purchaseentryadd, int i) {
        this.action = i;
        this.list = arrayList;
        this.activity = purchaseentryadd;
    }

    @Override
    public final void onClick(View view) {

        ArrayList arrayList = this.list ;
        Purchaseentryadd purchaseentryadd = activity;

        // Only action 0 gets the brand message, so values such as 1 and 5 both fall to the
        // subcategory message.
        switch (action) {
            case 0:

                int i = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                if (arrayList.isEmpty()) {
                    Toast.makeText(purchaseentryadd, "Brand Name Empty", Toast.LENGTH_SHORT).show();
                }
                return;
            default:

                int i2 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                if (arrayList.isEmpty()) {
                    Toast.makeText(purchaseentryadd, "Subcategory Empty", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
