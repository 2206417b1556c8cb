/*
 * One class acts as many unrelated callbacks, and the int type fixed at construction picks the
 * behaviour for the object held in target. As a Retrofit callback, onResponse and onFailure switch
 * on type, cast target to the screen that made the call, and update that screen's fields, toasts,
 * lists and pagination. As a Play services task continuation it either adds a token fragment to a
 * Uri or wraps a byte-array list in a finished task. It also serves as a little-endian byte reader
 * over a ByteReader, as a barcode accessor, as an app bar insets listener, as a log-level router
 * and as a token refresh failure listener with backoff. The only state is type and target, so each
 * instance must be built with the target class that its callback casts to, or the cast throws
 * ClassCastException.
 */
package app.callbacks5;

import app.printing2.NetworkUtils;
import app.dispatch.ServiceFactory;

import app.util.ViewInflater;

import app.core2.LogWriter;
import app.core2.MeasurementComponent;

import app.util.ListUtils;

import dialogs.DialogConfirmListener;

import listeners.SecondarySubmitClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.serial.ByteReader;
import app.serial.ResultHandler;

import barcode.BarcodeSource;

import app.checks.ArgChecks;

import com.example.retailapllication.KioskSales.SelectedProductsDialogFragment;
import com.example.retailapllication.KioskSales.SelectedProductsAdapter;
import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.R;
import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.bean.BranchDropdownResponse;
import com.example.retailapllication.bean.BranchGropdownMain;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.bean.CustomerMasterMainGet;
import com.example.retailapllication.bean.CustomerMasterResponseGet;
import com.example.retailapllication.bean.DineInMainGet;
import com.example.retailapllication.bean.DineInResponseGet;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.bean.PrefEditSpinMain;
import com.example.retailapllication.bean.PrefEditSpinRes;
import com.example.retailapllication.bean.PreferenceMain;
import com.example.retailapllication.bean.PreferenceResponse;
import com.example.retailapllication.bean.ReportsSpinnerMainGet;
import com.example.retailapllication.bean.ReportsSpinnerMainRes;
import com.example.retailapllication.bean.ResponseImage;
import com.example.retailapllication.bean.ResponseImageSecond;
import com.example.retailapllication.bean.TokenMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.configmaster.ConfigMasterAdd;
import com.example.retailapllication.masters.configmaster.ConfigMasterMain;
import com.example.retailapllication.masters.configtype.ConfigTypeMasterAdd;
import com.example.retailapllication.masters.configtype.ConfigTypeMasterMain;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.datewisesalesreport.DateWiseSalesReport;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.preferencesettingmaster.EditPrefActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;
import com.google.android.flexbox.FlexboxLayoutManager;
import app.api.ApiHelpers;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.internal.RecaptchaActivity;

import config.AppConfig;
import com.google.firebase.FirebaseException;

import compat.InsetsListener;
import compat.QrChoiceListener;
import compat.VariantToggleListener;

import components.ComponentRegistry;
import components.ScannerComponent;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import app.core3.TokenResponseCallback;

import logging.Logger;

import app.api.CommonApiRetrofit;

import okhttp3.ResponseBody;

import reports.UserSelectionListener;

import validation.ResponseValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import runnables.ShowMessageRunnable;

import tokens.TokenResult;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Every interface method casts the same target field to a different class, so only the methods
 * matching the constructor used for an instance can run on it without a ClassCastException.
 */
public final class MultiCallback implements SuccessContinuation, BarcodeSource, Callback, zzv, InsetsListener, OnFailureListener, Continuation, DialogConfirmListener {

    /**
     * Chooses the switch case in onFailure and onResponse; any type without a case of its own
     * falls to the default branch of each switch.
     */
    public final int type;

    /**
     * Holds the object each callback works on, such as a screen, a Uri, a ByteReader or a printer
     * command array; it is cast at each use and never checked first.
     */
    public Object target;

    /**
     * Builds a type 0 instance around the decoder, which then(Object) casts back. The mode and
     * flags arguments are not stored.
     */
    public MultiCallback(Base64ImageDecoder decoder, int mode, int flags) {
        this.type = 0;
        this.target = decoder;
    }

    private final void onCallFailed(Call call, Throwable th) {
    }

    private final void onCallError(Call call, Throwable th) {
    }

    /**
     * General form: the caller pairs a target with the type whose switch case casts it to that
     * class, for example a CustomerMasterMain with type 16.
     */
    public MultiCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    // ESC t n: printer command selecting character code table n
    public MultiCallback(int codeTable) {
        // The cast to byte keeps only the low 8 bits of codeTable, so 256 gives 0 and 300 gives
        // 44, and the array always holds exactly three bytes.
        this.type = 17;
        this.target = new byte[]{27, 116, (byte) codeTable};
    }

    /**
     * Only the text view is kept, as target, under type 6; the layout, tab layout, toolbar and
     * pager are not stored.
     */
    public MultiCallback(CoordinatorLayout layout, TabLayout tabLayout, MaterialToolbar toolbar, TextView textView, ViewPager pager) {
        this.type = 6;
        this.target = textView;
    }

