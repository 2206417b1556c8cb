/*
 * Handles a tap linked to one bill tab. When type is 0, it calls adjustCartQuantity on the
 * adapter's SalesScreenMobile with the tab's stored product response, true and the tab's picture
 * text. Any other type opens the edit-product sheet with that response, the tab's quantity as text
 * and the picture.
 */
package app.sales.adapters;

import android.view.View;

import com.example.retailapllication.bean.TabModel;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

public final class TabClickListener implements View.OnClickListener {
    public final TabModel tab;
    public final BillItemAdapter owner;
    /**
     * The type selects the action: 0 adjusts the cart quantity, and every other value opens the
     * edit sheet.
     */
    public final int type;

    public TabClickListener(BillItemAdapter owner, TabModel tab, int type) {
        this.type = type;
        this.owner = owner;
        this.tab = tab;
    }


    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                TabModel tab = this.tab;
                BillItemAdapter owner = this.owner;
                ProductNewCardRes storedresponse = tab.getStoredresponse();
                String singlePic = tab.getSinglePic();
                SalesScreenMobile listener = owner.getSalesScreen();
                int maxValue = SalesScreenMobile.MAX_VALUE;
                SalesScreenMobile mobile = listener;
                // String.valueOf turns a null picture into the text "null" rather than passing
                // null.
                mobile.adjustCartQuantity(storedresponse, true, String.valueOf(singlePic));
                break;
            default:
                tab = this.tab;
                owner = this.owner;
                storedresponse = tab.getStoredresponse();
                Integer quantityCheck = tab.getQuantitycheck();
                // A missing quantity is sent as "0", and a quantity of 3 is sent as "3".
                String qty = quantityCheck!=null ?quantityCheck.toString():"0";
                singlePic = tab.getSinglePic();
                SalesScreenMobile salesScreen = owner.getSalesScreen();

                // The edit sheet is opened through a static helper that takes the screen as its
                // first argument, rather than as an instance call like the type 0 case.
                SalesScreenMobile.showEditProductSheet(salesScreen, storedresponse,qty  ,singlePic);
                break;
        }
    }
}
