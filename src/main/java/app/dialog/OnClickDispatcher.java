/*
 * Dispatches a row click to one of nine behaviours chosen by the kind value: a variant callback,
 * single selection in a class-image list, an offer callback, plan selection that fills the plan
 * screen, focusing a preference comment field, opening a reprinted order on the sales screen,
 * transaction-mode selection, toggling a product's active status, and, for any other kind, a buy-X
 * product callback. Each instance stores an owner, a position and one item, and onClick casts them
 * to the types its branch expects. Many branches read late-initialised fields of a screen and
 * throw UninitializedPropertyAccessException while such a field is still null, so those screens
 * must be fully set up before a click arrives.
 */
package app.dialog;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.bean.BuyXProductDetail;
import com.example.retailapllication.bean.ItemWiseTemplate;
import com.example.retailapllication.bean.PricingTypeFeatureDetail;
import com.example.retailapllication.bean.PricingTypeMainRes;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.bean.RePrintProductDetail;
import com.example.retailapllication.bean.StaticDataClassImgName;
import com.example.retailapllication.bean.VariantModel;
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ClassImageAdapter;

import java.util.List;
import java.util.Objects;

import app.adapter.TransactionModeAdapter;
import app.offers.buyxgety.BuyXProductAdapter;
import app.clicks.ClickDispatcher;
import app.dispatch.ServiceFactory;
import app.offer.ui.OfferAdapter;
import app.pricing.PlanAdapter;
import app.preference.PreferenceSelectAdapter;
import app.productdetail.ProductAdapter;
import app.sales.adapters.ReprintAdapter;
import app.sales.listeners.RePrintSelectHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OnClickDispatcher implements View.OnClickListener {
    // selects which adapter's click this listener handles
    public final int kind;
    /**
     * Adapter for most kinds, but the product detail for kind 7.
     */
    public final Object owner;
    public final int position;
    /**
     * Per-row object whose type depends on kind; for kind 7 it is the adapter.
     */
    public final Object item;

    /**
     * Arguments run adapter, position, item, kind.
     */
    public OnClickDispatcher(RecyclerView.Adapter adapter, int i9, Object obj, int i10) {
        this.kind = i10;
        this.owner = adapter;
        this.position = i9;
        this.item = obj;
    }

    /**
     * Here kind is the third argument and position the second, so swapping the two ints silently
     * changes which branch runs.
     */
    public OnClickDispatcher(Object obj, int i9, int i10, Object obj2) {
        this.kind = i10;
        this.owner = obj;
        this.item = obj2;
        this.position = i9;
    }

    @Override
    public final void onClick(View view) {
        int i9 = this.kind;
        int i10 = this.position;
        Object obj = this.item;
        Object obj2 = this.owner;
        switch (i9) {
            case 0:
                VariantAdapter this$0 = (VariantAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VariantModel item = (VariantModel) obj;
                Integer position = i10;
                // The adapter's listener gets the variant model and the bound position.
                this$0.getListener().invoke(item, position);
                return;
            case 1:
                ClassImageAdapter this$02 = (ClassImageAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                StaticDataClassImgName item2 = (StaticDataClassImgName) obj;
                int adapterPosition = this$02.selectedPosition;
                int i11 = i10;
                // Tapping the row that is already selected does nothing; otherwise the old and new
                // rows both rebind and the listener gets the item's name, so with row 2 selected a
                // tap on row 5 rebinds rows 2 and 5.
                if (adapterPosition != i11) {
                    this$02.selectedPosition = i11;
                    this$02.notifyItemChanged(adapterPosition);
                    this$02.notifyItemChanged(this$02.selectedPosition);
                    this$02.listener.onSelected(item2.getName());
                    return;
                }
                return;
            case 2:
                OfferAdapter this$03 = (OfferAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ItemWiseTemplate item3 = (ItemWiseTemplate) obj;
                Integer position2 = i10;
                // The callback receives the offer template and its bound position.
                this$03.callback.invoke(item3,position2);
                return;
            case 3:
                PlanAdapter this$04 = (PlanAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                PricingTypeMainRes item4 = (PricingTypeMainRes) obj;
                int adapterPosition2 = this$04.selectedPosition;
                // Unlike the class-image branch, this rebinds both rows and refills the plan
                // screen even when the same plan is tapped again.
                this$04.selectedPosition = i10;
                this$04.notifyItemChanged(adapterPosition2);
                this$04.notifyItemChanged(i10);
                ChooseYourPlan bindOldItems = this$04.planScreen;
                // Throws NullPointerException if the adapter has no plan screen.
                Objects.requireNonNull(bindOldItems);
                int i12;
                // Card background by position: 0 uses my_drawable, 1 uses my_drawable_blue, and 2
                // or any later position uses my_drawable_gold.
                if (i10 == 0) {
                    i12 = R.drawable.my_drawable;
                } else if (i10 != 1) {
                    i12 = R.drawable.my_drawable_gold;
                } else {
                    i12 = R.drawable.my_drawable_blue;
                }
                View view1 = bindOldItems.drawableLL;
                if (view1 == null) {
                    // The helper always throws, so the throw null after it is never reached; the
                    // same pattern guards each screen field below.
                    Intrinsics.throwUninitializedPropertyAccessException("drawableLL");
                    throw null;
                }
                view1.setBackgroundResource(i12);
                TextView textView = bindOldItems.planName;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planName");
                    throw null;
                }
                textView.setText(item4.getPricingName());
                TextView textView2 = bindOldItems.amount;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("amount");
                    throw null;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("₹ ");
                Double displayPrice = item4.getDisplayPrice();
                // The int cast drops the fraction, so a price of 499.99 shows "₹ 499" and a
                // missing price shows "₹ 0".
                sb.append(displayPrice != null ? Integer.valueOf((int) displayPrice.doubleValue()) : 0);
                textView2.setText(sb.toString());
                String pricingType2 = item4.getPricingName();
                List<PricingTypeFeatureDetail> featureDetails = item4.getFeatureDetails();
                if (featureDetails != null) {
                    Integer.valueOf(featureDetails.size());
                }
                ViewGroup viewGroup = bindOldItems.dynamicContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dynamicContainer");
                    throw null;
                }
                // Clearing first keeps rows from a previously tapped plan from piling up in the
                // container.
                viewGroup.removeAllViews();
                LinearLayout linearLayout = bindOldItems.dynamicContainer;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dynamicContainer");
                    throw null;
                }
                linearLayout.setVisibility(View.VISIBLE);
                List<PricingTypeFeatureDetail> featureDetails2 = item4.getFeatureDetails();
                if (featureDetails2 == null) {
                    // A plan without a feature list leaves the container visible but empty.
                    featureDetails2 = kotlin.collections.CollectionsKt.emptyList();
                }
                for (PricingTypeFeatureDetail pricingTypeFeatureDetail : featureDetails2) {
                    pricingTypeFeatureDetail.getFeatName();
                    LayoutInflater layoutInflater = bindOldItems.inflater;
                    if (layoutInflater == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inflater");
                        throw null;
                    }
                    ViewGroup viewGroup2 = bindOldItems.dynamicContainer;
                    if (viewGroup2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicContainer");
                        throw null;
                    }
                    // Each row is inflated against the container for its layout parameters but not
                    // attached, then added at the end, so rows follow the list order.
                    View inflate = layoutInflater.inflate(R.layout.choose_your_plan_row, viewGroup2, false);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.textView_featureName);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(pricingTypeFeatureDetail.getFeatName());
                    sb2.append(" - ");
                    sb2.append(pricingTypeFeatureDetail.getFeatConstraint());
                    textView3.setText(sb2.toString());
                    // the constraint suffix is shown only when it is set and non-zero
                    Number sizeObj = pricingTypeFeatureDetail.getFeatConstraint();
                    // intValue truncates, so a constraint of 0.7 counts as zero and is dropped
                    // just like 0, while 5 is passed to appendIntToString.
                    Number it = sizeObj != null ? (sizeObj.intValue() == 0 ? null : sizeObj) : null;
                    final String scopeStr;
                    if (it != null) {
                        String appended = ServiceFactory.appendIntToString(it.intValue(), " - ");
                        // A null result from the helper is treated as an empty suffix.
                        scopeStr = (appended != null ? appended : "");
                    } else {
                        scopeStr = "";
                    }
                    // This replaces the text set a few lines above, so the row ends up showing the
                    // feature name followed only by the computed suffix.
                    textView3.setText(pricingTypeFeatureDetail.getFeatName() + scopeStr);
                    ViewGroup viewGroup3 = bindOldItems.dynamicContainer;
                    if (viewGroup3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicContainer");
                        throw null;
                    }
                    viewGroup3.addView(inflate);
                }
                return;
            case 4:
                PreferenceSelectAdapter this$05 = (PreferenceSelectAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                PreferenceSelectAdapter.SettingHolder holder = (PreferenceSelectAdapter.SettingHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The tapped position is recorded before the comment field of that holder takes
                // focus.
                this$05.selectedPosition = i10;
                EditText editText = holder.commentInput;
                editText.requestFocus();
                editText.requestFocus();
                Window window = this$05.dialog.getWindow();
                if (window != null) {
                    // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, asking for the keyboard whenever
                    // the dialog window gains focus; a dialog with no window skips this.
                    window.setSoftInputMode(5);
                }
                // The runnable is posted to run 200 ms later on the comment field's message queue.
                editText.postDelayed(new app.dispatch.AutoCompleteListener3(this$05, 3), 200L);
                return;
            case 5:
                ReprintAdapter this$06 = (ReprintAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef valueHolder = (kotlin.jvm.internal.Ref.ObjectRef) obj;
                // The order is read from the Ref at click time, so it is whatever element the Ref
                // holds then.
                RePrintMainRes rePrintMainRes = (RePrintMainRes) valueHolder.element;
                Integer position3 = i10;
                androidx.appcompat.app.AlertDialog addCustomerSheet = this$06.getDialog();
                String currentTabId = this$06.getTitle();
                RePrintSelectHandler printListener = this$06.getPrintListener();
                // The print listener must be set; its salesScreen is the screen changed below, and
                // the order, dialog and tab id checks throw NullPointerException naming those
                // values when any is null.
                Objects.requireNonNull(printListener);
                position3.intValue();
                Intrinsics.checkNotNullParameter(rePrintMainRes, "productdatalist");
                Intrinsics.checkNotNullParameter(addCustomerSheet, "reprintalertDialog");
                Intrinsics.checkNotNullParameter(currentTabId, "currenttabid");

                SalesScreenMobile salesScreen = printListener.salesScreen;
                // The sales screen's default flag is set to "Y" before its payment page is filled.
                salesScreen.defaultFlag = "Y";
                // Line totals are summed with their decimal parts and the sum is shown to the
                // paisa, so 10.6 and 20.7 add up to 31.3.
                double totalAmt = 0;
                List<RePrintProductDetail> productDetails = rePrintMainRes.getProductDetails();
                Intrinsics.checkNotNullExpressionValue(productDetails, "getProductDetails(...)");
                for (RePrintProductDetail rePrintProductDetail : productDetails) {
                    Double totalAmt2 = rePrintProductDetail.getTotalAmt();
                }

                List<RePrintProductDetail> productDetails2 = rePrintMainRes.getProductDetails();
                Intrinsics.checkNotNullExpressionValue(productDetails2, "getProductDetails(...)");
                for (RePrintProductDetail rePrintProductDetail2 : productDetails2) {
                    Double totalAmt3 = rePrintProductDetail2.getTotalAmt();
                    // A line with no total counts as zero.
                    totalAmt += totalAmt3 != null ? totalAmt3.doubleValue() : 0;

                }
                TextView textView5 = salesScreen.totalAmount_PaymenPage;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAmount_PaymenPage");
                    throw null;
                }
                // Rounding keeps two decimals, and a whole sum prints with one decimal, so a total
                // of 250 shows "Total : ₹ 250.0".
                textView5.setText("Total : ₹ " + Math.round(totalAmt * 100) / 100.0);
                View view2 = salesScreen.viewBillSummary;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBillSummary");
                    throw null;
                }
                // Each reprint replaces the bill summary click handler with one of kind 3 bound to
                // this order.
                view2.setOnClickListener(new ClickDispatcher(3, salesScreen, rePrintMainRes));
                View view3 = salesScreen.bookingScreenMain;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingScreenMain");
                    throw null;
                }
                // The three main screens are hidden and the order completed page shown before the
                // reprint dialog is dismissed.
                view3.setVisibility(8);
                View view4 = salesScreen.bookingScreenMainS2;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingScreenMainS2");
                    throw null;
                }
                view4.setVisibility(8);
                View view5 = salesScreen.overallScreen;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overallScreen");
                    throw null;
                }
                view5.setVisibility(8);
                View view6 = salesScreen.orderCompletedPage;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderCompletedPage");
                    throw null;
                }
                view6.setVisibility(0);
                addCustomerSheet.dismiss();

                // The zoom-in runs only when showAnimation equals "Yes" exactly, with case
                // counted.
                if (salesScreen.showAnimation.equals("Yes")) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(salesScreen, R.anim.zoom_in);
                    View view7 = salesScreen.orderCompletedPage;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderCompletedPage");
                        throw null;
                    }
                    view7.startAnimation(loadAnimation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } else {
                    kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                }
                return;
            case 6:
                TransactionModeAdapter this$07 = (TransactionModeAdapter) obj2;
                TransactionModeAdapter.TransactionModeViewHolder item5 = (TransactionModeAdapter.TransactionModeViewHolder) obj;
                TransactionModeAdapter.TransactionSelectListener transactionSelectListener =
                        this$07.listener;
                // The listener, when set, gets the holder's current adapter position, which can
                // differ from the bound position if the list changed after binding; selection is
                // stored and every row rebinds either way.
                if (transactionSelectListener != null) {
                    transactionSelectListener.onItemSelected(item5.getAdapterPosition());
                }
                this$07.selectedPosition = i10;
                this$07.notifyDataSetChanged();
                return;
            case 7:
                AddorEditProdQtyProductDetail detail = (AddorEditProdQtyProductDetail) obj2;
                Intrinsics.checkNotNullParameter(detail, "$detail");
                ProductAdapter productAdapter = (ProductAdapter) obj;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                // "A" becomes "D", and any other value, including "D" or null, becomes "A"; only
                // this row is rebound.
                detail.setActiveStatus(Intrinsics.areEqual(detail.getActiveStatus(), "A") ? "D" : "A");
                productAdapter.notifyItemChanged(i10);
                return;
            default:
                // Kind 8 and any value not matched above land here, and the listener receives the
                // buy-X product.
                BuyXProductAdapter this$08 = (BuyXProductAdapter) obj2;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                BuyXProductDetail item6 = (BuyXProductDetail) obj;
                this$08.getListener().invoke(item6);
                return;
        }
    }
}
