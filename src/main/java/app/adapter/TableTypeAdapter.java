/*
 * Lists dine-in table types as tappable rows, with selectedPosition marking the highlighted type.
 * Each time the selected row is bound, it hides the host's table list and requests that type's
 * tables, and DineInCallback receives the result. A tap goes through SelectTableTypeClickListener,
 * which changes the selection and rebinds every row. masterCallback must be a DineInMaster for the
 * selected row's cast to hold.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DiningTableTypeMainRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import app.dinein.DineInCallback;

import java.util.List;

public final class TableTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<DiningTableTypeMainRes> tableTypes;
    public int selectedPosition;
    /**
     * The interface declares nothing; binding casts this field to DineInMaster to reach rvDineIn
     * and the request ids.
     */
    public TableTypeMasterCallback masterCallback;

    public interface TableTypeMasterCallback {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((Context) this.activity).inflate(R.layout.type_master_recycler, parent, false);
        TableTypeViewHolder holder = new TableTypeViewHolder(view);
        holder.typeLayout = view.findViewById(R.id.trLayout);
        holder.typeName = view.findViewById(R.id.trName);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TableTypeViewHolder holder = (TableTypeViewHolder) viewHolder;
        DiningTableTypeMainRes diningTableType = this.tableTypes.get(position);

        String dineInTypeName = diningTableType.getDineInTypeName();
        // Rows with a null or empty type name are set to GONE and get no click listener.
        if (dineInTypeName != null && !dineInTypeName.equalsIgnoreCase("")) {
            holder.typeLayout.setVisibility(View.VISIBLE);
            String name = diningTableType.getDineInTypeName();
            holder.typeName.setText(name);
            int position2 = this.selectedPosition;
            Context context = this.activity;
            // The colors are set on every bind, blue and white for the selected row and white and
            // black for the others, so a recycled holder loses an old highlight.
            if (position == position2) {
                holder.typeLayout.setBackgroundColor(context.getResources().getColor(R.color.blueColor));
                holder.typeName.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
                final DineInMaster dineInMaster = (DineInMaster) masterCallback;
                final int dineInTypeId = diningTableType.getDineInType();
                // INVISIBLE keeps the list's space while the tables load. The request is sent
                // every time the selected row is bound, so a rebind repeats it.
                dineInMaster.rvDineIn.setVisibility(View.INVISIBLE);
                // load the tables of the selected dine-in type
                RetailApiRetrofit.getInstance();
                // The tables are requested by company, branch and app ids together with the
                // selected type id.
                RetailApiRetrofit.createService().getDiningTableChairs(
                        dineInMaster.compId, dineInMaster.branchId, dineInMaster.appId, dineInTypeId
                ).enqueue(new DineInCallback(dineInMaster, 2));
            } else {
                holder.typeLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                holder.typeName.setTextColor(ContextCompat.getColor(context, R.color.blackColor));
            }

            holder.typeLayout.setOnClickListener(new SelectTableTypeClickListener(this, position));
            return;
        }
        // Reached only when the type name is null or empty.
        holder.typeLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.tableTypes.size();
    }

    public final class TableTypeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout typeLayout;
        public TextView typeName;

        public TableTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
