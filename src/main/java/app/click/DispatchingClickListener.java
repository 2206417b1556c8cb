/*
 * Handles a click on a list row or control by acting for the adapter and item it was built with.
 * The int type picks a branch, and the branch casts the adapter and item to the types it expects.
 * Most branches pass the item and its position to a callback held by the adapter. Others focus a
 * text input and raise the keyboard, open an accept and reject popup above the row, or remove a
 * cart entry and notify the adapter and a listener. One branch moves a single-selection highlight
 * and applies a kiosk colour pair; the last moves a category highlight and opens a shift dialog.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter;

// Item click handler shared by several adapters; type selects which adapter and action apply.
public final class DispatchingClickListener implements android.view.View.OnClickListener {

    /**
     * Values 0 to 12 each have a case; any other value runs the category-picker branch in default.
     */
    public final int type;
    /**
     * Cast to a concrete adapter class per branch, so its class must match the type's branch.
     */
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;

    /**
     * This constructor and the next differ only in the order of position and item; Java picks one
     * by the argument types, and both fill the same fields.
     */
    public DispatchingClickListener(RecyclerView.Adapter adapter, int position, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public DispatchingClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.type) {
            case 0:
                InputAdapter inputAdapter = (InputAdapter) this.adapter;
                InputAdapter.ItemHolder holder = (InputAdapter.ItemHolder) this.item;
                // Records the clicked row as selected, focuses its input view and raises the
                // keyboard, then runs DelayedRunnable type 3 on the adapter 200 ms later.
                inputAdapter.selectedPosition = this.position;
                View inputView = holder.inputView;
                inputView.requestFocus();
                inputView.requestFocus();
                android.view.Window window = inputAdapter.activity.getWindow();
                if (window != null) {
                    // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE; this is skipped when the activity has
                    // no window.
                    window.setSoftInputMode(5);
                }
                inputView.postDelayed(new dispatch.DelayedRunnable(inputAdapter, 3), 200L);
                return;
            case 1:
                PendingOrderAdapter pendingOrderAdapter = (PendingOrderAdapter) this.adapter;
                // The item is a Kotlin ObjectRef that is not unwrapped here but handed to the
                // reject action together with the row position.
                kotlin.jvm.internal.Ref.ObjectRef menuRef = (kotlin.jvm.internal.Ref.ObjectRef) this.item;
                View popupView = LayoutInflater.from(pendingOrderAdapter.context).inflate(R.layout.popup_preorder_confirm, null);
                // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to its
                // layout.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
                // Measuring with unspecified specs yields the popup's height before it is shown,
                // which the offset below needs.
                popupView.measure(0, 0);
                int measuredHeight = popupView.getMeasuredHeight();
                View acceptView = popupView.findViewById(R.id.btnAccept);
                android.widget.Button acceptButton = (android.widget.Button) acceptView;
                View rejectView = popupView.findViewById(R.id.btnReject);
                android.widget.Button rejectButton = (android.widget.Button) rejectView;
                // Accept gets PopupDismissListener type 0 with the popup; reject gets
                // ActionClickListener with the popup, adapter, menu ref and position.
                acceptButton.setOnClickListener(new app.callbacks2.PopupDismissListener(popupWindow, 0));
                rejectButton.setOnClickListener(new app.offers.buyxgety.ActionClickListener(popupWindow, pendingOrderAdapter, menuRef, this.position));
                // The offset lifts the popup above the row: with a 48 px anchor and a 120 px popup
                // the y offset is -120 - 48 = -168, so the popup's bottom edge meets the anchor's
                // top.
                popupWindow.showAsDropDown(v, 0, -measuredHeight - v.getHeight());
                return;
            case 2:
                app.offers.CategoryOfferAdapter offerSummaryAdapter2 = (app.offers.CategoryOfferAdapter) this.adapter;
                com.example.retailapllication.bean.ItemWiseTemplate childItem = (com.example.retailapllication.bean.ItemWiseTemplate) this.item;
                // This and the other callback branches change no state here; they only forward the
                // item and row position to the adapter's callback.
                offerSummaryAdapter2.getHost().invoke(childItem, this.position);
                return;
            case 3:
                app.offers.ItemWiseProductOfferAdapter offerAdapter2 = (app.offers.ItemWiseProductOfferAdapter) this.adapter;
                com.example.retailapllication.bean.OfferDetail offerDetail = (com.example.retailapllication.bean.OfferDetail) this.item;
                offerAdapter2.listener.invoke(offerDetail, this.position);
                return;
            case 4:
                app.offer.ui.QuantityWisePriceAdapter quantityWisePriceAdapter = (app.offer.ui.QuantityWisePriceAdapter) this.adapter;
                com.example.retailapllication.bean.QuantityWisePriceDetails quantityWisePriceDetails = (com.example.retailapllication.bean.QuantityWisePriceDetails) this.item;
                quantityWisePriceAdapter.callback.invoke(quantityWisePriceDetails, this.position);
                return;
            case 5:
                app.offer.ui.QuantityOfferAdapter priceListAdapter = (app.offer.ui.QuantityOfferAdapter) this.adapter;
                com.example.retailapllication.bean.QuantityWisePriceDetails price = (com.example.retailapllication.bean.QuantityWisePriceDetails) this.item;
                priceListAdapter.getListener().invoke(price, this.position);
                return;
            case 6:
                app.purchase.supplier.ItemCallbackHandler itemCallbackHandler = (app.purchase.supplier.ItemCallbackHandler) this.adapter;
                kotlin.jvm.internal.Ref.ObjectRef itemRef = (kotlin.jvm.internal.Ref.ObjectRef) this.item;
                // Unlike the pending-order branch, this one unwraps the ObjectRef and passes its
                // element on.
                itemCallbackHandler.handler.invoke(itemRef.element, this.position);
                return;
            case 7:
                com.example.retailapllication.KioskSales.SelectedProductsAdapter kioskCartAdapter = (com.example.retailapllication.KioskSales.SelectedProductsAdapter) this.adapter;
                android.util.Pair pair = (android.util.Pair) this.item;
                java.util.Map<android.util.Pair<com.example.retailapllication.bean.new_api.ProductNewCardRes, java.lang.String>, java.lang.Integer> map = kioskCartAdapter.selectedProducts;
                // Removes the entry by its (product, string) pair key, then refreshes from the
                // removed row to the end; with 5 entries and a click at 2 the map holds 4
                // afterwards, giving range (2, 4).
                map.remove(pair);
                kioskCartAdapter.notifyItemRemoved(this.position);
                kioskCartAdapter.notifyItemRangeChanged(this.position, map.size());
                com.example.retailapllication.KioskSales.SelectedProductsAdapter.OnSelectionChangedListener onSelectionChangedListener = kioskCartAdapter.listener;
                if (onSelectionChangedListener != null) {
                    onSelectionChangedListener.onSelectionChanged(map);
                }
                if (map.isEmpty()) {
                    return;
                }
                return;
            case 8:
                app.sales.listeners.CustomerAdapter customerAdapter = (app.sales.listeners.CustomerAdapter) this.adapter;
                com.example.retailapllication.bean.CustomerMobileNumbeResponse customerMobileNumbeResponse = (com.example.retailapllication.bean.CustomerMobileNumbeResponse) this.item;
                customerAdapter.getListener().invoke(customerMobileNumbeResponse, this.position);
                return;
            case 9:
                app.adapter.ColorAdapter colorAdapter = (app.adapter.ColorAdapter) this.adapter;
                // The old position is saved before it is overwritten so both the old and the new
                // row are rebound; clicking the selected row rebinds it twice.
                int previousPosition = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = this.position;
                colorAdapter.notifyItemChanged(previousPosition);
                colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
                com.example.retailapllication.KioskSetUp.Kiosk_MainActivity kioskActivity = colorAdapter.activity;
                if (kioskActivity != null) {
                    Object[] darkArgs = new Object[1];
                    Object[] lightArgs = new Object[1];
                    com.example.retailapllication.bean.ColorGetSet colorGetSet = (com.example.retailapllication.bean.ColorGetSet) this.item;
                    // Masking with 0xFFFFFF drops the alpha byte: 0xFF112233 becomes 0x112233, and
                    // %06X pads it to six upper-case digits, giving "#112233".
                    lightArgs[0] = Integer.valueOf(colorGetSet.getLightColor().intValue() & 16777215);
                    String lightHex = String.format("#%06X", lightArgs);
                    darkArgs[0] = Integer.valueOf(colorGetSet.getDarkColor().intValue() & 16777215);
                    String darkHex = String.format("#%06X", darkArgs);
                    // Only when the adapter has an activity: light becomes the background colour
                    // and dark the accent, and then the tints are applied.
                    kioskActivity.backgroundColor = lightHex;
                    kioskActivity.accentColor = darkHex;
                    kioskActivity.applyColorTints();
                    return;
                }
                return;
            case 10:
                app.adapter.ProductCartAdapter productCartAdapter = (app.adapter.ProductCartAdapter) this.adapter;
                android.util.Pair cartPair = (android.util.Pair) this.item;
                java.util.Map<android.util.Pair<com.example.retailapllication.bean.new_api.ProductNewCardRes, java.lang.String>, java.lang.Integer> cartMap = productCartAdapter.quantities;
                // Same removal and range refresh as the kiosk cart branch, on this adapter's
                // quantities map.
                cartMap.remove(cartPair);
                productCartAdapter.notifyItemRemoved(this.position);
                productCartAdapter.notifyItemRangeChanged(this.position, cartMap.size());
                // The registered listener is called through CatogoryKiosk, so it has to be that
                // class to receive the updated map.
                app.adapter.ProductCartAdapter.PriceChangeListener priceChangeListener = productCartAdapter.changeListener;
                if (priceChangeListener != null) {
                    ((com.example.retailapllication.KioskSales.CatogoryKiosk) priceChangeListener).updateSelectedProducts(cartMap);
                }
                if (cartMap.isEmpty()) {
                    return;
                }
                return;
            case 11:
                app.adapter.PaymentActions paymentActions = (app.adapter.PaymentActions) this.adapter;
                com.example.retailapllication.bean.PaymentTransactionResponse paymentTransactionResponse = (com.example.retailapllication.bean.PaymentTransactionResponse) this.item;
                // Besides the item and position, the adapter's popup window is passed along.
                paymentActions.getListener().onUpiItemClick(paymentTransactionResponse, this.position, paymentActions.getPopupWindow());
                return;
            case 12:
                // The stored listener is invoked as a Kotlin Function2 taking the variant and its
                // position.
                app.productdetail.VariantAdapter variantAdapter = (app.productdetail.VariantAdapter) this.adapter;
                com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail addorEditProdQtyProdVariantDetail = (com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail) this.item;
                ((kotlin.jvm.functions.Function2) variantAdapter.listener).invoke(addorEditProdQtyProdVariantDetail, this.position);
                return;
            default:
                employee.CategoryPickerListener categoryPickerListener = (employee.CategoryPickerListener) this.adapter;
                com.example.retailapllication.bean.StaticDataClassImgName staticDataClassImgName = (com.example.retailapllication.bean.StaticDataClassImgName) this.item;
                // Clicking the tile that is already selected does nothing; another tile moves the
                // selection, redraws the old and new tiles and opens the shift dialog in "Add"
                // mode with that tile's name.
                int previousIndex = categoryPickerListener.selectedIndex;
                int clickedIndex = this.position;
                if (previousIndex != clickedIndex) {
                    categoryPickerListener.selectedIndex = clickedIndex;
                    categoryPickerListener.redrawTile(previousIndex);
                    categoryPickerListener.redrawTile(categoryPickerListener.selectedIndex);
                    String name = staticDataClassImgName.getName();
                    com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster employeeMaster = categoryPickerListener.employeeMaster;
                    employeeMaster.showShiftDialog(null, "Add", name);
                    return;
                }
                return;
        }
    }
}
