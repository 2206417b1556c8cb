/*
 * Binds a list of supplier records to RecyclerView rows that show a serial number, name, branch,
 * mobile number and point of contact, plus edit and status icons. Each bind attaches listeners
 * that capture this adapter and the row position. EditSupplierListener opens the edit screen, and
 * the status icon gets an activate or deactivate listener chosen by the record's current status.
 * For the "Employee" role on the "Supplier" module, permission flags enable or disable the icons.
 * toggleActiveStatus sends the flipped status to the server, and AutoCompleteListener3 handles the
 * reply.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SupplierMaterGetResponse;

import java.util.List;

import app.util.ViewInflater;

public final class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {
    /**
     * Used by the row listeners to show dialogs and start activities, so it must be an
     * activity-capable context.
     */
    public final Context context;
    /**
     * Shared with the listeners, which index it by row position, so rows and list entries must
     * stay in the same order.
     */
    public final List<SupplierMaterGetResponse> items;
    public final String moduleName;
    public final String editAllowed;
    public final String deleteAllowed;
    /**
     * userRole is read on every bind and moduleName whenever the role is Employee. The two flags
     * are read only when the module is also Supplier. Each must be non-null when it is read.
     */
    public final String userRole;

    /**
     * Its view fields are filled once in onCreateViewHolder, so binding does no lookups.
     * findViewById returns null for an id missing from the layout, which is why emptyIcon is
     * null-checked at bind time.
     */
    public final class SupplierViewHolder extends RecyclerView.ViewHolder {
        public TextView branchText;
        public ImageView editIcon;
        public ImageView emptyIcon;
        public TextView mobileText;
        public TextView nameText;
        public TextView pocText;
        public ImageView statusIcon;
        public TextView serialNoText;

        public SupplierViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SupplierAdapter(Context context, List<SupplierMaterGetResponse> items,String moduleName,String editAllowed,String deleteAllowed,String userRole) {
        this.context = context;
        this.items = items;
        this.moduleName=moduleName;
        this.editAllowed=editAllowed;
        this.deleteAllowed=deleteAllowed;
        this.userRole=userRole;
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SupplierViewHolder holder = new SupplierViewHolder(
                ViewInflater.inflate(
                        parent, R.layout.supplier_mstr_list_item, parent, false));
        holder.serialNoText = (TextView) holder.itemView.findViewById(R.id.serial_no_bank);
        holder.nameText = (TextView) holder.itemView.findViewById(R.id.supplier_name);
        holder.mobileText = (TextView) holder.itemView.findViewById(R.id.mobdetails);
        holder.branchText = (TextView) holder.itemView.findViewById(R.id.branch_id);
        holder.pocText = (TextView) holder.itemView.findViewById(R.id.pocdetails);
        holder.statusIcon = (ImageView) holder.itemView.findViewById(R.id.active_status_icon);
        holder.editIcon = (ImageView) holder.itemView.findViewById(R.id.edit_stock_icon);
        holder.emptyIcon = (ImageView) holder.itemView.findViewById(R.id.empty_icon);
        return holder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull SupplierViewHolder holder, final int position) {
        SupplierViewHolder holder1 = holder;
        // Serial numbers start at 1, so position 0 shows "1".
        holder1.serialNoText.setText(String.valueOf(position + 1));

        // Concatenating with "" turns a null name or branch into the text "null" instead of
        // throwing. Mobile and point of contact below show blank text when null.
        String name =  "" + this.items.get(position).getSuppName();
        holder1.nameText.setText((CharSequence) name);

        String branch =  "" + this.items.get(position).getBrName();
        holder1.branchText.setText((CharSequence) branch);
        if (this.items.get(position).getSuppMobile() == null) {
            holder1.mobileText.setText((CharSequence) "");
        } else {
            holder1.mobileText.setText((CharSequence) ("" + this.items.get(position).getSuppMobile()));
        }
        if (this.items.get(position).getSuppPOC() == null) {
            holder1.pocText.setText((CharSequence) "");
        } else {
            holder1.pocText.setText((CharSequence) ("" + this.items.get(position).getSuppPOC()));
        }

        // Only Employee users on the Supplier module are restricted. For any other role or module,
        // the edit icon keeps the enabled state the view already has.
        if(userRole.equalsIgnoreCase("Employee"))
        {
            if(moduleName.equalsIgnoreCase("Supplier"))
            {
                if(editAllowed.equalsIgnoreCase("Y"))
                {
                    holder1.editIcon.setEnabled(true);
                }
                else
                {
                    holder1.editIcon.setEnabled(false);
                }
            }

        }
        // The status icon follows deleteAllowed, so both activating and deactivating depend on the
        // delete permission.
        if(userRole.equalsIgnoreCase("Employee"))
        {
            if(moduleName.equalsIgnoreCase("Supplier"))
            {
                if(deleteAllowed.equalsIgnoreCase("Y"))
                {
                    holder1.statusIcon.setEnabled(true);
                }
                else
                {
                    holder1.statusIcon.setEnabled(false);
                }
            }

        }
        // Listeners are created anew on every bind so they capture this row's current position.
        holder1.editIcon.setOnClickListener(new EditSupplierListener(this, position));

        String status =  this.items.get(position).getActiveStatus();

        // Status "D" gets the activate icon and listener. Any other value, including "A", gets the
        // deactivate pair. A null status throws here.
        if (status.equals("D")) {
            holder1.statusIcon.setOnClickListener(new ActivateSupplierListener(this, position));
            holder1.statusIcon.setImageResource(R.drawable.activate_32px);
        } else {
            holder1.statusIcon.setOnClickListener(new DeactivateSupplierListener(this, position));
            holder.statusIcon.setImageResource(R.drawable.deactivate_32px);
        }

        // A "D" row hides the edit icon but keeps its space (INVISIBLE). For values other than "A"
        // and "D", the icon's visibility is left unchanged.
        if (status.equals("A")) {
            holder1.editIcon.setVisibility(View.VISIBLE);
        } else if (status.equals("D")) {
            holder1.editIcon.setVisibility(View.INVISIBLE);
        }

        // The empty-state image is shown only when the list is empty and hidden otherwise. The
        // null check covers layouts without that view.
        if (holder1.emptyIcon != null) {
            if(items.isEmpty()){
                holder1.emptyIcon.setVisibility(View.VISIBLE);
                holder1.emptyIcon.setImageResource(R.drawable.icons8_electronics_store_64);
            }else{
                holder1.emptyIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        List<SupplierMaterGetResponse> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Flips the supplier between active ("A") and inactive ("D") on the server
    public static void toggleActiveStatus(SupplierAdapter adapter, SupplierMaterGetResponse res) {
        // "A" becomes "D", and any other value, including "D", becomes "A". A null status throws.
        String newStatus = res.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // Sends the supplier id, new status and creator as strings. enqueue runs the call
        // asynchronously, so the adapter and record are passed to AutoCompleteListener3 to act on
        // the response.
        RetailApiRetrofit.createService().deleteSupplier(res.getSuppId().toString(), newStatus, "" + res.getCreatedBy()).enqueue(new AutoCompleteListener3(adapter, res, newStatus, 0));
    }
}
