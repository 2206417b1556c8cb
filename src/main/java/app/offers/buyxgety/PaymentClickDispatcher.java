/*
 * Handles clicks for many screens through one View.OnClickListener: the integer kind, fixed at
 * construction, picks one of 29 numbered actions or a default. Each branch casts target and
 * payload to the types it expects, so a kind paired with the wrong objects fails only when the
 * view is first clicked. The branches do one of four things: toggle row layouts and an in-memory
 * active status, start an Activity with extras, open a dialog or popup, or validate form fields
 * and enqueue a Retrofit request whose callback object takes over. Kind 19 hands off to
 * submitPaymentDetails, which builds update or create JSON for the UPI, PG and PD sections.
 * rethrowUnchecked lets that method let checked exceptions through without declaring them.
 */
package app.offers.buyxgety;

import retrofit2.Callback;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.offers2.CouponOfferAdapter;
import app.offers2.PromoCodeAdapter;
import app.offers2.SalesWiseOfferAdapter;
import app.offers2.LoyaltyPointsAdapter;
import app.offers2.OfferCodeAdapter;
import app.offers.OfferSummaryAdapter;
import app.offers.ItemWiseProductOfferAdapter;
import app.offers.OfferDetailAdapter;
import app.offer.ui.OfferAdapter;
import app.offer.ui.QuantityOfferAdapter;
import app.offer.ui.OfferListAdapter;
import app.offer.ui.QuantityWisePriceAdapter;
import app.clicks.ComboInwardAdapter;
import app.clicks.ComboDetailAdapter;
import app.purchase.listeners.ProdDetailAdapter;
import app.purchase.listeners.PurchaseEntryAdapter;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdapter;
import app.payment.PaymentDetailsAddCallback;
import app.payment.PaymentDetailsAdapter;
import app.talvivo.TalviVoAdapter;
import app.dialog.VariantAdapter;
import app.dispatch.ServiceFactory;
import app.dispatch.ServiceRegistrar;
import app.api.RetailApiRetrofit;
import app.callbacks.CallbackHandler;
import app.callbacks2.ChangeCallback;
import app.callbacks2.DialogCloseListener;
import app.callbacks2.DialogDismissListener;
import app.quamedex.ScreenClickListener;
import app.dispatch.CategoryCallback;
import app.util.ViewInflater;
import app.access.EmployeeAccessEditActivity;
import app.callbacks.MultiCallback;
import app.purchase.supplier.ItemCallbackHandler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.BuyXFetchProdDetail;
import com.example.retailapllication.bean.BuyXProductDetail;
import com.example.retailapllication.bean.ComboDetail;
import com.example.retailapllication.bean.ComboInwardDetail;
import com.example.retailapllication.bean.CouponOfferMainRes;
import com.example.retailapllication.bean.EmployeeResponse;
import com.example.retailapllication.bean.GetOfferCodeMainRes;
import com.example.retailapllication.bean.ItemWiseTemplate;
import com.example.retailapllication.bean.LoyatyPointsMainGet;
import com.example.retailapllication.bean.OfferDetail;
import com.example.retailapllication.bean.OfferMainRes;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce;
import com.example.retailapllication.bean.ProdDetail;
import com.example.retailapllication.bean.PromoCodeMainRes;
import com.example.retailapllication.bean.PurchaseEntryresponce;
import com.example.retailapllication.bean.QuantityWisePriceDetails;
import com.example.retailapllication.bean.SalesWiseOfferMainRes;
import com.example.retailapllication.bean.VariantModel;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreOrderProductsCardAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/* Click listener shared by many screens; kind selects the action, target and payload are the captured objects. */
public final class PaymentClickDispatcher implements View.OnClickListener {
    /**
     * Set once by a constructor and never changed. Values 0 to 28 pick the numbered cases. Every
     * other value, negatives included, falls to the default branch, which lists the items of a
     * combo.
     */
    public final int kind;
    /**
     * Usually the adapter, view holder or screen that owns the click. Cases 18 and 19 put the mode
     * string here instead, case 24 a list, case 28 a text field and the default branch a
     * ComboInwardDetail. Each case casts it to its own type with no prior check.
     */
    public final Object target;
    /**
     * Usually the clicked row's data object, but cases 18, 19 and 24 and the default branch hold
     * the screen or adapter here. Case 28 holds an int array and writes the new quantity into its
     * first slot.
     */
    public final Object payload;

