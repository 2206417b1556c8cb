/*
 * Starts image selection for the product master screen. A click records on the activity the views
 * that an upload will update. It then either requests storage permissions or, when they are in
 * place, opens a system chooser for any image. The picked image comes back through the activity's
 * result callback.
 */
package app.productmaster.listeners;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import permission.PermissionHelper;
import compat.ResourceHelper;

public final class ImagePickClickListener implements View.OnClickListener {

    public final ProductMasterMain activity;
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final FrameLayout imageContainer;

    public ImagePickClickListener(ProductMasterMain activity, ImageView imageView, ImageView secondImageView, FrameLayout imageContainer) {
        this.activity = activity;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.imageContainer = imageContainer;
    }

    @Override
    public final void onClick(View v) {
        ProductMasterMain activity = this.activity;
        // ProductMainImageUploadCallback reads these three fields later: it hides the container,
        // shows menuIcon with the loaded image and makes closeIcon invisible.
        activity.closeIcon = imageView;
        activity.menuIcon = secondImageView;
        activity.frameContainer = imageContainer;

        ProgressDialog progressDialog = new ProgressDialog(activity.getApplicationContext());

        // The request path is taken only when both checks return non-zero; if either permission is
        // already granted, the chooser opens.
        if (ResourceHelper.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                && ResourceHelper.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {

            if (!PermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !PermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Request code 100 identifies this request in the activity's permission result.
                PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }

        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.toString();
            // Request code 1 marks the chooser result in the activity's onActivityResult.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }
    }
}
