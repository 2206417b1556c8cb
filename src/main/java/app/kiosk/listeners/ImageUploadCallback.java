/*
 * Stores the image URL from a successful upload response in the activity's imageUrl, which
 * ClearImageClickListener later resets to empty; a failed call shows a short toast.
 */
package app.kiosk.listeners;

import android.widget.Toast;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.ImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reads the uploaded image URL on success. */
public final class ImageUploadCallback implements Callback<ImageResponse> {
    public final Kiosk_MainActivity activity;

    public ImageUploadCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        // Only 2xx responses are read; any other status leaves imageUrl as it was and shows no
        // message.
        if (response.isSuccessful()) {
                    String imgUrl = response.body().getImage();
                    activity.imageUrl = imgUrl;
                    String url = activity.imageUrl;
                }
    }

    @Override public void onFailure(Call<ImageResponse> call, Throwable t) {
                Toast.makeText(activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
                t.getMessage();
    }
}
