/*
 * Handles the server's reply to a barcode lookup by showing a product dialog built from the first
 * record in the reply's data list. A failed reply or missing body is dropped at once. Status code
 * 0 inflates the dialog, puts the first record's MRP and name into it and wires both buttons to
 * dismiss it. Any other status shows the dialog with the product logo, name and rounded price, but
 * only when the record's app, branch and company ids all differ from the activity's. Pressing OK
 * then copies the record's fields into the activity's product form. onFailure does nothing.
 */
package com.example.retailapllication.masters.productmaster;

import images.ImageLoader;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.BarcodeScannerGetMain;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BarcodeLookupCallback implements Callback<BarcodeScannerGetMain> {
    /**
     * Host screen whose ids are compared against the reply and whose form fields the OK button
     * fills in.
     */
    public final ProductMasterAdd activity;

    public BarcodeLookupCallback(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onResponse(Call<BarcodeScannerGetMain> call, Response<BarcodeScannerGetMain> response) {
        Response<BarcodeScannerGetMain> response2 = response;

        // An unsuccessful reply or a missing body is ignored; status code 0 takes this branch.
        if (!response2.isSuccessful() || response2.body() == null) {
            return;
        }
        // In this branch both buttons only dismiss the dialog, and nothing from the reply reaches
        // the activity's form.
        if (response2.body().getStatusCode() == 0) {
            android.app.AlertDialog.Builder builder;
            AlertDialog dialog;
            Button ok, cancel;
            ImageView imageView;
            TextView prodNameInputShow, mrpInputShow;
            builder = new android.app.AlertDialog.Builder(activity);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.barcode_alert_product, null);

            builder.setView(dialogView);
            dialog = builder.create();
            ok = dialogView.findViewById(R.id.stSubmit);
            cancel = dialogView.findViewById(R.id.stCancel);
            imageView = dialogView.findViewById(R.id.stimage);
            prodNameInputShow = dialogView.findViewById(R.id.stlogout);
            mrpInputShow = dialogView.findViewById(R.id.prodName);

            // A null data list or an empty one throws on get(0); the exception is swallowed, so
            // both fields keep whatever text the layout gives them.
            try {
                mrpInputShow.setText("" + response2.body().getData().get(0).getMrp());
                prodNameInputShow.setText("" + response2.body().getData().get(0).getProdName());
            } catch (Exception e) {
                // ignored
            }

            ok.setOnClickListener(new OkDialogListener(dialog));
            cancel.setOnClickListener(new ConfirmDialogListener(dialog));

        } else {
            // All three comparisons must hold, so a single matching id skips the dialog. This
            // branch has no try, so an empty data list throws out of onResponse at the first
            // get(0).
            if (!response2.body().getData().get(0).getAppId().equals(activity.appId) &&
                    !response2.body().getData().get(0).getBranchId().equals(activity.branchId) &&
                    !response2.body().getData().get(0).getCompId().equals(activity.compId)) {
                AlertDialog.Builder builder;
                AlertDialog dialog;
                Button ok, cancel;
                ImageView imageView, imageView2;

                TextView prodNameInputShow, mrpInputShow;

                builder = new android.app.AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.barcode_alert_product, null);

                builder.setView(dialogView);
                dialog = builder.create();
                ok = dialogView.findViewById(R.id.stSubmit);
                cancel = dialogView.findViewById(R.id.stCancel);
                prodNameInputShow = dialogView.findViewById(R.id.stlogout);
                mrpInputShow = dialogView.findViewById(R.id.prodName);
                imageView = dialogView.findViewById(R.id.stimage);
                imageView2 = dialogView.findViewById(R.id.cancelButton);

                String uploadPath = response2.body().getData().get(0).getProdLogo();
                prodNameInputShow.setText("" + response2.body().getData().get(0).getProdName());
                // The price is rounded to the nearest whole number before display, for example an
                // MRP of 49.5 shows as "Price :50₹".
                mrpInputShow.setText("Price :" + (int) Math.round(response2.body().getData().get(0).getMrp()) + "₹");

                // The dialog's image view receives the logo from ImageLoader, and the OK handler
                // below later copies that view's drawable.
                ImageLoader.get().load(uploadPath).into(imageView);
                cancel.setOnClickListener(new CancelDialogListener(dialog));
                ok.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Reads the same first record again on each click, so the form gets
                        // exactly what the dialog showed.
                        activity.productNameInput.setText(response2.body().getData().get(0).getProdName());
                        int mr = (int) Math.round(response2.body().getData().get(0).getMrp());
                        activity.mrpInput.setText(mr + "");
                        // The "" + prefix turns a null date or size into the literal text "null"
                        // in the form field.
                        activity.manufDateInput.setText("" + response2.body().getData().get(0).getManufDate());
                        activity.expDateInput.setText("" + response2.body().getData().get(0).getExpDate());
                        activity.sizeInput.setText("" + response2.body().getData().get(0).getSize());
                        // Copies whatever drawable the dialog's image view holds at click time,
                        // rather than loading the logo again.
                        Drawable drawable = imageView.getDrawable();
                        activity.mainImageView.setImageDrawable(drawable);
                        String dummy = response2.body().getData().get(0).getProdTypeName();
                        activity.productNameSpinner.setText(dummy + "");
                        activity.categorySpinner.setText(response2.body().getData().get(0).getCategoryName());
                        activity.subCategorySpinner.setText(response2.body().getData().get(0).getSubCategoryName());
                        activity.uomSpinner.setText(response2.body().getData().get(0).getUomName());
                        // Rounded like the MRP, so a sell price of 99.4 becomes "99" and 99.5
                        // becomes "100".
                        int sellPrice = (int) Math.round(response2.body().getData().get(0).getSellPrice());
                        activity.retailPriceInput.setText(sellPrice + "");
                    }
                });
                imageView2.setOnClickListener(new CloseDialogListener(dialog));
                dialog.show();


            } else {
                Objects.toString(response2.raw());
            }
        }
    }

    /**
     * Network failures leave the screen unchanged and show no message.
     */
    @Override
    public void onFailure(Call<BarcodeScannerGetMain> call, Throwable t) {
    }
}
