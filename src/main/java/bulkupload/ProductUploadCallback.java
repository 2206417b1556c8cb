/*
 * Handles the reply to one product's image upload. On a successful reply the returned image URL is
 * stored as that product's logo and the grid is rebound. An unsuccessful reply or a failure only
 * shows a toast and leaves the product's logo unchanged.
 */
package bulkupload;

import android.widget.Toast;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upload of one product's image: the returned URL becomes the product's logo (sent later by
 * the bulk update) and the grid shows it.
 */
public final class ProductUploadCallback implements Callback<ImageResponse> {
    public final ImageBulkUpload activity;
    public final ProductMasterResponse product;

    public ProductUploadCallback(ImageBulkUpload activity, ProductMasterResponse product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            product.setProdLogo(response.body().getImage());
            // imageAdapter is null until BulkUploadCallback has built it, so the rebind is skipped
            // in that case while the logo is still set.
            if (activity.imageAdapter != null) activity.imageAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "Failed to upload image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ImageResponse> call, Throwable t) {
        Toast.makeText(activity, "Failed to upload image: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
