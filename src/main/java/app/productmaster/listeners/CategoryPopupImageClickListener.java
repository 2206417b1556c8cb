/*
 * On a tap, records on the owning product screen that the next picked image is for the category
 * popup. It then opens the image picker at once if either storage permission is held, or asks for
 * both permissions otherwise.
 */
package app.productmaster.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import permission.PermissionHelper;
import compat.ResourceHelper;

/**
 * The click marks the picker for the category popup image, then opens the gallery or asks for
 * storage access.
 */
public final class CategoryPopupImageClickListener implements View.OnClickListener {
    public final ProductMasterAdd owner;

    public CategoryPopupImageClickListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onClick(View view) {
        // The dialog built here is never kept or shown.
        new ProgressDialog(this.owner.getApplicationContext());
        // Set first, so the target is recorded whether the picker opens now or only after the
        // permission answer.
        this.owner.pickerTarget = "Categorypopup";
        // Either storage permission being granted, a result of 0, is enough to open the picker.
        if (ResourceHelper.checkSelfPermission(this.owner.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || ResourceHelper.checkSelfPermission(this.owner.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ProductMasterAdd.openImagePicker(this.owner);
        } else if (!PermissionHelper.shouldShowRequestPermissionRationale(this.owner, "android.permission.WRITE_EXTERNAL_STORAGE") || !PermissionHelper.shouldShowRequestPermissionRationale(this.owner, "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionHelper.requestPermissions(this.owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else {
            PermissionHelper.requestPermissions(this.owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        }
    }
}
