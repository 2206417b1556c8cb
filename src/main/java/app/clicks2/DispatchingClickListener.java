/*
 * Runs one of many unrelated UI actions when a view is clicked, chosen by the integer kind, and
 * casts target and payload to whatever types that kind expects, so a listener built with
 * mismatched objects fails only when it is clicked. The branches cover quotation and cart updates,
 * biometric sign-in, kiosk number entry, screen navigation, dine-in settlement and payment,
 * payment-mode selection, edit screens, a combo contents dialog, an expanding address section and
 * saving a customer. Some branches work together: the chair-settle branch stores popup views on
 * the DineInMaster host and then attaches a kind-17 listener, which falls to the default branch
 * and reads those same host fields when the card layout is tapped. Kind 11 hands off to
 * saveCustomerDetails, which validates the customer form and sends an add or an update request
 * depending on whether target equals "Edit". All three fields are final and set once, so an
 * instance always repeats the same action on the same objects.
 */
package app.clicks2;

import com.squareup.picasso.Picasso;
import kotlin.collections.CollectionsKt;

import app.adapter.BookingDetailAdapter;
import app.adapter.ChairAdapter;
import app.adapter.PaymentModeAdapter;
import app.adapter.PaymentModeClickListener;
import app.adapter.TableAdapter;
import app.adapter.TransactionAdapter;
import adapter.TransactionClickCallback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.LayoutHeightListener;

import app.callbacks2.AnimationTargetListener;

import app.retail.callback.ApiCallback;

import app.employee.callbacks.HideOnAnimationEnd;

import app.cancellation.CancellationRulesAdapter;

import com.example.retailapllication.DashBoard;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.CancellationRescheduleRulesMainRes;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.ComboDetailKt;
import com.example.retailapllication.bean.ComboInwardDetailKt;
import com.example.retailapllication.bean.RaldaNiaResponse;
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.EmployeeResponse;
import com.example.retailapllication.bean.ExtraChargeDetail;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PurchaseprodnameResponce;
import com.example.retailapllication.bean.StaticDataClassImgName;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;
import com.google.android.material.textfield.TextInputLayout;

import app.raldania.RaldaNiaAdapter;

import app.customermaster.CustomerResponseCallback;
import app.customermaster.CustomerListAdapter;

import dates.DateUtils;

import app.dinein.DineInActionClickListener;
import dinein.DineInItemListener;
import app.dinein.DismissClickListener;

import biometric.BiometricPrompt;
import biometric.BiometricViewModel;
import android.content.pm.PackageManager;
import app.biometric.BiometricFragment;

import app.serial.PayloadDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.customermaster.DeferredAction;

import org.json.JSONObject;

