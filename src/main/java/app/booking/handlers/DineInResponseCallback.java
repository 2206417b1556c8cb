/*
 * Handles the booking post reply on the dine-in path. When the HTTP status is successful, it shows
 * the server's message, opens the dine-in screen, saves "DineIn" as typeCheck and empties the
 * page's item JSON and cart. When the status is not successful, it only shows a message, and only
 * if a parsed body exists. A network failure changes nothing on the page.
 */
package app.booking.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a booking post response by opening the dine-in screen.
 */
public final class DineInResponseCallback implements Callback<PostBookingMainPojo> {
    public final MainBookingPageNew bookingPage;

    public DineInResponseCallback(MainBookingPageNew activity) {
        this.bookingPage = activity;
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public final void onResponse(Call<PostBookingMainPojo> call, Response<PostBookingMainPojo> response) {
        MainBookingPageNew activity = this.bookingPage;
        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            // The toast text is the parsed body's response field; in this branch it is read
            // without first checking the body.
            Toast.makeText(activity, response.body().getResponse(), Toast.LENGTH_SHORT).show();
            // startActivity only queues the launch, so the preference write and cart reset below
            // still run on this page before the dine-in screen appears.
            activity.startActivity(new Intent(activity, DineInMaster.class));
            // Mode 0 is Context.MODE_PRIVATE. commit() writes typeCheck to disk synchronously
            // before the item JSON and cart are reset.
            SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("typeCheck", "DineIn");
            editor.commit();
            activity.jsonItems = new JSONArray();
            activity.clearCart();
        } else if (response.body() != null) {
            Toast.makeText(activity, response.body().getResponse(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<PostBookingMainPojo> call, Throwable t) {
        Objects.toString(call.request().url());
    }
}
