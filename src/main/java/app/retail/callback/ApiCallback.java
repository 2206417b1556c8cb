/*
 * Serves as one shared Retrofit callback for many screens, and also as a getter, a mapper and a
 * codeword corrector. The integer kind picks the behavior, and target holds the object that
 * behavior works on. The constructors set the pair: the general one takes both, the WorkDatabase
 * one fixes kind 10, and the int-only one builds a BlockCipher for kind 5, looks up a Repository
 * for kind 12, and leaves target null otherwise. onResponse and onFailure switch on kind, cast
 * target to that kind's screen, and then fill its lists, views or fields, start another screen or
 * send a follow-up request. Several branches dismiss the progress dialog held statically in
 * NetworkUtils, so that dialog is expected to be set before the request is sent.
 */
package app.retail.callback;

import app.dispatch.ServiceFactory;

import app.callbacks2.RunnableTask;

import images.ImageLoader;

import app.util.ListUtils;
import kotlin.collections.CollectionsKt;

import app.transaction.DashboardHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import app.serial.ResultHandler;

import com.example.retailapllication.R;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.AddorEditProdQtyMainData;
import com.example.retailapllication.bean.AddorEditProdQtyMainRes;
import com.example.retailapllication.bean.BranchDetailsMainGet;
import com.example.retailapllication.bean.BranchDetailsMainRes;
import com.example.retailapllication.bean.BranchDropdownResponse;
import com.example.retailapllication.bean.BranchGropdownMain;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.DineInSpinMain;
import com.example.retailapllication.bean.DineInSpinRes;
import com.example.retailapllication.bean.EmployeeAddMain;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.EmployeeMsterBeanMain;
import com.example.retailapllication.bean.EmployeeMsterBeanRes;
import com.example.retailapllication.bean.PaymentDetail;
import com.example.retailapllication.bean.PaymentOptionMain;
import com.example.retailapllication.bean.PaymentOptionResponse;
import com.example.retailapllication.bean.PrefEditSpinMain;
import com.example.retailapllication.bean.PrefEditSpinRes;
import com.example.retailapllication.bean.PreferenceSpinMain;
import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.bean.ProductWiseOfferMain;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew;
import com.example.retailapllication.masters.preferencesettingmaster.AddPreference;
import com.example.retailapllication.masters.preferencesettingmaster.EditPrefActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.businesscard.BusinessCardMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPages;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.errors.ErrorWithMessage;

import QUANOLOR.Supplier2;
import app.holders.HolderBase;
import app.getters.Getter;
import app.mappers.Mapper;
import app.checksum.CipherException;
import app.cipher.BlockFailure;
import app.cipher.Tables;
import app.customer.BlockCipher;
import app.registry.Container;
import app.registry.Repository;
import app.printing2.NetworkUtils;
import app.api.RetailApiRetrofit;
import app.quamedex.ItemClickHandler;
import app.payment.UpiModesCallback;
import bulkupload.BulkUploadCallback;
import app.access.EmployeeAccessAdapter;
import app.checks.ArgChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.api.ApiHelpers;
import app.api.ApiServiceFactory;

/**
 * Each method reads target as the type its kind needs, so if an instance is built with a kind and
 * a target that don't match, the first cast in that branch throws ClassCastException instead of
 * doing any work.
 */
public class ApiCallback implements Callback, Getter, Mapper {
    // Selects which screen or helper this instance serves; target is that screen or helper.
    public final int kind;
    public Object target;

    @Override
    public Object get() {
        throw new ErrorWithMessage((String) target);
    }

    // Gathers the selected codewords (all of them for mode 0, every other one otherwise),
    // corrects them and writes the corrected data part back into the byte array.
    public int transformBytes(byte[] bytes, int sourceOffset, int length, int offset, int mode) throws CipherException {
        // Positions 0 to end-1 past sourceOffset are read, so bytes must hold at least
        // sourceOffset + length + offset entries. Only the first length positions are written
        // back, so the trailing offset positions serve as input only.
        int end = length + offset;
        int step = (mode == 0) ? 1 : 2;
        // The array size is rounded down by the step in modes 0 and 2 and rounded up in mode 1, so
        // every selected position from 0 to end-1 stays inside the array.
        int[] intArray = new int[(mode == 1) ? (end + 1) / 2 : end / step];

        // For example, mode 1 with length 4 and offset 2 gives end 6, step 2 and an array of 3
        // slots. j = 0, 2 and 4 fill slots 0, 1 and 2, and decodeErrors gets 1 as its first
        // argument. In mode 2 the odd positions 1, 3 and 5 fill the same slots instead.
        for (int j = 0; j < end; j++) {
            if (mode == 0 || (j % 2 == mode - 1)) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so a stored -1 becomes
                // 255; the byte cast at write-back folds it back to -1.
                intArray[j / step] = bytes[j + sourceOffset] & 0xFF;
            }
        }

