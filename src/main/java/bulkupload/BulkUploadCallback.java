/*
 * Fills the image bulk upload grid from the reply to the product list request. A successful reply
 * with data replaces the activity's images in place and builds a fresh adapter over that same
 * list, shown two per row. Any other outcome shows a toast and leaves the grid as it was.
 */
package bulkupload;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.retailapllication.bean.ProductMasterMain;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The products of the image bulk upload screen: shown two to a row with their current images.
 */
public final class BulkUploadCallback implements Callback<ProductMasterMain> {
    public final ImageBulkUpload activity;

    public BulkUploadCallback(ImageBulkUpload activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProductMasterMain> call, Response<ProductMasterMain> response) {
        ProductMasterMain body = response.body();
        if (!response.isSuccessful() || body == null || body.getData() == null) {
            Toast.makeText(activity, "No products found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing and refilling keeps the same list object that the adapter is handed, so
        // ProductUploadCallback's later logo changes to these products appear after a notify.
        activity.images.clear();
        activity.images.addAll(body.getData());
        activity.imageAdapter = new ImageBulkAdapter(activity, activity.images);
        activity.imageRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.imageRecyclerView.setAdapter(activity.imageAdapter);
    }

    @Override
    public void onFailure(Call<ProductMasterMain> call, Throwable t) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
