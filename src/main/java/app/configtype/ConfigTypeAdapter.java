/*
 * RecyclerView adapter that lists config types as numbered rows with an edit icon and an on/off
 * toggle. Each bind attaches new listeners that hold this adapter and the row position. Those
 * listeners call back into the static toggleStatus and showSuccessDialog helpers. Status strings
 * "A" and "D" choose the toggle icon, the listener and whether editing is shown.
 */
package app.configtype;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import app.callbacks.PrintStatusReader;

import app.ui.ShowMessageRunnable;

import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ConfigTypeMainRes;

import java.util.List;

public final class ConfigTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ConfigTypeMainRes> configTypes;

    public ConfigTypeAdapter(Context context, List<ConfigTypeMainRes> configTypes) {
        this.context = context;
        this.configTypes = configTypes;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it; RecyclerView attaches the row itself.
        View view = PayloadDispatcher.inflateView(parent, R.layout.row_config_type, parent, false);
        ConfigTypeViewHolder viewHolder = new ConfigTypeViewHolder(view);

        // Child views are looked up once here and cached in the holder, so binding does not search
        // the layout again.
        viewHolder.indexText = (TextView) view.findViewById(R.id.serialNoText);
        viewHolder.nameText = (TextView) view.findViewById(R.id.typeNameText);
        viewHolder.toggleIcon = (ImageView) view.findViewById(R.id.deleteItem);
        viewHolder.editIcon = (ImageView) view.findViewById(R.id.editButton);
        viewHolder.emptyIcon = (ImageView) view.findViewById(R.id.emptyIcon);

        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfigTypeViewHolder viewHolder = (ConfigTypeViewHolder) holder;

        // Rows are numbered from 1, so position 0 shows "1".
        viewHolder.indexText.setText("" + (position + 1));

        // Concatenating with "" turns a null type name into the text "null" instead of throwing.
        String typeName = "" + configTypes.get(position).getTypeName();
        viewHolder.nameText.setText(typeName);

        viewHolder.editIcon.setOnClickListener(new EditClickListener(this, position));

        // The status must be non-null, since equals is called on it.
        String status = configTypes.get(position).getActiveStatus();

        // Only "D" gets the off icon and the activate prompt; every other status, including "A",
        // gets the on icon and the deactivate prompt.
        if (status.equals("D")) {
            viewHolder.toggleIcon.setOnClickListener(new ActivateClickListener(this, position));
            viewHolder.toggleIcon.setImageResource(R.drawable.ic_toggle_off);
        } else {
            viewHolder.toggleIcon.setOnClickListener(new DeactivateClickListener(this, position));
            viewHolder.toggleIcon.setImageResource(R.drawable.ic_toggle_on);
        }

        // Visibility is set only for "A" or "D"; any other status leaves whatever visibility the
        // recycled row last had.
        if (status.equals("A")) {
            viewHolder.editIcon.setVisibility(View.VISIBLE);
        } else if (status.equals("D")) {
            viewHolder.editIcon.setVisibility(View.INVISIBLE);
        }

        // Empty handling
        if (viewHolder.emptyIcon != null) {
            if (configTypes.isEmpty()) {
                viewHolder.emptyIcon.setVisibility(View.VISIBLE);
                viewHolder.emptyIcon.setImageResource(R.drawable.ic_no_data);
            } else {
                viewHolder.emptyIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows zero rows.
        return configTypes != null ? configTypes.size() : 0;
    }

    public final class ConfigTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView nameText;
        public ImageView toggleIcon;
        public ImageView editIcon;
        public ImageView emptyIcon;

        public ConfigTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static void toggleStatus(ConfigTypeAdapter adapter,ConfigTypeMainRes item) {
        // "A" becomes "D"; any other value becomes "A".
        String status = item.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // The request is queued asynchronously and its reply goes to PrintStatusReader(6). The
        // local item keeps its old status, so the row does not change here.
        RetailApiRetrofit.createService().deleteConfigType(
                        item.getTypeId(),
                        status,
                        item.getCreatedBy()
                )
                .enqueue(new PrintStatusReader(6));
    }

    public static void showSuccessDialog(ConfigTypeAdapter adapter,String message) {
        Dialog dialog = new Dialog(adapter.context);
        // The view returned for R.id.successIcon is used as the dialog's icon.
        ImageView icon =
                (ImageView) app.api.ApiHelpers.setUpStatusDialog(
                        dialog,
                        R.layout.dialog_success,
                        "Success",
                        R.id.successIcon
                );
        TextView msg = dialog.findViewById(R.id.msg);
        icon.setImageResource(R.drawable.ic_dialog_success);
        msg.setText(message);
        dialog.show();
        // new Handler() uses the current thread's Looper, so this must run on a thread that has
        // one, such as the UI thread. The runnable runs 700 ms later with the adapter and dialog.
        new Handler().postDelayed(
                new ShowMessageRunnable(7,adapter,dialog),
                700
        );
    }
}
