/*
 * One listener class serves two controls of GenerateCatalougeActivity, chosen by the action value
 * passed to the constructor. Action 0 generates the PDF, first checking the storage write
 * permission on API 29 and below. Any other value removes the saved product selection from Paper
 * storage and opens CatalogueMainActivity with a slide-in animation.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import com.example.retailapllication.R;


import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

public final class GenerateClickListener implements View.OnClickListener {

    public final int action;
    public final GenerateCatalougeActivity activity;

    public GenerateClickListener(GenerateCatalougeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GenerateCatalougeActivity activity = this.activity;
        // 0 generates the catalogue; any other value goes back to the catalogue screen.
        switch (action) {
            case 0:
                {
                    int classInitTrigger = GenerateCatalougeActivity.classInitTrigger;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Up to API 29 writing to shared storage needs the permission first.
                    if (Build.VERSION.SDK_INT <= 29) {
                        // A result other than 0 (PERMISSION_GRANTED) means the permission is
                        // missing. In that case generation is not started here, and the request
                        // result goes to the activity under code 1001.
                        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
                        } else {
                            activity.generatePdf();
                        }
                    } else {
                        // Above API 29, generation starts without any permission check.
                        activity.generatePdf();
                    }
                    return;
                }
            default:
                {
                    int classInitTrigger = GenerateCatalougeActivity.classInitTrigger;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The "selectedProducts" entry is deleted before the catalogue screen opens.
                    Paper.book().delete("selectedProducts");
                    activity.startActivity(new Intent(activity, CatalogueMainActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return;
                }
        }
    }
}
