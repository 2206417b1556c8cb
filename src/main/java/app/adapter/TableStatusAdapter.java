/*
 * RecyclerView adapter that draws count status cells for one dining table, all with the same
 * background. The background is red when the table is judged paid, the reserved drawable when
 * reserved is set, and yellow otherwise. The paid state comes from the payment status of the first
 * order in each table-level detail of tableRes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.TableLevelSerDetail;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class TableStatusAdapter extends RecyclerView.Adapter {
    public DineInMaster activity;
    public int count;
    /**
     * A field rather than a local, so when tableRes has no table-level details it keeps the value
     * from the previous bind, or false if none has run yet.
     */
    public boolean allPaid;
    public DiningTableChairMainRes tableRes;
    public boolean reserved;

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.table_status_recycler_adapter, viewGroup, false);
        TableViewHolder tableViewHolder = new TableViewHolder(inflate);
        tableViewHolder.statusText = (TextView) inflate.findViewById(R.id.tvStatus);
        tableViewHolder.statusLayout = (LinearLayout) inflate.findViewById(R.id.layTableStatus);
        return tableViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TableViewHolder tableViewHolder = (TableViewHolder) viewHolder;

        DiningTableChairMainRes diningTableChairMainRes = this.tableRes;

        // the paid flag ends up reflecting the last table-level detail
        if (!diningTableChairMainRes.getTableLevelSerDetails().isEmpty()) {
            // Each pass overwrites allPaid. Details ordered [paid, unpaid] give false, while
            // [unpaid, paid] give true.
            for (int j = 0; j < diningTableChairMainRes.getTableLevelSerDetails().size(); j++) {

                TableLevelSerDetail tableLevelSerDetail = diningTableChairMainRes.getTableLevelSerDetails().get(j);

                 if (!tableLevelSerDetail.getOrderDetails().isEmpty()) {
                     // Only the first order of each detail is checked. The status is compared to
                     // "P" ignoring case, and a null status gives false.
                     allPaid = "P".equalsIgnoreCase(tableLevelSerDetail.getOrderDetails().get(0).getPaymentStatus());
                 } else {
                     allPaid = false;
                 }
            }
        }

        // Paid takes precedence over reserved, so a paid table that is also reserved still shows
        // red.
        if (allPaid) {
            tableViewHolder.statusLayout.setBackground(activity.getResources().getDrawable(R.drawable.red_rounded));
        } else if (reserved) {
            tableViewHolder.statusLayout.setBackground(activity.getResources().getDrawable(R.drawable.reserved));
        } else {
            tableViewHolder.statusLayout.setBackground(activity.getResources().getDrawable(R.drawable.yellow_rounded));
        }
        // The text is hidden on every bind, so the background alone shows the state.
        tableViewHolder.statusText.setVisibility(View.GONE);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class TableViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout statusLayout;
        public TextView statusText;

        public TableViewHolder(View view) {
            super(view);
        }
    }
}
