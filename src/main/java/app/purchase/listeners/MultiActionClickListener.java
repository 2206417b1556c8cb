/*
 * Serves both the purchase entry form and a kiosk product card through four untyped slots that are
 * cast according to the action code. Actions 0 and 1 check one radio button of a pair, clear the
 * other, hide a layout and record a Y or N flag on the activity. Any other action passes a tapped
 * product on to the kiosk screen. Callers must pass objects of the types each case casts to, in
 * the right slots, or the click throws ClassCastException.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.kiosk.handlers.ProductCardAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ValueHolder;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Slot order by action: for 0 and 1, first and second hold the buttons to check and to clear,
     * third holds the layout and fourth is the activity; for any other action, first is the card
     * adapter, second the view holder, third the product and fourth the list passed along.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    public MultiActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        Object obj = fourth;
        Object obj2 = third;
        Object obj3 = second;
        Object obj4 = first;
        switch (action) {
            case 0:

                int i = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter((ValueHolder) obj4, "$autoGenerateQrYes");
                Intrinsics.checkNotNullParameter((ValueHolder) obj3, "$autoGenerateQrNo");
                Intrinsics.checkNotNullParameter((ValueHolder) obj2, "$layoutqrscanner");
                Intrinsics.checkNotNullParameter((Purchaseentryadd) obj, "this$0");
                RadioButton radioButton2 = (RadioButton) ((ValueHolder) obj4).value;
                radioButton2.setChecked(true);
                RadioButton radioButton3 = (RadioButton) ((ValueHolder) obj3).value;
                radioButton3.setChecked(false);
                LinearLayout linearLayout = (LinearLayout) ((ValueHolder) obj2).value;
                // 8 is View.GONE, so the layout is hidden and also stops taking up space.
                linearLayout.setVisibility(8);
                ((Purchaseentryadd) obj).autoGenerateQr = "Y";
                return;

            case 1:

                int i2 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter((ValueHolder) obj4, "$amoutperpieceNo");
                Intrinsics.checkNotNullParameter((ValueHolder) obj3, "$amountperpieceYes");
                Intrinsics.checkNotNullParameter((ValueHolder) obj2, "$checkedonepiece");
                Intrinsics.checkNotNullParameter((Purchaseentryadd) obj, "this$0");
                RadioButton radioButton4 = (RadioButton) ((ValueHolder) obj4).value;
                radioButton4.setChecked(true);
                RadioButton radioButton5 = (RadioButton) ((ValueHolder) obj3).value;
                radioButton5.setChecked(false);
                LinearLayout linearLayout2 = (LinearLayout) ((ValueHolder) obj2).value;
                // Same pattern as action 0, but here the checked button is the No choice, so the
                // stored flag is N.
                linearLayout2.setVisibility(8);
                ((Purchaseentryadd) obj).onePcsAvailable = "N";
                return;

            default:

                ProductCardAdapter.ProductCardViewHolder productCardViewHolder = (ProductCardAdapter.ProductCardViewHolder) obj3;
                // A tap on a card whose add button is not clickable does nothing, so disabling
                // that button is enough to block selection.
                if (productCardViewHolder.addButton.isClickable()) {
                    ProductCardAdapter productCardAdapter = (ProductCardAdapter) obj4;
                    String lastLogoUrl = productCardAdapter.lastLogoUrl;
                    ProductNewCardRes productNewCardRes = (ProductNewCardRes) obj2;
                    CatogoryKiosk catogoryKiosk = productCardAdapter.context;
                    List list = (List) obj;
                    ImageView imageView = productCardViewHolder.badgeImage;
                    // The selected product, the passed list, the card's badge view and the
                    // adapter's last logo URL are handed to the kiosk screen that owns the
                    // adapter.
                    catogoryKiosk.onProductSelected(productNewCardRes, list,imageView,lastLogoUrl);
                }
        }
    }
}
