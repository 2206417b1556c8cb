/*
 * Shows dining tables as rows of a RecyclerView. Each row has a checkbox labelled from the table
 * name and id. When the table has chair levels, the row also gets a nested three-column grid
 * driven by a new ChairAdapter. Every ChairAdapter receives the same two selection sets held here,
 * so chairs and levels picked under one table stay recorded when rows are rebound or scrolled
 * away. The list is read by position and is expected to hold DiningTableChairMainRes items.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DineInTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList tables;
    public final DineInMaster activity;
    public final DineInMaster secondaryActivity;
    /**
     * Shared with every ChairAdapter created in onBindViewHolder; this adapter itself never reads
     * or clears it.
     */
    public final HashSet<String> selectedChairIds = new HashSet<>();
    public final HashSet<String> selectedLevelIds = new HashSet<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.sample_main_dining_table_item, parent, false);
        TableViewHolder holder = new TableViewHolder(view);
        holder.selectBox = (CheckBox) view.findViewById(R.id.select_tables);
        holder.chairList = (RecyclerView) view.findViewById(R.id.chair_list);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TableViewHolder viewHolder = (TableViewHolder) holder;
        DiningTableChairMainRes table = (DiningTableChairMainRes) this.tables.get(i);
        String tableId = table.getTableId();
        StringBuilder sb = new StringBuilder("  ");
        sb.append(table.getTableName());
        sb.append(" - ");
        // Only the part of the id after its last dash is shown; with no dash, lastIndexOf gives -1
        // and the whole id is used. For name "Garden Table" and id "T-0012" the label is "  Garden
        // Table - 0012", 21 characters.
        sb.append(tableId.substring(tableId.lastIndexOf("-") + 1));
        String str = sb.toString();
        // Labels longer than 24 characters keep their first 24 and get ".." appended, so a shown
        // label is at most 26 characters.
        if (str.length() > 24) {
            StringBuilder subString = new StringBuilder();
            subString.append(str.substring(0, 24));
            subString.append("..");
            str = subString.toString();
        }
        viewHolder.selectBox.setText(str);
        List<ChairLevelSerDetails> levels = table.getChairLevelSerDetails();
        if (levels != null && !levels.isEmpty()) {
            // 0 is View.VISIBLE and 8 below is View.GONE; both branches set visibility because
            // holders are reused across tables.
            viewHolder.chairList.setVisibility(0);
            HashSet chairSet = this.selectedChairIds;
            HashSet levelSet = this.selectedLevelIds;
            ChairAdapter adapter = new ChairAdapter(this.activity, levels, viewHolder.selectBox, this.secondaryActivity, chairSet, levelSet);
            viewHolder.chairList.setLayoutManager(new GridLayoutManager(viewHolder.chairList.getContext(), 3));
            viewHolder.chairList.setAdapter(adapter);
        } else {
            viewHolder.chairList.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        return this.tables.size();
    }

    public static final class TableViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectBox;
        public RecyclerView chairList;

        public TableViewHolder(View itemView) {
            super(itemView);
        }
    }

    public DineInTableAdapter(DineInMaster activity, ArrayList diningChairList, DineInMaster secondaryActivity) {
        super();
        this.tables = diningChairList;
        this.activity = activity;
        this.secondaryActivity = secondaryActivity;
    }
}
