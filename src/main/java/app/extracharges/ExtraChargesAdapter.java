/*
 * RecyclerView adapter listing extra-charge records with serial number, type and whole-number
 * amount, plus activate, deactivate and edit buttons chosen by each record's status. The click
 * listeners capture the adapter and the bound position and call back into toggleActiveStatus and
 * showStatusDialog, which queue the server status flip and show a brief success dialog. Employee
 * users on the "Extra Charges" page get edit and deactivate enabled only when their permission
 * strings equal "Y", ignoring case.
 */
package app.extracharges;

import app.api.RetailApiRetrofit;
import app.tasks.DialogDismisser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PrintStatusReader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ExtrachargesResponse;
import app.api.ApiHelpers;

import java.util.List;

public final class ExtraChargesAdapter extends RecyclerView.Adapter {

    public final String editAllowed;
    public final String deleteAllowed;
    public final Context context;
    public final List<ExtrachargesResponse> items;
    public final String userType;
    public final String pageName;

    public ExtraChargesAdapter(Context context, List<ExtrachargesResponse> items, String userType, String pageName, String editAllowed, String deleteAllowed) {
        this.context = context;
        this.items = items;
        this.userType = userType;
        this.pageName = pageName;
        this.editAllowed = editAllowed;
        this.deleteAllowed = deleteAllowed;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Views are looked up once here and kept in the holder, so binding does not search the row
        // again.
        View row = LayoutInflater.from(context)
                .inflate(R.layout.extracharges_table, viewGroup, false);
        ViewHolder holder = new ViewHolder(row);
        holder.s_no = row.findViewById(R.id.s_no);
        holder.extra_charge_type = row.findViewById(R.id.extra_charge_type);
        holder.amount = row.findViewById(R.id.amount);
        holder.deactivate = row.findViewById(R.id.deactivate);
        holder.edit = row.findViewById(R.id.edit);
        holder.activate = row.findViewById(R.id.activate);
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ViewHolder) holder).s_no.setText(i + 1 + "");
        ((ViewHolder) holder).extra_charge_type.setText(items.get(i).getExtraChargeType());
        // The price is truncated for display, so 12.75 shows as 12.
        int amount = (int) items.get(i).getPrice().doubleValue();
        ((ViewHolder) holder).amount.setText(String.valueOf(amount));
        // userType and pageName must be non-null here. For other users or pages setEnabled is not
        // called, so a reused row keeps whatever enabled state it last had.
        if (userType.equalsIgnoreCase("Employee") && pageName.equalsIgnoreCase("Extra Charges")) {
            if (editAllowed.equalsIgnoreCase("Y")) {
                ((ViewHolder) holder).edit.setEnabled(true);
            } else {
                ((ViewHolder) holder).edit.setEnabled(false);
            }
        }
        if (userType.equalsIgnoreCase("Employee") && pageName.equalsIgnoreCase("Extra Charges")) {
            if (deleteAllowed.equalsIgnoreCase("Y")) {
                ((ViewHolder) holder).deactivate.setEnabled(true);
            } else {
                ((ViewHolder) holder).deactivate.setEnabled(false);
            }
        }

        ((ViewHolder) holder).edit.setOnClickListener(new EditClickListener(this, i));

        // activeStatus must be non-null. D shows only activate; any other value shows deactivate
        // and edit and binds the deactivate listener.
        String status = items.get(i).getActiveStatus();
        if (status.equals("D")) {
            ((ViewHolder) holder).activate.setOnClickListener(new ActivateClickListener(this, i));
            ((ViewHolder) holder).activate.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).deactivate.setVisibility(View.GONE);
            ((ViewHolder) holder).edit.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).deactivate.setOnClickListener(new DeactivateClickListener(this, i));
            ((ViewHolder) holder).activate.setVisibility(View.GONE);
            ((ViewHolder) holder).deactivate.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).edit.setVisibility(View.VISIBLE);
        }

        if (status.equals("A")) {
            ((ViewHolder) holder).activate.setVisibility(View.GONE);
            ((ViewHolder) holder).deactivate.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).edit.setVisibility(View.VISIBLE);
        } else if (status.equals("D")) {
            ((ViewHolder) holder).activate.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).deactivate.setVisibility(View.GONE);
            ((ViewHolder) holder).edit.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are filled by onCreateViewHolder after construction, not by the constructor.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TextView s_no;
        public TextView extra_charge_type;
        public TextView amount;
        public LinearLayout deactivate;
        public LinearLayout edit;
        public LinearLayout activate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /* Flips the item's active status on the server. */
    public static void toggleActiveStatus(ExtraChargesAdapter adapter, ExtrachargesResponse item) {
        // Any status other than A becomes A, so D turns into A and A into D.
        String newStatus = item.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // enqueue runs the request asynchronously through Retrofit; its reply goes to
        // PrintStatusReader(11), and this method returns before it arrives.
        RetailApiRetrofit.getInstance()
                .getApiService().deleteExtraCharges(item.getUniqueId().toString(), newStatus, item.getCreatedBy())
                .enqueue(new PrintStatusReader(11));
    }

    public static void showStatusDialog(ExtraChargesAdapter adapter, String message) {
        Dialog dialog = new Dialog(adapter.context);
        ImageView image = (ImageView) ApiHelpers.setUpStatusDialog(dialog, R.layout.apicallstatus, "Success", R.id.imageview1);
        TextView textView = dialog.findViewById(R.id.textview2);
        image.setImageResource(R.drawable.tickmark);
        textView.setText(message);
        dialog.show();
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; DialogDismisser is posted there to run after 700 ms.
        new Handler().postDelayed(new DialogDismisser(adapter, dialog, 16, false), 700);
    }
}
