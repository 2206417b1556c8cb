/*
 * Bundles many unrelated callbacks into one class: the final kind field picks the behaviour, and
 * the final target field holds the object that behaviour acts on. For Retrofit callbacks,
 * onResponse and onFailure switch on kind and cast target to the screen, adapter or listener that
 * made the request. They then update its lists, paging, shared progress dialog, toasts or
 * navigation. Any kind without its own case hands the body, or null on failure, to a
 * ResultListener. The same class also serves as a remote call that writes a request into a parcel
 * for a bound service, a window-insets listener that places a bar view and a status guard for an
 * ActivityDelegate, a builder for a zzwe value, and a transcoder that wraps resources. Both fields
 * are set once in a constructor, so if target's type does not match what kind's branch expects, a
 * ClassCastException is thrown when the callback fires.
 */
package app.callbacks;

import app.dispatch.ServiceFactory;

import app.remote.RemoteRequest;
import app.remote.RemoteServiceProxy;
import app.remote.TaskCallbackStub;

import app.offers2.OfferMainAdapter;

import app.offers2.SalesWiseOfferAdapter;

import app.delegate.ActivityDelegate;
import com.example.retailapllication.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.compat.Incomplete;

import app.serial.EntryOwner;
import app.serial.NamedEntry;
import app.value.RegularExpression;
import app.serial.ResultHandler;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AddCustomerResponse;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.bean.GetCodesMainData;
import com.example.retailapllication.bean.OfferMainGet;
import com.example.retailapllication.bean.OfferMainRes;
import com.example.retailapllication.bean.PaymentDetail;
import com.example.retailapllication.bean.PaymentModeDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentOptionMain;
import com.example.retailapllication.bean.PaymentOptionResponse;
import com.example.retailapllication.bean.PopuptaxMain;
import com.example.retailapllication.bean.PopuptaxResponse;
import com.example.retailapllication.bean.PrefEditSpinMain;
import com.example.retailapllication.bean.PrefEditSpinRes;
import com.example.retailapllication.bean.ProductWiseOfferMain;
import com.example.retailapllication.bean.SalesScreenMobProdMain;
import com.example.retailapllication.bean.SalesScreenMobProdMainRes;
import com.example.retailapllication.bean.LorveNoMainGet;
import com.example.retailapllication.bean.LorveNoMainResponse;
import com.example.retailapllication.bean.Upispinnermain;
import com.example.retailapllication.bean.Upispinnerresponse;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionsMasterForm;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterPost;
import com.example.retailapllication.masters.lorveno.LorveNoMain;
import com.example.retailapllication.masters.upimaster.UpiMasterPost;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.insets.SubmitClickListener;
import app.insets.QrChoiceListener;
import app.insets.ProductCategoryItemClickListener;
import app.insets.VariantToggleListener;

import app.printing2.NetworkUtils;

import app.api.RetailApiRetrofit;

import app.callbacks5.ModelAvailability;

import app.talvivo.TalviVoListCallback;

import app.dialog.ProductListAdapter;

import app.cache.core.Options;

import app.transcode.Transcoder;

import resource.Resource;

import app.drawable.DrawableResource;

import compat.ResourceHelper;

import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryBinder;

import app.vision.DetectorOptions;

import text.StringUtils;

import validation.ResponseValidator;

import app.functions.ResultListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only some methods read kind: toString, accept, onResponse and onFailure. onApplyWindowInsets,
 * zza and transcode ignore kind and rely on target having the type they cast to.
 */
public final class MultiCallback implements RemoteCall, Callback, zzwo, SubmitClickListener, Transcoder
{
    // selects which of the bundled callback behaviours this instance performs
    public final int kind;
    /**
     * The object the selected behaviour acts on, such as an Activity, an adapter, a
     * ResultListener, a TelemetryData, a RemoteRequest or a Resources. Each branch casts it to its
     * own type, so the constructor caller must pair it with the matching kind.
     */
    public final Object target;

    /**
     * Sets kind 0, which makes toString print the entry's name. Only the entry is stored; the
     * expression and owner arguments are not kept.
     */
    public MultiCallback(RegularExpression expression, NamedEntry entry, EntryOwner owner) {
        super();
        this.kind = 0;
        this.target = entry;
    }

    private final void ignoreFailure(final Call call, final Throwable t) {}