    /**
     * The marker byte is not stored; target is set only for type 25, from the component registry,
     * and stays null for every other type.
     */
    public MultiCallback(byte marker, int type) {
        this.type = type;
        switch (type) {
            case 25:
                this.target = (ScannerComponent) ComponentRegistry.instance.get(ScannerComponent.class);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the app bar's insets only when it fits system windows, otherwise clears them to null,
     * and returns the insets it was given without consuming them.
     */
    @Override
    public VariantToggleListener onApplyWindowInsets(View view, VariantToggleListener insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = QrChoiceListener.viewAnimators;
        // When the app bar does not fit system windows its stored insets become null, which drops
        // any top inset it had recorded.
        VariantToggleListener newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Comparing with Objects.equals first means repeated dispatches of equal insets skip both
        // the redraw flag and requestLayout, so no layout pass runs unless the insets change.
        if (!Objects.equals(compat.AppBarInsets.get(appBarLayout), newInsets)) {
            compat.AppBarInsets.set(appBarLayout, newInsets);
            // Drawing is enabled only when a status bar foreground is set and there is a positive top inset.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && compat.AppBarInsets.topInset(appBarLayout) > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Picks the log writer by the level's ordinal and the two flags, then formats the message with
     * up to three arguments from the list.
     */
    @Override
    public void zza(zzs level, String str, List list, boolean serviceOnly, boolean monitoring) {
        LogWriter logWriter;
        int ordinal = level.ordinal();
        Object obj = this.target;
        // Ordinal 0 goes to the debug writer, 1 to one of three error writers, 3 to verbose and 4
        // to one of three warn writers. The serviceOnly flag is checked before monitoring, so when
        // both are true the service writer wins.
        if (ordinal == 0) {
            logWriter = ((MeasurementComponent) obj).zzj().debugLog;
        } else if (ordinal == 1) {
            if (serviceOnly) {
                logWriter = ((MeasurementComponent) obj).zzj().errorServiceLog;
            } else if (monitoring) {
                logWriter = ((MeasurementComponent) obj).zzj().errorMonitorLog;
            } else {
                logWriter = ((MeasurementComponent) obj).zzj().errorLog;
            }
        } else if (ordinal == 3) {
            logWriter = ((MeasurementComponent) obj).zzj().verboseLog;
        } else if (ordinal != 4) {
            logWriter = ((MeasurementComponent) obj).zzj().infoLog;
        } else if (serviceOnly) {
            logWriter = ((MeasurementComponent) obj).zzj().warnServiceLog;
        } else if (monitoring) {
            logWriter = ((MeasurementComponent) obj).zzj().warnMonitorLog;
        } else {
            logWriter = ((MeasurementComponent) obj).zzj().warnLog;
        }
        // The list size picks the writer call. Sizes 1, 2 and 3 pass that many elements, while an
        // empty list or one with four or more elements writes only the message and ignores the
        // list.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logWriter.write(str);
                    return;
                } else {
                    logWriter.writeWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            // The two-argument writer takes the first list element before the message string,
            // unlike the one- and three-argument writers, which take the message first.
            logWriter.writeWithTwoArgs(list.get(0), str, list.get(1));
            return;
        }
        logWriter.writeWithArg(str, list.get(0));
    }

    /**
     * Continuation over a token task: it copies the target Uri and returns it with a fac= fragment
     * when the task succeeded. Otherwise it returns an unchanged copy.
     */
    @Override
    public Object then(Task task) {
        Object brandItemClickListener = RecaptchaActivity.P1;
        Uri.Builder builder = ((Uri) this.target).buildUpon();
        // A successful task whose result also carries an error still gets a fragment; the warning
        // is only logged, and the fragment uses whatever token the result returns.
        if (task.isSuccessful()) {
            TokenResult tokenResult = (TokenResult) task.getResult();
            if (tokenResult.getError() != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenResult.getError())));
            }
            // fragment() replaces any fragment already on the Uri, so the result has exactly one
            // fac= fragment, for example fac=abc for a token of abc.
            builder.fragment("fac=" + tokenResult.getToken());
        } else {
            // On failure the exception message is read but not used, so the Uri built below keeps
            // its original fragment.
            Exception exception = task.getException();
            exception.getMessage();
        }
        return builder.build();
    }

