/*
 * Routes a row click from one of three list adapters to that adapter's handling, picking the
 * branch by the kind value fixed at construction. Each instance holds the clicked position and up
 * to three untyped objects whose meaning depends on the kind: 0 handles a variant row, 1 toggles a
 * chair in a dine-in table picker, and any other value selects a payment transaction. onClick
 * casts the stored objects back to the types its branch expects, so the constructor arguments must
 * match the kind or the click throws a ClassCastException.
 */
package app.dialog;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.VariantModel;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.HashSet;
import java.util.List;

import app.adapter.ChairAdapter;
import app.adapter.PaymentTransactionAdapter;

public final class MultiClickHandler implements View.OnClickListener {
    // selects which adapter's click this listener handles
    public final int kind;
    /**
     * Adapter or model the branch acts on; its runtime type depends on kind.
     */
    public final Object owner;
    public final int position;
    /**
     * View holder, Ref or model depending on kind; see the casts in onClick.
     */
    public final Object item;
    public final Object extra;

    /**
     * General constructor for the chair and payment branches: for chairs item is the view holder
     * and extra the chair data, for payments item is a Ref holding the transaction and extra the
     * view holder.
     */
    public MultiClickHandler(RecyclerView.Adapter adapter, int i9, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = i9;
        this.item = obj;
        this.extra = obj2;
    }

    /**
     * Variant constructor that always sets kind 0 and stores the model as owner, the holder as
     * item and the adapter as extra, matching the casts in case 0.
     */
    public MultiClickHandler(VariantModel model, VariantAdapter.VariantHolder holder, VariantAdapter variantAdapter, int i9) {
        this.kind = 0;
        this.owner = model;
        this.item = holder;
        this.extra = variantAdapter;
        this.position = i9;
    }