import app.sales.adapters.DashboardTileAdapter;
import app.sales.adapters.SalesProductListAdapter;
import app.sales.adapters.SearchedProductAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 16 each have their own case, and every other
     * value, including the 17 that the chair-settle branch assigns to the card layout, runs the
     * default chair-payment branch.
     */
    public final int kind;
    /**
     * Usually the adapter or screen that owns the clicked view. For kind 12 it is the combo
     * response, and for kind 11 it is the String that saveCustomerDetails compares with "Edit" to
     * choose between update and add.
     */
    public final Object target;
    /**
     * Usually the data item for the clicked row. For kind 12 it is the adapter, for kind 11 the
     * customer add screen, and for kind 15 the ScrollView to scroll after expanding.
     */
    public final Object payload;

    /**
     * Performs no checks. The casts in onClick throw ClassCastException on the click itself if
     * target or payload do not match what the chosen kind expects.
     */
    public DispatchingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        View itemView;
        SharedPreferences pref;
        SharedPreferences.Editor edit;
        Intent intent;
        // Each case casts target and payload for its own kind and then returns, so no case falls
        // through into the next one.
        switch (kind) {
            case 0: {
                QuotationAdapter holder = (QuotationAdapter) target;
                PurchaseprodnameResponce prod = (PurchaseprodnameResponce) payload;

                // The product is passed to the holder's item callback first, and the activity
                // total is then reduced by passing the negated net amount. For example, a net
                // amount of 150.0 calls updateTotalAmount(-150.0).
                holder.itemCallback.invoke(prod);
                holder.getActivity().updateTotalAmount(-prod.getNetamt());
                return;
            }
            case 1: {
                // Starts authentication through the hosted biometric fragment, adding it first if needed.
                BiometricPrompt prompt = (BiometricPrompt) target;
                BiometricPrompt.PromptInfo info = (BiometricPrompt.PromptInfo) payload;

                FragmentManager fragmentManager = prompt.fragmentManager;
                // Nothing happens when there is no manager or when its state is already saved.
                if (fragmentManager == null || fragmentManager.isStateSaved()) {
                    return;
                }

                // Looks for an existing fragment under the fixed tag, so repeated clicks reuse one
                // fragment instead of adding another.
                BiometricFragment fragment = (BiometricFragment) prompt.fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");

                if (fragment == null) {
                    boolean hostedInActivity = prompt.hostedInActivity;
                    fragment = new BiometricFragment();
                    Bundle arguments = new Bundle();
                    // A new fragment is told through its "host_activity" argument whether the
                    // prompt is hosted in an activity.
                    arguments.putBoolean("host_activity", hostedInActivity);
                    fragment.setArguments(arguments);

                    FragmentManager manager = prompt.fragmentManager;
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();

                    fragmentTransaction.add(fragment, "androidx.biometric.BiometricFragment");
                    // The add is committed even if state loss is possible, and
                    // executePendingTransactions then runs it at once, so the fragment is in the
                    // manager before it is configured below.
                    fragmentTransaction.commitAllowingStateLoss();

                    FragmentManager fragmentManager1 = prompt.fragmentManager;
                    fragmentManager1.executePendingTransactions();

                }

                BiometricViewModel state = fragment.viewModel;
                // Each launch replaces the stored prompt info and clears any crypto object, so no
                // crypto object carries over from an earlier authentication.
                state.promptInfo = info;

                // The SDK level is read once and used for the API 29 check in the labelled block.
                int sdk = Build.VERSION.SDK_INT;
                state.cryptoObject = null;
                // The negative text is overridden with a resource string only while the fragment
                // manages the device credential button; otherwise it is cleared.
                if (fragment.isManagingDeviceCredentialButton()) {
                    fragment.viewModel.negativeButtonTextOverride = fragment.getString(R.string.confirm_device_credential_password);
                } else {
                    fragment.viewModel.negativeButtonTextOverride = null;
                }

                // This context is passed to the BiometricManager injector when the
                // credential-button check needs it.
                Context context = fragment.getContext();
                // Breaking out of this labelled block marks the state as awaiting a result and opens
                // the device credential screen.
                // Reaching the end of the block shows the biometric prompt instead, either now or after
                // a delay.
                launchCredential: {
                    // Only on API 29: if none of the has_fingerprint, has_face or has_iris
                    // arguments is true, the credential path is taken. Each argument defaults to the
                    // package-manager check next to it when it is absent from the bundle.
                    if (sdk == 29) {
                        BaseBundle bundle = fragment.requireArguments();
                        Context context1 = fragment.getContext();
                        if (!bundle.getBoolean("has_fingerprint",
                                context1 != null && context1.getPackageManager() != null
                                        && context1.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT))) {
                            BaseBundle bundle1 = fragment.requireArguments();
                            Context context2 = fragment.getContext();
                            if (!bundle1.getBoolean("has_face",
                                    sdk >= 29 && context2 != null && context2.getPackageManager() != null
                                            && context2.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE))) {
                                BaseBundle bundle2 = fragment.requireArguments();
                                Context context3 = fragment.getContext();
                                if (!bundle2.getBoolean("has_iris",
                                        sdk >= 29 && context3 != null && context3.getPackageManager() != null
                                                && context3.getPackageManager().hasSystemFeature(PackageManager.FEATURE_IRIS))) {
                                    break launchCredential;
                                }
                            }
                        }
                    }
                    // While the fragment manages the credential button, biometrics that cannot be
                    // used (canAuthenticate(BIOMETRIC_WEAK) not 0) also send the flow to the
                    // credential path.
                    if (fragment.isManagingDeviceCredentialButton()) {
                        biometric.BiometricManager.Injector injector = new biometric.BiometricManager.Injector(context);
                        if (new biometric.BiometricManager(injector).canAuthenticate(255) != 0) {
                            break launchCredential;
                        }
                    }
                    // While the prompt is delayed, it is shown by a runnable posted 600 ms later rather than
                    // at once.
                    if (fragment.viewModel.delayingPrompt) {
                        fragment.handler.postDelayed(new BiometricFragment.ShowPromptRunnable(fragment), 600L);
                        return;
                    }
                    fragment.showPromptForAuthentication();
                    return;
                }
                // The awaiting-result flag is set before the credential activity is launched, and
                // only on the credential path.
                fragment.viewModel.awaitingResult = true;
                fragment.launchConfirmCredentialActivity();
                return;
            }
            case 2: {
                CatogoryKiosk category = (CatogoryKiosk) target;
                // Kiosk keypad key. While the current number has fewer than 10 characters, the
                // key's text from payload is appended and the cursor moves to the end. For
                // example, "98765" plus "4" becomes "987654".
                String number = category.mobileNumberInput.getText().toString();
                if (number.length() < 10) {
                    number = number + ((String) payload);
                    category.mobileNumberInput.setText(number);
                    category.mobileNumberInput.setSelection(category.mobileNumberInput.getText().length());
                }
                // The length is read again after the possible append. Payment options become fully
                // opaque and enabled only at exactly 10 characters; at any other length they are
                // dimmed to 0.3 alpha and disabled.
                if (category.mobileNumberInput.getText().length() == 10) {
                    category.paymentOptionRecyclerView.setAlpha(1.0f);
                    category.paymentOptionRecyclerView.setEnabled(true);
                } else {
                    category.paymentOptionRecyclerView.setAlpha(0.3f);
                    category.paymentOptionRecyclerView.setEnabled(false);
                }
                return;
            }
            case 3: {
                SalesProductListAdapter adapter = (SalesProductListAdapter) target;
                ProductNewCardRes res = (ProductNewCardRes) payload;

                // Adds the tapped product to the cart with flag "N". The searched-product branch
                // below is the same except that it passes "Y" through the variant callback.
                adapter.getCartListener().onProductAdded(res, "N");
                return;
            }
            case 4: {
                SearchedProductAdapter adapter = (SearchedProductAdapter) target;
                ProductNewCardRes res = (ProductNewCardRes) payload;

                ((SearchedProductAdapter.VariantCallback) adapter.getVariantCallback()).onProductAdded(res, "Y");
                return;
            }
            case 5: {
                DashboardTileAdapter tile = (DashboardTileAdapter) target;
                // The tile's name is matched exactly and case-sensitively against fixed labels.
                // Each match opens its activity from the dashboard screen with a slide animation.
                String name = ((StaticDataClassImgName) payload).getName();

                DashboardScreenMobile screen = tile.getMobile();
                switch (name) {
                    case "Customers":
                        screen.startActivity(
                                new Intent(screen, CustomerMasterMainMobScreen.class)
                        );
                        // overridePendingTransition is called right after startActivity so that
                        // the animation applies to that transition.
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Stock":
                        screen.startActivity(
                                new Intent(screen, AddOrEditQunatityAddPage.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Reports":
                        screen.startActivity(
                                new Intent(screen, ReportsMainMobScreenAct.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Employee":
                        screen.startActivity(
                                new Intent(screen, EmployeeMaster.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Pre Order":
                        screen.startActivity(
                                new Intent(screen, Preordermobilescreen.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Ledger":
                        screen.startActivity(
                                new Intent(screen, LedgerMainActivityMobScreen.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Tax":
                        screen.startActivity(
                                new Intent(screen, TaxPage.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Preference":
                        screen.startActivity(
                                new Intent(screen, PreferenceMainActivity.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Dashboard":
                        screen.startActivity(
                                new Intent(screen, DashBoard.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    case "Features":
                        screen.startActivity(
                                new Intent(screen, FeaturesMainActivity.class)
                        );
                        screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                }
                // Tile names that match none of the labels do nothing.
                return;
            }
            case 6: {
                ChairAdapter holder = (ChairAdapter) target;
                ChairLevelSerDetails tableDetails = (ChairLevelSerDetails) payload;

                DineInMaster dine = holder.host;

                // A chair with no orders opens nothing.
                if (tableDetails.getOrderDetails() == null || tableDetails.getOrderDetails().isEmpty()) {
                    return;
                }

                if (tableDetails.getOrderDetails() == null) {
                    return;
                }

                // screenType is compared case-insensitively with "Mobile" to pick the mobile or
                // the full settle layout.
                if (dine.screenType.equalsIgnoreCase("Mobile")) {
                    itemView = dine.getLayoutInflater().inflate(R.layout.dinein_settle_popup_mobile, null);
                } else {
                    itemView = dine.getLayoutInflater().inflate(R.layout.dinein_settle_popup, null);
                }

                dine.cardSummary = itemView.findViewById(R.id.cardSummary);
                if (dine.cardSummary != null) {
                    // The popup fills the screen (-1 is MATCH_PARENT in both directions), is
                    // focusable, and is shown centred (17 is Gravity.CENTER) in the window of
                    // cardSummary. It is stored on the host so that later listeners can dismiss it
                    // or pass it on.
                    PopupWindow paymentPopup = new PopupWindow(itemView, -1, -1, true);
                    dine.paymentPopup = paymentPopup;

                    paymentPopup.showAtLocation(dine.cardSummary, 17, 0, 0);
                }
                // Touch settings are applied to whichever popup is stored on the host.
                dine.paymentPopup.setTouchable(true);
                dine.paymentPopup.setOutsideTouchable(true);

                // The popup's views are stored in host fields, so the cash, UPI, credit and card
                // listeners attached below, and the host's own methods, all work on this popup.
                // Note that rvChairTables is bound to rvOrders and rvTables to tableList.
                dine.tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
                dine.tvPhone = itemView.findViewById(R.id.tvPhone);
                dine.tvHeader = itemView.findViewById(R.id.tvHeader);
                dine.tvSubtotal = itemView.findViewById(R.id.tvSubtotal);
                dine.layoutCash = itemView.findViewById(R.id.layoutCash);
                dine.rvChairTables = itemView.findViewById(R.id.rvOrders);
                dine.tvTax = itemView.findViewById(R.id.tvTax);
                dine.tvDiscount = itemView.findViewById(R.id.tvDiscount);
                dine.tvGrandTotal = itemView.findViewById(R.id.tvGrandTotal);
                dine.tvBalance = itemView.findViewById(R.id.tvBalance);
                TextInputLayout waiterLayout = itemView.findViewById(R.id.til_waiter);
                dine.actvWaiter = itemView.findViewById(R.id.actv_waiter);
                dine.ivBack = itemView.findViewById(R.id.ivBack);
                dine.rvTables = itemView.findViewById(R.id.tableList);
                dine.layoutCard = itemView.findViewById(R.id.layoutCard);
                dine.tvAmountDue = itemView.findViewById(R.id.tvAmountDue);
                dine.tvServiceCharge = itemView.findViewById(R.id.tvServiceCharge);
                dine.layoutUpi = itemView.findViewById(R.id.layoutUpi);
                dine.layoutCredit = itemView.findViewById(R.id.layoutCredit);

                // Visibility 0 is VISIBLE; the header and subtotal are shown whatever data
                // follows.
                dine.tvHeader.setVisibility(0);
                dine.tvSubtotal.setVisibility(0);

                // Waiter, table and chair labels all come from the first table link of the first
                // order. If there is no link, all three labels are cleared.
                if (tableDetails.getOrderDetails().get(0).getSalesTableLinkDetails() != null &&
                        !tableDetails.getOrderDetails().get(0).getSalesTableLinkDetails().isEmpty()) {
                    String waiterName = tableDetails.getOrderDetails().get(0)
                            .getSalesTableLinkDetails().get(0).getWaiterName();
                    // The table label is the table name, " - ", and the part of the table id after
                    // its last hyphen. For example, name "Table" and id "T-12" give "Table - 12".
                    // An id with no hyphen gives lastIndexOf -1, so substring(0) keeps the whole
                    // id.
                    String tableName = tableDetails.getOrderDetails().get(0)
                            .getSalesTableLinkDetails().get(0).getTableName() + " - " +
                            tableDetails.getOrderDetails().get(0)
                                    .getSalesTableLinkDetails().get(0)
                                    .getTableId().substring(
                                            tableDetails.getOrderDetails().get(0)
                                                    .getSalesTableLinkDetails().get(0)
                                                    .getTableId().lastIndexOf("-") + 1
                                    );
                    String chairName = tableDetails.getOrderDetails().get(0)
                            .getSalesTableLinkDetails().get(0).getChairName();

                    // Both a null value and the literal text "null" are shown as an empty label.
                    dine.tvCustomerName.setText((waiterName == null || waiterName.equalsIgnoreCase("null")) ? "" : waiterName);
                    dine.tvPhone.setText(tableName.equalsIgnoreCase("null") ? "" : tableName);
                    dine.tvHeader.setText((chairName == null || chairName.equalsIgnoreCase("null")) ? "" : chairName);
                } else {
                    dine.tvCustomerName.setText("");
                    dine.tvPhone.setText("");
                    dine.tvHeader.setText("");
                }

                // These views show different values from what their names suggest: tvDiscount gets
                // the bill amount, tvGrandTotal the tax amount, and tvBalance the net amount, all
                // from the first order.
                dine.tvDiscount.setText("" + tableDetails.getOrderDetails().get(0).getBillAmount());
                dine.tvGrandTotal.setText("" + tableDetails.getOrderDetails().get(0).getTaxAmount());
                dine.tvBalance.setText("" + tableDetails.getOrderDetails().get(0).getNetAmount());
                // The amount due is the first order's net amount with a rupee sign in front. The
                // payment branches test this exact text against "₹0" and "₹0.00" before they open
                // a dialog.
                dine.tvAmountDue.setText("\u20b9" + tableDetails.getOrderDetails().get(0).getNetAmount());

                // Sums the totals of the first order's extra charges and shows the result
                // truncated to an int. For example, 12.5 plus 7.8 gives 20.3, which is shown as
                // "20". Missing or empty charges show "0".
                double taxTotal = 0.0;
                if (tableDetails.getOrderDetails().get(0).getExtraChargeDetails() != null &&
                        !tableDetails.getOrderDetails().get(0).getExtraChargeDetails().isEmpty()) {
                    for (ExtraChargeDetail charge :
                            tableDetails.getOrderDetails().get(0).getExtraChargeDetails()) {
                        taxTotal += charge.getTotalAmt();
                    }
                }
                dine.tvTax.setText(String.valueOf((int) taxTotal));

                // Copies the first order's detail lines into a new ArrayList, so the booking
                // adapter does not hold the order's own list.
                ArrayList arrayList = new ArrayList(tableDetails.getOrderDetails().get(0).getOrderDtlDetails());
                BookingDetailAdapter bookingDetailAdapter = new BookingDetailAdapter(dine, arrayList);
                dine.rvChairTables.setHasFixedSize(true);
                PayloadDispatcher.setLinearLayout(1, dine.rvChairTables);
                dine.rvChairTables.setAdapter(bookingDetailAdapter);
                // Selections are cleared and tableFlag is set to "N" before the table list loads,
                // because the load receives the flag as an argument.
                dine.clearSelections();
                dine.tableFlag = "N";
                dine.loadTableOrders(dine.rvTables, dine.tableFlag, dine.defaultFlag);

                dine.layoutCredit.setOnClickListener(
                        new DineInItemListener(dine, 3)
                );
                dine.layoutCash.setOnClickListener(
                        new DineInActionClickListener(dine, 1)
                );
                dine.layoutUpi.setOnClickListener(
                        new DismissClickListener(dine, 3)
                );
                // The card layout gets a kind-17 listener, which falls to the default branch and
                // so opens the "Chair" payment dialog for this chair.
                dine.layoutCard.setOnClickListener(
                        new DispatchingClickListener(17, dine, tableDetails)
                );
                return;
            }
            case 7: {
                TableAdapter adapter = (TableAdapter) target;
                Context context = adapter.hostMaster;
                DiningTableChairMainRes item = (DiningTableChairMainRes) payload;
                // True when any level from the table's service details down to the first entry's
                // order list is missing or empty. In that case no booking page opens.
                boolean noOrdered =
                        item.getTableLevelSerDetails() == null ||
                                item.getTableLevelSerDetails().isEmpty() ||
                                item.getTableLevelSerDetails().get(0).getOrderDetails() == null ||
                                item.getTableLevelSerDetails().get(0).getOrderDetails().isEmpty();
                if (!noOrdered) {
                    edit = context.getSharedPreferences("MySharedPref", 0).edit();
                    edit.putString("tableOrderIds", "C");
                    // commit writes synchronously, so "tableOrderIds" = "C" is stored before the
                    // booking page is started with the first order's orderId and salesId.
                    edit.commit();

                    String orderId = item.getTableLevelSerDetails().get(0).getOrderDetails().get(0)
                            .getOrderId();
                    String salesId = item.getTableLevelSerDetails().get(0).getOrderDetails().get(0)
                            .getSalesId();

                    intent = new Intent(context, MainBookingPageNew.class)
                            .putExtra("orderId", orderId)
                            .putExtra("salesId", salesId);
                    context.startActivity(intent);
                }
                // Runs on every table tap, with or without orders: statusColor becomes "N" and the
                // Takeaway preferences record it together with typeCheck "DineIn". apply writes
                // these in the background.
                adapter.statusColor = "N";

                pref = adapter.hostMaster.getSharedPreferences("Takeaway", 0);

                edit = pref.edit();

                edit.putString("takeawaycheckedindinein", adapter.statusColor);
                edit.putString("typeCheck", "DineIn");
                edit.apply();

                return;
            }
            case 8: {
                TransactionAdapter adapter = (TransactionAdapter) target;
                TransactionClickCallback holder = (TransactionClickCallback) adapter.listener;

                // With no callback set on the adapter, the tap does nothing.
                if (holder != null) {
                    // The holder's position indexes the captured key list (cardModes) to get the
                    // tapped row's key, its UPI icon.
                    int pos = ((TransactionAdapter.TransactionHolder) payload).getAdapterPosition();

                    String name = (String) holder.captured.keys.get(pos);
                    PaymentModeClickListener outer = holder.outer;

                    // The tapped key is looked up in the payment adapter's cardModes. Nothing
                    // happens if it is absent, or if its index is not below the size of upiModes.
                    int index = outer.adapter.cardModes.indexOf(name);

                    if (index != -1) {
                        PaymentModeAdapter modeAdapter = outer.adapter;
                        if (index < modeAdapter.upiModes.size()) {
                            // upiEnabled becomes "mode" when cash is enabled ("Y",
                            // case-insensitive) and "Y" otherwise.
                            if (modeAdapter.cashEnabled.equalsIgnoreCase("Y")) {
                                modeAdapter.upiEnabled = "mode";
                            } else {
                                modeAdapter.upiEnabled = "Y";
                            }

                            // The same index is read from upiModes, cashModes, transactions,
                            // cardModes, selectedCards, pendingItems and selectedModes, so these
                            // lists are expected to line up entry by entry.
                            modeAdapter.appName = (String) modeAdapter.upiModes.get(index);
                            String transCardMode = (String) modeAdapter.cashModes.get(index);
                            modeAdapter.selectedResponse = modeAdapter.transactions.get(index);
                            String modeName = (String) modeAdapter.cardModes.get(index);
                            String bankName = (String) modeAdapter.selectedCards.get(index);
                            String description = (String) modeAdapter.pendingItems.get(index);
                            // The selectedModes entry is stored as branchName and also passed as
                            // the last argument of the submit callback.
                            String chargeDescription2 = modeAdapter.branchName = (String) modeAdapter.selectedModes.get(index);
                            String cardName = modeAdapter.appName;
                            modeAdapter.cardEnabled = "Y";
                            String upiEnabled = modeAdapter.upiEnabled;
                            PaymentTransactionResponse response = modeAdapter.selectedResponse;

                            // The callback receives the app name, the upiEnabled value just set,
                            // the current cashEnabled, a literal "Y", the selected transaction
                            // response and the branch name. cardEnabled has already been set to
                            // "Y".
                            modeAdapter.callback.onPaymentSubmit(cardName, upiEnabled, modeAdapter.cashEnabled, "Y",
                                    response, chargeDescription2);

                            // The lowercased cashModes entry chooses the icon. For phonepe, paytm,
                            // amazonpay and googlepay the icon loads from the cardModes entry (a
                            // placeholder if that entry is blank); every other mode gets the
                            // placeholder. For example, "PhonePe" becomes "phonepe" and uses the
                            // cardModes entry.
                            final String obj2 = transCardMode.toLowerCase();
                            int padding = modeAdapter.spanCount;
                            PaymentModeAdapter.PaymentModeViewHolder modeHolder = outer.holder;

                            switch (obj2) {
                                case "phonepe":
                                case "paytm":
                                case "amazonpay":
                                case "googlepay":
                                    modeHolder.nameView.setTextSize(12.0f);
                                    ImageView iconView = modeHolder.iconView;

                                    if (modeName != null && !modeName.trim().isEmpty()) {
                                        Picasso.get().load(modeName).into(iconView);
                                    } else {
                                        Picasso.get().load(R.drawable.product_image_placeholder).into(iconView);
                                    }
                                    // Both paths set the name's text size to 12 and its compound
                                    // drawable padding to the adapter's spanCount.
                                    modeHolder.nameView.setCompoundDrawablePadding(padding);
                                    break;
                                default:
                                    modeHolder.nameView.setTextSize(12.0f);
                                    Picasso.get().load(R.drawable.product_image_placeholder).into(modeHolder.iconView);

                                    modeHolder.nameView.setCompoundDrawablePadding(padding);
                                    break;
                            }

                            // The mode popup closes only after a valid selection; taps on keys
                            // that are not found leave it open.
                            modeAdapter.popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 9: {
                CancellationRulesAdapter listener = (CancellationRulesAdapter) target;
                CancellationRescheduleRulesMainRes offer = (CancellationRescheduleRulesMainRes) payload;

                // Opens the rule editor with every rule field as an extra and "send" set to
                // "edit".
                intent = new Intent(listener.getContext(), CancellationRescheduleRulesAdd.class);
                // UniqueId, ChargesFixed, ApplicableBefore and NoofReschedule are unboxed with
                // intValue or doubleValue, so each must be non-null or this click throws a
                // NullPointerException.
                Number uniqueId = offer.getUniqueId();

                intent.putExtra("UniqueId", uniqueId.intValue());
                intent.putExtra("ActivityType", offer.getActivityType());
                intent.putExtra("ChargeType", offer.getChargeType());

                Number chargesFixed = offer.getChargesFixed();

                intent.putExtra("ChargesFixed", chargesFixed.doubleValue());

                Number applicableBefore = offer.getApplicableBefore();

                intent.putExtra("ApplicableBefore", applicableBefore.intValue());
                intent.putExtra("EffectiveFrom", offer.getEffectiveFrom());
                intent.putExtra("EffectiveTill", offer.getEffectiveTill());
                intent.putExtra("Description", offer.getDescription());

                Number schedule = offer.getNoofReschedule();

                intent.putExtra("NoofReschedule", schedule.intValue());
                intent.putExtra("send", "edit");

                listener.getContext().startActivity(intent);
                return;
            }
            case 10: {
                CustomerListAdapter adapter = (CustomerListAdapter) target;
                CustomerMasterResponseGetMobScreen customer = (CustomerMasterResponseGetMobScreen) payload;

                intent = new Intent(adapter.context, CustomerMasterMainAddMobScreen.class);
                // Opens the customer form with the tapped customer under "CUSTOMER_DETAILS" and
                // "ACTION" set to "Edit".
                intent.putExtra("CUSTOMER_DETAILS", customer);
                intent.putExtra("ACTION", "Edit");
                adapter.context.startActivity(intent);
                return;
            }
            case 11: {
                // Kind 11 delegates to saveCustomerDetails, which reads target as the edit marker
                // and payload as the form screen.
                this.saveCustomerDetails(v);
                return;
            }
            case 12: {
                // Here target is the combo and payload is the adapter, the reverse of the other
                // adapter branches.
                RaldaNiaResponse combo = (RaldaNiaResponse) target;
                RaldaNiaAdapter adapter = (RaldaNiaAdapter) payload;

                List<ComboDetailKt> details;
                ComboInwardDetailKt inward;
                List<ComboInwardDetailKt> inwards = combo.getComboInwardDetails();
                // Details come from the first inward entry of the combo. A missing inward list,
                // first entry or detail list all give an empty list, which shows the empty-list
                // image.
                if (inwards == null || (inward = CollectionsKt.firstOrNull(inwards)) == null ||
                        (details = inward.getComboDetailKts()) == null) {
                    details = kotlin.collections.CollectionsKt.emptyList();
                }

                StringBuilder products = new StringBuilder();
                StringBuilder units = new StringBuilder();
                // Builds two text columns, one line per detail: product with variant, and size
                // with unit. For example, Rice, 1kg, size 2 and Pack give "Rice ( 1kg )" and "2 (
                // Pack )". Null parts appear as "null".
                for (ComboDetailKt detail : details) {
                    String productName = detail.getProdName();
                    String variant = detail.getVariantName();
                    String uom = detail.getUomName();
                    Integer size = detail.getSize();

                    products.append(productName).append(" ( ").append(variant).append(" )").append("\n");
                    units.append(size).append(" ( ").append(uom).append(" )").append("\n");
                }

                String productData = products.toString();
                String unitData = units.toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.getContext());

                View dialogView;
                // getWidth is compared exactly with "Mobile" to choose the mobile dialog layout.
                if (adapter.getWidth().equals("Mobile")) {
                    dialogView = LayoutInflater.from(adapter.getContext()).inflate(R.layout.dialog_order_items_mobile, null);
                } else {
                    dialogView = LayoutInflater.from(adapter.getContext()).inflate(R.layout.dialog_order_items, null);
                }

                builder.setView(dialogView);

                // The dialog is created before the close button is wired, so the dismiss listener
                // holds this dialog instance.
                AlertDialog alertDialog = builder.create();
                View view = dialogView.findViewById(R.id.btnClose);
                LinearLayout btnClose = (LinearLayout) view;

                view = dialogView.findViewById(R.id.ll_itemdata);
                LinearLayout itemDataLayout = (LinearLayout) view;

                view = dialogView.findViewById(R.id.emptylist);
                ImageView emptyListImg = (ImageView) view;

                view = dialogView.findViewById(R.id.pack_variantcol);
                TextView productNames = (TextView) view;

                view = dialogView.findViewById(R.id.pack_quancol);
                TextView productSizes = (TextView) view;

                productNames.setText(productData);
                productSizes.setText(unitData);

                // Visibility 0 is VISIBLE and 8 is GONE: the item columns show when there are
                // details, and the empty image shows otherwise.
                if (!details.isEmpty()) {
                    itemDataLayout.setVisibility(0);
                    emptyListImg.setVisibility(8);
                } else {
                    itemDataLayout.setVisibility(8);
                    emptyListImg.setVisibility(0);
                }
                btnClose.setOnClickListener(
                        new app.callbacks3.DismissClickListener(alertDialog, 15)
                );
                alertDialog.show();

                return;
            }
            case 13: {
                EmployeeAdapter adapter = (EmployeeAdapter) target;
                EmployeeResponse emp = (EmployeeResponse) payload;

                EmployeeMaster master = adapter.getActivity();
                // The employee's id and first name are stored on the activity before its access
                // dialog opens in "Edit" mode.
                master.employeeAccessId = emp.getEmpId();
                master.employeeAccessName = emp.getEmpFirstName();
                master.showEmployeeAccessDialog("Edit");
                return;
            }
            case 14: {
                EmployeeMaster master = (EmployeeMaster) target;
                AlertDialog dialog = (AlertDialog) payload;

                // Opens the system app-details settings page for this package through a "package:"
                // URI, then dismisses the dialog passed as payload.
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

                Uri uri = Uri.fromParts("package", master.getPackageName(), null);
                intent.setData(uri);
                master.startActivity(intent);
                dialog.dismiss();
                return;
            }
            case 15: {
                EmployeeMaster master = (EmployeeMaster) target;

                LinearLayout moreInfoChildLL = master.moreInfoChildLL;

                // Visibility 0 means the address section is open, so this branch collapses it;
                // otherwise the else branch expands it.
                if (moreInfoChildLL.getVisibility() == 0) {
                    LinearLayout view1 = master.moreInfoChildLL;

                    int height = view1.getMeasuredHeight();

                    // Animates the height from its current measured value to 0 over 300 ms. The
                    // end listener is added after start, and it still receives the end because the
                    // animation runs on later frames.
                    ValueAnimator animator = ValueAnimator.ofInt(new int[]{height, 0});
                    animator.addUpdateListener(
                            new LayoutHeightListener(view1, 2)
                    );

                    animator.setDuration(300L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();

                    animator.addListener(
                            new HideOnAnimationEnd(view1)
                    );

                    TextView moreInfoOpenTV = master.moreInfoOpenTV;
                    // The label changes to "Address Details Open" and the arrow rotates back to 0
                    // degrees in 200 ms. Each animation step is skipped if a previous call
                    // returned null.
                    moreInfoOpenTV.setText("Address Details Open");

                    View arrowright = master.arrowright;

                    ViewPropertyAnimator rotate = arrowright.animate();
                    ViewPropertyAnimator rotationAni;
                    if (rotate != null &&
                            (rotationAni = rotate.rotation(0.0f)) != null &&
                            (rotationAni = rotationAni.setDuration(200L)) != null) {
                        rotationAni.start();
                    }
                } else {
                    LinearLayout childView2 = master.moreInfoChildLL;

                    // measure(0, 0) measures with UNSPECIFIED constraints, which gives the
                    // section's natural height as the animation's end value.
                    childView2.measure(0, 0);

                    int expandedHeight = childView2.getMeasuredHeight();
                    int[] anim = new int[]{0, expandedHeight};

                    // The height is set to 0 before the view becomes visible, so the expansion
                    // starts from nothing rather than flashing at full size.
                    childView2.getLayoutParams().height = 0;
                    childView2.setVisibility(0);

                    ValueAnimator expandAnimator = ValueAnimator.ofInt(anim);
                    expandAnimator.addUpdateListener(
                            new AnimationTargetListener(childView2, 7)
                    );

                    expandAnimator.setDuration(300L);
                    expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    expandAnimator.start();

                    TextView moreInfoOpenTV = master.moreInfoOpenTV;
                    moreInfoOpenTV.setText("Address Details Close");

                    View arrowright = master.arrowright;

                    ViewPropertyAnimator rotate = arrowright.animate();
                    ViewPropertyAnimator rotationAni;
                    // The arrow rotates to 180 degrees, and the label now reads "Address Details
                    // Close".
                    if (rotate != null &&
                            (rotationAni = rotate.rotation(180.0f)) != null &&
                            (rotationAni = rotationAni.setDuration(200L)) != null) {
                        rotationAni.start();
                    }

                    ScrollView scrollView = (ScrollView) payload;
                    // A deferred action is posted on the ScrollView from payload to run after 200
                    // ms, the same length as the arrow rotation.
                    scrollView.postDelayed(
                            new DeferredAction(scrollView, 2), 200L);
                }
                return;
            }
            case 16: {
                DineInMaster dineMaster = (DineInMaster) target;
                DiningTableChairMainRes tableMain = (DiningTableChairMainRes) payload;

                // The amount-due text is compared as a string: exactly "₹0" or "₹0.00" counts as
                // an empty order, and a paymentType of 0 means no payment option has been chosen.
                // Each case shows a short toast instead of the dialog.
                if (dineMaster.tvAmountDue.getText().toString().equals("\u20b90") ||
                        dineMaster.tvAmountDue.getText().toString().equals("\u20b90.00")) {
                    Toast.makeText(dineMaster, "Ordered data is Empty", 0).show();
                } else if (dineMaster.paymentType == 0) {
                    Toast.makeText(dineMaster, "Please Select Payment Options", 0).show();
                } else {
                    String type = "Table";
                    PopupWindow paymentDialog = dineMaster.paymentPopup;
                    // Opens the payment dialog as "Table" with the table data, no chair, and the
                    // host's stored popup.
                    dineMaster.showPaymentDialog(type, tableMain, null, paymentDialog);
                    return;
                }
                return;
            }
            // Reached by kind 17 from the chair-settle branch and by any other unlisted kind. It
            // makes the same checks as the table branch, then opens the dialog as "Chair" with the
            // chair details instead of the table.
            default: {
                DineInMaster dineMaster = (DineInMaster) target;
                ChairLevelSerDetails tableDetails = (ChairLevelSerDetails) payload;

                if (dineMaster.tvAmountDue.getText().toString().equals("\u20b90") ||
                        dineMaster.tvAmountDue.getText().toString().equals("\u20b90.00")) {
                    Toast.makeText(dineMaster, "Ordered data is Empty", 0).show();
                } else if (dineMaster.paymentType == 0) {
                    Toast.makeText(dineMaster, "Please Select Payment Options", 0).show();
                } else {
                    String type = "Chair";
                    PopupWindow paymentDialog = dineMaster.paymentPopup;
                    dineMaster.showPaymentDialog(type, null, tableDetails, paymentDialog);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a warning popup: mobile
     * empty, mobile not exactly 10 characters, address given without a zip, zip not exactly 6
     * characters. For example, mobile "98765" stops with the 10-digit message.
     */
    private final void saveCustomerDetails(View view) {
        CustomerMasterMainAddMobScreen cus = (CustomerMasterMainAddMobScreen) payload;

        String customer = String.valueOf(cus.customerName.getText());
        String phoneNumber = cus.phoneNumber_AC.getText().toString();
        String customerMail = String.valueOf(cus.customerMailid.getText());
        String gSt = String.valueOf(cus.gst.getText());
        String customerAddress = String.valueOf(cus.customerAddress1.getText());
        String zipCode_AC = String.valueOf(cus.zipCode.getText());
        String latitude = String.valueOf(cus.lattitude.getText());
        String longTitude = String.valueOf(cus.longtitude.getText());

        if (phoneNumber.length() == 0) {
            cus.showPopupMessage(R.drawable.ic_alert_warning, "Please enter Mobile Number");
            return;
        }

        if (phoneNumber.length() != 10) {
            cus.showPopupMessage(R.drawable.ic_alert_warning, "Mobile Number should be in 10 digits");
            return;
        }

        if (customerAddress.length() > 0 && zipCode_AC.length() == 0) {
            cus.showPopupMessage(R.drawable.ic_alert_warning, "Please enter Zip Code");
            return;
        }

        // This length check runs on every save, so a form with an empty address and an empty zip
        // also stops here.
        if (zipCode_AC.length() != 6) {
            cus.showPopupMessage(R.drawable.ic_alert_warning, "Zip Code should be exactly 6 characters");
            return;
        }

        // Only the exact String "Edit" in target selects the update request; any other value, null
        // included, sends an add request.
        boolean isEdit = "Edit".equals((String) target);
        String offerType = cus.offerType;
        if (isEdit) {
            // The update payload uses UpdatedBy and sends the customer's addressId under AddId.
            JSONObject jSONObject = new JSONObject();
            // The three dates are converted with DateUtils.toIsoDate before the payload is built.
            // Spouse and anniversary dates are sent only when marriedFlag is "Y".
            String dob = DateUtils.toIsoDate(String.valueOf(cus.dob.getText()));
            String spouseDob = DateUtils.toIsoDate(String.valueOf(cus.spouseDateOfBirth.getText()));
            String anniversaryDate = DateUtils.toIsoDate(String.valueOf(cus.anniversyDate.getText()));
            // If any put throws, the remaining keys are skipped and the object built up to that
            // point is still sent below.
            try {
                jSONObject.put("CompId", cus.companyId);
                jSONObject.put("BranchId", cus.branchId);
                jSONObject.put("CustName", String.valueOf(cus.customerName.getText()));
                jSONObject.put("CustShortName", String.valueOf(cus.shortName.getText()));
                jSONObject.put("CustGSTIN", String.valueOf(cus.gst.getText()));
                jSONObject.put("CustMobile", cus.phoneNumber_AC.getText().toString());
                jSONObject.put("CustEmail", String.valueOf(cus.customerMailid.getText()));
                jSONObject.put("UpdatedBy", cus.userId);
                jSONObject.put("Address1", String.valueOf(cus.customerAddress1.getText()));
                jSONObject.put("Address2", String.valueOf(cus.customerAddress2.getText()));
                jSONObject.put("Zip", String.valueOf(cus.zipCode.getText()));
                jSONObject.put("City", cus.city);
                jSONObject.put("Dist", cus.district);
                jSONObject.put("State", cus.state);
                jSONObject.put("Latitude", String.valueOf(cus.lattitude.getText()));
                jSONObject.put("Longitude", String.valueOf(cus.longtitude.getText()));
                jSONObject.put("AddId", cus.addressId);
                jSONObject.put("CustId", cus.customerId);
                jSONObject.put("UserId", cus.userId);
                jSONObject.put("OfferValue", cus.offerValue.getText());
                jSONObject.put("OfferActiveStatus", cus.activeStatusFlag);
                jSONObject.put("OfferType", offerType);
                jSONObject.put("MarriedStatus", cus.marriedFlag);
                jSONObject.put("CustDOB", dob);
                if ("Y".equals(cus.marriedFlag)) {
                    jSONObject.put("SpouseDOB", spouseDob);
                    jSONObject.put("AnniversaryDate", anniversaryDate);
                }
            } catch (Exception e) {
                e.toString();
            }

            // The update request is built from the same JSON object and sends its string form,
            // with the response going to CustomerResponseCallback in mode 1.
            app.api.ApiHelpers.retailService(jSONObject).updateCustomer(jSONObject.toString())
                    .enqueue((retrofit2.Callback) new CustomerResponseCallback(cus, 1));
        } else {
            JSONObject jSONObject = new JSONObject();

            try {
                String isoDate = DateUtils.toIsoDate(String.valueOf(cus.dob.getText()));
                String spouseIsoDate = DateUtils.toIsoDate(String.valueOf(cus.spouseDateOfBirth.getText()));
                String anniIsoDate = DateUtils.toIsoDate(String.valueOf(cus.anniversyDate.getText()));

                // When placeholderText is "DataFound", the add payload also carries UserId and
                // AddId; otherwise those two keys are left out. Both versions use CreatedBy rather
                // than UpdatedBy.
                boolean cusDataFound = "DataFound".equals(cus.placeholderText);
                if (cusDataFound) {
                    jSONObject.put("CompId", cus.companyId);
                    jSONObject.put("BranchId", cus.branchId);
                    jSONObject.put("CustName", String.valueOf(cus.customerName.getText()));
                    jSONObject.put("CustShortName", String.valueOf(cus.shortName.getText()));
                    jSONObject.put("CustGSTIN", String.valueOf(cus.gst.getText()));
                    jSONObject.put("CustEmail", String.valueOf(cus.customerMailid.getText()));
                    jSONObject.put("CustMobile", cus.phoneNumber_AC.getText().toString());
                    jSONObject.put("CreatedBy", cus.userId);
                    jSONObject.put("Address1", String.valueOf(cus.customerAddress1.getText()));
                    jSONObject.put("Address2", String.valueOf(cus.customerAddress2.getText()));
                    jSONObject.put("Zip", String.valueOf(cus.zipCode.getText()));
                    jSONObject.put("City", cus.city);
                    jSONObject.put("Dist", cus.district);
                    jSONObject.put("State", cus.state);
                    jSONObject.put("Latitude", String.valueOf(cus.lattitude.getText()));
                    jSONObject.put("Longitude", String.valueOf(cus.longtitude.getText()));
                    jSONObject.put("AppId", cus.appId);
                    jSONObject.put("UserId", cus.userId);
                    jSONObject.put("AddId", cus.addressId);
                    jSONObject.put("OfferValue", cus.offerValue.getText());
                    jSONObject.put("OfferActiveStatus", cus.activeStatusFlag);
                    jSONObject.put("OfferType", offerType);
                    jSONObject.put("MarriedStatus", cus.marriedFlag);
                    jSONObject.put("CustDOB", isoDate);
                    if ("Y".equals(cus.marriedFlag)) {
                        jSONObject.put("SpouseDOB", spouseIsoDate);
                        jSONObject.put("AnniversaryDate", anniIsoDate);
                    }
                } else {
                    jSONObject.put("CompId", cus.companyId);
                    jSONObject.put("BranchId", cus.branchId);
                    jSONObject.put("CustName", String.valueOf(cus.customerName.getText()));
                    jSONObject.put("CustShortName", String.valueOf(cus.shortName.getText()));
                    jSONObject.put("CustGSTIN", String.valueOf(cus.gst.getText()));
                    jSONObject.put("CustEmail", String.valueOf(cus.customerMailid.getText()));
                    jSONObject.put("CustMobile", cus.phoneNumber_AC.getText().toString());
                    jSONObject.put("CreatedBy", cus.userId);
                    jSONObject.put("Address1", String.valueOf(cus.customerAddress1.getText()));
                    jSONObject.put("Address2", String.valueOf(cus.customerAddress2.getText()));
                    jSONObject.put("Zip", String.valueOf(cus.zipCode.getText()));
                    jSONObject.put("City", cus.city);
                    jSONObject.put("Dist", cus.district);
                    jSONObject.put("State", cus.state);
                    jSONObject.put("Latitude", String.valueOf(cus.lattitude.getText()));
                    jSONObject.put("Longitude", String.valueOf(cus.longtitude.getText()));
                    jSONObject.put("AppId", cus.appId);
                    jSONObject.put("OfferValue", cus.offerValue.getText().toString());
                    jSONObject.put("OfferActiveStatus", cus.activeStatusFlag);
                    jSONObject.put("OfferType", offerType);
                    jSONObject.put("MarriedStatus", cus.marriedFlag);
                    jSONObject.put("CustDOB", isoDate);
                    if ("Y".equals(cus.marriedFlag)) {
                        jSONObject.put("SpouseDOB", spouseIsoDate);
                        jSONObject.put("AnniversaryDate", anniIsoDate);
                    }
                }
            } catch (Exception e) {
                e.toString();
            }

            // The add request sends the JSON string, with the response going to ApiCallback in
            // mode 19.
            app.api.ApiHelpers.retailService(jSONObject).addCustomer(jSONObject.toString())
                    .enqueue(new ApiCallback(cus, 19));
        }
    }

    /**
     * Builds a listener that always runs the cancellation-rule edit branch (kind 9) for the given
     * adapter and rule.
     */
    public DispatchingClickListener(CancellationRulesAdapter target, int unusedKind, CancellationRescheduleRulesMainRes payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }
}
