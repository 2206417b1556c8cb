/*
 * Handles the response to a KOT list request by showing how many entries came back in
 * KOTMainActivity. The mode chosen at construction decides which container and label are updated.
 * Mode 0 drives preparedContainer and pendingLabel, and every other mode drives cancelledContainer
 * and servedLabel. Failures of any mode are ignored without feedback.
 */
package app.kot;

import android.view.View;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.masters.kot.KOTMainActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductCountCallback implements Callback<KOTGetMain> {
    public final KOTMainActivity activity;
    public final int mode;

    public ProductCountCallback(KOTMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void logFailure(Call call, Throwable t) {
    }

    private final void reportFailure(Call call, Throwable t) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every mode falls through to the same return, so a network failure changes nothing on
        // screen.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Mode 0 is matched explicitly, and any other value, such as 1, takes the default branch.
        switch (this.mode) {
            default:
                boolean success = ResultHandler.isSuccessfulResponse(response);
                KOTMainActivity activity = this.activity;
                if (success) {
                    // An empty list hides the container but the label is still set below, so it
                    // reads "0". For example, 3 entries make the container visible with the label
                    // "3".
                    if (((KOTGetMain)response.body()).getData().size() == 0) {
                        activity.cancelledContainer.setVisibility(View.GONE);
                    } else {
                        activity.cancelledContainer.setVisibility(View.VISIBLE);
                        activity.servedLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                    }
                    activity.servedLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                    Objects.toString(response.raw());
                } else {
                    // Only an unsuccessful response, as judged by ResultHandler, shows this toast;
                    // network failures go to onFailure instead.
                    Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                boolean success1 = ResultHandler.isSuccessfulResponse(response);
                KOTMainActivity activity1 = this.activity;
                if (success1) {
                    // Same logic as the default branch, applied to the prepared container and the
                    // pending label.
                    if (((KOTGetMain)response.body()).getData().size() == 0) {
                        activity1.preparedContainer.setVisibility(View.GONE);
                    } else {
                        activity1.preparedContainer.setVisibility(View.VISIBLE);
                        activity1.pendingLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                    }
                    activity1.pendingLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                } else {
                    Toast.makeText(activity1, "something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
