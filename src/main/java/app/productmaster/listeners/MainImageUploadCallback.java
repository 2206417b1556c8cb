/*
 * Handles the server reply to a product image upload on the add screen. On success it keeps the
 * returned image URL as the product logo path, closes the search dialog and loads that URL into
 * the main image view.
 */
package app.productmaster.listeners;

import android.widget.Toast;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import images.ImageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainImageUploadCallback implements retrofit2.Callback<ImageResponse> {

    public final ProductMasterAdd activity;

    public MainImageUploadCallback(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ImageResponse> call, Throwable t) {
        // Network failures only show a toast; the activity's state is left unchanged.
        Toast.makeText(this.activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
        String errorMessage = t.getMessage();
        t.getMessage();
    }

    @Override
    public final void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        if (response.isSuccessful()) {
            // A successful response is assumed to carry a body; a null body would throw here.
            ImageResponse imageData = response.body();
            String imageUrl = imageData.getImage();
            ProductMasterAdd activity = this.activity;
            activity.prodLogoPath = imageUrl;
            activity.productSearchDialog.dismiss();
            ImageLoader.get()
                    .load(activity.prodLogoPath)
                    .into(activity.mainImageView);
        } else {
            response.code();
        }
    }
}
