/*
 * Completes an image upload on the product master list screen. On success it keeps the returned
 * URL in searchText and closes the search dialog if that path opened it. It then swaps the upload
 * container for menuIcon showing the loaded image.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import images.ImageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductMainImageUploadCallback implements retrofit2.Callback<ImageResponse> {

    public final ProductMasterMain activity;

    public ProductMainImageUploadCallback(ProductMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ImageResponse> call, Throwable t) {
        Toast.makeText(this.activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
        String errorMessage = t.getMessage();
        t.getMessage();
    }

    @Override
    public final void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        if (response.isSuccessful()) {
            ImageResponse imageData = response.body();
            String imageUrl = imageData.getImage();
            ProductMasterMain activity = this.activity;
            activity.searchText = imageUrl;

            // CategoryPopupClickListener sets activeFlag to "Y" when it creates dialog, so the
            // dismiss happens only on that path.
            if (activity.activeFlag.contains("Y")) {
                activity.dialog.dismiss();
            }

            // A click listener must have set frameContainer, menuIcon and closeIcon before this
            // reply arrives.
            activity.frameContainer.setVisibility(View.GONE);
            activity.menuIcon.setVisibility(View.VISIBLE);
            activity.closeIcon.setVisibility(View.INVISIBLE);
            ImageLoader.get()
                    .load(activity.searchText)
                    .into(activity.menuIcon);
            // The tag keeps the uploaded URL on the view itself.
            activity.menuIcon.setTag(activity.searchText);
        } else {
            response.code();
        }
    }
}
