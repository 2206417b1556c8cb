/*
 * Retrofit callback that loads the notification list on the MyApplications screen. A successful
 * response with a non-empty data list is stored on the activity as notifications and shown in
 * notificationsRecycler through a new NotificationAdapter; failures are only logged through
 * ResultHandler.
 */
package app.core3;

import app.adapter.NotificationAdapter;
import app.serial.PayloadDispatcher;
import app.serial.ResultHandler;

import com.example.retailapllication.MyApplications;
import com.example.retailapllication.bean.MyAppsNotificationMainGet;
import com.example.retailapllication.bean.MyAppsNotificationMainRes;

import java.util.List;

import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCallback implements Callback<MyAppsNotificationMainGet> {
    public final MyApplications activity;

    public NotificationCallback(MyApplications activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MyAppsNotificationMainGet> call, Throwable throwable) {
        ResultHandler.logFailure(call, throwable);
    }

    @Override
    public void onResponse(Call<MyAppsNotificationMainGet> call, Response<MyAppsNotificationMainGet> response) {
        // A non-success response, or a null or empty list, leaves the recycler and the stored list
        // unchanged and shows nothing to the user.
        if (!response.isSuccessful()) {
            response.message();
        } else if (response.body().getData() != null && !((MyAppsNotificationMainGet) ApiHelpers.getBody(response)).getData().isEmpty()) {
            List<MyAppsNotificationMainRes> list2 = response.body().getData();
            this.activity.notifications = list2;
            NotificationAdapter notificationAdapter2 = new NotificationAdapter();
            notificationAdapter2.context = this.activity;
            notificationAdapter2.items = list2;
            // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
            // change; the adapter is attached last, after setLinearLayout has run.
            this.activity.notificationsRecycler.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, this.activity.notificationsRecycler);
            this.activity.notificationsRecycler.setAdapter(notificationAdapter2);
        }
    }
}
