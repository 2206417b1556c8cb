/*
 * Handles a click on a list row by casting target to the adapter class that kind calls for and
 * acting on the item at position. Kind 0 removes a selected item after passing it to the adapter's
 * removal callback. Kind 1 stores the clicked preference with Paper, builds a dialog and asks the
 * retail API for its details. Kind 2 shows a dialog listing an offer's products. Kind 3 adds a
 * draft's order id to the adapter's cache and posts the whole cache to updateHold. Any other kind
 * marks the row as the selected sub-category. The adapter passed in must match its kind, or the
 * cast throws ClassCastException.
 */
package app.quamedex;

import com.example.retailapllication.R;
import compat.ResourceHelper;
import app.util.ListUtils;

import app.sales.adapters.DraftDeleteCallback;
import app.sales.adapters.DraftAdapter;
import app.sales.adapters.SubCategoryAdapter;
import api.ApiService;
import app.api.RetailApiRetrofit;
import app.click.PreferenceDetailCallback;
import app.click.PreferenceListAdapter;
import app.dialog.DismissDialogClickListener;
import kotlin.jvm.functions.Function1;
import app.offers2.QuameDexAdapter;

import kotlin.jvm.internal.Intrinsics;

import device.DeviceTypeHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.QuameDexDetail;
import com.example.retailapllication.bean.HolderResponse;
import com.example.retailapllication.bean.PreferenceResponse;
import com.example.retailapllication.bean.SelectedDataToAdapter;
import com.google.android.material.textfield.TextInputLayout;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One click listener shared by several adapters; kind selects the action.
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Row index fixed when the listener is built; each case uses it directly as an index into the
     * adapter's list.
     */
    public final int position;

    /**
     * Cast inside onClick to the concrete adapter class the kind needs.
     */
    public final RecyclerView.Adapter target;

    /**
     * Values 0 to 3 select their own cases; every other value falls through to the sub-category
     * selection.
     */
    public final int kind;

    public DispatchClickListener(final RecyclerView.Adapter adapter, final int position, final int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0: {
                SelectedItemsAdapter self = (SelectedItemsAdapter)this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ArrayList list = self.items;
                // The null check makes the case do nothing when getOrNull yields no item for this
                // position.
                SelectedDataToAdapter selected = (SelectedDataToAdapter)ListUtils.getOrNull(this.position, list);
                if(selected != null) {
                    ((Function1)self.onRemove).invoke(selected);
                    list.remove(selected);
                    self.notifyItemRemoved(this.position);
                    // Rebinds the rows from position onward; with 5 items and position 2, the list
                    // drops to 4 and rows from 2 are rebound with a count of 4.
                    self.notifyItemRangeChanged(this.position, list.size());
                }
                return;
            }
            case 1: {
                PreferenceListAdapter adapter = (PreferenceListAdapter)this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Book book = Paper.book();
                List items = adapter.items;
                // The clicked preference is saved under RIGHTS_DATA and read back a few steps
                // later to fill preferenceResponse.
                book.write("RIGHTS_DATA", items.get(this.position));
                String appName = ((PreferenceResponse)items.get(this.position)).getAppName();
                // Kotlin's check throws NullPointerException if the preference has no app name;
                // the branch name gets the same check.
                Intrinsics.checkNotNullExpressionValue(appName, "getAppName(...)");
                String brName = ((PreferenceResponse)items.get(this.position)).getBrName();
                Intrinsics.checkNotNullExpressionValue(brName, "getBrName(...)");
                Context context = adapter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView;
                // Both branches inflate the same mobile layout, so the device type does not change
                // this dialog.
                if(Intrinsics.areEqual(adapter.deviceType, "Mobile")) {
                    dialogView = inflater.inflate(R.layout.dialog_preference_app_mobile, null);
                }
                else {
                    dialogView = inflater.inflate(R.layout.dialog_preference_app_mobile, null);
                }
                builder.setView(dialogView);
                // The dialog is built and kept on the adapter; this method does not call show().
                adapter.preference = builder.create();
                RecyclerView recyclerView = (RecyclerView)dialogView.findViewById(R.id.details);
                View saveLayout = ((LinearLayout)dialogView.findViewById(R.id.save));
                View closeLayout = ((LinearLayout)dialogView.findViewById(R.id.closeLayout));
                TextView appNameView = (TextView)((TextInputLayout)dialogView.findViewById(R.id.appNameLayout)).findViewById(R.id.appNameView);
                appNameView.setText(appName);
                appNameView.setTextColor(ResourceHelper.getColor(context, R.color.selected_tab_color));
                Object stored = Paper.book().read("RIGHTS_DATA");
                // Throws if nothing could be read back under the key.
                Intrinsics.checkNotNull(stored);
                adapter.preferenceResponse = (PreferenceResponse)stored;
                // The shared instance is kept for the save listener below.
                RetailApiRetrofit retrofit = RetailApiRetrofit.getInstance();
                ApiService api = RetailApiRetrofit.createService();
                Integer branchId = adapter.branchId;
                Intrinsics.checkNotNull(branchId);
                // branchId and compId must be set on the adapter before a click, since each is
                // null-checked and then unboxed to int; appId is passed on as an Integer after its
                // check.
                int branch = branchId;
                Integer compId = adapter.compId;
                Intrinsics.checkNotNull(compId);
                int company = compId;
                Integer appId = adapter.appId;
                Intrinsics.checkNotNull(appId);
                // The reply goes to PreferenceDetailCallback together with both names and the
                // recycler view in the dialog.
                api.getPreferenceMain(branch, company, appId).enqueue(new PreferenceDetailCallback(adapter, appName, brName, recyclerView));
                // Save gets the adapter and the retrofit instance; close gets an
                // ActionClickListener for the adapter, both with kind 1.
                saveLayout.setOnClickListener(new ClickDispatcher(adapter, retrofit, 1));
                closeLayout.setOnClickListener(new ActionClickListener(adapter, 1));
                return;
            }
            case 2: {
                QuameDexAdapter adapter = (QuameDexAdapter)this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The details may be null; then no rows are added and neither layout's visibility
                // changes.
                List<QuameDexDetail> offerDetails = adapter.items.get(this.position).getOfferDetails();
                Context context = adapter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView;
                // Chooses the mobile or the larger layout by device type; either must contain
                // productsLayout, emptyIcon and closeLayout.
                if(DeviceTypeHelper.getDeviceType(context.getApplicationContext()).equals("Mobile")) {
                    dialogView = inflater.inflate(R.layout.dialog_app_products_mobile, null);
                    Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
                }
                else {
                    dialogView = inflater.inflate(R.layout.dialog_app_products, null);
                    Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
                }
                LinearLayout productsLayout = (LinearLayout)dialogView.findViewById(R.id.productsLayout);
                View noDataLayout = ((LinearLayout)dialogView.findViewById(R.id.emptyIcon));
                View closeLayout = ((LinearLayout)dialogView.findViewById(R.id.closeLayout));
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The no-data view is shown only while no valid row has been added; a blank name
                // or id after valid rows keeps the list visible.
                if(offerDetails != null) {
                    // The 1-based number shown on each row; it counts valid rows only.
                    int index = 1;
                    for(QuameDexDetail detail : offerDetails) {
                        Object prodName = detail.getProdName();
                        String name = prodName == null ? null : prodName.toString();
                        Object prodId = detail.getProdId();
                        String id = prodId == null ? null : prodId.toString();
                        if(name == null || name.length() == 0 || id == null || id.length() == 0) {
                            // Visibility 0 is VISIBLE and 8 is GONE. For details [blank, A,
                            // blank], the first blank shows the empty view, A adds row 1 and moves
                            // index to 2, and the last blank keeps the list shown.
                            noDataLayout.setVisibility(index == 1 ? 0 : 8);
                            productsLayout.setVisibility(index == 1 ? 8 : 0);
                        }
                        else {
                            noDataLayout.setVisibility(8);
                            productsLayout.setVisibility(0);
                            // Inflated with no parent, then added to productsLayout in detail
                            // order.
                            View row = inflater.inflate(R.layout.row_app_product, null);
                            TextView indexView = (TextView)row.findViewById(R.id.indexView);
                            TextView nameView = (TextView)row.findViewById(R.id.nameView_3);
                            TextView uomView = (TextView)row.findViewById(R.id.uomText);
                            indexView.setText(String.valueOf(index));
                            uomView.setText(String.valueOf(detail.getUOMName()));
                            nameView.setText(String.valueOf(detail.getProdName()));
                            productsLayout.addView(row);
                            ++index;
                        }
                    }
                }

                // The close view gets a DismissDialogClickListener that holds this dialog.
                closeLayout.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.show();
                return;
            }
            case 3: {
                DraftAdapter adapter = (DraftAdapter)this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Removal is announced before anything else; drafts still contains the item, so
                // the lookups below read the clicked draft.
                adapter.notifyItemRemoved(this.position);
                List<HolderResponse> drafts = adapter.drafts;
                adapter.notifyItemRangeChanged(this.position, drafts.size());
                HolderResponse draft = drafts.get(this.position);
                String orderId = drafts.get(this.position).getOrderId();
                Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
                ArrayList orderIds = adapter.cache;
                // The cache keeps growing across clicks, so each request carries every id added so
                // far: after clicking drafts with ids A and then B, the body is
                // {"OrderId":["A","B"]}.
                orderIds.add(orderId);
                JSONObject body = new JSONObject();
                try {
                    body.put("OrderId", new JSONArray(orderIds));
                }
                catch(JSONException e) {
                    // A JSONException from put is rethrown unchecked.
                    throw new RuntimeException(e);
                }

                // The same body both builds the service and is sent as its JSON string;
                // DraftDeleteCallback gets the adapter and this position.
                app.api.ApiHelpers.retailService(body).updateHold(body.toString())
                        .enqueue(new DraftDeleteCallback(adapter, this.position));
                // The count is updated right away, before the server replies.
                adapter.updateDraftsCount();
                drafts.get(this.position).getOrderId();
                return;
            }
            default: {
                // Reached by any kind other than 0 to 3.
                SubCategoryAdapter adapter = (SubCategoryAdapter)this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The selection is stored before notifyDataSetChanged() runs so that the redraw can
                // read the new position.
                adapter.setSelectedPosition(this.position);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