    /**
     * Failure path for Retrofit calls, chosen by type. Most cases dismiss the shared progress
     * dialog and show a short toast on the screen held in target.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.type) {
            // Types 2, 3 and 9 first check the call and the throwable for null; only type 2 then
            // shows a toast, on the purchase entry screen.
            case 2:
                ArgChecks.checkCallArgs(call, "call", th, "t");
                Toast.makeText((Purchaseentryadd) this.target, "zopcode Responce Onfailure", 0).show();
                break;
            case 3:
                ArgChecks.checkCallArgs(call, "call", th, "t");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                break;
            case 9:
                ArgChecks.checkCallArgs(call, "call", th, "t");
                break;
            case 10:
                // Types 10 and 13 dismiss the shared dialog directly, while 11, 16 and 20 pass it
                // to ServiceFactory.dismissWithError together with the throwable and call.
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText((ConfigMasterAdd) this.target, " there is something wrong", 0).show();
                break;
            case 11:
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
                Toast.makeText((ConfigMasterMain) this.target, "something Went Wrong", 0).show();
                break;
            case 13:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText((ConfigTypeMasterAdd) this.target, "Something Went Wrong !!!", 0).show();
                break;
            case 16:
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
                Toast.makeText((CustomerMasterMain) this.target, "something Went Wrong", 0).show();
                break;
            case 18:
                NetworkUtils.progressDialog.dismiss();
                // Type 18 shows the throwable's localized message as a long toast (duration 1); a
                // null message gives an empty toast text.
                String localizedMessage = th.getLocalizedMessage();
                Toast.makeText((DateWiseSalesReport) this.target, localizedMessage, 1).show();
                th.getLocalizedMessage();
                break;
            // Types 19 and 28 do nothing on failure, and 23, 26 and 27 only read the message, so
            // those screens show no error.
            case 19:
                break;
            case 20:
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
                Toast.makeText((DineInMainActivity) this.target, "something Went Wrong", 0).show();
                break;
            case 22:
                Toast.makeText((EditPrefActivity) this.target, "Error: " + th.getLocalizedMessage(), 0).show();
                break;
            case 23:
                th.getLocalizedMessage();
                break;
            case 26:
                th.getLocalizedMessage();
                break;
            case 27:
                th.getLocalizedMessage();
                break;
            case 28:
                break;
            // Any type without its own case, including the type 0, 6, 17 and 25 instances built by
            // the special constructors, only checks that both arguments are non-null.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                break;
        }
    }

    /**
     * Success path for Retrofit calls. Each case casts target to the screen that made the request
     * and fills or clears its views from the response body.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 2:
                // Type 2 handles a postal code lookup for the supplier form. When the validator
                // rejects the response, the method returns at once and leaves the fields as they
                // are.
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    // Only the exact, case-sensitive status string Success fills the fields; any
                    // other status clears city, state and district.
                    if (Intrinsics.areEqual(((PincodeResponse) body2).getStatus(), "Success")) {
                        Object body3 = response.body();
                        Intrinsics.checkNotNull(body3);
                        // Only the first post office entry is used, and its taluk goes into the
                        // city field.
                        List<PincodeResponseData> postOffice = ((PincodeResponse) body3).getPostOffice();
                        try {
                            // An empty or null postOffice list throws here, and the catch below
                            // clears the three fields instead of filling them.
                            String state = postOffice.get(0).getState();
                            String district = postOffice.get(0).getDistrict();
                            String taluk = postOffice.get(0).getTaluk();
                            String country = postOffice.get(0).getCountry();
                            TextView textView = ((Purchaseentryadd) this.target).suppliercity;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                throw null;
                            }
                            textView.setText(taluk);
                            TextView textView2 = ((Purchaseentryadd) this.target).supplierstate;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                throw null;
                            }
                            textView2.setText(state);
                            TextView textView3 = ((Purchaseentryadd) this.target).supplierdistrict;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                throw null;
                            }
                            textView3.setText(district);
                            TextView textView4 = ((Purchaseentryadd) this.target).suppliercity;
                            if (textView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                throw null;
                            }
                            // After the lookup fills them, the three fields are made non-focusable
                            // so that the user cannot type over the looked-up values.
                            textView4.setFocusable(false);
                            TextView textView5 = ((Purchaseentryadd) this.target).supplierstate;
                            if (textView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                throw null;
                            }
                            textView5.setFocusable(false);
                            TextView textView6 = ((Purchaseentryadd) this.target).supplierdistrict;
                            if (textView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                throw null;
                            }
                            textView6.setFocusable(false);
                            break;
                        } catch (Exception e) {
                            // A failure anywhere in the try, including a view that was never
                            // initialized, ends here and blanks all three fields.
                            e.printStackTrace();
                            TextView textView7 = ((Purchaseentryadd) this.target).suppliercity;
                            if (textView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                throw null;
                            }
                            textView7.setText("");
                            TextView textView8 = ((Purchaseentryadd) this.target).supplierstate;
                            if (textView8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                throw null;
                            }
                            textView8.setText("");
                            TextView textView9 = ((Purchaseentryadd) this.target).supplierdistrict;
                            if (textView9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                throw null;
                            }
                            textView9.setText("");
                            break;
                        }
                    } else {
                        // Reached for a valid response whose status is not Success; the fields are
                        // blanked so that values from an earlier code do not remain.
                        TextView textView10 = ((Purchaseentryadd) this.target).suppliercity;
                        if (textView10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                            throw null;
                        }
                        textView10.setText("");
                        TextView textView11 = ((Purchaseentryadd) this.target).supplierstate;
                        if (textView11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                            throw null;
                        }
                        textView11.setText("");
                        TextView textView12 = ((Purchaseentryadd) this.target).supplierdistrict;
                        if (textView12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                            throw null;
                        }
                        textView12.setText("");
                    }
                } else {
                    // The fields are left untouched when the response fails the validity check.
                    return;
                }
                break;
            case 3:
                // Type 3: after a successful purchase return save, the server's response text is
                // toasted and every form field is cleared for the next entry.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    CommonData returnData = (CommonData) response.body();
                    String response2 = returnData != null ? returnData.getResponse() : null;
                    PurchaseReturnAdd purchaseReturnAdd = (PurchaseReturnAdd) this.target;
                    Toast.makeText(purchaseReturnAdd, response2, 0).show();
                    EditText editText = purchaseReturnAdd.invoiceSpinner;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectinvoicespinner");
                        throw null;
                    }
                    // Most fields go through a null check on getText() because TextInputEditText
                    // may return null; the invoice and supplier fields are cleared directly.
                    editText.getText().clear();
                    Editable text = purchaseReturnAdd.getInvoiceDate().getText();
                    if (text != null) {
                        text.clear();
                    }
                    Editable text2 = purchaseReturnAdd.getPaymentType().getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    purchaseReturnAdd.getSupplierSpinner().getText().clear();
                    Editable text3 = purchaseReturnAdd.getSupplierId().getText();
                    if (text3 != null) {
                        text3.clear();
                    }
                    Editable text4 = purchaseReturnAdd.getContactNo().getText();
                    if (text4 != null) {
                        text4.clear();
                    }
                    // The gstin, purchase quantity and issued quantity fields are read as
                    // properties, so an uninitialized one throws before its text is cleared.
                    TextInputEditText gstinField = purchaseReturnAdd.gstin;
                    if (gstinField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gstin");
                        throw null;
                    }
                    Editable text5 = gstinField.getText();
                    if (text5 != null) {
                        text5.clear();
                    }
                    Editable text6 = purchaseReturnAdd.getProdNameSpinner().getText();
                    if (text6 != null) {
                        text6.clear();
                    }
                    TextInputEditText purchaseQtyField = purchaseReturnAdd.purchaseQty;
                    if (purchaseQtyField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchaseqty");
                        throw null;
                    }
                    Editable text7 = purchaseQtyField.getText();
                    if (text7 != null) {
                        text7.clear();
                    }
                    TextInputEditText issuedQtyField = purchaseReturnAdd.issuedQty;
                    if (issuedQtyField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("issuedqty");
                        throw null;
                    }
                    Editable text8 = issuedQtyField.getText();
                    if (text8 != null) {
                        text8.clear();
                    }
                    Editable text9 = purchaseReturnAdd.getReturnQty().getText();
                    if (text9 != null) {
                        text9.clear();
                    }
                }
                break;
            case 7:
                // Type 7 reads the body without a null guard, so a successful response with an
                // empty body throws at checkNotNull instead of showing a toast.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    Objects.toString(response.raw());
                    Object body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    String response3 = ((CommonData) body5).getResponse();
                    Toast.makeText((Purchaseorderadd) this.target, response3, 0).show();
                }
                break;
            case 9:
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    CommonData commonData = (CommonData) response.body();
                    String response4 = commonData != null ? commonData.getResponse() : null;
                    // Type 9 resets the combo offer screen after a save: it clears the product
                    // field, hides the list (visibility 8, View.GONE) and unchecks the box.
                    ComboofferpackMain comboofferpackMain = (ComboofferpackMain) this.target;
                    Toast.makeText(comboofferpackMain, response4, 0).show();
                    EditText editText2 = comboofferpackMain.selectprodnamespinner;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectprodnamespinner");
                        throw null;
                    }
                    editText2.getText().clear();
                    View view = comboofferpackMain.recyclerview;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerview");
                        throw null;
                    }
                    view.setVisibility(8);
                    CompoundButton compoundButton = comboofferpackMain.myCheckBox;
                    if (compoundButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCheckBox");
                        throw null;
                    }
                    compoundButton.setChecked(false);
                }
                break;
            case 10:
                // Type 10 dismisses the shared progress dialog whatever the outcome, then on
                // success opens the config master list with the extra ProductAdmin set to Admin.
                NetworkUtils.progressDialog.dismiss();
                ConfigMasterAdd configMasterAdd = (ConfigMasterAdd) this.target;
                if (response.isSuccessful()) {
                    Toast.makeText(configMasterAdd, ((CommonData) response.body()).getResponse(), 0).show();
                    configMasterAdd.startActivity(new Intent(configMasterAdd, (Class<?>) ConfigMasterMain.class).putExtra("ProductAdmin", "Admin"));
                } else {
                    Toast.makeText(configMasterAdd, "Response Not Successful", 0).show();
                }
                break;
            case 11:
                NetworkUtils.progressDialog.dismiss();
                ConfigMasterMain configMasterMain = (ConfigMasterMain) this.target;
                if (response.isSuccessful()) {
                    // Type 11 keeps the full list in allItems and rebuilds pendingList from it, so
                    // a refresh replaces rather than appends.
                    configMasterMain.allItems = ((ConfigMasterMainGet) response.body()).getData();
                    Objects.toString(response.raw());
                    configMasterMain.pendingList = new ArrayList();
                    for (ConfigMasterMainRes configMasterMainRes : configMasterMain.allItems) {
                        String alphaNumFId = configMasterMainRes.getAlphaNumFId();
                        String configName = configMasterMainRes.getConfigName();
                        // A row is kept when its id is null or equals the screen's appId as text.
                        // With appId 5, rows with 5 or null are kept and a row with 7 is dropped.
                        if ((alphaNumFId != null && alphaNumFId.equals(String.valueOf(configMasterMain.appId))) || alphaNumFId == null) {
                            configMasterMain.pendingList.add(configMasterMainRes);
                        }
                    }
                    ((ConfigMasterMainGet) response.body()).getData().size();
                    ((ConfigMasterMainGet) response.body()).getData().size();
                    configMasterMain.pendingList.size();
                    configMasterMain.pendingList.size();
                    ArrayList pending = configMasterMain.pendingList;
                    if (pending != null) {
                        // Ten rows per page, rounded up: 23 kept rows give ceil(2.3) = 3 pages,
                        // and 0 rows give 0 pages.
                        configMasterMain.pageCount = (int) Math.ceil(pending.size() / 10.0d);
                    }
                    // An empty filter string is passed before the pagination bar is drawn, so the
                    // page count set above is in place when renderPagination runs.
                    ConfigMasterMain.applyFilter(configMasterMain, "");
                    ConfigMasterMain.renderPagination(configMasterMain);
                } else {
                    response.message();
                    Toast.makeText(configMasterMain, "something Went Wrong", 0).show();
                }
                break;
            case 13:
                NetworkUtils.progressDialog.dismiss();
                ConfigTypeMasterAdd configTypeMasterAdd = (ConfigTypeMasterAdd) this.target;
                if (response.isSuccessful()) {
                    Toast.makeText(configTypeMasterAdd, "" + ((CommonData) response.body()).getResponse(), 0).show();
                    configTypeMasterAdd.startActivity(new Intent(configTypeMasterAdd, (Class<?>) ConfigTypeMasterMain.class).putExtra("ProductAdmin", "Admin"));
                } else {
                    Toast.makeText(configTypeMasterAdd, "Response Not Successful", 0).show();
                }
                break;
            case 16:
                NetworkUtils.progressDialog.dismiss();
                CustomerMasterMain customerMasterMain = (CustomerMasterMain) this.target;
                // Type 16 fills the customer list, ten per page, and shows page 1. The pagination
                // bar is built again after the if, so it is built twice whenever the list is
                // non-null.
                if (response.isSuccessful()) {
                    List<CustomerMasterResponseGet> customerData = ((CustomerMasterMainGet) response.body()).getData();
                    customerMasterMain.MasterResponseGets = customerData;
                    // A null or empty data list hides the customer view (8, GONE) and shows the
                    // no-data layout (0, VISIBLE) instead.
                    if (customerData != null && !customerData.isEmpty()) {
                        List<CustomerMasterResponseGet> list = customerMasterMain.MasterResponseGets;
                        if (list != null) {
                            // For example 10 customers give 1 page and 11 give 2; pageItems is a
                            // separate copy of the fetched list.
                            customerMasterMain.pageCount = (int) Math.ceil(list.size() / 10.0d);
                            customerMasterMain.pageItems = new ArrayList<>(customerMasterMain.MasterResponseGets);
                            CustomerMasterMain.buildPaginationBar(customerMasterMain);
                            CustomerMasterMain.showPage(customerMasterMain, 1);
                        }
                        CustomerMasterMain.buildPaginationBar(customerMasterMain);
                        customerMasterMain.findViewById(R.id.no_data_layout).setVisibility(8);
                    } else {
                        customerMasterMain.customers.setVisibility(8);
                        customerMasterMain.findViewById(R.id.no_data_layout).setVisibility(0);
                    }
                } else {
                    Toast.makeText(customerMasterMain, "something Went Wrong", 0).show();
                }
                break;
            case 18:
                NetworkUtils.progressDialog.dismiss();
                Objects.toString(response.raw());
                DateWiseSalesReport dateWiseSalesReport = (DateWiseSalesReport) this.target;
                if (response.isSuccessful()) {
                    // Type 18 rebuilds the user filter for the date-wise sales report; both cached
                    // lists are cleared first so that repeated calls do not duplicate entries.
                    List<ReportsSpinnerMainRes> data = ((ReportsSpinnerMainGet) response.body()).getData();
                    dateWiseSalesReport.cachedItems.clear();
                    dateWiseSalesReport.cachedRows.clear();
                    // cachedItems and cachedRows are parallel: the position picked in the spinner
                    // indexes the user id at the same position, and position 0 is All Users with
                    // id 0.
                    dateWiseSalesReport.cachedItems.add("All Users");
                    dateWiseSalesReport.cachedRows.add(0);
                    for (ReportsSpinnerMainRes reportsSpinnerMainRes : data) {
                        // Only users whose status equals A, ignoring case, are listed. The user id
                        // goes through String.valueOf and then Integer.valueOf, so a non-numeric
                        // id throws NumberFormatException.
                        if (reportsSpinnerMainRes.getActiveStatus().equalsIgnoreCase("A")) {
                            dateWiseSalesReport.cachedItems.add(reportsSpinnerMainRes.getUserName());
                            dateWiseSalesReport.cachedRows.add(Integer.valueOf(String.valueOf(reportsSpinnerMainRes.getUserId())));
                        }
                    }
                    dateWiseSalesReport.spinner.setItems(dateWiseSalesReport.cachedItems);
                    dateWiseSalesReport.spinner.setOnItemSelectedListener(new UserSelectionListener(dateWiseSalesReport));
                    // The text is set twice; the second call wins, so the spinner shows All Users.
                    dateWiseSalesReport.spinner.setText(" UsersAll");
                    dateWiseSalesReport.spinner.setText("All Users");
                } else {
                    Toast.makeText(dateWiseSalesReport, "Error in Type List", 1).show();
                }
                break;
            case 19:
                // Type 19 does not dismiss the shared progress dialog; on success it toasts the
                // server response and opens the dine-in list as Admin.
                DineInAdd dineInAdd = (DineInAdd) this.target;
                if (response.isSuccessful()) {
                    Toast.makeText(dineInAdd, ((CommonData) response.body()).getResponse(), 0).show();
                    dineInAdd.startActivity(new Intent(dineInAdd, (Class<?>) DineInMainActivity.class).putExtra("ProductAdmin", "Admin"));
                } else {
                    Toast.makeText(dineInAdd, "There is something wrong !!!", 0).show();
                }
                break;
            case 20:
                NetworkUtils.progressDialog.dismiss();
                DineInMainActivity dineInMainActivity = (DineInMainActivity) this.target;
                // Type 20 mirrors type 16 for dine-in tables: ten per page, page 1 shown, and the
                // no-data layout shown instead of the grid when the list is empty.
                if (response.isSuccessful()) {
                    dineInMainActivity.tables = ((DineInMainGet) response.body()).getData();
                    Objects.toString(response.raw());
                    List<DineInResponseGet> list2 = dineInMainActivity.tables;
                    if (list2 != null && !list2.isEmpty()) {
                        List<DineInResponseGet> list3 = dineInMainActivity.tables;
                        if (list3 != null) {
                            dineInMainActivity.pageCount = (int) Math.ceil(list3.size() / 10.0d);
                            dineInMainActivity.allTables = new ArrayList<>(dineInMainActivity.tables);
                            DineInMainActivity.buildPagination(dineInMainActivity);
                            DineInMainActivity.showPage(dineInMainActivity, 1);
                        }
                        DineInMainActivity.buildPagination(dineInMainActivity);
                        dineInMainActivity.findViewById(R.id.no_data_layout).setVisibility(8);
                    } else {
                        // The table grid is hidden (8) and the no-data layout shown (0) when the
                        // server returns no tables or a null list.
                        dineInMainActivity.tableGrid.setVisibility(8);
                        dineInMainActivity.findViewById(R.id.no_data_layout).setVisibility(0);
                    }
                } else {
                    response.message();
                    Toast.makeText(dineInMainActivity, "something Went Wrong", 0).show();
                    break;
                }
                break;
            case 22:
                // Type 22 shows the saved preference result and returns to the preference list on
                // success; no progress dialog is dismissed here.
                EditPrefActivity editPrefActivity = (EditPrefActivity) this.target;
                if (response.isSuccessful()) {
                    Toast.makeText(editPrefActivity, ((CommonData) response.body()).getResponse(), 0).show();
                    editPrefActivity.startActivity(new Intent(editPrefActivity, (Class<?>) PreferenceMainActivity.class));
                } else {
                    Toast.makeText(editPrefActivity, "Failed to post preference", 0).show();
                }
                break;
            case 23:
                // Type 23 scans the preference options for the entry whose appId matches the
                // screen's and stores its name as the selected value.
                if (response.isSuccessful() && response.body() != null) {
                    Iterator<PrefEditSpinRes> it = ((PrefEditSpinMain) response.body()).getData().iterator();
                    while (it.hasNext()) {
                        PrefEditSpinRes next = it.next();
                        PreferenceMainActivity preferenceMainActivity = (PreferenceMainActivity) this.target;
                        if (preferenceMainActivity.appId == next.getAppId().intValue()) {
                            preferenceMainActivity.selectedValue = next.getAppName();
                            // The loop stops at the first match, so with duplicate appIds the
                            // earliest entry's name is kept; with no match selectedValue is left
                            // unchanged.
                            break;
                        }
                    }
                }
                break;
            case 26:
                // Type 26 decides whether the login screen must offer a branch choice.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    // With exactly one branch, or with status code 0, nothing is shown; the branch
                    // picker appears only when neither holds, for example for two branches with a
                    // non-zero code.
                    if ((((BranchGropdownMain) response.body()).getData().size() == 1 || ((BranchGropdownMain) response.body()).getStatusCode().intValue() == 0) == true) {
                        ((BranchGropdownMain) response.body()).getStatusCode();
                    } else {
                        // The branch layout is made visible (0) before the lists are refilled,
                        // even when the data list turns out to be empty.
                        LoginActivity loginActivity = (LoginActivity) this.target;
                        loginActivity.branchLayout.setVisibility(0);
                        if (!((BranchGropdownMain) response.body()).getData().isEmpty() && ((BranchGropdownMain) response.body()).getData() != null) {
                            // Names and ids are cleared and refilled together so that index i in
                            // branchNames always matches index i in branchIds.
                            loginActivity.branchNames.clear();
                            loginActivity.branchIds.clear();
                            Iterator<BranchDropdownResponse> it2 = ((BranchGropdownMain) response.body()).getData().iterator();
                            while (it2.hasNext()) {
                                BranchDropdownResponse next2 = it2.next();
                                loginActivity.branchNames.add(String.valueOf(next2.getBrName()));
                                loginActivity.branchIds.add(String.valueOf(next2.getBrId()));
                            }
                        }
                    }
                }
                break;
            case 27:
                // Type 27 stores the fetched token and fixed user values in AppConfig, then works
                // out a device id and requests kiosk device info for it.
                if (response.isSuccessful()) {
                    ((TokenMain) response.body()).getToken();
                    // AppConfig fields are static, so the token set here is shared by every later
                    // request that reads AppConfig.token.
                    AppConfig.token = ((TokenMain) response.body()).getToken();
                    AppConfig.userCode = "";
                    AppConfig.mobileNo = "9000000001";
                    int launchMode = TokenActivity.launchMode;
                    TokenActivity tokenActivity = (TokenActivity) this.target;
                    tokenActivity.getClass();
                    // Device id: MAC address of eth0 or wlan0, else the Android id
                    String deviceId = "";
                    // A SocketException while reading the interfaces is swallowed and leaves the
                    // id empty, which triggers the Android id fallback below.
                    try {
                        // eth0 is tried before wlan0, so a device with both uses the wired
                        // address.
                        NetworkInterface byName = NetworkInterface.getByName("eth0");
                        if (byName == null) {
                            byName = NetworkInterface.getByName("wlan0");
                        }
                        if (byName != null) {
                            byte[] hardwareAddress = byName.getHardwareAddress();
                            if (hardwareAddress != null) {
                                StringBuilder sb = new StringBuilder();
                                for (byte octet : hardwareAddress) {
                                    // Masking with 255 turns a signed byte into 0 to 255 before
                                    // hex conversion: the byte -1 gives ff, written as FF.
                                    String hexString = Integer.toHexString(octet & 255);
                                    String upperCase = hexString.toUpperCase();
                                    // Single-digit hex values are padded, so the byte 10 gives a
                                    // and is written 0A; the bytes 10, -1 produce 0A-FF-.
                                    if (hexString.length() < 2) {
                                        sb.append("0");
                                    }
                                    sb.append(upperCase);
                                    sb.append("-");
                                }
                                // The trailing hyphen is cut off, so 0A-FF- becomes 0A-FF; an
                                // empty hardware address leaves the id empty.
                                if (sb.length() > 0) {
                                    deviceId = sb.substring(0, sb.length() - 1);
                                }
                            }
                        }
                    } catch (SocketException e) {
                        e.getMessage();
                    }
                    // No interface, no hardware address or an exception all leave the id empty,
                    // and the secure Android id is used instead.
                    if (deviceId.isEmpty()) {
                        deviceId = Settings.Secure.getString(tokenActivity.getContentResolver(), "android_id");
                    }
                    CommonApiRetrofit.getInstance();
                    // The asynchronous device info request is enqueued only after the token is
                    // stored, and its reply goes to a separate callback holding the same activity.
                    CommonApiRetrofit.createService().getKioskDeviceInfo(deviceId).enqueue(new TokenResponseCallback(tokenActivity));
                }
                break;
            case 28:
                // The images are assigned only after the success check.
                SelectedProductsDialogFragment kioskFragment = (SelectedProductsDialogFragment) this.target;
                // Type 28 stops when the response failed or has no body, leaving the fragment's
                // images and adapter as they were.
                if (!response.isSuccessful() || response.body() == null) {
                    break;
                }
                // The image list is assigned before the inner check, so images is updated even
                // though the layout work below uses only the first entry.
                List<ResponseImage> data2 = ((MainImageClass) ApiHelpers.getBody(response)).getData();
                kioskFragment.images = data2;
                data2.size();
                kioskFragment.images.isEmpty();
                if (response.isSuccessful() && response.body() != null) {
                    // Only the first image entry is read, so an empty data list throws here. The
                    // background image and sales type are read but not used.
                    String backgroundImg = ((ResponseImage) ((MainImageClass) response.body()).getData().get(0)).getBackgroundImg();
                    String salesType = ((ResponseImage) ((MainImageClass) response.body()).getData().get(0)).getSalesType();
                    // Each template component is checked, and only the components whose session
                    // name equals KioskOrderPage change the fragment.
                    Iterator<ResponseImageSecond> it3 = ((ResponseImage) ((MainImageClass) response.body()).getData().get(0)).getTemplateComponentDetails().iterator();
                    while (it3.hasNext()) {
                        ResponseImageSecond next3 = it3.next();
                        String componentName = next3.getComponentName();
                        String sessionName = next3.getSessionName();
                        next3.getComponentId().getClass();
                        sessionName.getClass();
                        // Every matching component builds a new adapter and sets bannerText, so
                        // when several match the last one decides both.
                        if (sessionName.equals("KioskOrderPage")) {
                            kioskFragment.bannerText = componentName;
                            Context context = kioskFragment.getContext();
                            Map<Pair<ProductNewCardRes, String>, Integer> map = kioskFragment.selectedProducts;
                            String str = kioskFragment.bannerText;
                            LinearLayout linearLayout = kioskFragment.summaryLayout;
                            // The adapter takes the fragment's selected products map, the fragment
                            // as listener, the banner text as page type and the summary layout as
                            // checkout layout.
                            SelectedProductsAdapter productAdapter = new SelectedProductsAdapter();
                            productAdapter.context = context;
                            productAdapter.selectedProducts = map;
                            productAdapter.listener = kioskFragment;
                            productAdapter.pageType = str;
                            productAdapter.checkoutLayout = linearLayout;
                            kioskFragment.adapter = productAdapter;
                            // Flexbox direction 0 is row and wrap 1 is wrap, so the selected items
                            // run left to right and flow onto new lines.
                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(kioskFragment.getContext(), 0);
                            flexboxLayoutManager.setFlexWrap(1);
                            kioskFragment.recyclerView.setLayoutManager(flexboxLayoutManager);
                            kioskFragment.recyclerView.setAdapter(kioskFragment.adapter);
                        }
                    }
                }
                break;
            default:
                // Any type without its own case is handled as a preference response for the mobile
                // dashboard screen.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    Objects.toString(response.body());
                    PreferenceMain preferenceMain = (PreferenceMain) response.body();
                    if (preferenceMain != null) {
                        List<PreferenceResponse> preferences = preferenceMain.getData();
                        if (preferences != null) {
                            // Only the first preference entry is used; an empty list, a null entry
                            // or a null branch name leaves the header unchanged.
                            PreferenceResponse preferenceResponse = (PreferenceResponse) ListUtils.getOrNull(0, preferences);
                            if (preferenceResponse != null) {
                                String brName = preferenceResponse.getBrName();
                                if (brName != null) {
                                    // The header title shows the branch name; an uninitialized
                                    // header view throws and reports itself as companyName.
                                    TextView textView13 = ((DashboardScreenMobile) this.target).headerTitle;
                                    if (textView13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("companyName");
                                        throw null;
                                    }
                                    textView13.setText(brName);
                                }
                            }
                        }
                    }
                    break;
                } else {
                    // On a failed response the error body is read to a string and discarded;
                    // reading it consumes the stream.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            errorBody.string();
                        } catch (IOException e) {
                            // An IOException while reading the error body is rethrown unchecked,
                            // so it escapes onResponse.
                            throw new UncheckedIOException(e);
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Success continuation for a type 0 instance: it checks that target is non-null and returns
     * the byte-array list unchanged as an already completed task.
     */
    @Override
    public Task then(Object obj) {
        List<byte[]> list = (List) obj;
        ((Base64ImageDecoder) this.target).getClass();
        return Tasks.forResult(list);
    }

