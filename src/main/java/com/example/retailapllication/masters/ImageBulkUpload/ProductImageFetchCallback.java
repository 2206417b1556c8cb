/*
 * Handles the answer to a product image lookup by turning the image into an upload. On a
 * successful, non-empty answer it takes the first entry's image URL and loads it as a bitmap
 * through ImageLoader. It writes that bitmap to a PNG in the app's private files directory and
 * posts the file as a multipart upload, with ProductUploadCallback receiving the activity and the
 * product. A failed lookup or a failed bitmap load only shows a short toast; an empty answer or an
 * empty URL does nothing.
 */
package com.example.retailapllication.masters.ImageBulkUpload;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import api.ApiService;
import app.api.ImageApiServiceRetrofit;
import bulkupload.ProductUploadCallback;
import com.squareup.picasso.Target;
import images.ImageLoader;

import com.example.retailapllication.bean.ProductImageMainGet;
import com.example.retailapllication.bean.ProductImageMainRes;
import com.example.retailapllication.bean.ProductMasterResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductImageFetchCallback implements Callback<ProductImageMainGet> {
    @Override
    public final void onFailure(Call<ProductImageMainGet> call, Throwable t) {
        t.getMessage();
        String msg = "Failed to fetch image: " + t.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ProductImageMainGet> call, Response<ProductImageMainGet> response) {
        // The body null check runs before getData is touched; only the first data entry is used
        // and any others are ignored.
        if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
            ProductImageMainRes productImageRes = (ProductImageMainRes) response.body().getData().get(0);
            String imageUrl = productImageRes.getImage();

            if (imageUrl != null && !imageUrl.isEmpty()) {
                // Picasso holds a Target only weakly: the screen keeps it, or the load may be dropped unseen.
                Target target = new Target() {
                    @Override
                    public final void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                        Context context = activity;
                        // Each load gets its own name from the current clock, as
                        // local_image_<millis>.png.
                        String fileName = "local_image_" + System.currentTimeMillis() + ".png";

                        File imageFile = new File(context.getFilesDir(), fileName);
                        // try-with-resources closes the stream, flushing the PNG, before the file
                        // is wrapped for upload below.
                        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (IOException e) {
                            e.getMessage();
                        }

                        imageFile.length();
                        MediaType mediaType = MediaType.parse("image/*");
                        RequestBody requestFile = RequestBody.create(mediaType, imageFile);
                        // The part goes out under the form field name file and carries the stored
                        // file name.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

                        ProductMasterResponse product = ProductImageFetchCallback.this.product;

                        ImageBulkUpload imageUploadActivity = activity;


                        // A fresh ImageApiServiceRetrofit is constructed under its class lock
                        // before its static retrofit field is read on the next call.
                        synchronized (ImageApiServiceRetrofit.class) {
                            new ImageApiServiceRetrofit();
                        }

                        ImageApiServiceRetrofit.retrofit.create(ApiService.class).uploadImage(body).enqueue(new ProductUploadCallback(imageUploadActivity,product));
                    }

                    @Override
                    public void onPrepareLoad(android.graphics.drawable.Drawable placeHolder) {
                    }

                    @Override
                    public final void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                        String msg = "Failed to load image: " + e.getMessage();
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                };
                activity.imageLoads.add(target);
                ImageLoader.get().load(imageUrl).into(target);
            }
        }
    }

    public final ImageBulkUpload activity;
    public final ProductMasterResponse product;



    /**
     * Keeps the screen, used for toasts, file access and the load list, and the product that is
     * passed on to the upload callback.
     */
    public ProductImageFetchCallback(ImageBulkUpload activity, ProductMasterResponse product) {
        this.activity = activity;
        this.product = product;
    }
}
