/*
 * RecyclerView adapter that shows dine-in tables as rows with number, name, chair count, type,
 * level and joined chair names. Per-row click listeners in this package call back into its static
 * helpers: toggleActiveStatus sends the flipped status to the API, and showSuccessDialog shows a
 * confirmation that closes itself. Employee permissions, given as "Y" flags, decide whether each
 * row's edit and status buttons are enabled. The active status of each row chooses its icon, its
 * listener and whether edit is visible.
 */
package app.retail.callback;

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
import app.geometry.LineIntersection;
import app.serial.PayloadDispatcher;
import app.tasks.DialogDismisser;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ChairLevelSerDetail;
import com.example.retailapllication.bean.DineInResponseGet;

import java.util.List;

public final class DineInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A value of "Y", compared ignoring case, enables the status toggle, but only for an Employee
     * on the Dine In screen.
     */
    public final String activeToggleEnabled;
    /**
     * A value of "Y", compared ignoring case, enables the edit button, under the same Employee and
     * Dine In condition.
     */
    public final String addEnabled;
    public final Context context;
    public final List<DineInResponseGet> items;
    public final String screenType;
    /**
     * Read once at construction and sent with every status change.
     */
    public final int userId;
    public final String userType;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView activeToggle;
        public TextView chairCountText;
        public TextView chairNamesText;
        public ImageView editButton;
        public ImageView emptyIcon;
        public TextView levelText;
        public TextView numberText;
        public TextView tableNameText;
        public TextView typeText;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public DineInAdapter(Context context, List<DineInResponseGet> list, String str, String str2, String str3, String str4) {
        this.context = context;
        this.items = list;
        this.userType = str;
        this.screenType = str2;
        this.addEnabled = str3;
        this.activeToggleEnabled = str4;
        // MODE_PRIVATE preferences; when no userId is stored, 0 is used.
        this.userId = context.getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0);
    }

    public static void toggleActiveStatus(DineInAdapter dineInAdapter, DineInResponseGet dineInResponseGet) {
        // "A" becomes "D" and any other value becomes "A"; for example, "D" gives "A". A null
        // status throws here.
        String str = dineInResponseGet.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // The call is queued asynchronously with a LineIntersection callback. Nothing in this
        // method changes items or notifies the adapter.
        RetailApiRetrofit.getInstance().getApiService().deleteDiningTable(dineInResponseGet.getTableId().toString(), str, String.valueOf(dineInAdapter.userId)).enqueue(new LineIntersection());
    }

    // shows a success dialog that is dismissed shortly afterwards
    public static void showSuccessDialog(DineInAdapter dineInAdapter, String str) {
        Dialog dialog = new Dialog(dineInAdapter.context);
        // The helper returns the status icon view, which is then given the success drawable.
        ImageView imageView = (ImageView) app.api.ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_success, "Success", R.id.successIcon);
        TextView textView = (TextView) dialog.findViewById(R.id.msg);
        imageView.setImageResource(R.drawable.ic_dialog_success);
        textView.setText(str);
        dialog.show();
        // A DialogDismisser holding this adapter and the dialog runs 500 ms later on the current
        // thread's looper.
        new Handler().postDelayed(new DialogDismisser(dineInAdapter, dialog, 13, false), 500L);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<DineInResponseGet> list = this.items;
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, and each child view is looked up once here
        // and cached in the holder for later binds.
        View inflate = PayloadDispatcher.inflateView(viewGroup, R.layout.row_dinenment, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.numberText = (TextView) inflate.findViewById(R.id.numberText);
        viewHolder.tableNameText = (TextView) inflate.findViewById(R.id.tableNameText);
        viewHolder.chairCountText = (TextView) inflate.findViewById(R.id.chairCountText);
        viewHolder.typeText = (TextView) inflate.findViewById(R.id.typeText);
        viewHolder.activeToggle = (ImageView) inflate.findViewById(R.id.activeToggle);
        viewHolder.editButton = (ImageView) inflate.findViewById(R.id.editButton);
        viewHolder.chairNamesText = (TextView) inflate.findViewById(R.id.chairNamesText);
        viewHolder.levelText = (TextView) inflate.findViewById(R.id.levelText);
        viewHolder.emptyIcon = (ImageView) inflate.findViewById(R.id.emptyIcon);
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Row numbers are 1-based, so position 0 shows "1".
        viewHolder.numberText.setText((i + 1) + "");
        // Concatenating "" turns a null field into the text "null" rather than throwing.
        String str = this.items.get(i).getTableName() + "";
        viewHolder.tableNameText.setText(str);
        String str2 = this.items.get(i).getChairCount() + "";
        viewHolder.chairCountText.setText(str2);
        String str3 = this.items.get(i).getDineInTypeName() + "";
        viewHolder.typeText.setText(str3);
        this.items.get(i).getDineInTypeName();
        String str4 = this.items.get(i).getChairLevelSer() + "";
        viewHolder.levelText.setText(str4);
        // Enabled state changes only for an Employee on the Dine In screen; for other users, a
        // recycled holder keeps whatever state it had before.
        if (this.userType.equalsIgnoreCase("Employee") && this.screenType.equalsIgnoreCase("Dine In")) {
            if (this.addEnabled.equalsIgnoreCase("Y")) {
                viewHolder.editButton.setEnabled(true);
            } else {
                viewHolder.editButton.setEnabled(false);
            }
        }
        if (this.userType.equalsIgnoreCase("Employee") && this.screenType.equalsIgnoreCase("Dine In")) {
            if (this.activeToggleEnabled.equalsIgnoreCase("Y")) {
                viewHolder.activeToggle.setEnabled(true);
            } else {
                viewHolder.activeToggle.setEnabled(false);
            }
        }
        List<ChairLevelSerDetail> chairLevelSerDetails = this.items.get(i).getChairLevelSerDetails();
        TextView textView = viewHolder.chairNamesText;
        // Chair names are joined with ", ", so C1, C2, C3 shows as "C1, C2, C3" with no trailing
        // separator.
        if (chairLevelSerDetails != null) {
            StringBuilder sb = new StringBuilder();
            for (int i3 = 0; i3 < this.items.get(i).getChairLevelSerDetails().size(); i3++) {
                sb.append(this.items.get(i).getChairLevelSerDetails().get(i3).getChairName());
                if (i3 < this.items.get(i).getChairLevelSerDetails().size() - 1) {
                    sb.append(", ");
                }
            }
            textView.setText(sb.toString());
        }
        // A null or empty detail list shows "-", which replaces the empty text the loop produces
        // for an empty list.
        if (this.items.get(i).getChairLevelSerDetails() == null || this.items.get(i).getChairLevelSerDetails().isEmpty()) {
            textView.setText("-");
        }
        // Listeners are created again on each bind so that they capture the current position.
        viewHolder.editButton.setOnClickListener(new EditClickListener(this, i));
        String activeStatus = this.items.get(i).getActiveStatus();
        // Only "D" gets the activate listener and the inactive icon; every other status, "A"
        // included, gets the deactivate path.
        if (activeStatus.equals("D")) {
            viewHolder.activeToggle.setOnClickListener(new ActivateClickListener(this, i));
            viewHolder.activeToggle.setImageResource(R.drawable.ic_inactivetwo);
        } else {
            viewHolder.activeToggle.setOnClickListener(new DeactivateClickListener(this, i));
            viewHolder.activeToggle.setImageResource(R.drawable.ic_active);
        }
        // Statuses other than "A" and "D" leave the edit button's visibility as it was.
        if (activeStatus.equals("A")) {
            viewHolder.editButton.setVisibility(View.VISIBLE);
        } else if (activeStatus.equals("D")) {
            viewHolder.editButton.setVisibility(View.INVISIBLE);
        }
        ImageView imageView = viewHolder.emptyIcon;
        if (imageView != null) {
            if (this.items.isEmpty()) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                imageView.setVisibility(0);
                imageView.setImageResource(R.drawable.ic_empty);
            } else {
                imageView.setVisibility(8);
            }
        }
    }
}
