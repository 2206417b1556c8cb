/*
 * Click handler that launches a chooser over ACTION_GET_CONTENT for spreadsheet files; the pick
 * comes back to the activity under REQUEST_SHEET.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

/**
 * The "exportData1" button of the product list's sheet popup: picks a spreadsheet, which
 * ProductMasterMain.onActivityResult (request 42) reads into editable rows.
 */
public final class ExportClickListener implements View.OnClickListener {
    public static final int REQUEST_SHEET = 42;

    public final ProductMasterMain activity;

    public ExportClickListener(ProductMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits choices to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-excel"});
        activity.startActivityForResult(Intent.createChooser(intent, "Select sheet"), REQUEST_SHEET);
    }
}