    /**
     * Stores the three values as given and checks nothing. A mismatch between kind and object
     * types only shows up as a ClassCastException when onClick runs its cast.
     */
    public PaymentClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Runs on the click and finishes within one case. The network cases only enqueue their call,
     * so any server reply arrives later in the callback object passed to enqueue, never in this
     * method. No case returns a value or passes state to a later click, apart from the objects it
     * mutates.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Forwards the clicked BuyXProductDetail to the callback stored on the adapter.
                // What a selection then does is decided entirely by that callback.
                BuyXGetAdapter buyXGetAdapter = (BuyXGetAdapter) this.target;
                Object productPayload = this.payload;
                // Kotlin null guard: a null adapter throws here before any work is done. The
                // quoted text only appears in the exception message, and the same guard pattern
                // repeats in most cases below.
                Intrinsics.checkNotNullParameter(buyXGetAdapter, "this$0");
                BuyXProductDetail buyXProductDetail = (BuyXProductDetail) productPayload;
                buyXGetAdapter.callback.invoke(buyXProductDetail);
                return;
            case 1:
                // Re-enables a category row. Visibility 0 is View.VISIBLE and 8 is View.GONE, so
                // the enabled layout shows and the disabled one hides. The product's status
                // becomes "A" in memory only, and nothing is sent to the server from this case.
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) this.target;
                Object fetchProductPayload = this.payload;
                Intrinsics.checkNotNullParameter(categoryHolder, "$holder");
                BuyXFetchProdDetail buyXFetchProdDetail = (BuyXFetchProdDetail) fetchProductPayload;
                Intrinsics.checkNotNullParameter(buyXFetchProdDetail, "$productXY");
                categoryHolder.enableLayout.setVisibility(0);
                categoryHolder.disableLayout.setVisibility(8);
                buyXFetchProdDetail.setActiveStatus("A");
                return;
            case 2:
                // Opens a New/Delete popup next to the clicked pre-order card. The ObjectRef
                // payload is not read here; it is handed on as-is to the delete listener, so that
                // listener sees whatever element the ref holds at its own click.
                PreOrderProductsCardAdapter preOrderAdapter = (PreOrderProductsCardAdapter) this.target;
                Object selectionPayload = this.payload;
                Intrinsics.checkNotNullParameter(preOrderAdapter, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef selectedRef = (kotlin.jvm.internal.Ref.ObjectRef) selectionPayload;
                View popupView = LayoutInflater.from(preOrderAdapter.screen).inflate(R.layout.popup_newe_editdelete, null);
                // Both -2 values are WRAP_CONTENT, so the window takes the inflated layout's
                // natural size rather than a fixed one.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
                // An unshown view reports height 0. Measuring with unspecified specs (0, 0) gives
                // the popup's natural height, which the vertical offset below needs before the
                // popup is on screen.
                popupView.measure(0, 0);
                // Worked example: a popup measuring 120 px and a 48 px row give a yoff of -168.
                // showAsDropDown puts the popup's top at the row's bottom plus yoff, so the
                // popup's bottom edge meets the row's top.
                int measuredHeight = popupView.getMeasuredHeight();
                View newButtonView = popupView.findViewById(R.id.btnNew);
                Intrinsics.checkNotNullExpressionValue(newButtonView, "findViewById(...)");
                Button newButton = (Button) newButtonView;
                View deleteButtonView = popupView.findViewById(R.id.btnDelete);
                Intrinsics.checkNotNullExpressionValue(deleteButtonView, "findViewById(...)");
                Button deleteButton = (Button) deleteButtonView;
                // The New listener gets only the popup window and mode 4, with no row data.
                // Whatever it does cannot depend on which card was clicked.
                newButton.setOnClickListener(new ScreenClickListener(popupWindow, 4));
                // shows the popup above the clicked view
                popupWindow.showAsDropDown(view, 0, -measuredHeight - view.getHeight());
                // Delete gets the adapter, the row reference and the popup so it can act on the
                // row and close the window. It is wired after showAsDropDown, but clicks cannot
                // arrive before this handler returns, so the order has no effect.
                deleteButton.setOnClickListener(new MultiClickListener(preOrderAdapter, selectedRef, popupWindow, 3));
                return;
            case 3:
                // Submits the tax form on the product master screen. The checks run in fixed order
                // (effective date, tax name, percentage), and the first empty one shows a toast.
                // Only when all three have text is the add-tax request built and enqueued.
                AddOrEditProdcutMaster addOrEditProdcutMaster = (AddOrEditProdcutMaster) this.target;
                TextInputEditText effectiveDateField = addOrEditProdcutMaster.lorveNoEffectiveDate;
                // This null check stands in for a Kotlin lateinit field. Reading the view before
                // the screen has set it throws UninitializedPropertyAccessException naming the
                // property, and the throw null after it never runs. The same pattern guards every
                // view field below.
                if (effectiveDateField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lorveNoEffectiveDate");
                    throw null;
                }
                int effectiveDateLength = ViewInflater.textLength(effectiveDateField);
                // The dialog is cast before the checks because the dismiss at the end of this case
                // runs on every path: after a validation toast as well as after the request is
                // enqueued.
                androidx.appcompat.app.AlertDialog taxDialog = (androidx.appcompat.app.AlertDialog) this.payload;
                if (effectiveDateLength == 0) {
                    Toast.makeText(addOrEditProdcutMaster, "please enter the Effective Date", 0).show();
                } else {
                    TextView taxNameField = addOrEditProdcutMaster.taxnamespin;
                    if (taxNameField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxnamespin");
                        throw null;
                    }
                    // The tax name is a TextView, so its text is checked directly rather than
                    // through the length helper used for the two input fields.
                    if (taxNameField.getText().toString().length() == 0) {
                        Toast.makeText(addOrEditProdcutMaster, "Please select the Tax Name ", 0).show();
                    } else {
                        TextInputEditText taxPercentageField = addOrEditProdcutMaster.taxPercentageInput;
                        if (taxPercentageField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addTaxPercentage");
                            throw null;
                        }
                        if (ViewInflater.textLength(taxPercentageField) == 0) {
                            Toast.makeText(addOrEditProdcutMaster, "Please enter the Tax Percentage ", 0).show();
                        } else {
                            TextInputEditText effectiveDateSource = addOrEditProdcutMaster.lorveNoEffectiveDate;
                            if (effectiveDateSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lorveNoEffectiveDate");
                                throw null;
                            }
                            if (addOrEditProdcutMaster.taxnamespin == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taxnamespin");
                                throw null;
                            }
                            TextInputEditText taxPercentageSource = addOrEditProdcutMaster.taxPercentageInput;
                            if (taxPercentageSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("addTaxPercentage");
                                throw null;
                            }
                            TextInputEditText referenceNoSource = addOrEditProdcutMaster.referenceNoInput;
                            if (referenceNoSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ReferenceNo");
                                throw null;
                            }
                            // The JSON body is built by hand. Each input is read with
                            // String.valueOf on its Editable, so an empty reference field goes out
                            // as an empty string rather than being left out.
                            JSONObject taxRequest = new JSONObject();
                            try {
                                taxRequest.put("TaxName", addOrEditProdcutMaster.selectedDateString);
                                taxRequest.put("TaxPercentage", String.valueOf(taxPercentageSource.getText()));
                                taxRequest.put("EffectiveFrom", String.valueOf(effectiveDateSource.getText()));
                                taxRequest.put("Reference", String.valueOf(referenceNoSource.getText()));
                                taxRequest.put("AppId", addOrEditProdcutMaster.appId);
                                taxRequest.put("CompId", addOrEditProdcutMaster.companyId);
                                taxRequest.put("CreatedBy", addOrEditProdcutMaster.userId);
                            } catch (Exception e) {
                                e.toString();
                            }
                            // The same JSONObject goes to the helper that supplies the service
                            // and, as a string, to addTax. ChangeCallback is created with mode 1,
                            // the screen and the dialog, and handles the reply.
                            app.api.ApiHelpers.retailService(taxRequest).addTax(taxRequest.toString()).enqueue((Callback) new ChangeCallback(1, addOrEditProdcutMaster, taxDialog));
                        }
                    }
                }
                taxDialog.dismiss();
                return;
            case 4:
                // Reactivates a variant row: the status layout hides, and both the enable and
                // disable layouts become visible. The variant's status is set to "A" in memory
                // only.
                VariantAdapter.VariantHolder variantHolder = (VariantAdapter.VariantHolder) this.target;
                Object variantPayload = this.payload;
                Intrinsics.checkNotNullParameter(variantHolder, "$holder");
                VariantModel variantModel = (VariantModel) variantPayload;
                Intrinsics.checkNotNullParameter(variantModel, "$variant");
                variantHolder.getStatusLayout().setVisibility(8);
                variantHolder.getEnableLayout().setVisibility(0);
                variantHolder.getDisableLayout().setVisibility(0);
                variantModel.setActiveStatus("A");
                return;
            case 5:
                // Hands the offer to the adapter's deleteHandler. Whether this shows a prompt or
                // sends a request is up to that handler. This case changes no views itself.
                OfferSummaryAdapter offerSummaryAdapter = (OfferSummaryAdapter) this.target;
                Object offerPayload = this.payload;
                Intrinsics.checkNotNullParameter(offerSummaryAdapter, "this$0");
                OfferMainRes offerMainRes = (OfferMainRes) offerPayload;
                offerSummaryAdapter.deleteHandler.invoke(offerMainRes);
                offerMainRes.getOfferName();
                return;
            case 6:
                // Deactivates an item-wise offer row, the reverse of the activation cases: only
                // the inactive group stays visible, and the model's status becomes "D". Nothing is
                // sent from here.
                ItemWiseProductOfferAdapter.OfferViewHolder offerViewHolder = (ItemWiseProductOfferAdapter.OfferViewHolder) this.target;
                Object offerDetailPayload = this.payload;
                Intrinsics.checkNotNullParameter(offerViewHolder, "$holder");
                OfferDetail offerDetail = (OfferDetail) offerDetailPayload;
                Intrinsics.checkNotNullParameter(offerDetail, "$productList");
                offerViewHolder.inactiveGroup.setVisibility(0);
                offerViewHolder.activeGroup.setVisibility(8);
                offerViewHolder.editGroup.setVisibility(8);
                offerDetail.setActiveStatus("D");
                return;
            case 7:
                // Unlike most cases, the payload may be null here. The toggle button still hides
                // and the edit button shows; only the status update to "A" is skipped.
                OfferDetailAdapter.OfferDetailViewHolder offerDetailViewHolder = (OfferDetailAdapter.OfferDetailViewHolder) this.target;
                Object toggledDetailPayload = this.payload;
                Intrinsics.checkNotNullParameter(offerDetailViewHolder, "$holder");
                offerDetailViewHolder.toggleButton.setVisibility(8);
                offerDetailViewHolder.editButton.setVisibility(0);
                OfferDetail toggledOfferDetail = (OfferDetail) toggledDetailPayload;
                if (toggledOfferDetail != null) {
                    toggledOfferDetail.setActiveStatus("A");
                }
                return;
            case 8:
                // Takes its context from the row's itemView, so it needs no adapter reference. The
                // employee id is the only extra passed to the access editor Activity.
                RecyclerView.ViewHolder employeeHolder = (RecyclerView.ViewHolder) this.target;
                Object employeePayload = this.payload;
                Intrinsics.checkNotNullParameter(employeeHolder, "$holder");
                EmployeeResponse employeeResponse = (EmployeeResponse) employeePayload;
                Intrinsics.checkNotNullParameter(employeeResponse, "$employee");
                Context employeeContext = employeeHolder.itemView.getContext();
                Intent employeeIntent = new Intent(employeeContext, EmployeeAccessEditActivity.class);
                employeeIntent.putExtra("employee_id", employeeResponse.getEmpId());
                employeeContext.startActivity(employeeIntent);
                return;
            case 9:
                // Copies every field the coupon edit page reads into Intent extras and tags the
                // launch with send = "edit". None of the three list getters may return null,
                // because new ArrayList(null) throws NullPointerException before the Activity
                // starts.
                CouponOfferAdapter couponOfferAdapter = (CouponOfferAdapter) this.target;
                Object couponPayload = this.payload;
                Intrinsics.checkNotNullParameter(couponOfferAdapter, "this$0");
                CouponOfferMainRes couponOfferMainRes = (CouponOfferMainRes) couponPayload;
                Intrinsics.checkNotNullParameter(couponOfferMainRes, "$offer");
                Context couponContext = couponOfferAdapter.context;
                Intent couponIntent = new Intent(couponContext, CouponsAddPage.class);
                couponIntent.putExtra("UniqueId", couponOfferMainRes.getUniqueId());
                couponIntent.putExtra("OfferId", couponOfferMainRes.getOfferId());
                couponIntent.putExtra("MinQty", couponOfferMainRes.getMinQty());
                couponIntent.putExtra("MinPurchase", couponOfferMainRes.getMinPurchase());
                couponIntent.putExtra("RewardType", couponOfferMainRes.getRewardType());
                couponIntent.putExtra("Description", couponOfferMainRes.getDescription());
                couponIntent.putExtra("ActiveStatus", couponOfferMainRes.getActiveStatus());
                couponIntent.putExtra("ProdCount", couponOfferMainRes.getProdCount());
                couponIntent.putExtra("Point", couponOfferMainRes.getLimitUsage());
                // putParcelableArrayListExtra takes an ArrayList, so each list returned by a
                // getter is passed through the ArrayList constructor before being attached.
                couponIntent.putParcelableArrayListExtra("AmongDetails", new ArrayList<>((Collection) couponOfferMainRes.getAmongDetails()));
                couponIntent.putParcelableArrayListExtra("RewardTypeDetails", new ArrayList<>((Collection) couponOfferMainRes.getRewardTypeDetails()));
                couponIntent.putParcelableArrayListExtra("RewardOrderTypeDetails", new ArrayList<>((Collection) couponOfferMainRes.getRewardOrderTypeDetails()));
                couponIntent.putExtra("send", "edit");
                couponContext.startActivity(couponIntent);
                return;
            case 10:
                // Activation goes through a confirmation. The adapter's showConfirmDialog receives
                // the prompt, the success message, the new status "A" and the record. This case
                // itself changes neither views nor data.
                LoyaltyPointsAdapter loyaltyPointsAdapter = (LoyaltyPointsAdapter) this.target;
                Object loyaltyPayload = this.payload;
                Intrinsics.checkNotNullParameter(loyaltyPointsAdapter, "this$0");
                LoyatyPointsMainGet loyatyPointsMainGet = (LoyatyPointsMainGet) loyaltyPayload;
                Intrinsics.checkNotNullParameter(loyatyPointsMainGet, "$offer");
                loyaltyPointsAdapter.showConfirmDialog("Activate this record?", "Activated Successfully", "A", loyatyPointsMainGet);
                return;
            case 11:
                // Same confirmation flow as the loyalty points case, here for an offer code
                // record, with the same prompt, success text and status "A".
                OfferCodeAdapter offerCodeAdapter = (OfferCodeAdapter) this.target;
                Object offerCodePayload = this.payload;
                Intrinsics.checkNotNullParameter(offerCodeAdapter, "this$0");
                GetOfferCodeMainRes getOfferCodeMainRes = (GetOfferCodeMainRes) offerCodePayload;
                Intrinsics.checkNotNullParameter(getOfferCodeMainRes, "$offer");
                offerCodeAdapter.showConfirmDialog("Activate this record?", "Activated Successfully", "A", getOfferCodeMainRes);
                return;
            case 12:
                // Sends the same extras as the coupon case, except that OfferAmt takes the place
                // of the Point key. It opens the promo code page in edit mode.
                PromoCodeAdapter promoCodeAdapter = (PromoCodeAdapter) this.target;
                Object promoPayload = this.payload;
                Intrinsics.checkNotNullParameter(promoCodeAdapter, "this$0");
                PromoCodeMainRes promoCodeMainRes = (PromoCodeMainRes) promoPayload;
                Intrinsics.checkNotNullParameter(promoCodeMainRes, "$offer");
                Context promoContext = promoCodeAdapter.context;
                Intent promoIntent = new Intent(promoContext, PromoCodeAddPage.class);
                promoIntent.putExtra("UniqueId", promoCodeMainRes.getUniqueId());
                promoIntent.putExtra("OfferId", promoCodeMainRes.getOfferId());
                promoIntent.putExtra("MinQty", promoCodeMainRes.getMinQty());
                promoIntent.putExtra("MinPurchase", promoCodeMainRes.getMinPurchase());
                promoIntent.putExtra("RewardType", promoCodeMainRes.getRewardType());
                promoIntent.putExtra("Description", promoCodeMainRes.getDescription());
                promoIntent.putExtra("ActiveStatus", promoCodeMainRes.getActiveStatus());
                promoIntent.putExtra("ProdCount", promoCodeMainRes.getProdCount());
                promoIntent.putExtra("OfferAmt", promoCodeMainRes.getOfferAmt());
                promoIntent.putParcelableArrayListExtra("AmongDetails", new ArrayList<>((Collection) promoCodeMainRes.getAmongDetails()));
                promoIntent.putParcelableArrayListExtra("RewardTypeDetails", new ArrayList<>((Collection) promoCodeMainRes.getRewardTypeDetails()));
                promoIntent.putParcelableArrayListExtra("RewardOrderTypeDetails", new ArrayList<>((Collection) promoCodeMainRes.getRewardOrderTypeDetails()));
                promoIntent.putExtra("send", "edit");
                promoContext.startActivity(promoIntent);
                return;
            case 13:
                // Opens the sales-wise offer page with the offer's identifiers, its amount range
                // and its name, tagged send = "edit" like the coupon and promo cases. No list
                // extras are needed here.
                SalesWiseOfferAdapter salesWiseOfferAdapter = (SalesWiseOfferAdapter) this.target;
                Object salesWisePayload = this.payload;
                Intrinsics.checkNotNullParameter(salesWiseOfferAdapter, "this$0");
                SalesWiseOfferMainRes salesWiseOfferMainRes = (SalesWiseOfferMainRes) salesWisePayload;
                Intrinsics.checkNotNullParameter(salesWiseOfferMainRes, "$offer");
                Context salesWiseContext = salesWiseOfferAdapter.context;
                Intent salesWiseIntent = new Intent(salesWiseContext, SalesWiseOfferAdd.class);
                salesWiseIntent.putExtra("AppId", salesWiseOfferMainRes.getAppId());
                salesWiseIntent.putExtra("CompId", salesWiseOfferMainRes.getCompId());
                salesWiseIntent.putExtra("BranchId", salesWiseOfferMainRes.getBranchId());
                salesWiseIntent.putExtra("AmountFrom", salesWiseOfferMainRes.getAmountFrom());
                salesWiseIntent.putExtra("AmountTo", salesWiseOfferMainRes.getAmountTo());
                salesWiseIntent.putExtra("OfferId", salesWiseOfferMainRes.getOfferId());
                salesWiseIntent.putExtra("ActiveStatus", salesWiseOfferMainRes.getActiveStatus());
                salesWiseIntent.putExtra("UniqueId", salesWiseOfferMainRes.getUniqueId());
                salesWiseIntent.putExtra("ActiveStatus", salesWiseOfferMainRes.getActiveStatus());
                salesWiseIntent.putExtra("OfferName", salesWiseOfferMainRes.getOfferName());
                salesWiseIntent.putExtra("send", "edit");
                salesWiseOfferMainRes.getAmountFrom();
                salesWiseOfferMainRes.getAmountTo();
                salesWiseOfferMainRes.getUniqueId();
                salesWiseContext.startActivity(salesWiseIntent);
                return;
            case 14:
                // Deactivates a quantity-wise price row: only the activate layout stays visible,
                // edit and delete hide, and the model's status becomes "D".
                QuantityWisePriceAdapter.QuantityWiseViewHolder quantityWiseViewHolder = (QuantityWisePriceAdapter.QuantityWiseViewHolder) this.target;
                Object categoryListPayload = this.payload;
                Intrinsics.checkNotNullParameter(quantityWiseViewHolder, "$holder");
                QuantityWisePriceDetails quantityWisePriceDetails = (QuantityWisePriceDetails) categoryListPayload;
                Intrinsics.checkNotNullParameter(quantityWisePriceDetails, "$categorylist");
                quantityWiseViewHolder.activateLayout.setVisibility(0);
                quantityWiseViewHolder.editLayout.setVisibility(8);
                quantityWiseViewHolder.deleteLayout.setVisibility(8);
                quantityWisePriceDetails.setActiveStatus("D");
                return;
            case 15:
                // Reads the handler through getActionHandler at click time rather than at bind
                // time, so a handler replaced later on the adapter is still the one that runs.
                OfferAdapter offerAdapter = (OfferAdapter) this.target;
                Object templatePayload = this.payload;
                Intrinsics.checkNotNullParameter(offerAdapter, "this$0");
                ItemWiseTemplate itemWiseTemplate = (ItemWiseTemplate) templatePayload;
                offerAdapter.getActionHandler().invoke(itemWiseTemplate);
                return;
            case 16:
                // Same deactivation as the quantity-wise price case, for a row of the quantity
                // offer list: the inactive layout shows and the status becomes "D".
                QuantityOfferAdapter.QuantityOfferViewHolder quantityOfferViewHolder = (QuantityOfferAdapter.QuantityOfferViewHolder) this.target;
                Object quantityProductPayload = this.payload;
                Intrinsics.checkNotNullParameter(quantityOfferViewHolder, "$holder");
                QuantityWisePriceDetails quantityProductDetails = (QuantityWisePriceDetails) quantityProductPayload;
                Intrinsics.checkNotNullParameter(quantityProductDetails, "$productList");
                quantityOfferViewHolder.inactiveLayout.setVisibility(0);
                quantityOfferViewHolder.activeLayout.setVisibility(8);
                quantityOfferViewHolder.activeButtonsLayout.setVisibility(8);
                quantityProductDetails.setActiveStatus("D");
                return;
            case 17:
                // Like the offer detail case, this tolerates a null payload. The layouts always
                // switch, and the "D" status is set only when a details object is present.
                OfferListAdapter.OfferViewHolder quantityPriceHolder = (OfferListAdapter.OfferViewHolder) this.target;
                Object quantityPricePayload = this.payload;
                Intrinsics.checkNotNullParameter(quantityPriceHolder, "$holder");
                quantityPriceHolder.toggleLayout.setVisibility(0);
                quantityPriceHolder.editLayout.setVisibility(8);
                QuantityWisePriceDetails quantityPriceDetails = (QuantityWisePriceDetails) quantityPricePayload;
                if (quantityPriceDetails != null) {
                    quantityPriceDetails.setActiveStatus("D");
                }
                return;
            case 18:
                // Saves a sales-wise offer. The target holds the mode string, compared ignoring
                // case, so "edit" or "EDIT" sends an update and any other value sends a create.
                // offerJson starts empty and only gets text once every check below has passed.
                int salesWiseDefault = SalesWiseOfferAdd.DEFAULT_INT;
                SalesWiseOfferAdd salesWiseOfferAdd = (SalesWiseOfferAdd) this.payload;
                Intrinsics.checkNotNullParameter(salesWiseOfferAdd, "this$0");
                String offerJson = "";
                if (kotlin.text.StringsKt.equals((String) this.target, "edit", true)) {
                    TextInputEditText editAmountFromField = salesWiseOfferAdd.salesAmtfrom;
                    if (editAmountFromField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("salesAmtfrom");
                        throw null;
                    }
                    String editAmountFrom = String.valueOf(editAmountFromField.getText());
                    TextInputEditText editAmountToField = salesWiseOfferAdd.salesAmtTo;
                    if (editAmountToField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("salesAmtTo");
                        throw null;
                    }
                    String editAmountTo = String.valueOf(editAmountToField.getText());
                    EditText editOfferNameField = salesWiseOfferAdd.offerDropdown;
                    if (editOfferNameField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchableSpinnerOfferName");
                        throw null;
                    }
                    Editable editOfferNameText = editOfferNameField.getText();
                    String editOfferName = editOfferNameText != null ? editOfferNameText.toString() : null;
                    // All three fields must have text. A null Editable for the offer name counts
                    // as empty. The amounts are not parsed and are sent as the strings typed.
                    if (editAmountFrom.length() == 0 || editAmountTo.length() == 0 || editOfferName == null || editOfferName.length() == 0) {
                        Toast.makeText(salesWiseOfferAdd, "Please fill all fields", 0).show();
                    } else {
                        // Picks the first offer in the screen's list whose name equals the typed
                        // text exactly, case included. With duplicate names the first one wins. If
                        // nothing matches, the loop ends with null and the "Invalid offer
                        // selected" toast appears.
                        Iterator editIterator = ((Iterable) salesWiseOfferAdd.offers).iterator();
                        Object editMatch;
                        while (true) {
                            if (!editIterator.hasNext()) {
                                editMatch = null;
                                break;
                            }
                            editMatch = editIterator.next();
                            if (Intrinsics.areEqual(((OfferMainRes) editMatch).getOfferName(), editOfferName)) {
                                break;
                            }
                        }
                        OfferMainRes editOffer = (OfferMainRes) editMatch;
                        if (editOffer == null) {
                            Toast.makeText(salesWiseOfferAdd, "Invalid offer selected", 0).show();
                        } else {
                            // Example update body: AppId, CompId, BranchId, UpdatedBy, then
                            // OfferDetails holding one map such as AmountFrom "100", AmountTo
                            // "500", OfferId, ActiveStatus, UniqueId. Kotlin's mapOf keeps
                            // insertion order, so Gson writes the keys in this order.
                            kotlin.Pair[] editRequestPairs = new kotlin.Pair[5];
                            kotlin.Pair[] editDetailPairs = new kotlin.Pair[5];
                            editDetailPairs[0] = new kotlin.Pair<>("AmountFrom", editAmountFrom);
                            editDetailPairs[1] = new kotlin.Pair<>("AmountTo", editAmountTo);
                            editDetailPairs[2] = new kotlin.Pair<>("OfferId", editOffer.getOfferId());
                            // activeStatus is the screen's lateinit field. An update fails with
                            // UninitializedPropertyAccessException if it was never set, after the
                            // fields and offer have already been checked.
                            String activeStatus = salesWiseOfferAdd.activeStatus;
                            if (activeStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activeStatus");
                                throw null;
                            }
                            editDetailPairs[3] = new kotlin.Pair<>("ActiveStatus", activeStatus);
                            editDetailPairs[4] = new kotlin.Pair<>("UniqueId", salesWiseOfferAdd.uniqueId);
                            List editDetailList = CollectionsKt.listOf(MapsKt.mapOf(editDetailPairs));
                            editRequestPairs[0] = new kotlin.Pair<>("AppId", salesWiseOfferAdd.appId);
                            editRequestPairs[1] = new kotlin.Pair<>("CompId", salesWiseOfferAdd.compId);
                            editRequestPairs[2] = new kotlin.Pair<>("BranchId", salesWiseOfferAdd.branchId);
                            editRequestPairs[3] = new kotlin.Pair<>("UpdatedBy", salesWiseOfferAdd.userId);
                            editRequestPairs[4] = new kotlin.Pair<>("OfferDetails", editDetailList);
                            // Gson turns the nested maps and the single-element list into the JSON
                            // string. The OfferDetails value becomes an array with one object.
                            offerJson = new com.google.gson.Gson().toJson(MapsKt.mapOf(editRequestPairs));
                            Intrinsics.checkNotNullExpressionValue(offerJson, "toJson(...)");
                        }
                    }
                    // On every validation failure offerJson is still empty. This length check is
                    // what keeps a failed form from reaching the server, and it returns silently
                    // because a toast has already been shown.
                    if (offerJson.length() != 0) {
                        RetailApiRetrofit.getInstance();
                        // The update goes to addSalesWiseOffer, with CallbackHandler mode 10
                        // handling the reply for the screen.
                        RetailApiRetrofit.createService().addSalesWiseOffer(offerJson.toString()).enqueue((Callback) new CallbackHandler(salesWiseOfferAdd, 10));
                        return;
                    }
                    return;
                }
                // Create mode uses the same three required fields and the same exact-name lookup.
                // The detail map has only three entries, with no ActiveStatus or UniqueId, and the
                // top level carries CreatedBy instead of UpdatedBy.
                TextInputEditText createAmountFromField = salesWiseOfferAdd.salesAmtfrom;
                if (createAmountFromField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesAmtfrom");
                    throw null;
                }
                String createAmountFrom = String.valueOf(createAmountFromField.getText());
                TextInputEditText createAmountToField = salesWiseOfferAdd.salesAmtTo;
                if (createAmountToField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesAmtTo");
                    throw null;
                }
                String createAmountTo = String.valueOf(createAmountToField.getText());
                EditText createOfferNameField = salesWiseOfferAdd.offerDropdown;
                if (createOfferNameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchableSpinnerOfferName");
                    throw null;
                }
                Editable createOfferNameText = createOfferNameField.getText();
                String createOfferName = createOfferNameText != null ? createOfferNameText.toString() : null;
                if (createAmountFrom.length() == 0 || createAmountTo.length() == 0 || createOfferName == null || createOfferName.length() == 0) {
                    Toast.makeText(salesWiseOfferAdd, "Please fill all fields", 0).show();
                } else {
                    Iterator createIterator = ((Iterable) salesWiseOfferAdd.offers).iterator();
                    Object createMatch;
                    while (true) {
                        if (!createIterator.hasNext()) {
                            createMatch = null;
                            break;
                        }
                        createMatch = createIterator.next();
                        if (Intrinsics.areEqual(((OfferMainRes) createMatch).getOfferName(), createOfferName)) {
                            break;
                        }
                    }
                    OfferMainRes createOffer = (OfferMainRes) createMatch;
                    if (createOffer == null) {
                        Toast.makeText(salesWiseOfferAdd, "Invalid offer selected", 0).show();
                    } else {
                        kotlin.Pair[] createRequestPairs = new kotlin.Pair[5];
                        kotlin.Pair[] createDetailPairs = new kotlin.Pair[3];
                        createDetailPairs[0] = new kotlin.Pair<>("AmountFrom", createAmountFrom);
                        createDetailPairs[1] = new kotlin.Pair<>("AmountTo", createAmountTo);
                        createDetailPairs[2] = new kotlin.Pair<>("OfferId", createOffer.getOfferId());
                        List createDetailList = CollectionsKt.listOf(MapsKt.mapOf(createDetailPairs));
                        createRequestPairs[0] = new kotlin.Pair<>("AppId", salesWiseOfferAdd.appId);
                        createRequestPairs[1] = new kotlin.Pair<>("CompId", salesWiseOfferAdd.compId);
                        createRequestPairs[2] = new kotlin.Pair<>("BranchId", salesWiseOfferAdd.branchId);
                        createRequestPairs[3] = new kotlin.Pair<>("CreatedBy", salesWiseOfferAdd.userId);
                        createRequestPairs[4] = new kotlin.Pair<>("OfferDetails", createDetailList);
                        offerJson = new com.google.gson.Gson().toJson(MapsKt.mapOf(createRequestPairs));
                        Intrinsics.checkNotNullExpressionValue(offerJson, "toJson(...)");
                    }
                }
                // Same empty-string gate as the update path. A create is sent to
                // createSalesWiseOffer, with MultiCallback mode 21 handling the reply.
                if (offerJson.length() != 0) {
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().createSalesWiseOffer(offerJson.toString()).enqueue(new MultiCallback(salesWiseOfferAdd, 21));
                    return;
                }
                return;
            case 19:
                // For this kind the target is the mode string and the payload is the payment
                // details screen. All the work happens in submitPaymentDetails.
                submitPaymentDetails(view);
                return;
            case 20:
                // Calls the adapter's sendOtp with the row's transaction. Any dialog or request
                // that follows belongs to the adapter.
                PaymentDetailsAdapter paymentDetailsAdapter = (PaymentDetailsAdapter) this.target;
                Object transactionPayload = this.payload;
                Intrinsics.checkNotNullParameter(paymentDetailsAdapter, "this$0");
                PaymentTransactionResponse transactionResponse = (PaymentTransactionResponse) transactionPayload;
                Intrinsics.checkNotNullParameter(transactionResponse, "$data");
                paymentDetailsAdapter.sendOtp(transactionResponse);
                return;
            case 21:
                // The ObjectRef is read at click time, so the confirmation uses the element the
                // ref holds now, not the one it held when the listener was built. A null element
                // is passed through as null.
                TalviVoAdapter deviceAccessAdapter = (TalviVoAdapter) this.target;
                Object deviceSelectionPayload = this.payload;
                Intrinsics.checkNotNullParameter(deviceAccessAdapter, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef deviceSelection = (kotlin.jvm.internal.Ref.ObjectRef) deviceSelectionPayload;
                Intrinsics.checkNotNullParameter(deviceSelection, "$selectdata");
                deviceAccessAdapter.showConfirmDialog("Activate this record?", "Activated Successfully", "A", (PaymentdeviceaccessgetResponce) deviceSelection.element);
                return;
            case 22:
                // Shows the product lines of a purchase entry in a dialog with a list. Nothing is
                // edited or sent from this case.
                PurchaseEntryAdapter purchaseEntryAdapter = (PurchaseEntryAdapter) this.target;
                Object entryPayload = this.payload;
                Intrinsics.checkNotNullParameter(purchaseEntryAdapter, "this$0");
                PurchaseEntryresponce purchaseEntryresponce = (PurchaseEntryresponce) entryPayload;
                Context purchaseContext = purchaseEntryAdapter.context;
                View purchaseDialogView = LayoutInflater.from(purchaseContext).inflate(R.layout.purchasenupdaterow, null);
                // The content view is inflated separately and handed to the builder. The
                // findViewById calls below search that view directly, so showing the dialog first
                // does not affect them.
                AlertDialog purchaseDialog = new AlertDialog.Builder(purchaseContext).setView(purchaseDialogView).create();
                purchaseDialog.show();
                View purchaseCloseView = purchaseDialogView.findViewById(R.id.purchaserowupdate_ll);
                Intrinsics.checkNotNullExpressionValue(purchaseCloseView, "findViewById(...)");
                LinearLayout purchaseCloseLayout = (LinearLayout) purchaseCloseView;
                View purchaseListView = purchaseDialogView.findViewById(R.id.recyclerpu);
                Intrinsics.checkNotNullExpressionValue(purchaseListView, "findViewById(...)");
                RecyclerView prodDetailRecycler = (RecyclerView) purchaseListView;
                purchaseCloseLayout.setOnClickListener(new app.callbacks2.AlertDialogCloseListener(purchaseDialog, 3));
                // With outside taps disabled, the dialog closes through the close layout wired
                // above or the back key.
                purchaseDialog.setCanceledOnTouchOutside(false);
                List<ProdDetail> prodDetails = purchaseEntryresponce.getProdDetails();
                Intrinsics.checkNotNullExpressionValue(prodDetails, "getProdDetails(...)");
                // The adapter gets the entry's product list as returned. A null list throws at the
                // check above, before the adapter is created.
                ProdDetailAdapter prodDetailAdapter = new ProdDetailAdapter(purchaseEntryAdapter.context, prodDetails);
                // Declares that content changes do not change the RecyclerView's own size, which
                // lets it skip measuring itself again on updates.
                prodDetailRecycler.setHasFixedSize(true);
                prodDetailRecycler.setLayoutManager(new LinearLayoutManager(purchaseContext));
                prodDetailRecycler.setAdapter(prodDetailAdapter);
                return;
            case 23:
                int purchaseDefault = Purchaseentryadd.DEFAULT_INT;
                // Adds a category from a dialog on the purchase entry screen. An empty name shows
                // a toast and leaves the dialog untouched. Otherwise a config-master request is
                // enqueued, and the dialog is passed to CategoryCallback mode 3 along with the
                // screen.
                Purchaseentryadd purchaseentryadd = (Purchaseentryadd) this.target;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                TextInputEditText categoryNameField = purchaseentryadd.categoryNameInput;
                if (categoryNameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catconfigname");
                    throw null;
                }
                if (ViewInflater.textLength(categoryNameField) == 0) {
                    Toast.makeText(purchaseentryadd, "Enter Category Name", 0).show();
                } else {
                    AlertDialog categoryDialog = (AlertDialog) this.payload;
                    // The dialog is cast only after the name check passes, so the validation path
                    // never touches the payload.
                    JSONObject categoryRequest = new JSONObject();
                    try {
                        categoryRequest.put("TypeId", purchaseentryadd.typeId);
                        TextInputEditText categoryNameSource = purchaseentryadd.categoryNameInput;
                        if (categoryNameSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("catconfigname");
                            throw null;
                        }
                        categoryRequest.put("ConfigName", String.valueOf(categoryNameSource.getText()));
                        // Categories created here always send AlphaNumFId 1 and an empty
                        // SmallIcon. Only TypeId, the name and CreatedBy come from the screen.
                        categoryRequest.put("AlphaNumFId", 1);
                        categoryRequest.put("SmallIcon", "");
                        categoryRequest.put("CreatedBy", purchaseentryadd.userId);
                    } catch (Exception e2) {
                        // A put failure is dropped, and the request below is still sent with the
                        // keys added before it.
                        e2.toString();
                    }
                    app.api.ApiHelpers.retailService(categoryRequest).addConfigMaster(categoryRequest.toString()).enqueue(new CategoryCallback(3, purchaseentryadd, categoryDialog));
                }
                return;
            case 24:
                // Target is the subcategory list and payload the screen, the reverse of most
                // cases. Only the empty list produces feedback; with entries present the click
                // does nothing.
                ArrayList subcategories = (ArrayList) this.target;
                Purchaseentryadd subcategoryPage = (Purchaseentryadd) this.payload;
                Intrinsics.checkNotNullParameter(subcategoryPage, "this$0");
                if (subcategories.isEmpty()) {
                    Toast.makeText(subcategoryPage, "Subcategory Empty", 0).show();
                    return;
                }
                return;
            case 25:
                // Passes the clicked ProdDetail to the adapter's listener, which decides what
                // happens to the purchase return line.
                PurchaseReturnAdapter purchaseReturnAdapter = (PurchaseReturnAdapter) this.target;
                Object returnPayload = this.payload;
                Intrinsics.checkNotNullParameter(purchaseReturnAdapter, "this$0");
                ProdDetail prodDetail = (ProdDetail) returnPayload;
                purchaseReturnAdapter.listener.invoke(prodDetail);
                return;
            case 26:
                // Resets the supplier field. The text is cleared before the new adapter is
                // attached, so no old selection stays visible next to the new list of choices.
                PurchaseReturnAdd purchaseReturnAdd = (PurchaseReturnAdd) this.target;
                Object adapterPayload = this.payload;
                Intrinsics.checkNotNullParameter(purchaseReturnAdd, "this$0");
                ArrayAdapter arrayAdapter = (ArrayAdapter) adapterPayload;
                Intrinsics.checkNotNullParameter(arrayAdapter, "$adapter");
                purchaseReturnAdd.getSupplierSpinner().getText().clear();
                purchaseReturnAdd.getSupplierSpinner().setAdapter(arrayAdapter);
                return;
            case 27:
                // Reads the ref's element at click time and passes it to the handler's callback. A
                // null element is passed on unchanged.
                ItemCallbackHandler itemCallbackHandler = (ItemCallbackHandler) this.target;
                Object itemPayload = this.payload;
                Intrinsics.checkNotNullParameter(itemCallbackHandler, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef itemRef = (kotlin.jvm.internal.Ref.ObjectRef) itemPayload;
                itemCallbackHandler.callback.invoke(itemRef.element);
                return;
            case 28:
                int bookingDefault = MainBookingPageNew.DEFAULT_INT;
                // Backspace for a quantity field: the target is the text field, and the payload is
                // an int array whose first slot receives the new count.
                TextInputEditText quantityInput = (TextInputEditText) this.target;
                String quantityText = quantityInput.getText().toString();
                // removes the last character and stores the remaining number
                if (!quantityText.isEmpty()) {
                    String shortenedQuantity = quantityText.substring(0, quantityText.length() - 1);
                    quantityInput.setText(shortenedQuantity);
                    // Example: "125" becomes "12" and 12 is stored; "7" becomes "" and 0 is
                    // stored. An empty field is left alone and the array keeps its old value.
                    // parseInt throws NumberFormatException if what remains is not a plain
                    // integer.
                    int quantity = shortenedQuantity.isEmpty() ? 0 : Integer.parseInt(shortenedQuantity);
                    ((int[]) this.payload)[0] = quantity;
                }
                return;
            default:
                // Every kind outside 0 to 28 ends here. The target is a ComboInwardDetail and the
                // payload its adapter, the reverse of most cases. The branch opens a dialog
                // listing the combo's items.
                ComboInwardDetail comboInwardDetail = (ComboInwardDetail) this.target;
                ComboInwardAdapter comboInwardAdapter = (ComboInwardAdapter) this.payload;
                Intrinsics.checkNotNullParameter(comboInwardAdapter, "this$0");
                List comboDetails = comboInwardDetail.getComboDetails();
                // A null combo list becomes an empty list, so the dialog still opens, just with no
                // rows.
                if (comboDetails == null) {
                    comboDetails = kotlin.collections.CollectionsKt.emptyList();
                }
                ComboofferpackMain comboofferpackMain = comboInwardAdapter.getContext();
                View comboDialogView = LayoutInflater.from(comboofferpackMain).inflate(R.layout.superadmin_comboofferviewdetail, null);
                AlertDialog comboDialog = new AlertDialog.Builder(comboofferpackMain).setView(comboDialogView).create();
                comboDialog.show();
                View comboCloseView = comboDialogView.findViewById(R.id.purchaserowupdate_ll);
                Intrinsics.checkNotNullExpressionValue(comboCloseView, "findViewById(...)");
                LinearLayout comboCloseLayout = (LinearLayout) comboCloseView;
                View comboListView = comboDialogView.findViewById(R.id.recycler_comboviewdetails);
                Intrinsics.checkNotNullExpressionValue(comboListView, "findViewById(...)");
                RecyclerView comboRecycler = (RecyclerView) comboListView;
                // The close listener gets the dialog with mode 5. Because outside taps are
                // disabled on the next line, this layout or the back key is how the dialog closes.
                comboCloseLayout.setOnClickListener(new app.callbacks2.AlertDialogCloseListener(comboDialog, 5));
                comboDialog.setCanceledOnTouchOutside(false);
                comboRecycler.setLayoutManager(new LinearLayoutManager(comboofferpackMain));
                // The adapter is attached while its list is still empty. Rows are then added
                // straight to its list, comboItems, in the loop below.
                ArrayList comboItems = new ArrayList<>();
                ComboDetailAdapter comboDetailAdapter = new ComboDetailAdapter(comboofferpackMain, comboItems);
                comboRecycler.setAdapter(comboDetailAdapter);
                comboDetails.size();
                // Each element is rebuilt as a new ComboDetail. Names pass through String.valueOf,
                // so a null name becomes the text "null". A null element, size or mrp makes
                // checkNotNull throw and ends the loop with the dialog already showing.
                for (ComboDetail comboDetail : (List<ComboDetail>) comboDetails) {
                    String prodName = String.valueOf(comboDetail != null ? comboDetail.getProdName() : null);
                    String variantName = String.valueOf(comboDetail != null ? comboDetail.getVariantName() : null);
                    String uomName = String.valueOf(comboDetail != null ? comboDetail.getUomName() : null);
                    Integer size;
                    if (comboDetail != null) {
                        size = comboDetail.getSize();
                    } else {
                        size = null;
                    }
                    Intrinsics.checkNotNull(size);
                    int sizeValue = size;
                    Double mrp;
                    if (comboDetail != null) {
                        mrp = comboDetail.getMrp();
                    } else {
                        mrp = null;
                    }
                    Intrinsics.checkNotNull(mrp);
                    double mrpValue = mrp;
                    double sellPrice = comboDetail.getSellPrice();
                    // Example: prodName "Soap", variant null, uom "pcs", size 2, mrp 40.0, sell
                    // 35.0 gives a row of "Soap", "null", "pcs", 2, 40.0, 35.0.
                    ComboDetail shownDetail = new ComboDetail(prodName, variantName, uomName, sizeValue, mrpValue, sellPrice);
                    comboItems.add(shownDetail);
                }
                return;
        }
    }

    /**
     * Validates the payment details form and enqueues either an update of one section or a create
     * of all three. In edit mode, matched ignoring case, the page's detailType picks the section:
     * "U", "P" or "D". Any other value, including a null field that String.valueOf turns into
     * "null", leaves the request as {}, and it is still sent. Each required field failing its
     * length check shows one toast and returns, so a click shows at most one message.
     */
    private final void submitPaymentDetails(View view) {
        // The outer try catches Throwable only to pass it on unchanged through rethrowUnchecked.
        // The JSONObject.put calls in the edit branches sit outside the inner try, so a
        // JSONException from them leaves onClick instead of showing the error toast.
        try {
            int defaultIndex = PaymentDetailsAddPage.DEFAULT_INDEX;
            final PaymentDetailsAddPage paymentDetailsAddPage = (PaymentDetailsAddPage) this.payload;
            Intrinsics.checkNotNullParameter(paymentDetailsAddPage, "this$0");
            if (kotlin.text.StringsKt.equals((String) this.target, "edit", true)) {
                String detailType = String.valueOf(paymentDetailsAddPage.detailType);
                JSONObject request = new JSONObject();
                // UPI update: four required checks (owner, mobile, UPI id, mode), then one flat
                // object with CompId, BranchId, AppId, DetailType "U", Name, Mobile, UPIId, Mode,
                // UPIDetailId and UpdatedBy.
                if (detailType.equals("U")) {
                    TextInputEditText ownerName = paymentDetailsAddPage.ownerNameInput;
                    if (ownerName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ownerName");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(ownerName) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Owner Name is required", 0).show();
                        return;
                    }
                    TextInputEditText mobileNo = paymentDetailsAddPage.mobileNoInput;
                    if (mobileNo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(mobileNo) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Mobile Number is required", 0).show();
                        return;
                    }
                    TextInputEditText upiId = paymentDetailsAddPage.upiIdInput;
                    if (upiId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiId");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(upiId) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "UPI ID is required", 0).show();
                        return;
                    }
                    EditText mode = paymentDetailsAddPage.modeAutoComplete;
                    if (mode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mode_ACTV");
                        throw null;
                    }
                    // The mode field only has to show some text. The value actually sent is the
                    // page's modeValue field, not this text.
                    if (kotlin.text.StringsKt.trim(mode.getText().toString()).toString().length() == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Please Select UPI Mode", 0).show();
                        return;
                    }
                    request.put("CompId", paymentDetailsAddPage.companyId);
                    request.put("BranchId", paymentDetailsAddPage.branchId);
                    request.put("AppId", paymentDetailsAddPage.appId);
                    request.put("DetailType", "U");
                    TextInputEditText ownerNameSource = paymentDetailsAddPage.ownerNameInput;
                    if (ownerNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ownerName");
                        throw null;
                    }
                    // Text fields go into the request through the ServiceRegistrar helper, under
                    // the key given as its last argument. The mode, ids and user come straight
                    // from page fields.
                    ServiceRegistrar.putTrimmedText(ownerNameSource, request, "Name");
                    TextInputEditText mobileNoSource = paymentDetailsAddPage.mobileNoInput;
                    if (mobileNoSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(mobileNoSource, request, "Mobile");
                    TextInputEditText upiIdSource = paymentDetailsAddPage.upiIdInput;
                    if (upiIdSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiId");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(upiIdSource, request, "UPIId");
                    request.put("Mode", paymentDetailsAddPage.modeValue);
                    request.put("UPIDetailId", paymentDetailsAddPage.upiDetailId);
                    request.put("UpdatedBy", paymentDetailsAddPage.userId);
                } else if (detailType.equals("P")) {
                    TextInputEditText companyName = paymentDetailsAddPage.companyNamePgInput;
                    if (companyName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("companyNamesPG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(companyName) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Company Name (PG) is required", 0).show();
                        return;
                    }
                    TextInputEditText proprietorName = paymentDetailsAddPage.proprietorNamePgInput;
                    if (proprietorName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(proprietorName) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Proprietor Name (PG) is required", 0).show();
                        return;
                    }
                    TextInputEditText accountNumber = paymentDetailsAddPage.accountNumberPgInput;
                    if (accountNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountNumberPG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(accountNumber) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Account Number (PG) is required", 0).show();
                        return;
                    }
                    TextInputEditText mobileNumber = paymentDetailsAddPage.mobileNumberPgInput;
                    if (mobileNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(mobileNumber) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Mobile Number (PG) is required", 0).show();
                        return;
                    }
                    TextInputEditText upiId = paymentDetailsAddPage.upiIdPgInput;
                    if (upiId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiIdPG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(upiId) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "UPI ID (PG) is required", 0).show();
                        return;
                    }
                    TextInputEditText ifscCode = paymentDetailsAddPage.ifscCodePgInput;
                    if (ifscCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ifsCodePG");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(ifscCode) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "IFSC Code is required", 0).show();
                        return;
                    }
                    request.put("CompId", paymentDetailsAddPage.companyId);
                    request.put("BranchId", paymentDetailsAddPage.branchId);
                    TextInputEditText nameSource = paymentDetailsAddPage.proprietorNamePgInput;
                    if (nameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePG");
                        throw null;
                    }
                    // Name and ProprietorName are both filled from the proprietor field, so this
                    // request carries the same text under two keys.
                    ServiceRegistrar.putTrimmedText(nameSource, request, "Name");
                    TextInputEditText mobileSource = paymentDetailsAddPage.mobileNumberPgInput;
                    if (mobileSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(mobileSource, request, "Mobile");
                    request.put("AppId", paymentDetailsAddPage.appId);
                    // The PG section is chosen by detailType "P" and its update is sent as "P",
                    // as the create request below labels it and the gateway list asks for it.
                    request.put("DetailType", "P");
                    TextInputEditText companyNameSource = paymentDetailsAddPage.companyNamePgInput;
                    if (companyNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("companyNamesPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(companyNameSource, request, "CompanyName");
                    TextInputEditText proprietorNameSource = paymentDetailsAddPage.proprietorNamePgInput;
                    if (proprietorNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(proprietorNameSource, request, "ProprietorName");
                    TextInputEditText bankNameSource = paymentDetailsAddPage.bankNamePgInput;
                    if (bankNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankNamePG");
                        throw null;
                    }
                    String bankName = String.valueOf(bankNameSource.getText());
                    // A blank bank name is put as null, which Android's JSONObject.put treats as
                    // removing the key. The request then has no BankName key at all, rather than
                    // an empty string.
                    request.put("BankName", kotlin.text.StringsKt.isBlank(bankName) ? null : bankName);
                    TextInputEditText accountNumberSource = paymentDetailsAddPage.accountNumberPgInput;
                    if (accountNumberSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountNumberPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(accountNumberSource, request, "AccountNo");
                    TextInputEditText ifscCodeSource = paymentDetailsAddPage.ifscCodePgInput;
                    if (ifscCodeSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ifsCodePG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(ifscCodeSource, request, "IFSCCode");
                    TextInputEditText emailIdSource = paymentDetailsAddPage.emailIdPgInput;
                    if (emailIdSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailIDPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(emailIdSource, request, "MailId");
                    TextInputEditText whatsAppNumberSource = paymentDetailsAddPage.whatsAppNumberPgInput;
                    if (whatsAppNumberSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whatsAppNumberPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(whatsAppNumberSource, request, "WhatsappNo");
                    request.put("UPIDetailId", paymentDetailsAddPage.upiDetailId);
                    request.put("UpdatedBy", paymentDetailsAddPage.userId);
                    request.put("UserType", "A");
                    TextInputEditText upiIdSource = paymentDetailsAddPage.upiIdPgInput;
                    if (upiIdSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiIdPG");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(upiIdSource, request, "UPIId");
                } else if (detailType.equals("D")) {
                    TextInputEditText companyName = paymentDetailsAddPage.companyNamePdInput;
                    if (companyName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("companyNamesPD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(companyName) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Company Name (PD) is required", 0).show();
                        return;
                    }
                    TextInputEditText proprietorName = paymentDetailsAddPage.proprietorNamePdInput;
                    if (proprietorName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(proprietorName) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Proprietor Name (PD) is required", 0).show();
                        return;
                    }
                    TextInputEditText accountNumber = paymentDetailsAddPage.accountNumberPdInput;
                    if (accountNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountNumberPD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(accountNumber) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Account Number (PD) is required", 0).show();
                        return;
                    }
                    TextInputEditText mobileNumber = paymentDetailsAddPage.mobileNumberPdInput;
                    if (mobileNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(mobileNumber) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "Mobile Number (PD) is required", 0).show();
                        return;
                    }
                    TextInputEditText upiId = paymentDetailsAddPage.upiIdPdInput;
                    if (upiId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiIdPD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(upiId) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "UPI ID (PD) is required", 0).show();
                        return;
                    }
                    TextInputEditText ifscCode = paymentDetailsAddPage.ifscCodePdInput;
                    if (ifscCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ifsCodePD");
                        throw null;
                    }
                    if (ServiceFactory.trimmedLength(ifscCode) == 0) {
                        Toast.makeText(paymentDetailsAddPage, "IFSC Code is required", 0).show();
                        return;
                    }
                    request.put("CompId", paymentDetailsAddPage.companyId);
                    request.put("BranchId", paymentDetailsAddPage.branchId);
                    TextInputEditText nameSource = paymentDetailsAddPage.proprietorNamePdInput;
                    if (nameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(nameSource, request, "Name");
                    TextInputEditText mobileSource = paymentDetailsAddPage.mobileNumberPdInput;
                    if (mobileSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(mobileSource, request, "Mobile");
                    request.put("AppId", paymentDetailsAddPage.appId);
                    request.put("DetailType", "D");
                    TextInputEditText companyNameSource = paymentDetailsAddPage.companyNamePdInput;
                    if (companyNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("companyNamesPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(companyNameSource, request, "CompanyName");
                    TextInputEditText proprietorNameSource = paymentDetailsAddPage.proprietorNamePdInput;
                    if (proprietorNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(proprietorNameSource, request, "ProprietorName");
                    TextInputEditText bankNameSource = paymentDetailsAddPage.bankNamePdInput;
                    if (bankNameSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankNamePD");
                        throw null;
                    }
                    String bankName = String.valueOf(bankNameSource.getText());
                    request.put("BankName", kotlin.text.StringsKt.isBlank(bankName) ? null : bankName);
                    TextInputEditText accountNumberSource = paymentDetailsAddPage.accountNumberPdInput;
                    if (accountNumberSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountNumberPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(accountNumberSource, request, "AccountNo");
                    TextInputEditText ifscCodeSource = paymentDetailsAddPage.ifscCodePdInput;
                    if (ifscCodeSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ifsCodePD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(ifscCodeSource, request, "IFSCCode");
                    TextInputEditText emailIdSource = paymentDetailsAddPage.emailIdPdInput;
                    if (emailIdSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailIDPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(emailIdSource, request, "MailId");
                    TextInputEditText whatsAppNumberSource = paymentDetailsAddPage.whatsAppNumberPdInput;
                    if (whatsAppNumberSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whatsAppNumberPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(whatsAppNumberSource, request, "WhatsappNo");
                    request.put("UPIDetailId", paymentDetailsAddPage.upiDetailId);
                    request.put("UpdatedBy", paymentDetailsAddPage.userId);
                    request.put("UserType", "A");
                    TextInputEditText upiIdSource = paymentDetailsAddPage.upiIdPdInput;
                    if (upiIdSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upiIdPD");
                        throw null;
                    }
                    ServiceRegistrar.putTrimmedText(upiIdSource, request, "UPIId");
                }
                // Only building and enqueueing the call is guarded here. A failure shows the
                // generic toast and leaves the form as it was.
                try {
                    request.toString();
                    RetailApiRetrofit.getInstance();
                    Call updateCall = RetailApiRetrofit.createService().updateUpiDetails(request.toString());
                    Intrinsics.checkNotNullExpressionValue(updateCall, "updatePaymentDetails(...)");
                    // PaymentDetailsAddCallback receives the page with mode 2 and handles the
                    // reply once it arrives.
                    updateCall.enqueue(new PaymentDetailsAddCallback(paymentDetailsAddPage, 2));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(paymentDetailsAddPage, "An error occurred while processing the data", 0).show();
                    return;
                }
            }
            // Create mode requires the UPI, PG and PD sections together, with fourteen checks in
            // this order. The IFSC fields, bank names, email and WhatsApp are not checked here.
            TextInputEditText ownerNameField = paymentDetailsAddPage.ownerNameInput;
            if (ownerNameField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ownerName");
                throw null;
            }
            if (ServiceFactory.trimmedLength(ownerNameField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Owner Name is required", 0).show();
                return;
            }
            TextInputEditText mobileNoField = paymentDetailsAddPage.mobileNoInput;
            if (mobileNoField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
                throw null;
            }
            if (ServiceFactory.trimmedLength(mobileNoField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Mobile Number is required", 0).show();
                return;
            }
            TextInputEditText upiIdField = paymentDetailsAddPage.upiIdInput;
            if (upiIdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upiId");
                throw null;
            }
            if (ServiceFactory.trimmedLength(upiIdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "UPI ID is required", 0).show();
                return;
            }
            EditText modeField = paymentDetailsAddPage.modeAutoComplete;
            if (modeField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mode_ACTV");
                throw null;
            }
            if (kotlin.text.StringsKt.trim(modeField.getText().toString()).toString().length() == 0) {
                Toast.makeText(paymentDetailsAddPage, "Please Select UPI Mode", 0).show();
                return;
            }
            TextInputEditText companyNamePgField = paymentDetailsAddPage.companyNamePgInput;
            if (companyNamePgField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("companyNamesPG");
                throw null;
            }
            if (ServiceFactory.trimmedLength(companyNamePgField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Company Name (PG) is required", 0).show();
                return;
            }
            TextInputEditText proprietorNamePgField = paymentDetailsAddPage.proprietorNamePgInput;
            if (proprietorNamePgField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePG");
                throw null;
            }
            if (ServiceFactory.trimmedLength(proprietorNamePgField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Proprietor Name (PG) is required", 0).show();
                return;
            }
            TextInputEditText accountNumberPgField = paymentDetailsAddPage.accountNumberPgInput;
            if (accountNumberPgField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountNumberPG");
                throw null;
            }
            if (ServiceFactory.trimmedLength(accountNumberPgField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Account Number (PG) is required", 0).show();
                return;
            }
            TextInputEditText mobileNumberPgField = paymentDetailsAddPage.mobileNumberPgInput;
            if (mobileNumberPgField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPG");
                throw null;
            }
            if (ServiceFactory.trimmedLength(mobileNumberPgField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Mobile Number (PG) is required", 0).show();
                return;
            }
            TextInputEditText upiIdPgField = paymentDetailsAddPage.upiIdPgInput;
            if (upiIdPgField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upiIdPG");
                throw null;
            }
            if (ServiceFactory.trimmedLength(upiIdPgField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "UPI ID (PG) is required", 0).show();
                return;
            }
            TextInputEditText companyNamePdField = paymentDetailsAddPage.companyNamePdInput;
            if (companyNamePdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("companyNamesPD");
                throw null;
            }
            if (ServiceFactory.trimmedLength(companyNamePdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Company Name (PD) is required", 0).show();
                return;
            }
            TextInputEditText proprietorNamePdField = paymentDetailsAddPage.proprietorNamePdInput;
            if (proprietorNamePdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePD");
                throw null;
            }
            if (ServiceFactory.trimmedLength(proprietorNamePdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Proprietor Name (PD) is required", 0).show();
                return;
            }
            TextInputEditText accountNumberPdField = paymentDetailsAddPage.accountNumberPdInput;
            if (accountNumberPdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountNumberPD");
                throw null;
            }
            if (ServiceFactory.trimmedLength(accountNumberPdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Account Number (PD) is required", 0).show();
                return;
            }
            TextInputEditText mobileNumberPdField = paymentDetailsAddPage.mobileNumberPdInput;
            if (mobileNumberPdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPD");
                throw null;
            }
            if (ServiceFactory.trimmedLength(mobileNumberPdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "Mobile Number (PD) is required", 0).show();
                return;
            }
            TextInputEditText upiIdPdField = paymentDetailsAddPage.upiIdPdInput;
            if (upiIdPdField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upiIdPD");
                throw null;
            }
            if (ServiceFactory.trimmedLength(upiIdPdField) == 0) {
                Toast.makeText(paymentDetailsAddPage, "UPI ID (PD) is required", 0).show();
                return;
            }
            // Body shape: top-level CompId, BranchId, AppId and CreatedBy, then UpiDetails,
            // PaymentDetails and DeviceDetails arrays. Each array holds exactly one object, tagged
            // DetailType "U", "P" or "D". Email and WhatsApp are not part of a create.
            try {
                JSONObject createRequest = new JSONObject();
                createRequest.put("CompId", paymentDetailsAddPage.companyId);
                createRequest.put("BranchId", paymentDetailsAddPage.branchId);
                createRequest.put("AppId", paymentDetailsAddPage.appId);
                createRequest.put("CreatedBy", paymentDetailsAddPage.userId);
                JSONArray upiDetails = new JSONArray();
                JSONObject upiDetail = new JSONObject();
                upiDetail.put("Mode", paymentDetailsAddPage.modeValue);
                TextInputEditText upiIdEntry = paymentDetailsAddPage.upiIdInput;
                if (upiIdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upiId");
                    throw null;
                }
                // Text is trimmed inline before being put, so "  abc  " is stored as "abc". Fields
                // that pass the length check above are therefore never sent as bare whitespace.
                upiDetail.put("UPIId", kotlin.text.StringsKt.trim(String.valueOf(upiIdEntry.getText())).toString());
                TextInputEditText ownerNameEntry = paymentDetailsAddPage.ownerNameInput;
                if (ownerNameEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ownerName");
                    throw null;
                }
                upiDetail.put("Name", kotlin.text.StringsKt.trim(String.valueOf(ownerNameEntry.getText())).toString());
                upiDetail.put("DetailType", "U");
                TextInputEditText mobileNoEntry = paymentDetailsAddPage.mobileNoInput;
                if (mobileNoEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
                    throw null;
                }
                upiDetail.put("Mobile", kotlin.text.StringsKt.trim(String.valueOf(mobileNoEntry.getText())).toString());
                upiDetails.put(upiDetail);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                createRequest.put("UpiDetails", upiDetails);
                JSONArray paymentDetails = new JSONArray();
                JSONObject paymentDetail = new JSONObject();
                TextInputEditText companyNamePgEntry = paymentDetailsAddPage.companyNamePgInput;
                if (companyNamePgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("companyNamesPG");
                    throw null;
                }
                paymentDetail.put("CompanyName", kotlin.text.StringsKt.trim(String.valueOf(companyNamePgEntry.getText())).toString());
                TextInputEditText proprietorNamePgEntry = paymentDetailsAddPage.proprietorNamePgInput;
                if (proprietorNamePgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePG");
                    throw null;
                }
                paymentDetail.put("ProprietorName", kotlin.text.StringsKt.trim(String.valueOf(proprietorNamePgEntry.getText())).toString());
                TextInputEditText accountNumberPgEntry = paymentDetailsAddPage.accountNumberPgInput;
                if (accountNumberPgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountNumberPG");
                    throw null;
                }
                paymentDetail.put("AccountNo", kotlin.text.StringsKt.trim(String.valueOf(accountNumberPgEntry.getText())).toString());
                TextInputEditText ifscCodePgEntry = paymentDetailsAddPage.ifscCodePgInput;
                if (ifscCodePgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ifsCodePG");
                    throw null;
                }
                paymentDetail.put("IFSCCode", kotlin.text.StringsKt.trim(String.valueOf(ifscCodePgEntry.getText())).toString());
                paymentDetail.put("DetailType", "P");
                TextInputEditText mobileNumberPgEntry = paymentDetailsAddPage.mobileNumberPgInput;
                if (mobileNumberPgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPG");
                    throw null;
                }
                paymentDetail.put("Mobile", kotlin.text.StringsKt.trim(String.valueOf(mobileNumberPgEntry.getText())).toString());
                TextInputEditText upiIdPgEntry = paymentDetailsAddPage.upiIdPgInput;
                if (upiIdPgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upiIdPG");
                    throw null;
                }
                paymentDetail.put("UPIId", kotlin.text.StringsKt.trim(String.valueOf(upiIdPgEntry.getText())).toString());
                TextInputEditText bankNamePgEntry = paymentDetailsAddPage.bankNamePgInput;
                if (bankNamePgEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankNamePG");
                    throw null;
                }
                String bankNamePg = String.valueOf(bankNamePgEntry.getText());
                // Same null put as in the update branches: a blank PG bank name leaves no BankName
                // key in this object.
                paymentDetail.put("BankName", kotlin.text.StringsKt.isBlank(bankNamePg) ? null : bankNamePg);
                paymentDetails.put(paymentDetail);
                createRequest.put("PaymentDetails", paymentDetails);
                JSONArray deviceDetails = new JSONArray();
                JSONObject deviceDetail = new JSONObject();
                TextInputEditText companyNamePdEntry = paymentDetailsAddPage.companyNamePdInput;
                if (companyNamePdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("companyNamesPD");
                    throw null;
                }
                deviceDetail.put("CompanyName", kotlin.text.StringsKt.trim(String.valueOf(companyNamePdEntry.getText())).toString());
                TextInputEditText proprietorNamePdEntry = paymentDetailsAddPage.proprietorNamePdInput;
                if (proprietorNamePdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proprietorNamePD");
                    throw null;
                }
                deviceDetail.put("ProprietorName", kotlin.text.StringsKt.trim(String.valueOf(proprietorNamePdEntry.getText())).toString());
                TextInputEditText accountNumberPdEntry = paymentDetailsAddPage.accountNumberPdInput;
                if (accountNumberPdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountNumberPD");
                    throw null;
                }
                deviceDetail.put("AccountNo", kotlin.text.StringsKt.trim(String.valueOf(accountNumberPdEntry.getText())).toString());
                TextInputEditText ifscCodePdEntry = paymentDetailsAddPage.ifscCodePdInput;
                if (ifscCodePdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ifsCodePD");
                    throw null;
                }
                deviceDetail.put("IFSCCode", kotlin.text.StringsKt.trim(String.valueOf(ifscCodePdEntry.getText())).toString());
                deviceDetail.put("DetailType", "D");
                TextInputEditText mobileNumberPdEntry = paymentDetailsAddPage.mobileNumberPdInput;
                if (mobileNumberPdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNumberPD");
                    throw null;
                }
                deviceDetail.put("Mobile", kotlin.text.StringsKt.trim(String.valueOf(mobileNumberPdEntry.getText())).toString());
                TextInputEditText upiIdPdEntry = paymentDetailsAddPage.upiIdPdInput;
                if (upiIdPdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upiIdPD");
                    throw null;
                }
                deviceDetail.put("UPIId", kotlin.text.StringsKt.trim(String.valueOf(upiIdPdEntry.getText())).toString());
                TextInputEditText bankNamePdEntry = paymentDetailsAddPage.bankNamePdInput;
                if (bankNamePdEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankNamePD");
                    throw null;
                }
                String bankNamePd = String.valueOf(bankNamePdEntry.getText());
                // Same rule for the PD section: a blank bank name is dropped from the device
                // detail object.
                deviceDetail.put("BankName", kotlin.text.StringsKt.isBlank(bankNamePd) ? null : bankNamePd);
                deviceDetails.put(deviceDetail);
                createRequest.put("DeviceDetails", deviceDetails);
                createRequest.toString();
                RetailApiRetrofit.getInstance();
                // addUpiDetails receives the whole body as one JSON string. MultiCallback mode 23
                // handles the reply for the page.
                Call postCall = RetailApiRetrofit.createService().addUpiDetails(createRequest.toString());
                Intrinsics.checkNotNullExpressionValue(postCall, "postpaymentDetails(...)");
                postCall.enqueue(new MultiCallback(paymentDetailsAddPage, 23));
            } catch (Exception e2) {
                // Catches JSON and call-creation failures in the create path and shows the generic
                // toast in place of an exception.
                e2.printStackTrace();
                Toast.makeText(paymentDetailsAddPage, "An error occurred while processing the data", 0).show();
            }
        } catch (Throwable th) {
            // Throwables from anywhere in the method, including the lateinit checks, go out
            // unchanged; no wrapping exception is added.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the adapter as target, obj as payload and the last argument, i2, as kind. The second
     * argument is not stored.
     */
    public PaymentClickDispatcher(RecyclerView.Adapter owner, int i, Object obj, int i2) {
        this.kind = i2;
        this.target = owner;
        this.payload = obj;
    }

    /**
     * Throws the given throwable as-is. The cast to T is erased at runtime, so checked exceptions
     * pass without a throws clause on the caller. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(th), so flow analysis sees the branch end there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