        int processed;
        try {
            // The write-back below reads intArray after this call, so whatever decodeErrors leaves
            // in the array is what gets stored. Its return value is passed through unchanged as
            // this method's result. Dividing offset by step puts it in units of selected
            // positions: offset 5 in mode 1 gives 2.
            processed = ((BlockCipher) target).decodeErrors(offset / step, intArray);
        } catch (BlockFailure failure) {
            // The BlockFailure is not passed on; callers only see a CipherException made by the
            // no-argument create(), which receives nothing from the failure.
            throw CipherException.create();
        }

        // Continuing the example, i = 0 and 2 copy slots 0 and 1 back to bytes[sourceOffset] and
        // bytes[sourceOffset + 2]. Slot 2, which came from position 4, is read but never stored.
        for (int i = 0; i < length; i++) {
            if (mode == 0 || (i % 2 == mode - 1)) {
                bytes[i + sourceOffset] = (byte) intArray[i / step];
            }
        }

        return processed;
    }

    @Override
    public Object apply(Object value) {
        // The argument value is ignored; the result comes only from target, read as a
        // DashboardHolder. Its callback supplies the value when one is set; otherwise the value of
        // its current state() is returned.
        HolderBase holder = (DashboardHolder) target;
        Supplier2 callback = holder.callback;
        return (callback != null) ? callback.getCallback() : holder.state().value;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kinds not listed here reach default, which casts target to ImageBulkUpload. default sits
        // before case 11, but every branch ends in break, so order has no effect on which branch
        // runs.
        switch (this.kind) {
            case 0:
                Toast.makeText((DineInAdd) target, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            case 2:
                // Hands the shared progress dialog, the error and the call to
                // ServiceFactory.dismissWithError before the generic toast, so the dialog is dealt
                // with even though the failure text is not shown.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText((EmployeeAccessAdd) target, "something Went Wrong", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                t.toString();
                break;
            case 4:
                t.getLocalizedMessage();
                break;
            case 6:
                // checkNotNullParameter throws if the argument is null and names the parameter in
                // the error, so a null call or throwable stops here before the dialog is touched.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                NetworkUtils.progressDialog.dismiss();
                PaymentOptionActivityNew activity = (PaymentOptionActivityNew) target;
                // Resets the screen's payment options through its static helper, then tells the
                // user that the request failed.
                PaymentOptionActivityNew.resetPaymentOptions(activity);
                Toast.makeText(activity, "Response is On Failure", Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText((AddPreference) target, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            case 8:
                Toast.makeText((EditPrefActivity) target, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            case 9:
                // Kind 9 only passes the call and error to ResultHandler.logFailure; nothing on
                // the screen changes.
                ResultHandler.logFailure(call, t);
                break;
            default:
                t.getMessage();
                // The text joins a fixed prefix and the error message. A timeout whose message is
                // "timeout" shows "Failed to upload bulk images: timeout", and a null message
                // shows the word "null".
                String errorMsg = "Failed to upload bulk images: " + t.getMessage();
                Toast.makeText((ImageBulkUpload) target, errorMsg, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                ProductCatlogue activityProdCatalogue = (ProductCatlogue) target;
                // Blanks the branch name, mobile and address fields that the success path of kind
                // 11 fills, so that failed data does not sit next to old values.
                activityProdCatalogue.nameText.setText("");
                activityProdCatalogue.priceText.setText("");
                activityProdCatalogue.codeText.setText("");
                t.toString();
                Objects.toString(call.request().url());
                Toast.makeText(activityProdCatalogue, "something Went Wrong", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                t.getLocalizedMessage();
                break;
            case 14:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                HttpUrl url = call.request().url();
                t.toString();
                Objects.toString(url);
                break;
            case 15:
                Objects.toString(call.request().url());
                t.getLocalizedMessage().toString();
                // Shows the localized error message from the throwable directly on the kiosk
                // screen.
                Toast.makeText((Kiosk_MainActivity) target, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 16:
                // Kinds 16, 17 and 22 only run ArgChecks.checkParams on the call and the error;
                // there is no visible reaction on their screens.
                ArgChecks.checkParams(call, "call", t, "t");
                break;
            case 17:
                ArgChecks.checkParams(call, "call", t, "t");
                break;
            case 19:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText((CustomerMasterMainAddMobScreen) target, "Something Went Wrong !!!", Toast.LENGTH_SHORT).show();
                break;
            case 22:
                ArgChecks.checkParams(call, "call", t, "t");
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // list is the fallback for kinds 16 and 17 when the body or its data is null, and list2
        // starts null for kind 14. Kotlin's emptyList is read-only, so kind 16 only reads it and
        // kind 17 only iterates it.
        List list = CollectionsKt.emptyList();
        List list2 = null;
        switch (this.kind) {
            case 0:
                Objects.toString(response.body() != null ? ((DineInSpinMain) response.body()).getData() : null);
                response.raw().toString();
                if (response.isSuccessful()) {
                    DineInSpinMain body = (DineInSpinMain) response.body();
                    if (body != null) {
                        DineInAdd binding = (DineInAdd) target;
                        // Both lists are cleared before being refilled, so a repeated response
                        // replaces the entries instead of adding to them. Names and ids are added
                        // in pairs, so index i in one list matches index i in the other. A null
                        // body on success leaves both lists as they were.
                        binding.dineInTypeNamesList.clear();
                        binding.dineInTypeIdList.clear();
                        for (DineInSpinRes res : body.getData()) {
                            // Only entries whose active status equals "A", ignoring case, are
                            // kept; for example "a" passes and "I" is skipped.
                            if (res.getActiveStatus().equalsIgnoreCase("A")) {
                                binding.dineInTypeNamesList.add(String.valueOf(res.getConfigName()));
                                binding.dineInTypeIdList.add(String.valueOf(res.getConfigId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText((DineInAdd) target, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            case 2: {
                // The dialog is dismissed before the success check, so it closes whether or not
                // the server accepted the request.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    response.raw().toString();
                    // A successful response is assumed to carry a CommonData body. Its response
                    // text is shown, and then the access list screen is started.
                    Toast.makeText((EmployeeAccessAdd) target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    EmployeeAccessAdd activity = (EmployeeAccessAdd) target;
                    activity.startActivity(new Intent(activity, EmployeeAccessMainActivity.class));
                } else {
                    response.message();
                    Toast.makeText((EmployeeAccessAdd) target, "Response not successful", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                // ResultHandler decides success here; otherwise the method returns without
                // touching the screen, which keeps its previous list.
                if (!ResultHandler.isSuccessfulResponse(response)) {
                    return;
                }
                List<EmployeeMsterBeanRes> data = ((EmployeeMsterBeanMain) response.body()).getData();
                EmployeeMasterMain binding = (EmployeeMasterMain) target;
                binding.employeeList = data;
                data.toString();
                // An empty list hides the recycler and shows the no-record view. The else branch
                // reverses both, so only one of the two is visible after each response.
                if (data.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.findViewById(R.id.noRecordFound).setVisibility(View.VISIBLE);
                } else {
                    // data was just stored in employeeList, and isEmpty() already succeeded on it,
                    // so this check passes. With 23 employees, pageCount is ceil(2.3) = 3, and
                    // page 1 is shown.
                    if (binding.employeeList != null) {
                        // ten employees per page
                        binding.pageCount = (int) Math.ceil(binding.employeeList.size() / 10.0);
                        List<EmployeeMsterBeanRes> list3 = binding.employeeList;
                        binding.allItems = new ArrayList<>(list3);
                        binding.buildPagination();
                        binding.showPage(1);
                    }
                    binding.buildPagination();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.findViewById(R.id.noRecordFound).setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                if (!response.isSuccessful()) {
                    return;
                }
                ExtraChargesMain activity = (ExtraChargesMain) target;
                // On success this starts a new instance of ExtraChargesMain from ExtraChargesMain
                // itself. A failed response returns without any message.
                activity.startActivity(new Intent(activity, ExtraChargesMain.class));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // ApiHelpers.getBody supplies the body. A null body or null data becomes an
                    // empty ArrayList, so paymentOptions is never null after this point and the
                    // emptiness check below is safe.
                    PaymentOptionMain paymentOptionMain = (PaymentOptionMain) ApiHelpers.getBody(response);
                    ArrayList arraylistData = null;
                    List data_list = paymentOptionMain != null ? paymentOptionMain.getData() : null;
                    PaymentOptionActivityNew paymentOptionActivityNew = (PaymentOptionActivityNew) target;
                    if (data_list != null) {
                        arraylistData = ListUtils.toArrayList(data_list);
                    } else {
                        arraylistData = new ArrayList();
                    }
                    paymentOptionActivityNew.paymentOptions = arraylistData;

                    if (!paymentOptionActivityNew.paymentOptions.isEmpty()) {
                        for (Iterator it = paymentOptionActivityNew.paymentOptions.iterator(); it.hasNext(); ) {
                            PaymentOptionResponse paymentOptionActivityNewResponse = (PaymentOptionResponse) it.next();
                            // kioskDefaultOption is overwritten for each option, so the last
                            // option in the list decides it; a null value is stored as "".
                            paymentOptionActivityNew.kioskDefaultOption = paymentOptionActivityNewResponse.getKioskDefaultOption() != null ? paymentOptionActivityNewResponse.getKioskDefaultOption() : "";
                            RetailApiRetrofit.getInstance();
                            // A new getUpiModes request is sent for each payment option, not once
                            // per response. So three options start three requests, each with its
                            // own UpiModesCallback on the same screen.
                            RetailApiRetrofit.createService().getUpiModes("Payment Option").enqueue(new UpiModesCallback(paymentOptionActivityNew));
                            if (!paymentOptionActivityNewResponse.getPaymentDetails().isEmpty()) {
                                for (PaymentDetail paymentDetail : paymentOptionActivityNewResponse.getPaymentDetails()) {
                                    // Flow names are matched without regard to case. A detail
                                    // whose flow is not "Sales" reloads the sales slots, which
                                    // re-check what the sales maps hold, so a slot filled by an
                                    // earlier detail stays filled. The same holds for the kiosk
                                    // group below.
                                    if (StringsKt.equals(paymentDetail.getFlowName(), "Sales", true)) {
                                        // Sales details are bound into salesTarget with the flag
                                        // "Y", and kiosk details into kioskSalesTarget with "N".
                                        paymentOptionActivityNew.bindPaymentDetail(paymentDetail, paymentOptionActivityNew.salesTarget, "Y");
                                    } else {
                                        paymentOptionActivityNew.hideSalesA();
                                        paymentOptionActivityNew.hideSalesB();
                                        paymentOptionActivityNew.hideSalesC();
                                        paymentOptionActivityNew.hideSalesD();
                                    }
                                    if (StringsKt.equals(paymentDetail.getFlowName(), "Kiosk Sales", true)) {
                                        paymentOptionActivityNew.bindPaymentDetail(paymentDetail, paymentOptionActivityNew.kioskSalesTarget, "N");
                                    } else {
                                        paymentOptionActivityNew.hideKioskA();
                                        paymentOptionActivityNew.hideKioskB();
                                        paymentOptionActivityNew.hideKioskC();
                                        paymentOptionActivityNew.hideKioskD();
                                    }
                                }
                            } else {
                                // An option with no payment details hides all eight slots, four
                                // for sales and four for kiosk.
                                paymentOptionActivityNew.hideSalesA();
                                paymentOptionActivityNew.hideSalesB();
                                paymentOptionActivityNew.hideSalesC();
                                paymentOptionActivityNew.hideSalesD();
                                paymentOptionActivityNew.hideKioskA();
                                paymentOptionActivityNew.hideKioskB();
                                paymentOptionActivityNew.hideKioskC();
                                paymentOptionActivityNew.hideKioskD();
                            }
                        }
                    } else {
                        // An empty option list and an unsuccessful response both end in
                        // resetPaymentOptions. Only the unsuccessful case also shows a toast.
                        PaymentOptionActivityNew.resetPaymentOptions(paymentOptionActivityNew);
                    }
                } else {
                    PaymentOptionActivityNew.resetPaymentOptions((PaymentOptionActivityNew) target);
                    Toast.makeText((PaymentOptionActivityNew) target, "Response is Not Successful", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7:
                Objects.toString(response.body() != null ? ((PreferenceSpinMain) response.body()).getData() : null);
                response.raw().toString();
                if (response.isSuccessful()) {
                    PreferenceSpinMain body_7 = (PreferenceSpinMain) response.body();
                    if (body_7 != null) {
                        AddPreference binding_7 = (AddPreference) target;
                        // Kind 7 follows the same clear, filter and parallel-fill steps as kind 0,
                        // but for the preference names and codes of AddPreference.
                        binding_7.preferenceNames.clear();
                        binding_7.preferenceCodes.clear();
                        for (ProductCatSpinnerResponse res_7 : body_7.getData()) {
                            if (res_7.getActiveStatus().equalsIgnoreCase("A")) {
                                binding_7.preferenceNames.add(String.valueOf(res_7.getConfigName()));
                                binding_7.preferenceCodes.add(String.valueOf(res_7.getConfigId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText((AddPreference) target, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            case 8:
                Objects.toString(response.body() != null ? ((PrefEditSpinMain) response.body()).getData() : null);
                response.raw().toString();
                if (response.isSuccessful()) {
                    PrefEditSpinMain body_8 = (PrefEditSpinMain) response.body();
                    if (body_8 != null) {
                        EditPrefActivity binding_8 = (EditPrefActivity) target;
                        binding_8.preferenceNames.clear();
                        binding_8.preferenceIds.clear();
                        // Kind 8 uses the same pattern, but keeps each active entry's app name and
                        // app id instead of a config name and id.
                        for (PrefEditSpinRes res_8 : body_8.getData()) {
                            if (res_8.getActiveStatus().equalsIgnoreCase("A")) {
                                binding_8.preferenceNames.add(String.valueOf(res_8.getAppName()));
                                binding_8.preferenceIds.add(String.valueOf(res_8.getAppId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText((EditPrefActivity) target, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            case 9: {
                boolean isSuccessful = ResultHandler.isSuccessfulResponse(response);
                if (isSuccessful) {
                    PreferenceMainActivity activity = (PreferenceMainActivity) target;
                    // The old list is cleared and then the reference is replaced with the body's
                    // data. selectedEmployees is only appended to, never cleared here, so a second
                    // successful response adds a second set of entries.
                    activity.employees.clear();
                    activity.employees = ((EmployeeAddMain) response.body()).getData();
                    List employees = activity.employees;
                    for (int i = 0; i < employees.size(); i++) {
                        EmployeeAddResponse configId = (EmployeeAddResponse) employees.get(i);
                        Integer integerData = configId.getConfigId();
                        String configName = configId.getConfigName();
                        Integer typeId = configId.getTypeId();
                        // Each employee is copied with only its config id, name and type id, the
                        // flag set to false and the default text "Enter Comments".
                        EmployeeAddResponse employeeAddResponse = new EmployeeAddResponse(integerData, configName, typeId, false, "Enter Comments");
                        activity.selectedEmployees.add(employeeAddResponse);
                    }
                } else {
                    response.message();
                }
                break;
            }
            default:
                if (response.isSuccessful()) {
                    CommonData res = (CommonData) response.body();
                    // Success alone is not enough: the body must be non-null with status code 1.
                    // Any other status leaves the screen without a message.
                    if (res != null && res.getStatusCode() == 1) {
                        ImageBulkUpload activity2 = (ImageBulkUpload) target;
                        RetailApiRetrofit.getInstance();
                        // After a confirmed upload, the product master list is requested again
                        // with the screen's compId, branchId and appId. Its reply goes to a
                        // BulkUploadCallback on the same screen.
                        RetailApiRetrofit.createService().getProductmasterget(activity2.compId, activity2.branchId, activity2.appId).enqueue(new BulkUploadCallback(activity2));
                        res.toString();
                        Toast.makeText(activity2, "Images uploaded successfully", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    response.message();
                    Toast.makeText((ImageBulkUpload) target, "Failed to upload bulk images: " + response.message(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                boolean isSuccessfulResponse = response.isSuccessful();
                if (isSuccessfulResponse) {
                    response.message();
                    response.raw().toString();
                    ProductCatlogue activity3 = (ProductCatlogue) target;
                    activity3.branches = ((BranchDetailsMainGet) response.body()).getData();
                    // With no branches, only the logo falls back to the placeholder, and break
                    // leaves the name, mobile and address fields unchanged.
                    if (activity3.branches == null || activity3.branches.isEmpty()) {
                        activity3.thumbnailImage.setImageResource(R.drawable.logo_placeholder);
                        break;
                    }
                    // All the header values come from the first branch in the list; any other
                    // branches are not read.
                    String prodCatBrName = ((BranchDetailsMainGet) response.body()).getData().get(0).getBrName();
                    String mobile = ((BranchDetailsMainGet) response.body()).getData().get(0).getBrMobile();
                    String adress1 = ((BranchDetailsMainGet) response.body()).getData().get(0).getAddress1();
                    String adress2 = ((BranchDetailsMainGet) response.body()).getData().get(0).getAddress2();
                    String city = ((BranchDetailsMainGet) response.body()).getData().get(0).getCity();
                    String dist = ((BranchDetailsMainGet) response.body()).getData().get(0).getDist();
                    String state = ((BranchDetailsMainGet) response.body()).getData().get(0).getState();
                    String address = "";
                    // The address is built only when address1, city, dist and state are all
                    // non-null. If any one of them is null, the address field is hidden and set to
                    // "".
                    if (adress1 != null && city != null && dist != null && state != null) {
                        String str5 = ApiServiceFactory.joinWithSeparators(",", city, ",", dist, ",").append(state).toString();
                        address = adress1.concat(str5);
                    } else {
                        activity3.codeText.setVisibility(View.GONE);
                    }
                    activity3.nameText.setText(prodCatBrName);
                    activity3.priceText.setText(mobile);
                    activity3.codeText.setText(address);
                    if (activity3.branches != null && !activity3.branches.isEmpty()) {
                        String logoUrl = activity3.branches.get(0).getCompLogo();
                        // A logo URL that is empty, or is the literal text "null", loads the
                        // placeholder drawable instead of a network image.
                        if (!TextUtils.isEmpty(logoUrl) && !"null".equals(logoUrl)) {
                            ImageLoader.get().load(logoUrl).into(activity3.thumbnailImage);
                        } else {
                            ImageLoader.get().load(R.drawable.logo_placeholder).into(activity3.thumbnailImage);
                        }
                    } else {
                        activity3.thumbnailImage.setImageResource(R.drawable.logo_placeholder);
                    }
                } else {
                    // A failed response clears all three fields, shows the placeholder logo and
                    // shows a generic error toast.
                    ProductCatlogue activity4 = (ProductCatlogue) target;
                    activity4.nameText.setText("");
                    activity4.priceText.setText("");
                    activity4.codeText.setText("");
                    activity4.thumbnailImage.setImageResource(R.drawable.logo_placeholder);
                    response.message();
                    response.raw().toString();
                    Toast.makeText(activity4, "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                boolean isSuccessful_13 = ApiHelpers.isSuccessful(call, "call", response, "response");
                if (isSuccessful_13) {
                    Object body_13 = response.body();
                    // checkNotNull throws when a successful response has a null body, so the code
                    // below can read the body's data.
                    Intrinsics.checkNotNull(body_13);
                    // The header shows the name of the signed-in branch (the home's branchId) when the
                    // list holds it with a non-null name. In every other case the current text is kept.
                    if (!((BranchGropdownMain) body_13).getData().isEmpty() && response.body() != null) {
                        BranchGropdownMain body2_13 = (BranchGropdownMain) response.body();
                        List data_13 = body2_13.getData();
                        if (data_13 != null) {
                            BranchDropdownResponse res_13 = null;
                            // The loop does not stop at the first match, so if two entries share
                            // the signed-in branch id, the last one wins.
                            for (Object branch_13 : data_13) {
                                if (Objects.equals(((BranchDropdownResponse) branch_13).getBrId(), ((DashboardScreenMobile) target).getBranchId())) {
                                    res_13 = (BranchDropdownResponse) branch_13;
                                }
                            }
                            if (res_13 != null) {
                                String brName_13 = res_13.getBrName();
                                if (brName_13 != null) {
                                    DashboardScreenMobile binding_13 = (DashboardScreenMobile) target;
                                    TextView textView = binding_13.headerTitle;
                                    if (textView == null) {
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so the null assignment after it is never used and
                                        // setText runs only with a real view.
                                        Intrinsics.throwUninitializedPropertyAccessException("companyName");
                                        textView = null;
                                    }
                                    textView.setText(brName_13);
                                }
                            }
                        }
                    }
                }
                break;
            case 14:
                boolean isSuccessful_14 = ApiHelpers.isSuccessful(call, "call", response, "response");
                SalesOfferMainActivity activity5 = (SalesOfferMainActivity) target;
                if (isSuccessful_14) {
                    ProductWiseOfferMain productWiseOfferMain = (ProductWiseOfferMain) ApiHelpers.getBody(response);
                    if (productWiseOfferMain != null) {
                        list2 = productWiseOfferMain.getData();
                    }
                    // A null body or null data stores an empty ArrayList, so productOfferList is
                    // never null after a successful response. A failed response leaves the old
                    // list in place.
                    activity5.productOfferList = list2 == null ? new ArrayList<>() : list2;
                } else {
                    response.message();
                    Toast.makeText(activity5, "something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case 15:
                if (response.isSuccessful()) {
                    ((CommonData) ApiHelpers.getBody(response)).getResponse();
                    ((CommonData) response.body()).getStatusCode();
                    // The server's response text is shown whether or not the call succeeded. A failed
                    // call without a body shows the HTTP status message instead.
                    Toast.makeText((Kiosk_MainActivity) target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null) {
                    ((CommonData) ApiHelpers.getBody(response)).getResponse();
                    ((CommonData) response.body()).getStatusCode();
                    Toast.makeText((Kiosk_MainActivity) target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText((Kiosk_MainActivity) target, response.message(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 16:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                response.code();
                if (response.isSuccessful()) {
                    BranchDetailsMainGet branchDetails = (BranchDetailsMainGet) response.body();
                    List data_16 = branchDetails != null ? branchDetails.getData() : null;
                    if (data_16 == null) {
                        data_16 = list;
                    }
                    // The missing-data fallback is the empty list, so this check skips both null
                    // and empty data without error.
                    if (!((Collection) data_16).isEmpty()) {
                        BranchDetailsMainRes branch = (BranchDetailsMainRes) data_16.get(0);
                        branch.getBrName();
                        branch.getBrMobile();
                        branch.getAddress1();
                        BusinessCardMainActivity img_13 = (BusinessCardMainActivity) target;
                        // The first branch is handed with the screen to a RunnableTask of kind 25,
                        // which runOnUiThread runs on the main thread.
                        img_13.runOnUiThread(new RunnableTask(25, img_13, branch));
                    }
                } else {
                    response.code();
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            // Reading the error body with string() consumes it. The text is
                            // dropped, and an IOException while reading is rethrown unchecked.
                            errorBody.string();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                break;
            case 17:
                boolean isSuccessful_17 = ApiHelpers.isSuccessful(call, "call", response, "response");
                if (isSuccessful_17) {
                    AddorEditProdQtyMainData body_17 = (AddorEditProdQtyMainData) ApiHelpers.getBody(response);
                    if (body_17 != null) {
                        List data_17 = body_17.getData();
                        if (data_17 != null) {
                            // list keeps the empty fallback unless the body and its data are both
                            // present.
                            list = data_17;
                        }
                    }
                    ArrayList productNames = new ArrayList();
                    LinkedHashMap productMap = new LinkedHashMap();
                    // A null product name is listed as "Unknown". With duplicate names,
                    // productNames keeps every entry, but productMap keeps only the last product
                    // for that name, at the name's first position.
                    for (AddorEditProdQtyMainRes product : (List<AddorEditProdQtyMainRes>) list) {
                        String name = product.getProdName();
                        if (name == null) {
                            name = "Unknown";
                        }
                        productNames.add(name);
                        productMap.put(name, product);
                    }

                    // With no products, no adapter or listener is set, so the field keeps whatever
                    // it held before.
                    if (!productNames.isEmpty()) {
                        int i_17 = AddOrEditQunatityAddPages.defaultIndex;
                        AddOrEditQunatityAddPages binding_17 = (AddOrEditQunatityAddPages) target;
                        // The dropdown rows use the dropdown_menu_popup_item layout, and the name
                        // text goes into that layout's text_view.
                        ArrayAdapter adaptor = new ArrayAdapter<String>(binding_17, R.layout.dropdown_menu_popup_item, R.id.text_view, productNames);

                        AutoCompleteTextView autoCompSearch = binding_17.productAutoComplete;
                        // If the field is not set up yet, this throws and the method stops, so the
                        // adapter is only attached to a real view.
                        if (autoCompSearch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serachOrSelectProduct");
                            autoCompSearch = null;
                        }
                        autoCompSearch.setAdapter(adaptor);

                        AutoCompleteTextView autoCompSearch2 = binding_17.productAutoComplete;
                        if (autoCompSearch2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serachOrSelectProduct");
                            autoCompSearch2 = null;
                        }
                        // ItemClickHandler gets the name list, the name-to-product map, the screen
                        // and its own kind 5, and handles clicks on the dropdown items.
                        autoCompSearch2.setOnItemClickListener(new ItemClickHandler(productNames, productMap, binding_17, 5));
                    }
                } else {
                    response.raw().toString();
                }
                break;
            case 19:
                boolean isSuccessful_19 = ApiHelpers.isSuccessful(call, "call", response, "response");
                if (isSuccessful_19) {
                    Object body_19 = response.body();
                    Intrinsics.checkNotNull(body_19);
                    // The body is required to be non-null on success; its message is shown, and
                    // the screen moves to the customer list when its status code 1 says the save
                    // went through.
                    String msg_19 = ((CommonData) body_19).getResponse().toString();
                    int i_19 = CustomerMasterMainAddMobScreen.defaultIndex;
                    CustomerMasterMainAddMobScreen binding_19 = (CustomerMasterMainAddMobScreen) target;
                    binding_19.showPopupMessage(R.drawable.done, msg_19);
                    response.raw().toString();
                    if (((CommonData) body_19).getStatusCode() == 1) {
                        binding_19.startActivity(new Intent(binding_19, CustomerMasterMainMobScreen.class));
                    }
                } else {
                    response.raw().toString();
                }
                break;
            case 22: {
                boolean isSuccessful_22 = ApiHelpers.isSuccessful(call, "call", response, "response");
                if (isSuccessful_22) {
                    response.raw().toString();
                    EmployeeMaster binding = (EmployeeMaster) target;
                    // All three collections are cleared before being refilled, so the lookup
                    // reflects only this response. A null body or null data leaves them empty.
                    binding.shiftSearchItems.clear();
                    binding.employeeLookup.clear();
                    binding.selectedIds.clear();
                    EmployeeAddMain body_22 = (EmployeeAddMain) response.body();
                    if (body_22 != null) {
                        List<EmployeeAddResponse> data_22 = body_22.getData();
                        if (data_22 != null) {
                            binding.shiftSearchItems.addAll(data_22);
                        }
                    }
                    for (EmployeeAddResponse data2_22 : binding.shiftSearchItems) {
                        data2_22.getConfigId();
                        HashSet hashSet = binding.selectedIds;
                        // selectedIds removes duplicates by config id as a string. Only the first
                        // item with each id gets a lookup entry, and later items with the same id
                        // are skipped.
                        if (!(hashSet.contains(String.valueOf(data2_22.getConfigId())))) {
                            hashSet.add(String.valueOf(data2_22.getConfigId()));
                            Integer configId_22 = data2_22.getConfigId();
                            String configName_22 = data2_22.getConfigName();
                            Integer typeId_22 = data2_22.getTypeId();
                            String typeName_22 = data2_22.getTypeName();
                            // The lookup entry copies the id, name, type id and type name, and
                            // sets all six flags to false.
                            EmployeeAddResponse employeeAddResponse_22 = new EmployeeAddResponse(configId_22, configName_22, typeId_22, typeName_22, false, false, false, false, false, false);
                            Object put_22 = binding.employeeLookup.put(String.valueOf(data2_22.getConfigId()), employeeAddResponse_22);
                        }
                    }
                    EmployeeAccessAdapter modifier = binding.employeeAccessAdapter;
                    if (modifier != null) {
                        // The adapter receives the whole lookup. If the adapter is not set up yet,
                        // the next branch throws instead.
                        modifier.setData(binding.employeeLookup);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("employeeAccessAdapter");
                    }
                } else {
                    // As in kind 16, the error body is read and its text dropped, and an
                    // IOException while reading is rethrown unchecked.
                    ResponseBody errorBody_22 = response.errorBody();
                    if (errorBody_22 != null) {
                        try {
                            errorBody_22.string();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * General constructor: the caller must pass a target whose type matches the branches for kind
     * i.
     */
    public ApiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 10 and throws if workDatabase is null.
     */
    public ApiCallback(WorkDatabase workDatabase) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public ApiCallback(int i) {
        this.kind = i;
        // Only kinds 5 and 12 get a target here. Every other kind leaves target null, so any
        // branch that casts and uses it would fail.
        switch (i) {
            case 5:
                // Kind 5 gets its own BlockCipher built from the default table and the value 1,
                // which transformBytes then uses.
                this.target = new BlockCipher(Tables.DEFAULT_TABLE, 1);
                return;
            case 12:
                // Kind 12 takes its Repository from the shared Container, not from the caller.
                this.target = (Repository) Container.INSTANCE.get(Repository.class);
                return;
            default:
                return;
        }
    }
}
