/*
 * Handles a tap on a subscription row. It reads the tapped subscription's app id and asks the
 * server asynchronously whether the current user may access that app. AppAccessCheckCallback
 * handles the reply and receives the application object and the app id. The app id is also saved
 * in shared preferences as the globally selected app.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.example.retailapllication.MyApplications;

import app.api.CommonApiRetrofit;
import app.core3.AppAccessCheckCallback;

public final class AppSelectListener implements View.OnClickListener {
    public final ActiveSubscriptionAdapter owner;
    public final ActiveSubscriptionAdapter.SubscriptionViewHolder holder;

    public AppSelectListener(ActiveSubscriptionAdapter owner, ActiveSubscriptionAdapter.SubscriptionViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // -1 means the holder is no longer bound to an adapter position, so a tap on a row that is
        // being removed or rebound does nothing.
        if (position != -1) {
            ActiveSubscriptionAdapter adapter = owner;
            if (adapter.itemListener != null) {
                int appId = adapter.subscriptions.get(position).getAppId();
                // Dereferencing compId and userId makes the click fail with a NullPointerException
                // if either of them is null.
                adapter.subscriptions.get(position).getCompId().getClass();
                adapter.subscriptions.get(position).getUserId().getClass();
                // itemListener must be the MyApplications instance, or this cast throws; the user
                // id sent with the access check comes from it.
                MyApplications app = (MyApplications) adapter.itemListener;
                int userId = app.userId;

                CommonApiRetrofit.getInstance();
                CommonApiRetrofit.createService().getAppAccessCheck(userId, appId, "A").enqueue(new AppAccessCheckCallback(app, appId));
                app.prefsEditor = app.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
                app.prefsEditor.putInt("AppId_GLOBAL", appId);

                app.prefsEditor.apply();
                app.prefsEditor.commit();
            }
        }
    }
}
