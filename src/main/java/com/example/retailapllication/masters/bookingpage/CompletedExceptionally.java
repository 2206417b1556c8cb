/*
 * Retrofit callback for the booking template. If a successful response carries no data, the page
 * shows its empty-data view and a toast. After 3000 ms on the main looper it starts SalesetUp with
 * the extra "ProductAdmin" set to "Admin" and finishes itself. Otherwise it compares the body,
 * serialized with Gson, and the raw response text against the copies stored in the "API_DATA"
 * SharedPreferences. If either differs, it calls applyTemplate and writes both values to
 * SharedPreferences and to the Paper book. If both match, it reads the Paper copy back and parses
 * it. An unsuccessful response only shows a toast.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.bean.TemplateMainGet;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

public final class CompletedExceptionally implements Callback<TemplateMainGet> {
    public final MainBookingPageNew activity;

    public CompletedExceptionally(MainBookingPageNew mainBookingPageNew) {
        this.activity = mainBookingPageNew;
    }

    @Override
    public final void onResponse(Call<TemplateMainGet> call, Response<TemplateMainGet> response) {
        if (ResultHandler.isSuccessfulResponse(response)) {
            // A null body, null data or an empty data list all count as empty.
            if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                this.activity.emptyDataView.setVisibility(View.VISIBLE);
                // The handler is tied to the main looper, so the redirect runs on the UI thread
                // 3000 ms after the empty view appears.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(CompletedExceptionally.this.activity, SalesetUp.class);
                        intent.putExtra("ProductAdmin", "Admin");
                        CompletedExceptionally.this.activity.startActivity(intent);
                        // Finishing the page removes it from the back stack, so going back from
                        // SalesetUp does not return here.
                        CompletedExceptionally.this.activity.finish();
                    }
                }, 3000);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "Response Data is Empty", 0).show();
                return;
            }
            this.activity.emptyDataView.setVisibility(View.GONE);
            TemplateMainGet body = response.body();
            // raw() is the OkHttp response, and its text form is compared together with the body
            // JSON.
            final String rawResponse = response.raw().toString();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("API_DATA", 0);
            final String previousBody = sharedPreferences.getString("responseBody", "");
            String previousRaw = sharedPreferences.getString("responseRaw", "");
            // Paper must be initialised before Paper.book() is used below.
            Paper.init(this.activity.getApplicationContext());
            // Apply and cache the template only when it differs from the stored copy
            if (!previousBody.equals(new Gson().toJson(body)) || !previousRaw.equals(rawResponse)) {
                this.activity.applyTemplate(body);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                final String jsonBody = new Gson().toJson(body);
                edit.putString("responseBody", jsonBody);
                edit.putString("responseRaw", rawResponse);
                // apply() writes the preferences asynchronously. The same two values are then
                // mirrored into the Paper book.
                edit.apply();
                Paper.book().write("responseBody", jsonBody);
                Paper.book().write("responseRaw", rawResponse);
            } else {
                // When nothing changed, the cached Paper copy is read back and parsed with Gson.
                String cachedBody = Paper.book().read("responseBody", "");
                if (!cachedBody.isEmpty()) {
                    TemplateMainGet templateMainGet = new Gson().fromJson(cachedBody, TemplateMainGet.class);
                }
            }
        } else {
            Toast.makeText(this.activity, "Response isn't successful", 0).show();
        }
    }

    @Override
    public void onFailure(Call<TemplateMainGet> call, Throwable th) {
        // A failed call shows nothing to the user.
        th.getMessage();
    }
}
