/*
 * Fills a RecyclerView with the bills returned by the reprint-list request, or swaps it for a
 * placeholder image when the response status code is 0. Each non-zero response builds a fresh
 * adapter and sets it on the recycler, which replaces any earlier list.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.reprint.ReprintAdapter;

import com.example.retailapllication.bean.RePrintMainGet;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import app.api.ApiHelpers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads the bills available for reprint.
 *
 * <p>With a status code of 0 the recycler is hidden and the
 * {@code imageView} "no data" placeholder is shown instead; otherwise
 * the bills are rendered into the wrapped RecyclerView.
 */
public final class ReprintResponseCallback implements Callback<RePrintMainGet> {

    public final MainBookingPageNew activity;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    public ReprintResponseCallback(MainBookingPageNew activity, RecyclerView recyclerView, ImageView imageView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    @Override
    public void onResponse(Call<RePrintMainGet> call, Response<RePrintMainGet> response) {
        // The status is read through ApiHelpers.getBody, while the list below comes straight from
        // response.body().
        if (((RePrintMainGet) ApiHelpers.getBody(response)).getStatusCode() == 0) {
            recyclerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            List<RePrintMainRes> list = response.body().getData();
            ReprintAdapter PrintBill = new ReprintAdapter();
            PrintBill.context = activity;
            PrintBill.reprints = list;
            // The page itself receives row selections from the adapter.
            PrintBill.selectionListener = activity;

            recyclerView.setHasFixedSize(true);
            // A default LinearLayoutManager gives a vertical list. setHasFixedSize(true) above
            // tells the recycler that adapter changes do not alter its own size.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(PrintBill);
        }
    }

    @Override
    public void onFailure(Call<RePrintMainGet> call, Throwable t) {
        // On failure the recycler and the placeholder are left as they are.
        t.toString();
    }
}
