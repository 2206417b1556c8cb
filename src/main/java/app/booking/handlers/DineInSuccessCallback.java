/*
 * Opens the dine-in screen when a booking post returns a successful HTTP status, then shows the
 * server's message, saves "DineIn" as typeCheck in preferences, and resets the page's item JSON
 * and cart. Unsuccessful statuses and network failures leave the page as it was and show nothing
 * to the user.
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
 * Handles a successful booking post response by opening the dine-in screen.
 */
public final class DineInSuccessCallback implements Callback<PostBookingMainPojo> {
    public final MainBookingPageNew bookingPage;

    public DineInSuccessCallback(MainBookingPageNew activity) {
        this.bookingPage = activity;
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public final void onResponse(Call<PostBookingMainPojo> call, Response<PostBookingMainPojo> response) {
        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            // The page is only touched in the success branch; every other outcome leaves its
            // fields as they were.
            MainBookingPageNew activity = this.bookingPage;
            activity.startActivity(new Intent(activity, DineInMaster.class));
            Toast.makeText(activity, response.body().getResponse(), Toast.LENGTH_SHORT).show();
            SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("typeCheck", "DineIn");
            // commit() saves typeCheck synchronously on the calling thread before the JSON array
            // is replaced and the cart is cleared.
            editor.commit();
            activity.jsonItems = new JSONArray();
            activity.clearCart();
        }
    }

    @Override
    public final void onFailure(Call<PostBookingMainPojo> call, Throwable t) {
        // No action needed
    }
}
