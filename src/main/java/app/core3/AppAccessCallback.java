/*
 * Retrofit callback that fills the app-access list on the MyApplications screen. A successful
 * response with a non-empty data list is stored on the activity as appAccesses and shown in the
 * orders recycler through an ActiveSubscriptionAdapter, as a grid of one column on narrow screens
 * and three on wide ones. A failure, a non-success response, or a null or empty list only makes
 * the empty-state text visible and leaves any earlier list in place.
 */
package app.core3;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ActiveSubscriptionAdapter;
import config.AppConfig;
import app.serial.ResultHandler;

import com.example.retailapllication.MyApplications;
import com.example.retailapllication.bean.AppAccessMainGet;
import com.example.retailapllication.bean.AppAccessMainRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppAccessCallback implements Callback<AppAccessMainGet> {
    public final MyApplications activity;

    public AppAccessCallback(MyApplications activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AppAccessMainGet> call, Throwable throwable) {
        ResultHandler.logFailure(call, throwable);
        this.activity.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<AppAccessMainGet> call, Response<AppAccessMainGet> response) {
        if (!ResultHandler.isSuccessfulResponse(response)) {
            this.activity.emptyText.setVisibility(View.VISIBLE);
        } else if (response.body().getData() != null && !response.body().getData().isEmpty()) {
            // Kept on the activity because AppAccessCheckCallback later reads the first entry's
            // validity end from this list.
            this.activity.appAccesses = response.body().getData();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int TABLET = displayMetrics.widthPixels;
            // Width in pixels of the default display in its current orientation; a width below the
            // configured tablet threshold gives one column and a width at or above it gives three,
            // so a 1080-pixel width against a 1200 threshold yields 1.
            this.activity.columnCount = TABLET < AppConfig.getTabletWidthThreshold(this.activity.getApplicationContext()) ? 1 : 3;
            List<AppAccessMainRes> appAccesses = this.activity.appAccesses;
            ActiveSubscriptionAdapter activeSubscriptionAdapter = new ActiveSubscriptionAdapter();
            activeSubscriptionAdapter.context = this.activity;
            activeSubscriptionAdapter.subscriptions = appAccesses;
            activeSubscriptionAdapter.itemListener = this.activity;
            this.activity.ordersRecycler.setHasFixedSize(true);
            int columnCount = this.activity.columnCount;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, columnCount);
            this.activity.ordersRecycler.setLayoutManager(gridLayoutManager);
            this.activity.ordersRecycler.setAdapter(activeSubscriptionAdapter);
        } else {
            this.activity.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
