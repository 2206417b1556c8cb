/*
 * Shows a dialog for attaching an image each time the bound view is clicked. A fresh dialog is
 * built on every click from the dialog_take_image layout and the adapter's booking page, so clicks
 * share nothing except the owner. The dialog is handed to dismiss listeners on its close icon and
 * cancel button. The upload area launches the system image picker, and OK only dismisses.
 */
package app.adapter;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DismissClickListener;
import app.dialog.DismissDialogClickListener;

import com.example.retailapllication.R;

public final class AddImageDialogClickListener implements View.OnClickListener {
    public final PreorderSummaryAdapter owner;


    public AddImageDialogClickListener(PreorderSummaryAdapter preorderSummaryAdapter) {
        this.owner = preorderSummaryAdapter;
    }
    @Override
    public void onClick(View v) {
        final AlertDialog.Builder[] dialogBuilder = {new AlertDialog.Builder(this.owner.bookingPage)};
        LayoutInflater activity = LayoutInflater.from(this.owner.bookingPage);
        View dialogView = activity.inflate(R.layout.dialog_take_image, null);
        dialogBuilder[0].setView(dialogView);
        final AlertDialog dialog = dialogBuilder[0].create();
        // The dialog is shown before its listeners are wired; the inflated view already holds all
        // its child views, so the lookups below still find them.
        dialog.show();
        LinearLayout closeBtn= dialogView.findViewById(R.id.imageCloseIconLayout);
        LinearLayout uploadBtn = dialogView.findViewById(R.id.imageUploadBtnLayout);
        ImageView previewImage = dialogView.findViewById(R.id.dialogImageView);
        Button cancel = dialogView.findViewById(R.id.dialogCancelBtn);
        Button ok = dialogView.findViewById(R.id.dialogOkBtn);
        closeBtn.setOnClickListener(new DismissDialogClickListener(dialog,7));
        cancel.setOnClickListener(new DismissClickListener(dialog,13));
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks from images in external media storage. The chosen image comes back to the
                // booking page with request code 1001, and the dialog stays open meanwhile.
                Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickPhotoIntent.setType("image/*");
                owner.bookingPage.startActivityForResult(pickPhotoIntent, 1001);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}
