/*
 * Retrofit callback for the config type list request. It closes the shared progress dialog and, on
 * success, stores the returned list on the activity. A non-empty list gets a new ConfigTypeAdapter
 * on the activity's RecyclerView; an empty or null list shows the empty view instead. Failures and
 * unsuccessful responses show a short Toast.
 */
package app.configtype;

import app.dispatch.ServiceFactory;

import android.view.View;
import android.widget.Toast;

import app.printing2.NetworkUtils;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ConfigTypeMainGet;
import com.example.retailapllication.bean.ConfigTypeMainRes;
import com.example.retailapllication.masters.configtype.ConfigTypeMasterMain;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigTypeResponseHandler implements Callback<ConfigTypeMainGet> {
    public final ConfigTypeMasterMain activity;

    public ConfigTypeResponseHandler(ConfigTypeMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ConfigTypeMainGet> call, Throwable t) {
        // The shared progress dialog is closed through ServiceFactory together with the error and
        // the call.
        ServiceFactory.dismissWithError(
                NetworkUtils.progressDialog, t, call);
        Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ConfigTypeMainGet> call,
                           Response<ConfigTypeMainGet> response) {

        // Dismissed before the success check so the spinner closes in both branches.
        NetworkUtils.progressDialog.dismiss();

        if (response.isSuccessful()) {

            // On a successful response the body is assumed non-null; getData may still return
            // null, which is handled below.
            List<ConfigTypeMainRes> list = response.body().getData();
            // The adapter is given this same list instance, so the activity and the adapter share
            // one list.
            activity.allItems = list;

            // Null and empty lists both hide the list and show the empty view.
            if (list == null || list.isEmpty()) {

                activity.configList.setVisibility(View.GONE);
                activity.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);

            } else {

                // --- Configure RecyclerView ---
                ConfigTypeAdapter adapter =
                        new ConfigTypeAdapter(activity, activity.allItems);

                // Fixed size tells RecyclerView that item changes do not resize the list view
                // itself.
                activity.configList.setHasFixedSize(true);
                PayloadDispatcher.setLinearLayout(1, activity.configList);
                activity.configList.setAdapter(adapter);

                activity.configList.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.empty_view).setVisibility(View.GONE);
            }

        } else {

            response.message();
            // Non-2xx responses only show a Toast; the previous list and views stay as they were.
            Toast.makeText(activity, "Response Not Successful", Toast.LENGTH_SHORT).show();
        }
    }
}
