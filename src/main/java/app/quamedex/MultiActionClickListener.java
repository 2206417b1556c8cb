/*
 * Sends a click to one of seven actions chosen by kind, casting target to the matching adapter or
 * activity and working on the item at position. Kind 0 removes a selected product, kind 1 lists an
 * offer's product categories in a dialog, and kind 2 gives an invoice's fields to a listener and
 * closes the picker dialog. Kind 3 asks to confirm activating a customer, kind 4 loads products
 * for a kiosk category, and kind 5 opens the refer-and-earn screen for one banner. Any other kind
 * selects a sales-offer tab. Target must match kind, or the cast throws ClassCastException.
 */
package app.quamedex;

import app.util.ListUtils;

import api.ApiService;
import app.api.RetailApiRetrofit;
import app.callbacks.DismissClickListener;
import app.customer.CustomerListAdapter;
import app.customer.ActivateConfirmListener;
import com.example.retailapllication.R;
import device.DeviceTypeHelper;
import kotlin.jvm.functions.Function1;
import app.kiosk.handlers.KioskConfigCallback;
import app.callbacks2.DialogCloseListener;
import app.offers2.QuameDexAdapter;
import app.sales.listeners.ImageSliderAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.KioskSales.CategoryAdapter;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.QuameDexDetail;
import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce;
import com.example.retailapllication.bean.SelectedDataToProdsAdapter;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnInvoiceAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The target is typed Object because the default case casts it to an activity, not an adapter.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;

    /**
     * Fixed when the listener is built and used directly as an index into the target's list.
     */
    public final int position;

    /**
     * Values 0 to 5 pick their own cases; every other value selects a sales-offer tab.
     */
    public final int kind;

    public MultiActionClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SelectedProdsAdapter self = (SelectedProdsAdapter) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ArrayList list = self.items;
                // A null from getOrNull ends the case through break, with no change.
                SelectedDataToProdsAdapter selected = (SelectedDataToProdsAdapter) ListUtils.getOrNull(this.position, list);
                if (selected != null) {
                    ((Function1) self.onRemove).invoke(selected);
                    list.remove(selected);
                    self.notifyItemRemoved(this.position);
                    // Rebinds the rows from position onward; with 4 items and position 1, the list
                    // drops to 3 and rows from 1 are rebound with a count of 3.
                    self.notifyItemRangeChanged(this.position, list.size());
                    return;
                }
                break;
            }
            case 1: {
                QuameDexAdapter self = (QuameDexAdapter) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The details may be null; then no rows are added and the layouts keep their
                // inflated visibility.
                List<QuameDexDetail> offerDetail = self.items.get(this.position).getOfferDetails();
                Context context = self.context;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                String deviceType = DeviceTypeHelper.getDeviceType(context.getApplicationContext());

                View view;
                // Chooses the mobile or the larger layout by device type; either must contain
                // productsLayout, emptyIcon and closeLayout.
                if (deviceType.equals("Mobile")) {
                    View inflatedView = inflater.inflate(R.layout.dialog_stock_list_mobile, null);
                    Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");
                    view = inflatedView;
                } else {
                    View inflatedView = inflater.inflate(R.layout.dialog_stock_list, null);
                    Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");
                    view = inflatedView;
                }

                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.productsLayout);
                View noDataLayout = (LinearLayout) view.findViewById(R.id.emptyIcon);
                View closeLayout = (LinearLayout) view.findViewById(R.id.closeLayout);
                builder.setView(view);
                androidx.appcompat.app.AlertDialog dialog = builder.create();

                // The empty view shows only while no valid detail has been added as a row; once a
                // row is added, the list stays visible.
                if (offerDetail != null) {
                    // i numbers only the rows added, starting at 1; counter holds its value for
                    // the row being built.
                    int i = 1;
                    Iterator iterator = offerDetail.iterator();
                    while (iterator.hasNext()) {
                        QuameDexDetail offerDetailItem = (QuameDexDetail) iterator.next();
                        int counter = i;
                        Object prodCatId = offerDetailItem.getProdCat();
                        String catId = prodCatId == null ? null : prodCatId.toString();
                        Object prodCatName = offerDetailItem.getProdCatName();
                        String catName = prodCatName == null ? null : prodCatName.toString();
                        // A blank category id or name skips the entry. For [blank, X, blank], the
                        // first blank shows the empty view, X hides it and becomes row 1, and the
                        // last blank changes nothing since i is then 2.
                        if (catId == null || catId.length() == 0 || catName == null || catName.length() == 0) {
                            if (i == 1) {
                                // 0 is VISIBLE and 8 is GONE.
                                noDataLayout.setVisibility(0);
                                linearLayout.setVisibility(8);
                            }
                            continue;
                        }
                        noDataLayout.setVisibility(8);
                        linearLayout.setVisibility(0);

                        View row = inflater.inflate(R.layout.row_stock_list, null);
                        TextView indexView = (TextView) row.findViewById(R.id.indexView);
                        TextView nameView = (TextView) row.findViewById(R.id.nameView);
                        indexView.setText(String.valueOf(counter));
                        nameView.setText(catName);
                        linearLayout.addView(row);
                        i = counter + 1;
                    }
                }

                // The close view gets a DismissClickListener with this dialog and kind 3.
                closeLayout.setOnClickListener(new DismissClickListener(dialog, 3));
                dialog.show();
                return;
            }
            case 2: {
                PurchaseReturnInvoiceAdapter self = (PurchaseReturnInvoiceAdapter) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                PurchaseRetungetinvoiceResponce invoice = (PurchaseRetungetinvoiceResponce) self.invoices.get(this.position);
                String paymentTypeName = invoice.getPaymentTypeName();
                // Each null string field becomes "", so the listener gets non-null text for all
                // five; the net amount goes through String.valueOf instead.
                if (paymentTypeName == null) {
                    paymentTypeName = "";
                }
                String invoiceNo = invoice.getInvoiceNo();
                if (invoiceNo == null) {
                    invoiceNo = "";
                }
                String netAmount = String.valueOf(invoice.getNetAmount());
                String invoiceDate = invoice.getInvoiceDate();
                if (invoiceDate == null) {
                    invoiceDate = "";
                }
                String phone = invoice.getCustSuppMobile();
                if (phone == null) {
                    phone = "";
                }
                String id = invoice.getCustSuppId();
                if (id == null) {
                    id = "";
                }

                // The listener is told first, and only then is the adapter's dialog dismissed.
                self.selectListener.onInvoiceSelected(paymentTypeName, invoiceNo, netAmount, invoiceDate, phone, id);
                self.dialog.dismiss();
                return;
            }
            case 3: {
                CustomerListAdapter self = (CustomerListAdapter) this.target;
                // getClass() throws NullPointerException when target is null.
                self.getClass();
                Context context;
                // Uses the framework android.app.AlertDialog, not the AppCompat one used in kind
                // 1.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context = self.context);
                alertDialog.setTitle("Customer Master");
                alertDialog.setMessage("Are you sure you want to Activate this record?");
                // Yes hands the adapter and position to ActivateConfirmListener; No gets a
                // DialogCloseListener with kind 4.
                alertDialog.setPositiveButton("Yes", new ActivateConfirmListener(self, this.position));
                alertDialog.setNegativeButton("No", new DialogCloseListener(4));
                alertDialog.create().show();
                return;
            }
            case 4: {
                CategoryAdapter self = (CategoryAdapter) this.target;
                CategoryAdapter.OnCategorySelectedListener listener = self.categoryListener;
                // Without a category listener the click does nothing, not even the selection
                // highlight.
                if (listener != null) {
                    List<CategoryMainRes> categories = self.categories;

                    // The listener must be a CatogoryKiosk; its compId, branchId and appId go into
                    // the request.
                    CatogoryKiosk kiosk = (CatogoryKiosk) listener;
                    CategoryMainRes category = categories.get(this.position);
                    int categoryId = category.getProdCat();
                    categories.get(0).getProdCat();
                    category.getProdCat();
                    RetailApiRetrofit.getInstance();
                    ApiService api = RetailApiRetrofit.createService();
                    // The product reply is handled by a KioskConfigCallback that holds the kiosk,
                    // with kind 1.
                    api.getProdCatGet(kiosk.compId, kiosk.branchId, kiosk.appId, categoryId).enqueue(new KioskConfigCallback(kiosk, 1));

                    // The content view is shown and the empty view hidden at once, before the
                    // reply arrives.
                    self.emptyView.setVisibility(8);
                    self.contentView.setVisibility(0);
                    // The selection is stored before notifyDataSetChanged so the redraw uses the
                    // new position.
                    self.selectedPosition = this.position;
                    self.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 5: {
                ImageSliderAdapter self = (ImageSliderAdapter) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Images holds drawable resource ids; only final_main_banner_3 opens a screen, and
                // clicks on other banners are ignored.
                if (((Number) self.getImages().get(this.position)).intValue() == R.drawable.final_main_banner_3) {
                    // The adapter's screen is the Context that starts the new activity.
                    Context context = self.screen;
                    context.startActivity(new Intent(context, ReferAndEarnActivity.class));
                }
                return;
            }
            default: {
                int currentTabIndex = SalesOfferMainActivity.defaultIndex;
                SalesOfferMainActivity self = (SalesOfferMainActivity) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The clicked index is stored before the header tabs are redrawn.
                self.setLastSelectedIndex(this.position);
                self.refreshHeaderTabs();
            }
        }
    }
}
