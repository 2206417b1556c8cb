/*
 * Opens an attachment dialog on the owning adapter's booking page each time the attached view is
 * clicked. Every click inflates and shows a new dialog, then wires its controls: camera and cancel
 * get a DismissDialogClickListener, OK gets a DismissClickListener that closes the dialog, and the
 * gallery control starts an image pick through the booking page.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DismissDialogClickListener;

import com.example.retailapllication.R;

public final class AttachmentClickListener implements View.OnClickListener {
    public final PreorderProductAdapter owner;

    public AttachmentClickListener(PreorderProductAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.bookingPage);
        View dialogView = LayoutInflater.from(owner.bookingPage).inflate(R.layout.dialog_attachment, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        LinearLayout btnCamera = dialogView.findViewById(R.id.btn_camera);
        LinearLayout btnGallery = dialogView.findViewById(R.id.btn_gallery);
        final ImageView previewImage = dialogView.findViewById(R.id.dialogImageView);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        btnCamera.setOnClickListener(new DismissDialogClickListener(dialog, 8));
        btnCancel.setOnClickListener(new DismissDialogClickListener(dialog, 14));
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The pick result goes to the booking page activity under request code 1001, not
                // back to this listener.
                AttachmentClickListener.this.owner.bookingPage.startActivityForResult(intent, 1001);
                // The preview is filled from the outgoing intent's own data, the images collection
                // URI, because the picked item is only known once the result comes back.
                Uri imageUri = intent.getData();
                previewImage.setImageURI(imageUri);
                imageUri.toString();
            }
        });
        btnOk.setOnClickListener(new DismissClickListener(dialog));
    }
}