    @Override
    public final String toString() {
        // For kind 0 the text is the class name followed by the entry name in brackets, e.g.
        // "app.callbacks.MultiCallback [orders]". Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append(MultiCallback.class.getName());
                sb.append(" [");
                sb.append(((NamedEntry) target).getName());
                sb.append("]");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void accept(final Object client, final Object completion) throws RemoteException {
        // Read once before the switch. Kind 3 treats it as TelemetryData, and every other kind
        // treats it as a RemoteRequest.
        Object request = this.target;
        switch (kind) {
            case 3: {
                GmsClient telemetryClient = (GmsClient) client;
                TaskCompletionSource source = (TaskCompletionSource) completion;
                Api api = TelemetryClient.API;
                // The telemetry parcel is sent one-way with code 1, so no reply is awaited. The
                // task is completed with null as soon as the send returns. A RemoteException from
                // the send propagates before setResult is reached, leaving the task open.
                TelemetryBinder service = (TelemetryBinder) telemetryClient.getService();
                Parcel parcel = service.obtainData();
                zac.zab(parcel, (TelemetryData) request);
                service.sendOneway(1, parcel);
                source.setResult(null);
                return;
            }
            default: {
                GmsClient remoteClient = (GmsClient) client;
                TaskCompletionSource source = (TaskCompletionSource) completion;
                // The stub keeps the completion source so the remote side can finish the task.
                // This branch never calls setResult itself, unlike kind 3.
                TaskCallbackStub callback = new TaskCallbackStub(source);
                RemoteServiceProxy service = (RemoteServiceProxy) remoteClient.getService();
                RemoteRequest remoteRequest = (RemoteRequest) request;
                Parcel parcel = service.obtainData();
                // Parcel contents are read back in the order they were written, so the callback,
                // the request and the trailing null must stay in this sequence to match the
                // receiving side's transaction code 2.
                zac.zac(parcel, callback);
                zac.zab(parcel, remoteRequest);
                zac.zac(parcel, null);
                service.transact(2, parcel);
                return;
            }
        }
    }

    @Override
    public final VariantToggleListener onApplyWindowInsets(final View view, final VariantToggleListener insets) {
        // Saved so the end of the method can tell whether the top inset was consumed and the
        // insets passed on must be rebuilt.
        final int originalTop = insets.getInsetTop();
        final ActivityDelegate delegate = (ActivityDelegate) this.target;
        int insetTop = insets.getInsetTop();
        final View barView = delegate.barView;
        boolean showGuard;
        // Positioning needs a bar view that uses margin layout params. Without one, no margins
        // change and the guard, if any, is hidden.
        if (barView != null && barView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) delegate.barView.getLayoutParams();
            boolean layoutChanged;
            if (delegate.barView.isShown()) {
                // Both rects are created together on the first visible pass and reused afterwards,
                // so later passes allocate nothing.
                if (delegate.insetRect == null) {
                    delegate.insetRect = new Rect();
                    delegate.localInsetRect = new Rect();
                }
                final Rect insetRect = delegate.insetRect;
                final Rect localInsetRect = delegate.localInsetRect;
                insetRect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
                final ViewGroup contentRoot = delegate.contentRoot;
                // insetRect is read again after this reflective call, so whatever contentRoot
                // writes into it becomes the bar's margins. If the method is absent or the call
                // throws, the raw window insets are used.
                final Method fitMethod = Incomplete.fitSystemWindowsMethod;
                if (fitMethod != null) {
                    try {
                        fitMethod.invoke(contentRoot, insetRect, localInsetRect);
                    }
                    catch (Exception ex) {}
                }
                final int top = insetRect.top;
                final int left = insetRect.left;
                final int right = insetRect.right;
                final ViewGroup root = delegate.contentRoot;
                final WeakHashMap<View, ProductCategoryItemClickListener> animators = QrChoiceListener.viewAnimators;
                // The guard's side margins come from contentRoot's root insets. When the root has
                // none, both default to 0.
                final VariantToggleListener rootInsets = QrChoiceListener.InsetsAccess.getRootInsets(root);
                final int rootLeft;
                if (rootInsets == null) {
                    rootLeft = 0;
                }
                else {
                    rootLeft = rootInsets.getInsetLeft();
                }
                final int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                }
                else {
                    rootRight = rootInsets.getInsetRight();
                }
                boolean marginsChanged;
                // Margins are written only when they differ. A repeat pass with the same insets
                // therefore leaves layoutChanged false and skips setLayoutParams.
                if (marginParams.topMargin == top && marginParams.leftMargin == left && marginParams.rightMargin == right) {
                    marginsChanged = false;
                }
                else {
                    marginParams.topMargin = top;
                    marginParams.leftMargin = left;
                    marginParams.rightMargin = right;
                    marginsChanged = true;
                }
                final Context context = delegate.context;
                // A guard is created only when there is a top inset and none exists yet. It starts
                // GONE and spans the width (-1 is MATCH_PARENT). It is as tall as the bar's top
                // margin, with gravity 51, which is TOP|LEFT (48|3). Index -1 appends it after
                // contentRoot's other children.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    final FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, marginParams.topMargin, 51);
                    guardParams.leftMargin = rootLeft;
                    guardParams.rightMargin = rootRight;
                    delegate.contentRoot.addView(delegate.statusGuard, -1, guardParams);
                }
                else {
                    // An existing guard is updated only when its height or side margins differ.
                    // For example, a top inset going from 24 to 0 shrinks it to height 0, and the
                    // later visibility step hides it.
                    final View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        final ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        final int topMargin = marginParams.topMargin;
                        if (guardParams.height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                final View guard = delegate.statusGuard;
                final boolean hasGuard = guard != null;
                // The colour is picked only while the guard is not visible, so it is refreshed
                // just before the guard appears, not on every pass.
                if (hasGuard && guard.getVisibility() != View.VISIBLE) {
                    final View guardView = delegate.statusGuard;
                    // the light status bar flag selects the guard colour
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ResourceHelper.getColor(context, R.color.abc_decor_view_status_guard_light) : ResourceHelper.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode the guard itself covers the top inset, so that inset is
                // consumed. With a top of 63 the insets passed on have top 0, and content below is
                // not padded a second time.
                if (!delegate.overlayMode && hasGuard) {
                    insetTop = 0;
                }
                showGuard = hasGuard;
                layoutChanged = marginsChanged;
            }
            else if (marginParams.topMargin != 0) {
                marginParams.topMargin = 0;
                showGuard = false;
                layoutChanged = true;
            }
            else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                delegate.barView.setLayoutParams(marginParams);
            }
        }
        else {
            showGuard = false;
        }
        // The guard exists only after a pass with a positive top inset. From then on its
        // visibility follows showGuard on every pass.
        final View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            int visibility;
            if (showGuard) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
            statusGuard.setVisibility(visibility);
        }
        // Only a changed top needs new insets. Left, right and bottom are copied unchanged.
        if (originalTop != insetTop) {
            return QrChoiceListener.applyInsets(view, insets.replaceInsets(insets.getInsetLeft(), insetTop, insets.getInsetRight(), insets.getInsetBottom()));
        }
        return QrChoiceListener.applyInsets(view, insets);
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // Fallback toast text for kinds 21 and 4 when the body carries no message.
        String okResponse = "Unknown response";
        // configId is filled only by kind 7. data is filled by kinds 26, 20 and 10 when the body
        // has a list.
        Integer configId = null;
        String okmessage = null;
        List data = null;
        final Object target = this.target;

