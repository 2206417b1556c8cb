/*
 * Handles a tap on the brand image control. It records the brand image as the picker target, then
 * opens the image picker if either storage permission is already granted, and otherwise asks for
 * both storage permissions.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import permission.PermissionHelper;
import compat.ResourceHelper;

public final class BrandImageClickListener implements View.OnClickListener {
    public final ProductMasterAdd owner;

    public BrandImageClickListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onClick(View view) {
        // The target is set before the permission check, so it is already in place whether the
        // picker opens now or after the permission request.
        this.owner.pickerTarget = "brandImageUpload";
        // 0 is the granted result, and holding either one of the two storage permissions is enough
        // to open the picker.
        if (ResourceHelper.checkSelfPermission(this.owner.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || ResourceHelper.checkSelfPermission(this.owner.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ProductMasterAdd.openImagePicker(this.owner);
        } else if (!PermissionHelper.shouldShowRequestPermissionRationale(this.owner, "android.permission.WRITE_EXTERNAL_STORAGE") || !PermissionHelper.shouldShowRequestPermissionRationale(this.owner, "android.permission.READ_EXTERNAL_STORAGE")) {
            // Both remaining branches make the same request for both permissions with request code
            // 100, and neither shows a rationale first.
            PermissionHelper.requestPermissions(this.owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else {
            PermissionHelper.requestPermissions(this.owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        }
    }
}