    /**
     * readBytes and readFully share one path, so both fill the whole requested range from the
     * reader.
     */
    @Override
    public void readBytes(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length);
    }

    /**
     * Reports how many bytes the wrapped reader still holds.
     */
    @Override
    public int available() {
        return ((ByteReader) this.target).remaining();
    }

    /**
     * The false flag is passed on to ByteReader.fill for every read, including the whole-array
     * overload below.
     */
    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((ByteReader) this.target).fill(buffer, offset, length, false);
    }

    /**
     * Reads a single signed byte straight from the wrapped reader.
     */
    @Override
    public byte readByte() {
        return ((ByteReader) this.target).readByte();
    }

    // Little-endian: the first byte read is the lowest
    @Override
    public int readInt() {
        // Each byte is read as 0 to 255 before shifting. For the bytes 01 02 03 04 the result is
        // 0x04030201; a top byte of 128 or more makes the int negative.
        ByteReader reader = (ByteReader) this.target;
        int byte0 = reader.nextUnsigned();
        int byte1 = reader.nextUnsigned();
        int byte2 = reader.nextUnsigned();
        // The fourth byte is read inside the return expression, after the first three, so the read
        // order stays lowest to highest.
        return (reader.nextUnsigned() << 24) + (byte2 << 16) + (byte1 << 8) + byte0;
    }

    // Little-endian: the first byte read is the lowest
    @Override
    public long readLong() {
        // Eight unsigned bytes make one value, with the last byte read as the most significant.
        ByteReader reader = (ByteReader) this.target;
        int byte0 = reader.nextUnsigned();
        int byte1 = reader.nextUnsigned();
        int byte2 = reader.nextUnsigned();
        int byte3 = reader.nextUnsigned();
        int byte4 = reader.nextUnsigned();
        int byte5 = reader.nextUnsigned();
        int byte6 = reader.nextUnsigned();
        // Bytes 3 to 7 are widened to long before shifting, because an int shift of 24 or more
        // would reach the sign bit or wrap. Bytes 0 to 2 fit in an int, since 255 << 16 is only
        // 0xFF0000.
        return ((long) reader.nextUnsigned() << 56) + ((long) byte6 << 48) + ((long) byte5 << 40) + ((long) byte4 << 32) + ((long) byte3 << 24)
                + (byte2 << 16) + (byte1 << 8) + byte0;
    }

    /**
     * Short and double reads are passed to the reader unchanged, so their byte order is whatever
     * ByteReader uses.
     */
    @Override
    public short readShort() {
        return ((ByteReader) this.target).readShort();
    }

    @Override
    public double readDouble() {
        return ((ByteReader) this.target).readDouble();
    }

    /**
     * Returns one byte as 0 to 255, the same unsigned read the multi-byte methods build on.
     */
    @Override
    public int readUnsignedByte() {
        return ((ByteReader) this.target).nextUnsigned();
    }

    // Little-endian: the first byte read is the lowest
    @Override
    public int readUnsignedShort() {
        // Two bytes, low first: 0x34 then 0x12 give 0x1234, which is 4660; the result is always
        // between 0 and 65535.
        ByteReader reader = (ByteReader) this.target;
        int low = reader.nextUnsigned();
        return (reader.nextUnsigned() << 8) + low;
    }

    @Override
    public void readFully(byte[] buffer) {
        ByteReader reader = (ByteReader) this.target;
        reader.getClass();
        // Fills the whole buffer from index 0; an empty buffer requests zero bytes.
        reader.fill(buffer, 0, buffer.length, false);
    }

    /**
     * Returns the smallest axis-aligned rectangle that contains every corner point, or null when
     * there is no point array.
     */
    @Override
    public Rect getBounds() {
        zzu barcode = (zzu) this.target;
        int index = 0;
        if (barcode.zze != null) {
            // The bounds start at the opposite extremes so that the first point sets all four. An
            // empty array keeps them, giving left and top of Integer.MAX_VALUE and right and
            // bottom of Integer.MIN_VALUE.
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (true) {
                Point[] pointArr = barcode.zze;
                if (index >= pointArr.length) {
                    break;
                }
                Point point = pointArr[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                index++;
            }
            // For the points (2,5), (8,1) and (4,9) the rectangle is left 2, top 1, right 8,
            // bottom 9.
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    /**
     * The flags, label, points and type id accessors return the wrapped fields directly; getPoints
     * returns the same array, not a copy.
     */
    @Override
    public int getFlags() {
        return ((zzu) this.target).zzd;
    }

    @Override
    public String getLabel() {
        return ((zzu) this.target).zzb;
    }

    @Override
    public Point[] getPoints() {
        return ((zzu) this.target).zze;
    }

    @Override
    public int getTypeId() {
        return ((zzu) this.target).zza;
    }

    /**
     * Only FirebaseException triggers a rescheduled token refresh; any other exception is ignored,
     * and no refresh is posted for it.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof FirebaseException) {
            Logger logger = SecondarySubmitClickListener.logger;
            logger.debug("Failure to refresh token; scheduling refresh after failure");
            // The refresher is reached through the runnable held in target, and its delay, next
            // refresh time and handler are shared with that refresher.
            SecondarySubmitClickListener refresher = (SecondarySubmitClickListener) ((ShowMessageRunnable) this.target).refresher;
            long delay = refresher.delaySeconds;
            // The delay is compared as an int, so only the exact steps count: 240 becomes 480, 960
            // stays 960, and 45 or 0 restarts at 30.
            int seconds = (int) delay;
            // Back off by doubling up to 960 seconds, otherwise restart at 30
            if (seconds == 30 || seconds == 60 || seconds == 120 || seconds == 240 || seconds == 480) {
                refresher.delaySeconds = 2 * delay;
            } else if (seconds != 960) {
                refresher.delaySeconds = 30L;
            } else {
                refresher.delaySeconds = 960L;
            }
            // The next refresh time is an epoch millisecond value: for a delay of 60 it is the
            // current time plus 60000.
            long nextRefresh = System.currentTimeMillis() + (refresher.delaySeconds * 1000);
            refresher.nextRefreshTime = nextRefresh;
            logger.debug(ViewInflater.appendValue(nextRefresh, "Scheduling refresh for "));
            // postDelayed takes milliseconds, so the delay in seconds is multiplied by 1000 here,
            // matching the next refresh time stored above.
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000);
        }
    }
}
