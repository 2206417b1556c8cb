/*
 * Handles a tap on a row's delete icon by asking the user to confirm flipping that row's active
 * status. On confirmation, it sends the new status to the server through deleteUpi. The listener
 * reads and writes the adapter's shared items list and refreshes only its own row once the server
 * accepts the change.
 */
package evbetra;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.RetailApiRetrofit;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.UPIResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusToggleListener implements View.OnClickListener {
    public final EvbeTraAdapter owner;
    /**
     * Position captured at bind time; the adapter builds a new listener whenever the row binds
     * again.
     */
    public final int itemIndex;

    public StatusToggleListener(EvbeTraAdapter owner, int itemIndex) {
        this.owner = owner;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View v) {
        String status = owner.items.get(itemIndex).getActiveStatus();
        String actionLabel = status.equals("A") ? "Are you sure you want to deactivate this item?" : "Are you sure you want to activate this item?";
        // "A" becomes "D" and any other value becomes "A", so an unknown status such as "X" is
        // offered for activation.
        status =  status.equals("A") ? "D" : "A";

        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        String title = status.equals("D") ? "Deactivate Item" : "Activate Item";
        builder.setTitle(title);
        builder.setMessage(actionLabel);
        final UPIResponse item = owner.items.get(itemIndex);
        final String newStatus = status;
        // Confirming sends the new status; the row shows it once the server has taken it.
        builder.setPositiveButton(status.equals("D") ? "Deactivate" : "Activate", (dialog, which) -> {
            // User id comes from the POZO_RETAIL preferences and falls back to 0 when none is
            // stored.
            int userId = owner.context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0);
            RetailApiRetrofit.getInstance().getApiService().deleteUpi(item.getCompId(), item.getBranchId(), item.getAppId(), newStatus, userId, item.getMode(), item.getUPIDetailId())
                    .enqueue(new Callback<CommonData>() {
                        @Override
                        public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                            // Only a 2xx reply updates the item; the body is not inspected, so its
                            // contents do not change the outcome.
                            if (response.isSuccessful()) {
                                item.setActiveStatus(newStatus);
                                // Rebinding this one row reapplies the status color and the
                                // edit-icon visibility for the new status.
                                owner.notifyItemChanged(itemIndex);
                            } else {
                                Toast.makeText(owner.context, "Failed to process", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonData> call, Throwable t) {
                            Toast.makeText(owner.context, "Failed to process", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        // Cancel has no listener, so it only dismisses the dialog and leaves the status unchanged.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