    @Override
    public final void onClick(View view) {
        int i9 = this.kind;
        int i10 = this.position;
        Object obj = this.extra;
        Object obj2 = this.owner;
        Object obj3 = this.item;
        switch (i9) {
            case 0:
                VariantModel item = (VariantModel) obj2;
                VariantAdapter.VariantHolder holder = (VariantAdapter.VariantHolder) obj3;
                VariantAdapter this$0 = (VariantAdapter) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The match ignores case, so "api data" also takes this branch; such a row shows
                // its status layout, hides the enable and disable layouts (0 is VISIBLE, 8 is
                // GONE) and is marked "D" locally instead of going to the listener.
                if (kotlin.text.StringsKt.equals(item.getCheckData(), "API Data", true)) {
                    LinearLayout linearLayout = holder.getStatusLayout();
                    linearLayout.setVisibility(0);
                    holder.getEnableLayout().setVisibility(8);
                    holder.getDisableLayout().setVisibility(8);
                    item.setActiveStatus("D");
                } else {
                    Integer position = i10;
                    // Every other row is handed to the adapter's item listener with the bound
                    // position.
                    this$0.getItemListener().invoke(position);

                }
                return;
            case 1:
                ChairAdapter this$02 = (ChairAdapter) obj2;
                ChairAdapter.ChairViewHolder holder2 = (ChairAdapter.ChairViewHolder) obj3;
                ChairLevelSerDetails data = (ChairLevelSerDetails) obj;
                SparseBooleanArray sparseArray = this$02.selectedStates;
                // Positions never stored read as false, so the first tap on a chair selects it and
                // the next tap deselects it.
                boolean is = sparseArray.get(i10, false);
                sparseArray.put(i10, !is);
                HashSet<String> hashSet = this$02.selectedGroups;
                HashSet<String> hashSet2 = this$02.selectedChairs;
                DineInMaster dineInMaster = this$02.activity;
                List list = this$02.chairs;
                if (!is) {
                    LinearLayout item2 = holder2.rootLayout;
                    item2.setBackground(ContextCompat.getDrawable(dineInMaster, R.drawable.highlight_background));
                    // Selected chairs are keyed as "tableId / chairId", so table T1 with chair C3
                    // gives "T1 / C3", while selectedGroups holds the chair id alone; both are
                    // sets, so adding an entry twice changes nothing.
                    hashSet2.add(((ChairLevelSerDetails) list.get(i10)).getTableId() + " / "
                            + ((ChairLevelSerDetails) list.get(i10)).getChairId());
                    hashSet.add(((ChairLevelSerDetails) list.get(i10)).getChairId());
                } else {
                    LinearLayout item3 = holder2.rootLayout;
                    item3.setBackground(ContextCompat.getDrawable(dineInMaster, R.drawable.normal_chair1));
                    // Removal rebuilds the same key from the same list entry, so it only matches
                    // if the table and chair ids have not changed since selection.
                    hashSet2.remove(((ChairLevelSerDetails) list.get(i10)).getTableId() + " / "
                            + ((ChairLevelSerDetails) list.get(i10)).getChairId());
                    hashSet.remove(((ChairLevelSerDetails) list.get(i10)).getChairId());
                }

                // Select-all is checked only when every index of the chair list is true in the
                // array; with an empty list the loop never runs and it ends up checked.
                boolean allSelected = true;
                for (int i3 = 0; i3 < list.size(); i3++) {
                    if (!sparseArray.get(i3, false)) {
                        allSelected = false;
                        break;
                    }
                }

                CheckBox selectAll = this$02.selectAll;
                // The listener is removed before setChecked so this programmatic change does not
                // fire the select-all handler, then a fresh listener is attached.
                selectAll.setOnCheckedChangeListener(null);
                selectAll.setChecked(allSelected);
                selectAll.setOnCheckedChangeListener(new SwitchCheckListener(this$02, 5));
                // A chair that already has order details is greyed out and made unclickable, and
                // the shared select-all checkbox loses its button and clicks; otherwise both are
                // re-enabled and the status and order layouts hidden. This runs after the toggle
                // above has been recorded.
                if (!data.getOrderDetails().isEmpty()) {
                    LinearLayout item5 = holder2.rootLayout;
                    item5.setBackground(ContextCompat.getDrawable(dineInMaster, R.drawable.disabaled_background));
                    item5.setClickable(false);
                    item5.setFocusable(false);
                    item5.setEnabled(false);
                    selectAll.setButtonDrawable(null);
                    selectAll.setFocusable(false);
                    selectAll.setClickable(false);
                    holder2.statusLayout.setVisibility(View.VISIBLE);
                    holder2.orderLayout.setVisibility(View.VISIBLE);

                } else {
                    holder2.rootLayout.setClickable(true);
                    holder2.rootLayout.setFocusable(true);
                    holder2.rootLayout.setEnabled(true);
                    selectAll.setFocusable(true);
                    selectAll.setClickable(true);
                    holder2.statusLayout.setVisibility(View.GONE);
                    holder2.orderLayout.setVisibility(View.GONE);
                }

                // The host receives the adapter's own set instances, not copies, so later taps
                // keep changing the same sets it was given.
                this$02.host.updateSelectedTables(hashSet2, hashSet);
                return;
            default:
                PaymentTransactionAdapter paymentAdapter = (PaymentTransactionAdapter) obj2;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef valueHolder = (kotlin.jvm.internal.Ref.ObjectRef) obj3;
                PaymentTransactionAdapter.PaymentViewHolder viewHolder = (PaymentTransactionAdapter.PaymentViewHolder) obj;
                String str = paymentAdapter.flag;
                // Selection works only when the adapter flag is exactly "Y": the tapped index is
                // stored, every row rebinds, and the listener receives the transaction held in the
                // Ref at click time. With any other flag the row's touch listener is cleared
                // instead.
                if (str.equals("Y")) {
                    paymentAdapter.selectedIndex = i10;
                    paymentAdapter.notifyDataSetChanged();
                    paymentAdapter.listener.onTransactionSelected((PaymentTransactionResponse) valueHolder.element);

                } else {
                    viewHolder.itemView.setOnTouchListener(null);
                }
                return;
        }
    }
}
