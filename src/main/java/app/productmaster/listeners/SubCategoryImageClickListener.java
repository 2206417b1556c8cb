/*
 * Begins picking a sub-category image on the add screen. It marks the pick target, then either
 * asks for storage permissions or opens the activity's image picker.
 */
package app.productmaster.listeners;

import android.Manifest;
import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import permission.PermissionHelper;
import compat.ResourceHelper;

public final class SubCategoryImageClickListener implements View.OnClickListener {

    public final ProductMasterAdd activity;

    public SubCategoryImageClickListener(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final ProductMasterAdd activity = this.activity;
        // Set before anything else so that ProductImageSetCallback later shows the selected bitmap
        // in subCategoryPopupImage.
        activity.pickerTarget = "subCategoryImageUpload";

        // Permissions are requested only when both checks return non-zero; if either is granted,
        // the picker opens directly.
        if (ResourceHelper.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                && ResourceHelper.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {

            if (!PermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !PermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Request code 100 lets the activity's permission callback recognise this request.
                PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }

        } else {
            ProductMasterAdd.openImagePicker(activity);
        }
    }
}
