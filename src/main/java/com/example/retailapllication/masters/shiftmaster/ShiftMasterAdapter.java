/*
 * Recycler adapter that shows one row per shift: row number, name, start, end and grace time, plus
 * edit and status buttons. For Employee users on the Shift module, the edit and delete permission
 * flags enable or disable those buttons. Each bind attaches a ShiftEditClickListener and a
 * ShiftStatusToggleListener carrying the row position. The shift's active status sets the status
 * colour and whether the edit button is visible. showSuccessDialog gives listeners a short
 * confirmation popup that closes itself.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DismissDialogRunnable;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ShiftMasterResponse;

import io.paperdb.Paper;

import java.util.List;

public final class ShiftMasterAdapter extends RecyclerView.Adapter
{
    /**
     * Callback through which a row action asks the host to change a shift's active status on
     * behalf of a user.
     */
    public interface ShiftActionListener {
        void updateShiftStatus(String shiftId, int updatedBy, String activeStatus);
    }
    /**
     * Builds the dialog through ApiHelpers.setUpStatusDialog and treats the view it returns as the
     * icon. It then sets the tick image and the message and shows the dialog. A
     * DismissDialogRunnable is posted 700 ms later. The no-argument Handler uses the calling
     * thread's looper, so this must run on a looper thread such as the main thread.
     */
    public static void showSuccessDialog(ShiftMasterAdapter adapter, String message) {
        Dialog dialog = new Dialog(adapter.context);
        ImageView imgIcon = (ImageView) app.api.ApiHelpers.setUpStatusDialog(dialog, R.layout.custom_validation_ui, "Success", R.id.img);
        TextView txtMessage = dialog.findViewById(R.id.msz);

        imgIcon.setImageResource(R.drawable.tickok);
        txtMessage.setText(message);
        dialog.show();
        new Handler().postDelayed(new DismissDialogRunnable(dialog, 0), 700);
    }
    public final Context context;
    public final List<ShiftMasterResponse> shifts;
    public final ShiftActionListener listener;
    public final String editPermission;
    public final String deletePermission;
    public final String module;
    public final SharedPreferences prefs;
    public final String userType;
    /**
     * Read again from preferences on every bind; 0 when no user id is saved.
     */
    public int currentUserId;

    /**
     * Paper.init runs each time an adapter is built, and the activity creates a new adapter for
     * every page change and search edit.
     */
    public ShiftMasterAdapter(Context context, List<ShiftMasterResponse> shifts, ShiftActionListener listener, String module, String editPermission, String deletePermission, String userType) {
        this.context = context;
        this.shifts = shifts;
        this.listener = listener;
        this.module=module;
        this.editPermission = editPermission;
        this.deletePermission=deletePermission;
        this.userType=userType;

        Paper.init(context);
        prefs = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row views are looked up once here and cached on the holder, so binding does not
        // search the layout again.
        View itemView = PayloadDispatcher.inflateView(parent, R.layout.shiftmaster_dialog_list, parent, false);
        ShiftViewHolder holder = new ShiftViewHolder(itemView);
        holder.indexText = itemView.findViewById(R.id.rowNumber);
        holder.nameText = itemView.findViewById(R.id.shiftName);
        holder.startTimeText = itemView.findViewById(R.id.startTime);
        holder.endTimeText = itemView.findViewById(R.id.endTime);
        holder.graceText = itemView.findViewById(R.id.grace);
        holder.statusButton = itemView.findViewById(R.id.status);
        holder.editButton = itemView.findViewById(R.id.edit);
        holder.emptyImage = itemView.findViewById(R.id.no_data);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ShiftViewHolder vh = (ShiftViewHolder) holder;
        currentUserId = prefs.getInt("userId", 0);
        // Row numbers start at 1 and restart with each list given to the adapter: position 0 shows
        // "1".
        String indexStream=(position+1)+"";
        vh.indexText.setText(indexStream);

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        String shiftNameSteam=shifts.get(position).getShiftName()+"";
        vh.nameText.setText(shiftNameSteam);

        String strstarttime=shifts.get(position).getStartTime()+"";
        vh.startTimeText.setText(strstarttime);

        String strEndTime=shifts.get(position).getEndTime()+"";
        vh.endTimeText.setText(strEndTime);

        String strgraceTime=shifts.get(position).getGracePeriod()+"";
        vh.graceText.setText(strgraceTime);

        // Permissions apply only to Employee users on the Shift module. For any other user the
        // enabled state is left as the reused row view already had it.
        if (userType.equalsIgnoreCase("Employee") && module.equalsIgnoreCase("Shift") ) {

            if(editPermission.equalsIgnoreCase("Y")){
                vh.editButton.setEnabled(true);
            }
            else{
                vh.editButton.setEnabled(false);
            }
        }

//delete access
        if (userType.equalsIgnoreCase("Employee") && module.equalsIgnoreCase("Shift") ) {

            // The delete permission governs the status button, which is the control for
            // deactivating a shift.
            if(deletePermission.equalsIgnoreCase("Y")){
                vh.statusButton.setEnabled(true);
            }
            else{
                vh.statusButton.setEnabled(false);
            }
        }


        // Both listeners capture the position, which is an index into the list given to this
        // adapter and not into a wider list.
        vh.editButton.setOnClickListener(new ShiftEditClickListener(this, position));
        vh.statusButton.setOnClickListener(new ShiftStatusToggleListener(this, position));


        ShiftMasterResponse obj = shifts.get(position);
        // This visibility is always overridden by the activeStatus check below, so the final edit
        // visibility follows activeStatus alone.
        if (shifts.get(position).isActive()) {
            vh.editButton.setVisibility(View.VISIBLE);
        } else {
            vh.editButton.setVisibility(View.GONE);
        }
        // Only the exact status "A" counts as active; any other value shows mustard and hides
        // edit. A null status would throw.
        if (obj.getActiveStatus().equals("A")) {
            vh.statusButton.setColorFilter(context.getResources().getColor(R.color.custom_green));
            vh.editButton.setVisibility(View.VISIBLE);
        } else {
            vh.statusButton.setColorFilter(context.getResources().getColor(R.color.mustard_yellow));
            vh.editButton.setVisibility(View.GONE);
        }
        // The row layout may lack a no_data view, in which case findViewById returned null.
        if (vh.emptyImage != null) {
            if (shifts.isEmpty()) {
                vh.emptyImage.setVisibility(View.VISIBLE);
                vh.emptyImage.setImageResource(R.drawable.no_data_found);
            } else {
                vh.emptyImage.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return shifts.size();
    }

    /**
     * An inner class holding the row's views; all of its fields are filled in onCreateViewHolder.
     */
    public final class ShiftViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText, nameText, startTimeText, endTimeText, graceText;
        public ImageView statusButton, editButton, emptyImage;

        public ShiftViewHolder(View itemView) {
            super(itemView);
        }
    }
}
