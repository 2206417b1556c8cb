/*
 * Finishes an image upload on the product add screen. It hides the progress bar on every outcome
 * and stores the returned URL as prodLogoPath on success. pickerTarget, set by the click that
 * began the pick, chooses which image view shows the locally selected bitmap.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductImageSetCallback implements retrofit2.Callback<ImageResponse> {

    public final ProductMasterAdd activity;

    public ProductImageSetCallback(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ImageResponse> call, Throwable t) {
        ProductMasterAdd mainActivity = this.activity;
        Toast.makeText(mainActivity, "Unable to submit post", Toast.LENGTH_SHORT).show();
        String errorMessage = t.getMessage();
        mainActivity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        // Hidden before the success check so an error response also clears the spinner.
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            ImageResponse imageData = response.body();
            String imageUrl = imageData.getImage();
            ProductMasterAdd activity = this.activity;
            activity.prodLogoPath = imageUrl;

            String finalImageUrl = activity.prodLogoPath;

            // Targets are compared ignoring case; SubCategoryImageClickListener sets
            // "subCategoryImageUpload". A target matching none of the four leaves every view
            // unchanged, and pickerTarget must not be null.
            if (activity.pickerTarget.equalsIgnoreCase("Categorypopup")) {
                // The preview uses the selectedBitmap already on the device, not a download of the
                // returned URL.
                activity.categoryPopupImage.setImageBitmap(activity.selectedBitmap);
                Objects.toString(activity.categoryPopupImage);
            } else if (activity.pickerTarget.equalsIgnoreCase("MainImageSet")) {
                activity.mainImageView.setImageBitmap(activity.selectedBitmap);
                Objects.toString(activity.mainImageView);
            } else if (activity.pickerTarget.equalsIgnoreCase("subCategoryImageUpload")) {
                activity.subCategoryPopupImage.setImageBitmap(activity.selectedBitmap);
            } else if (activity.pickerTarget.equalsIgnoreCase("brandImageUpload")) {
                activity.brandImage.setImageBitmap(activity.selectedBitmap);
            }
        } else {
            Toast.makeText(this.activity, "Unable to submit post", Toast.LENGTH_SHORT).show();
        }
    }
}
