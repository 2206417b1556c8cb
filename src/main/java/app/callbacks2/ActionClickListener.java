/*
 * Dispatches row clicks for many list adapters, choosing a branch by the integer kind fixed at
 * construction. Each instance holds a target (usually the adapter), an item (the row data or a
 * Ref.ObjectRef wrapping it) and the row position, and onClick casts them to the types its kind
 * expects. So a kind paired with the wrong objects fails with a ClassCastException only when the
 * row is tapped. Most kinds hand the item and position to a callback on the adapter. A few build
 * dialogs or change adapter state directly.
 */
package app.callbacks2;

import com.example.retailapllication.R;
import device.DeviceTypeHelper;
import app.adapter.UpiPaymentOptionAdapter;
import app.dialog.DismissDialogClickListener;
import app.offer.ui.ProductOfferAdapter;
import app.offers.OfferAdapter;
import app.offers.SalesProductOfferAdapter;
import app.offers.OfferItemAdapter;
import app.offers.OfferListAdapter;
import app.offers.ItemWiseAdapter;
import app.productdetail.ProductAdapter;
import app.productdetail.VariantAdapter;
import app.purchase.listeners.ProdDetailAdapter;
import app.sales.adapters.CategoryAdapter;
import app.sales.adapters.ReprintAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreorderProductAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.bean.AddorEditProdQtyStockDetail;
import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.bean.ItemWiseTemplate;
import com.example.retailapllication.bean.OfferDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.ProdDetail;
import com.example.retailapllication.bean.ProductIdentifierDtl;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.bean.RePrintProductDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 13 each have a case, and any other value falls to the
     * default, which reads target and item with swapped roles.
     */
    public final int kind;
    /**
     * Read as the adapter owning the row in every case except the default, where it must be an
     * AddorEditProdQtyProdVariantDetail.
     */
    public final Object target;
    /**
     * Either the row's data object or a Ref.ObjectRef whose element is read at click time, so a
     * holder updated after binding is seen by the click.
     */
    public final Object item;
    /**
     * Adapter position captured at bind time and passed on unchanged; it is not looked up again
     * when the click arrives.
     */
    public final int position;

    /**
     * Takes the adapter first and the kind last; callers must pass a kind whose case casts the
     * item to the type they supply.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * Fixes kind 11, so the holder's element must be a RePrintMainRes and the adapter a
     * ReprintAdapter.
     */
    public ActionClickListener(Ref.ObjectRef holder, ReprintAdapter reprintAdapter, int position) {
        this.kind = 11;
        this.item = holder;
        this.target = reprintAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final PendingOrderAdapter pendingOrderAdapter = (PendingOrderAdapter) this.target;
                // Fails fast with a Kotlin null-check error if the adapter is null, before any
                // dialog is built.
                Intrinsics.checkNotNullParameter(pendingOrderAdapter, "this$0");
                final Ref.ObjectRef selectData = (Ref.ObjectRef) this.item;
                Intrinsics.checkNotNullParameter(selectData, "$selectdata");
                // Only asks for confirmation here; tapping Yes hands the adapter, holder and
                // position to StatusConfirmListener, and No goes to DialogDismissListener.
                new AlertDialog.Builder(pendingOrderAdapter.context).setTitle("Delete Confirmation").setMessage("Are you sure you want to delete this item?").setPositiveButton("Yes", new StatusConfirmListener(pendingOrderAdapter, selectData, this.position, 0)).setNegativeButton("No", new DialogDismissListener(0)).show();
                return;

            case 1:
                final PreorderProductAdapter preorderAdapter = (PreorderProductAdapter) this.target;
                Intrinsics.checkNotNullParameter(preorderAdapter, "this$0");
                final Ref.ObjectRef editData = (Ref.ObjectRef) this.item;
                Intrinsics.checkNotNullParameter(editData, "$editdata");
                // Same confirmation flow as kind 0, but for preorder product rows, with
                // DialogActionListener handling Yes.
                new AlertDialog.Builder(preorderAdapter.context).setTitle("Delete Confirmation").setMessage("Are you sure you want to delete this item?").setPositiveButton("Yes", new DialogActionListener(preorderAdapter, editData, this.position, 0)).setNegativeButton("No", new DialogCloseListener(0)).show();
                return;
            case 2:
                app.offer.ui.OfferAdapter offerItemListAdapter = (app.offer.ui.OfferAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerItemListAdapter, "this$0");
                // Kinds 2 to 8 and 13 all forward the typed item and a boxed position to a
                // function field on the adapter, which decides what the click means.
                offerItemListAdapter.callback.invoke((ItemWiseTemplate) this.item, Integer.valueOf(this.position));
                return;
            case 3:
                OfferListAdapter offerJsonBuilder = (OfferListAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerJsonBuilder, "this$0");
                offerJsonBuilder.listener.invoke((OfferDetail) this.item, Integer.valueOf(this.position));
                return;
            case 4:
                OfferAdapter offerAdapter = (OfferAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerAdapter, "this$0");
                offerAdapter.listener.invoke((OfferDetail) this.item, Integer.valueOf(this.position));
                return;
            case 5:
                OfferItemAdapter offerItemAdapter = (OfferItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerItemAdapter, "this$0");
                offerItemAdapter.selectionHandler.invoke((ItemWiseTemplate) this.item, Integer.valueOf(this.position));
                return;
            case 6:
                SalesProductOfferAdapter offerAdapter3 = (SalesProductOfferAdapter) this.target;
                Intrinsics.checkNotNullParameter(offerAdapter3, "this$0");
                offerAdapter3.listener.invoke((OfferDetail) this.item, Integer.valueOf(this.position));
                return;
            case 7:
                ItemWiseAdapter itemWiseAdapter = (ItemWiseAdapter) this.target;
                Intrinsics.checkNotNullParameter(itemWiseAdapter, "this$0");
                itemWiseAdapter.offerListener.invoke((ItemWiseTemplate) this.item, Integer.valueOf(this.position));
                return;
            case 8:
                ProductOfferAdapter productOfferAdapter = (ProductOfferAdapter) this.target;
                Intrinsics.checkNotNullParameter(productOfferAdapter, "this$0");
                productOfferAdapter.listener2.invoke((ItemWiseTemplate) this.item, Integer.valueOf(this.position));
                return;
            case 9:
                ProdDetailAdapter prodDetailAdapter = (ProdDetailAdapter) this.target;
                Intrinsics.checkNotNullParameter(prodDetailAdapter, "this$0");
                Ref.ObjectRef detailHolder = (Ref.ObjectRef) this.item;
                if (prodDetailAdapter.prodDetails.get(this.position).getProductIdentifierDtls() != null) {
                    int size = prodDetailAdapter.prodDetails.get(this.position).getProductIdentifierDtls().size();
                    for (int i = 0; i < size; i++) {
                        prodDetailAdapter.prodDetails.get(this.position).getProductIdentifierDtls().get(i).getProdId();
                        prodDetailAdapter.prodDetails.get(this.position).getProductIdentifierDtls().size();
                    }
                }
                // The dialog lists identifiers from the holder's ProdDetail, not from prodDetails
                // at position. A null list shows no rows.
                ProdDetail prodDetail = (ProdDetail) detailHolder.element;
                Context context = prodDetailAdapter.context;
                LayoutInflater from = LayoutInflater.from(context);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                // A device type of exactly "Mobile" picks the mobile layout, and any other result
                // uses the default identifiers layout.
                View inflate = DeviceTypeHelper.getDeviceType(context.getApplicationContext()).equals("Mobile") ? from.inflate(R.layout.dialog_product_identifiers_mobile, (ViewGroup) null) : from.inflate(R.layout.dialog_product_identifiers, (ViewGroup) null);
                builder.setView(inflate);
                // The dialog is created before rows are added; rows go into productsLayout inside
                // the view already set, so they still appear when it is shown.
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                View findViewById = inflate.findViewById(R.id.productsLayout);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                View findViewById2 = inflate.findViewById(R.id.llToneView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                ((LinearLayout) findViewById2).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                int size2 = prodDetail.getProductIdentifierDtls() != null ? prodDetail.getProductIdentifierDtls().size() : 0;
                int row = 0;
                while (row < size2) {
                    View inflate2 = from.inflate(R.layout.row_product_identifier, (ViewGroup) null);
                    TextView textView = (TextView) inflate2.findViewById(R.id.indexText);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.imei1Text);
                    TextView textView3 = (TextView) inflate2.findViewById(R.id.imei2Text);
                    TextView textView4 = (TextView) inflate2.findViewById(R.id.macIdInput);
                    TextView textView5 = (TextView) inflate2.findViewById(R.id.serialNumberText);
                    ProductIdentifierDtl productIdentifierDtl = prodDetail.getProductIdentifierDtls().get(row);
                    // The counter is advanced before the index text is set, so numbering is
                    // 1-based: the first identifier shows "1" and the third shows "3".
                    row++;
                    textView.setText(String.valueOf(row));
                    textView2.setText(productIdentifierDtl.getImei1());
                    textView3.setText(productIdentifierDtl.getImei2());
                    textView4.setText(productIdentifierDtl.getMacId());
                    textView5.setText(productIdentifierDtl.getSerialNumber());
                    linearLayout.addView(inflate2);
                }
                dialog.show();
                return;
            case 10:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                CategoryMainRes category = (CategoryMainRes) this.item;
                // Selection is stored and then every row is rebound, so the previously selected
                // row can drop its highlight as well.
                categoryAdapter.setSelectedPosition(this.position);
                categoryAdapter.notifyDataSetChanged();
                Integer prodCat = category.getProdCat();
                Intrinsics.checkNotNullExpressionValue(prodCat, "getProdCat(...)");
                // The category id is null-checked first; a category with no prodCat throws and the
                // callback is never invoked.
                categoryAdapter.getOnCategorySelected().invoke(Integer.valueOf(prodCat.intValue()));
                return;
            case 11:
                Ref.ObjectRef reprintHolder = (Ref.ObjectRef) this.item;
                ReprintAdapter reprintAdapter = (ReprintAdapter) this.target;
                Intrinsics.checkNotNullParameter(reprintAdapter, "this$0");
                List<RePrintProductDetail> productDetails = ((RePrintMainRes) reprintHolder.element).getProductDetails();
                if (productDetails != null) {
                    for (RePrintProductDetail rePrintProductDetail : productDetails) {
                        rePrintProductDetail.getProdName();
                    }
                }
                // The holder's element is passed to the delete listener as it stands at click
                // time, along with the bound position.
                reprintAdapter.getDeleteListener().invoke((RePrintMainRes) reprintHolder.element, Integer.valueOf(this.position));
                return;
            case 12:
                UpiPaymentOptionAdapter paymentOptionAdapter = (UpiPaymentOptionAdapter) this.target;
                Intrinsics.checkNotNullParameter(paymentOptionAdapter, "this$0");
                PaymentOptionDetail paymentOption = (PaymentOptionDetail) ((Ref.ObjectRef) this.item).element;
                // Same pattern as kind 10: record the selection, refresh all rows, then report the
                // chosen option object to the listener.
                paymentOptionAdapter.setSelectedPosition(this.position);
                paymentOptionAdapter.notifyDataSetChanged();
                paymentOptionAdapter.getListener().onOptionSelected(paymentOption);
                return;
            case 13:
                ProductAdapter productAdapter = (ProductAdapter) this.target;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                productAdapter.listener.invoke((AddorEditProdQtyProductDetail) this.item, Integer.valueOf(this.position));
                return;
            default:
                // Here target is the variant detail and item is the VariantAdapter, the reverse of
                // the other branches.
                AddorEditProdQtyProdVariantDetail addorEditProdQtyProdVariantDetail = (AddorEditProdQtyProdVariantDetail) this.target;
                Intrinsics.checkNotNullParameter(addorEditProdQtyProdVariantDetail, "$variantDetail");
                RecyclerView.Adapter variantAdapter = (VariantAdapter) this.item;
                Intrinsics.checkNotNullParameter(variantAdapter, "this$0");
                List<AddorEditProdQtyStockDetail> stockDetails = addorEditProdQtyProdVariantDetail.getStockDetails();
                // A null or empty stock list makes the click do nothing.
                if (stockDetails != null && !stockDetails.isEmpty()) {
                    AddorEditProdQtyStockDetail addorEditProdQtyStockDetail = (AddorEditProdQtyStockDetail) stockDetails.get(0);
                    // Only the first stock entry toggles: "A" becomes "D", and anything else
                    // (including "D" or null) becomes "A".
                    addorEditProdQtyStockDetail.setActiveStatus(Intrinsics.areEqual((Object) addorEditProdQtyStockDetail.getActiveStatus(), (Object) "A") ? "D" : "A");
                    // Only the tapped row is rebound, not the whole list.
                    variantAdapter.notifyItemChanged(this.position);
                    return;
                }
                return;
        }
    }

    /**
     * Argument order differs from the adapter constructor: position comes before kind and the item
     * comes last, and target may be any object, as the default case needs.
     */
    public ActionClickListener(Object target, int position, int kind, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

}
