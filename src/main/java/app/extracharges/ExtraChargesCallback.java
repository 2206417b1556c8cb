/*
 * Retrofit callback that loads the extra-charge list into ExtraChargesMain. On success it stores
 * the data in chargeList, shows either the empty view or the list, and attaches a new
 * ExtraChargesAdapter built from the activity's user type, module name and permissions; otherwise
 * it shows a toast.
 */
package app.extracharges;

import android.view.View;
import android.widget.Toast;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.ExtrachargesMainGet;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExtraChargesCallback implements Callback<ExtrachargesMainGet> {

    public final ExtraChargesMain activity;

    public ExtraChargesCallback(ExtraChargesMain activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExtrachargesMainGet> call, Response<ExtrachargesMainGet> response) {
        if (response.isSuccessful()) {
            // body() and its data must be non-null here, or the size check below throws.
            activity.chargeList = response.body().getData();

            if (activity.chargeList.size() == 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
            }

            ExtraChargesAdapter extraChargesAdapter = new ExtraChargesAdapter(activity,
                    activity.chargeList, activity.userType, activity.moduleName, activity.editPermission, activity.deletePermission);
            // Each successful reply creates a fresh adapter, replacing any earlier one on the
            // list.
            activity.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, activity.recyclerView);
            activity.recyclerView.setAdapter(extraChargesAdapter);
        } else {
            response.message();
            Toast.makeText(activity, "Response Not Successful", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ExtrachargesMainGet> call, Throwable t) {
        // Failures are ignored.
    }
}