        switch (kind) {
            case 26: {
                // Kind 26 loads payment options into a PaymentOptionsMasterForm.
                final boolean successful = ResponseValidator.isValid(call, "call", response, "response");
                final PaymentOptionsMasterForm form = (PaymentOptionsMasterForm) target;
                if (successful) {
                    final PaymentOptionMain optionMain = (PaymentOptionMain) response.body();
                    if (optionMain != null) {
                        data = optionMain.getData();
                    }
                    // A missing body or data list becomes a new empty list, so paymentOptions is
                    // non-null after any valid response.
                    form.paymentOptions = data == null ? new ArrayList<>() : data;
                    Objects.toString(response.raw());
                    final List<PaymentOptionResponse> options = (List<PaymentOptionResponse>) (List) form.paymentOptions;
                    if (options != null) {
                        // Walks options, then their details, option details and modes, skipping
                        // any null sublist at each level.
                        for (PaymentOptionResponse option : options) {
                            List<PaymentDetail> paymentDetails = option.getPaymentDetails();
                            if (paymentDetails != null) {
                                for (PaymentDetail detail : paymentDetails) {
                                    List<PaymentOptionDetail> optionDetails = detail.getOptionDetails();
                                    if (optionDetails != null) {
                                        for (PaymentOptionDetail optionDetail : optionDetails) {
                                            optionDetail.getOptionName();
                                            optionDetail.getOptionId();
                                            List<PaymentModeDetail> modeDetails = optionDetail.getModeDetails();
                                            if (modeDetails != null) {
                                                for (PaymentModeDetail modeDetail : modeDetails) {
                                                    modeDetail.getModeName();
                                                    modeDetail.getModeId();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    response.message();
                    Toast.makeText(form, (CharSequence) "Failed to load categories", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 25: {
                // Kind 25 fills the UPI mode lists of an UpiMasterPost.
                final Upispinnermain logged = (Upispinnermain) response.body();
                Objects.toString(logged != null ? logged.getData() : null);
                Objects.toString(response.raw());
                final boolean successful = response.isSuccessful();
                final UpiMasterPost post = (UpiMasterPost) target;
                if (successful) {
                    Upispinnermain body;
                    if ((body = ((Upispinnermain) response.body())) != null) {
                        // Both lists are cleared first, so a new response replaces the old entries
                        // instead of adding to them. Names and ids stay parallel by index.
                        // String.valueOf turns a null value into the text "null".
                        post.modeNames.clear();
                        post.modeIds.clear();
                        for (final Upispinnerresponse upispinnerresponse : body.getData()) {
                            post.modeNames.add(String.valueOf(upispinnerresponse.getConfigName()));
                            post.modeIds.add(String.valueOf(upispinnerresponse.getConfigId()));
                        }
                    }
                }
                else {
                    Toast.makeText(post, (CharSequence) "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 24: {
                // Kind 24 is for a TalviVoMain. An invalid response does nothing; failures are
                // also silent in onFailure.
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    final CommonData commonData = (CommonData) response.body();
                    final String message = commonData != null ? commonData.getResponse() : null;
                    final TalviVoMain devAccessMain = (TalviVoMain) target;
                    Toast.makeText(devAccessMain, message, Toast.LENGTH_SHORT).show();
                    final int requestCounter = TalviVoMain.requestCounter;

                    RetailApiRetrofit.getInstance();
                    // Requests the list again with the screen's company, branch and app ids, so
                    // the screen reloads through TalviVoListCallback after the save. The two input
                    // fields are cleared afterwards.
                    RetailApiRetrofit.createService().getTalvivoPayeezyMainGet(devAccessMain.compId, devAccessMain.branchId, devAccessMain.appId).enqueue(new TalviVoListCallback(devAccessMain));

                    final EditText employeeField = devAccessMain.modeAutoComplete;
                    employeeField.getText().clear();

                    final EditText imeiField = devAccessMain.deviceAutoComplete;
                    final Editable imeiText = imeiField.getText();
                    if (imeiText != null) {
                        imeiText.clear();
                    }
                }
                break;
            }
            case 23: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                // Kind 23 is for PaymentDetailsAddPage.
                final Context context = (PaymentDetailsAddPage) target;
                if (successful) {
                    Objects.toString(response.raw());
                    // The body is dereferenced on success; a successful response with a null body
                    // throws here.
                    Toast.makeText(context, ((CommonData) response.body()).getResponse(), Toast.LENGTH_LONG).show();
                    // On success it moves to the payment details list, passing the extra
                    // ProductAdmin set to Admin, like kinds 21, 17, 16 and 4.
                    context.startActivity(new Intent(context, PaymentDetailsMain.class).putExtra("ProductAdmin", "Admin"));
                }
                else {
                    Toast.makeText(context, (CharSequence) "There is something wrong", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 22: {
                // Kind 22 dismisses the shared progress dialog first, whatever the outcome.
                NetworkUtils.progressDialog.dismiss();
                final boolean successful = response.isSuccessful();
                final LorveNoMain taxMain = (LorveNoMain) target;
                if (successful) {
                    // Replaces taxList with the body's data.
                    final List<LorveNoMainResponse> taxes = ((LorveNoMainGet) response.body()).getData();
                    taxMain.taxList = taxes;
                    if (taxes != null && !taxes.isEmpty()) {
                        if (taxMain.taxList != null) {
                            // Ten rows per page, so 23 taxes give ceil(2.3) = 3 pages. allItems
                            // keeps a full copy for paging, and page 1 is shown.
                            taxMain.pageCount = (int) Math.ceil(taxMain.taxList.size() / 10.0);
                            taxMain.allItems = new ArrayList<>(taxMain.taxList);
                            LorveNoMain.renderPagination(taxMain);
                            LorveNoMain.showPage(taxMain, 1);
                        }
                        LorveNoMain.renderPagination(taxMain);
                        taxMain.findViewById(R.id.emptyIcon).setVisibility(View.GONE);
                    }
                    else {
                        taxMain.recyclerView.setVisibility(View.GONE);
                        taxMain.findViewById(R.id.emptyIcon).setVisibility(View.VISIBLE);
                    }
                }
                else {
                    response.message();
                    Toast.makeText(taxMain, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 21: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                // Kind 21 is for SalesWiseOfferAdd. okResponse stays "Unknown response" unless
                // both the body and its message are present.
                final Context context = (SalesWiseOfferAdd) target;
                if (successful) {
                    if (response.body() != null) {
                        if (((CommonData) response.body()).getResponse() != null) {
                            okResponse = ((CommonData) response.body()).getResponse();
                        }
                    }
                    Toast.makeText(context, (CharSequence) okResponse, Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent(context, SalesWiseOffer.class).putExtra("ProductAdmin", "Admin"));
                }
                else {
                    Toast.makeText(context, (CharSequence) "There is something wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                // Kind 20 hands the screen an empty list when the body or its data is missing, the
                // same way kind 10 does.
                final QuantityWiseOffer offer = (QuantityWiseOffer) target;
                if (successful) {
                    final ProductWiseOfferMain offerMain = (ProductWiseOfferMain) app.api.ApiHelpers.getBody(response);
                    if (offerMain != null) {
                        data = offerMain.getData();
                    }
                    offer.setProductOfferList(data == null ? new ArrayList<>() : data);
                }
                else {
                    response.message();
                    Toast.makeText(offer, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 19: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                final PromoCodeGeneration generation = (PromoCodeGeneration) target;
                // Kind 19 updates codeList only when the status code is 1. Any other or missing
                // code leaves the previous list in place.
                if (successful) {
                    final Integer statusCode = ((GetCodesMainData) response.body()).getStatusCode();
                    if (statusCode != null && statusCode.intValue() == 1) {
                        final GetCodesMainData codes = (GetCodesMainData) response.body();
                        generation.codeList = codes != null ? codes.getData() : null;
                    }
                }
                else {
                    response.message();
                    Toast.makeText(generation, (CharSequence) "Failed to load offers", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 17 handles only success: it toasts the server message and opens the shift list.
            // An unsuccessful response does nothing.
            case 17:
                if (response.isSuccessful()) {
                    final String message = ((CommonData) response.body()).getResponse();
                    final Context context = (ShiftMasterPost) target;
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent(context, ShiftMasterMainAct.class).putExtra("ProductAdmin", "Admin"));
                }
                break;
            case 16: {
                Objects.toString(response.raw());
                // Kind 16 reopens the shift list whatever the status code.
                final Context context = (ShiftMasterMainAct) target;
                context.startActivity(new Intent(context, ShiftMasterMainAct.class).putExtra("ProductAdmin", "Admin"));
                break;
            }
            case 15:
                // Kind 15 shows the deactivation dialog on the adapter only after a successful
                // response.
                if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    Objects.toString(response.raw());
                    ((SalesWiseOfferAdapter) target).showSuccessDialog("Deactivated Successfully");
                }
                break;
            case 14:
                // Kind 14 uses ResultHandler's success check instead of ApiHelpers and then shows
                // the adapter's deactivation dialog.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    Objects.toString(response.raw());
                    OfferMainAdapter.showSuccessDialog((OfferMainAdapter) target, "Deactivated Sucessfully");
                    ((CommonData) response.body()).getResponse();
                }
                break;
            case 13: {
                // Kind 13 dismisses the shared progress dialog first, then handles the result for
                // an OfferMainActivity.
                NetworkUtils.progressDialog.dismiss();
                final boolean successful = response.isSuccessful();
                final OfferMainActivity activity = (OfferMainActivity) target;
                if (successful) {
                    activity.offers = ((OfferMainGet) response.body()).getData();
                    if (activity.offers != null) {
                        // Appends each offer's name to filteredOffers in list order.
                        for (int index = 0; index < activity.offers.size(); ++index) {
                            activity.filteredOffers.add(activity.offers.get(index).getOfferName());
                        }
                    }
                    Objects.toString(activity.filteredOffers);
                    Objects.toString(response.raw());
                    final List<OfferMainRes> offers = activity.offers;
                    if (offers != null && !offers.isEmpty()) {
                        if (activity.offers != null) {
                            // Uses the same ten-per-page rule as kind 22: 10 offers give 1 page
                            // and 11 give 2. offerList keeps a full copy for paging.
                            activity.pageCount = (int) Math.ceil(activity.offers.size() / 10.0);
                            activity.offerList = new ArrayList<>(activity.offers);
                            OfferMainActivity.buildPagination(activity);
                            OfferMainActivity.showPage(activity, 1);
                        }
                        OfferMainActivity.buildPagination(activity);
                        activity.findViewById(R.id.emptyIcon).setVisibility(View.GONE);
                    }
                    else {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.findViewById(R.id.emptyIcon).setVisibility(View.VISIBLE);
                    }
                }
                else {
                    response.message();
                    Toast.makeText(activity, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                // Kind 12 dismisses the dialog even when the response is unsuccessful. A null body
                // leaves the previous lists untouched.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    final PopuptaxMain popuptaxMain = (PopuptaxMain) response.body();
                    if (popuptaxMain != null) {
                        final TaxPage page = (TaxPage) target;
                        // Clears names and codes, then keeps only entries whose active status
                        // matches "A" under StringUtils.equals with the flag set. Names and codes
                        // stay parallel by index.
                        page.nameList.clear();
                        page.codeList.clear();
                        for (final Object item : popuptaxMain.getData()) {
                            final PopuptaxResponse popuptaxResponse = (PopuptaxResponse) item;
                            if (StringUtils.equals(popuptaxResponse.getActiveStatus(), "A", true)) {
                                page.nameList.add(popuptaxResponse.getConfigName());
                                page.codeList.add(String.valueOf(popuptaxResponse.getConfigId()));
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                // Kind 10 hands setProductWiseList an empty list when the body or its data is
                // missing.
                final ItemWiseOfferMain offerMain = (ItemWiseOfferMain) target;
                if (successful) {
                    final ProductWiseOfferMain productOffers = (ProductWiseOfferMain) app.api.ApiHelpers.getBody(response);
                    if (productOffers != null) {
                        data = productOffers.getData();
                    }
                    offerMain.setProductWiseList(data == null ? new ArrayList<>() : data);
                }
                else {
                    response.message();
                    Toast.makeText(offerMain, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 8: {
                // Kind 8 dismisses the shared dialog first, then loads products into the mobile
                // product screen.
                NetworkUtils.progressDialog.dismiss();
                final boolean successful = response.isSuccessful();
                final ProductMasterMainMobileScreen screen = (ProductMasterMainMobileScreen) target;
                if (successful) {
                    Objects.toString(response.raw());
                    final List<SalesScreenMobProdMainRes> products = ((SalesScreenMobProdMain) response.body()).getData();
                    // productList takes the data as given. allProducts falls back to an empty list
                    // when the body or data is null, and only a non-empty allProducts is pushed to
                    // the adapter and shown.
                    screen.productList = products;
                    final SalesScreenMobProdMain prodMain = (SalesScreenMobProdMain) response.body();
                    List allProducts;
                    if (prodMain == null || (allProducts = prodMain.getData()) == null) {
                        allProducts = CollectionsKt.emptyList();
                    }
                    screen.allProducts = allProducts;
                    if (!allProducts.isEmpty()) {
                        screen.recyclerView.setVisibility(View.VISIBLE);
                        final ProductListAdapter productAdapter = screen.productAdapter;
                        productAdapter.setProductList(screen.allProducts);
                        productAdapter.notifyDataSetChanged();
                    }
                    else {
                        screen.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(screen, (CharSequence) "No products found", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    response.message();
                    Toast.makeText(screen, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: {
                // Kind 7 does no status check: any non-null body with a data list is used.
                final ConfigMasterMainGet body = (ConfigMasterMainGet) response.body();
                if (body != null) {
                    final List<ConfigMasterMainRes> configs = body.getData();
                    if (configs != null) {
                        final Iterable<ConfigMasterMainRes> iterable = configs;
                        // The map is keyed by config name and keeps insertion order. A later entry
                        // with the same name replaces an earlier one. Its capacity is derived from
                        // the list length but is never below 16.
                        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        final LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (final ConfigMasterMainRes configMasterMainRes : iterable) {
                            linkedHashMap.put(configMasterMainRes.getConfigName(), configMasterMainRes);
                        }
                        // Each of the three ids keeps the field's current value when its name is
                        // absent or its id is null. For example, with no "TakeAway" entry,
                        // takeAwayConfigId is unchanged.
                        final ConfigMasterMainRes dineIn = (ConfigMasterMainRes) linkedHashMap.get("Dine In");
                        Integer dineInId;
                        if (dineIn != null) {
                            dineInId = dineIn.getConfigId();
                        }
                        else {
                            dineInId = null;
                        }
                        final Preordermobilescreen preordermobilescreen = (Preordermobilescreen) target;
                        preordermobilescreen.dineInConfigId = dineInId == null ? preordermobilescreen.dineInConfigId : dineInId.intValue();
                        final ConfigMasterMainRes takeAway = (ConfigMasterMainRes) linkedHashMap.get("TakeAway");
                        Integer takeAwayId;
                        if (takeAway != null) {
                            takeAwayId = takeAway.getConfigId();
                        }
                        else {
                            takeAwayId = null;
                        }
                        preordermobilescreen.takeAwayConfigId = takeAwayId == null ? preordermobilescreen.takeAwayConfigId : takeAwayId.intValue();
                        final ConfigMasterMainRes both = (ConfigMasterMainRes) linkedHashMap.get("DineIn,TakeAway");
                        if (both != null) {
                            configId = both.getConfigId();
                        }
                        preordermobilescreen.dineInTakeAwayConfigId = configId == null ? preordermobilescreen.dineInTakeAwayConfigId : configId.intValue();
                    }
                }
                break;
            }
            case 6: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                final BuyXandGetXorY offerScreen = (BuyXandGetXorY) target;
                if (successful) {
                    Toast.makeText(offerScreen, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    offerScreen.clearInputs();
                    offerScreen.loadOffers();
                }
                else {
                    Toast.makeText(offerScreen, (CharSequence) "Response is Not Successful", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                // Kind 5 stops at the first entry whose appId equals the activity's.
                // Objects.equals also matches two nulls, and no match leaves appName as it was.
                if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response") && response.body() != null) {
                    final Iterator<PrefEditSpinRes> iterator = ((PrefEditSpinMain) response.body()).getData().iterator();
                    while (iterator.hasNext()) {
                        final PrefEditSpinRes prefEditSpinRes = iterator.next();
                        final PreferenceMainActivity activity = (PreferenceMainActivity) target;
                        if (Objects.equals(activity.appId, prefEditSpinRes.getAppId())) {
                            activity.appName = prefEditSpinRes.getAppName();
                            break;
                        }
                    }
                }
                break;
            }
            case 4: {
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                // Kind 4 toasts the body's message, or "Unknown response" when there is none, and
                // then opens the list screen.
                final Context context = (QuameDexAddActivity) target;
                if (successful) {
                    final CommonData body = (CommonData) response.body();
                    if (body != null) {
                        okmessage = body.getResponse();
                    }
                    Toast.makeText(context, (CharSequence) (okmessage != null ? okmessage : okResponse), Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent(context, QuameDexMainActivity.class).putExtra("ProductAdmin", "Admin"));
                }
                else {
                    Toast.makeText(context, (CharSequence) "There is something wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                // Kind 2 fills a LedgerMainActivityMobScreen with customer entries.
                final boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response, "response");
                final LedgerMainActivityMobScreen screen = (LedgerMainActivityMobScreen) target;
                if (successful) {
                    // The three lists are cleared and refilled in parallel. customerEntries gets
                    // the id and yearEntries the mobile. ledgerEntries gets the name, or the
                    // mobile when the name is null or empty. An entry with name "" and mobile M
                    // adds M to both ledgerEntries and yearEntries.
                    screen.customerEntries.clear();
                    screen.ledgerEntries.clear();
                    screen.yearEntries.clear();
                    Objects.toString(response.raw());
                    for (int index = 0, size = ((AddCustomerMain) response.body()).getData().size(); index < size; ++index) {
                        final String custName = ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustName();
                        if (custName == null || Objects.equals(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustName(), "")) {
                            screen.ledgerEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustMobile());
                            screen.customerEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustId());
                            screen.yearEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustMobile());
                        }
                        else {
                            screen.ledgerEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustName());
                            screen.customerEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustId());
                            screen.yearEntries.add(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(index)).getCustMobile());
                        }
                    }
                }
                else {
                    Toast.makeText(screen, (CharSequence) "Response not successful", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Any kind without its own case passes the body, which may be null, to the
            // ResultListener target.
            default:
                ((ResultListener) target).invoke(response.body());
                break;
        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        final Object owner = this.target;
        switch (kind) {
            // Failures send null to the listener, so it sees the same value as for a successful
            // response with no body.
            default:
                ((ResultListener) owner).invoke(null);
                return;
            case 26: {
                Toast.makeText((PaymentOptionsMasterForm) owner, (CharSequence) "Failed to load categories", Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                // Kind 25 toasts the throwable's localized message for the UPI screen.
                Toast.makeText((UpiMasterPost) owner, (CharSequence) t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                return;
            }
            case 24: {
                // Kinds 24 and 17 show nothing on failure.
                return;
            }
            case 23: {
                Toast.makeText((PaymentDetailsAddPage) owner, (CharSequence) ("Error: " + t.getMessage()), Toast.LENGTH_LONG).show();
                return;
            }
            case 22: {
                // Kinds 22 and 13 pass the shared progress dialog, the throwable and the call to
                // ServiceFactory.dismissWithError before showing the generic toast.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText((LorveNoMain) owner, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                t.toString();
                return;
            }
            case 20: {
                // The request URL is read from the call; the user sees only the generic message.
                final HttpUrl url = call.request().url();
                t.toString();
                Objects.toString(url);
                Toast.makeText((QuantityWiseOffer) owner, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                Toast.makeText((PromoCodeGeneration) owner, (CharSequence) "Failed to load offers", Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                return;
            }
            case 16: {
                t.getLocalizedMessage();
                // The toast text is "Deleted" followed by the throwable's toString.
                Toast.makeText((ShiftMasterMainAct) owner, (CharSequence) ("Deleted" + t), Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                t.toString();
                return;
            }
            case 14: {
                Objects.toString(t);
                return;
            }
            case 13: {
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText((OfferMainActivity) owner, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                // Kind 12 dismisses the shared dialog directly and shows the throwable's message
                // after "API Error: ".
                NetworkUtils.progressDialog.dismiss();
                t.getMessage();
                Toast.makeText((TaxPage) owner, (CharSequence) ("API Error: " + t.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                final HttpUrl url = call.request().url();
                t.toString();
                Objects.toString(url);
                Toast.makeText((ItemWiseOfferMain) owner, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // Kind 8 dismisses the shared dialog directly and shows the generic toast for the
                // product screen.
                NetworkUtils.progressDialog.dismiss();
                final HttpUrl url = call.request().url();
                t.toString();
                Objects.toString(url);
                Toast.makeText((ProductMasterMainMobileScreen) owner, (CharSequence) "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                final HttpUrl url = call.request().url();
                t.toString();
                Objects.toString(url);
                // Kind 7 shows no message on failure, so the three preorder ids keep their
                // previous values.
                return;
            }
            case 6: {
                Toast.makeText((BuyXandGetXorY) owner, (CharSequence) "Response is On Failure", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                t.getLocalizedMessage();
                return;
            }
            case 4: {
                t.toString();
                return;
            }
            case 2: {
                Toast.makeText((LedgerMainActivityMobScreen) owner, (CharSequence) t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    @Override
    public final zzwe zza() {
        // Ignores kind. The zzrd's first setting depends on ModelAvailability.isThick(). target
        // must be a zzrb, wrapped in a zzrs whose zzc result is passed to zzh.
        final zzrd zzpl = new zzrd();
        // zzra's zzc is TYPE_THICK and zzb TYPE_THIN in play-services-mlkit-barcode-scanning 18.3.1.
        zzpl.zze(ModelAvailability.isThick() ? zzra.zzc : zzra.zzb);
        final zzrs zza = new zzrs();
        zza.zzb((zzrb) this.target);
        zzpl.zzh(zza.zzc());
        return zzws.zzf(zzpl);
    }

    /**
     * Sets kind 9 and keeps the request as target; the GoogleApi argument is not stored. accept
     * handles kind 9 through its default branch.
     */
    public MultiCallback(final GoogleApi searchView, final RemoteRequest request) {
        this.kind = 9;
        this.target = request;
    }

    /**
     * General constructor: the caller picks kind and must supply a target of the type that kind's
     * branches cast to, e.g. kind 3 with TelemetryData, or a ResultListener for kinds without a
     * case.
     */
    public MultiCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 28. A null options argument throws NullPointerException from checkNotNull before
     * target is assigned.
     */
    public MultiCallback(final DetectorOptions options) {
        this.kind = 28;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(options);
        this.target = options;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Ignores kind and needs target to be Resources. A null resource gives null; otherwise the
        // resource is wrapped in a LazyBitmapDrawableResource together with those Resources.
        // options is not used.
        return resource == null ? null : new app.drawable.LazyBitmapDrawableResource((Resources) this.target, resource);
    }
}
