/*
 * Binds dine-in tables into a list. Each row shows a checkbox labelled with the table name and id
 * suffix and switches between a selectable state and a paid state that shows status and action
 * panels. It also nests a three-column chair grid driven by TableStatusAdapter. The check-change,
 * status-tap and action-tap listeners are rebuilt on each bind with this adapter and the row's
 * table.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.EmployeeCheckListener;
import app.clicks2.DispatchingClickListener;
import app.sales.adapters.ActionClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.OrderDetail;
import com.example.retailapllication.bean.TableLevelSerDetail;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.ArrayList;
import java.util.List;

public final class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflation Context and handed to each chair grid adapter as its activity.
     */
    public DineInMaster hostMaster;
    /**
     * Untyped list; onBindViewHolder casts each element to DiningTableChairMainRes.
     */
    public ArrayList tables;
    public ArrayList selectedTableIds;
    public ArrayList tableItems;
    public DineInMaster dineInMaster;
    /**
     * Copied into each chair adapter's reserved flag.
     */
    public boolean selectable;
    public String statusColor;
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The views are looked up once per holder here, so binding only updates them.
        View view = LayoutInflater.from(hostMaster).inflate(R.layout.item_table, parent, false);
        TableViewHolder holder = new TableViewHolder(view);
        holder.cbTable = view.findViewById(R.id.cbTable);
        holder.statusLayout = view.findViewById(R.id.layoutPaid);
        holder.actionLayout = view.findViewById(R.id.layoutAction);
        holder.chairList = view.findViewById(R.id.rvDiningTableChairs);
        // The checkbox's own button drawable is saved so that an unpaid table can get its tick box
        // back after the holder was used for a paid one.
        holder.defaultButton = CompoundButtonCompat.getButtonDrawable(holder.cbTable);
        return holder;
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderbase, int position) {
        TableViewHolder holder = (TableViewHolder) holderbase;
        DiningTableChairMainRes table = (DiningTableChairMainRes) tables.get(position);

        // Setup table label
        String diningTableId = table.getTableId();
        // Keeps the text after the last "-", so "T-1-05" gives "05"; with no "-", lastIndexOf
        // returns -1 and the whole id is kept.
        String label = diningTableId.substring(diningTableId.lastIndexOf("-") + 1);

        label = "  " + table.getTableName() + " - " + label;

        // For example, "  Patio - 05" is kept as it is, while any label longer than 24 characters
        // becomes its first 24 characters plus "..", at most 26 in all.
        if (label.length() > 24) {
            label = label.substring(0, 24) + "..";
        }
        holder.cbTable.setText(label);

        // Every service detail writes to the same views, so the last detail in the list decides
        // whether the row shows as paid.
        if (!table.getTableLevelSerDetails().isEmpty()) {
            for (int j = 0; j < table.getTableLevelSerDetails().size(); j++) {
                TableLevelSerDetail serDetail = (TableLevelSerDetail) table.getTableLevelSerDetails().get(j);
                // A detail counts as paid when its first order's payment status is "P" in any
                // case; an empty order list counts as unpaid.
                boolean allPaid = !serDetail.getOrderDetails().isEmpty() &&
                        "P".equalsIgnoreCase(((OrderDetail) serDetail.getOrderDetails().get(0)).getPaymentStatus());
                holder.cbTable.setVisibility(View.VISIBLE);
                if (allPaid) {
                    // A null button drawable hides the tick box, and making the checkbox
                    // unfocusable and unclickable stops it from being toggled.
                    holder.cbTable.setButtonDrawable(null);
                    holder.cbTable.setFocusable(false);
                    holder.cbTable.setClickable(false);
                    holder.statusLayout.setVisibility(View.VISIBLE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.cbTable.setButtonDrawable(holder.defaultButton);
                    holder.cbTable.setFocusable(true);
                    holder.cbTable.setClickable(true);
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.actionLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Both unpaid paths reset all five properties so that a recycled holder drops a
            // previous table's paid state.
            holder.cbTable.setButtonDrawable(holder.defaultButton);
            holder.cbTable.setFocusable(true);
            holder.cbTable.setClickable(true);
            holder.statusLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);
        }

        View finalStatusLayout = holder.statusLayout;
        View finalActionLayout = holder.actionLayout;
        // The three listeners are replaced on every bind so that a recycled holder acts on the
        // table now shown.
        holder.cbTable.setOnCheckedChangeListener(new EmployeeCheckListener(this, holder, table, 1));
        finalStatusLayout.setOnClickListener(new ActionClickListener(8, this, table));
        finalActionLayout.setOnClickListener(new DispatchingClickListener(7, this, table));
        setupChairGrid(holder.chairList, table);
    }

    /**
     * Shows the table's chairs in a nested grid, or hides the grid and returns when the table has
     * no service details.
     */
    public void setupChairGrid(RecyclerView chairList, DiningTableChairMainRes table) {
        List<TableLevelSerDetail> details = table.getTableLevelSerDetails();
        if (details == null || details.isEmpty()) {
            chairList.setVisibility(View.GONE);
            return;
        }

        chairList.setVisibility(View.VISIBLE);
        Integer chairCount = table.getChairCount();
        boolean selectable = this.selectable;

        // A new TableStatusAdapter and layout manager are built on every bind, with allPaid set to
        // false here.
        TableStatusAdapter adapter = new TableStatusAdapter();
        adapter.allPaid = false;
        adapter.activity = this.hostMaster;
        adapter.count = chairCount;
        adapter.reserved = selectable;
        adapter.tableRes = table;
        // The chairs are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(chairList.getContext(), 3);
        chairList.setLayoutManager(layoutManager);
        chairList.setAdapter(adapter);
    }

    /**
     * The fields are filled in by onCreateViewHolder rather than by the constructor.
     */
    public static final class TableViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbTable;
        public LinearLayout statusLayout;
        public LinearLayout actionLayout;
        public RecyclerView chairList;
        public Drawable defaultButton;

        public TableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
