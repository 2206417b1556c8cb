/*
 * Handles the reply to a Retrofit call made for ConfigMasterAdd. A successful reply stores the
 * returned image value in the activity's smallIconUrl. A network failure or an unsuccessful reply
 * shows a short toast instead, and the progress bar is hidden in every case.
 */
package app.configmaster.ui;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.configmaster.ConfigMasterAdd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigMasterAddCallback implements Callback<ImageResponse> {
    public final ConfigMasterAdd activity;

    public ConfigMasterAddCallback(ConfigMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ImageResponse> call, Throwable throwable) {
        ConfigMasterAdd activity = this.activity;
        Toast.makeText(activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
        String message = throwable.getMessage();
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        // On an unsuccessful response the progress bar is hidden and smallIconUrl keeps its
        // old value.
        if (response.isSuccessful()) {
            // Retrofit counts a 2xx status as successful, and the body's image value replaces
            // smallIconUrl on the activity.
            String image = response.body().getImage();
            ConfigMasterAdd activity = this.activity;
            activity.smallIconUrl = image;
            String str = activity.smallIconUrl;
            activity.progressBar.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
