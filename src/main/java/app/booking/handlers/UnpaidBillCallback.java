/*
 * Fills the page's unpaid bill list from the server's reply. Each response with a body gets a new
 * UnpaidBillAdapter bound to the page as both context and host, and that adapter replaces the
 * list's adapter. A failed call changes nothing.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.UnpaidBillMain;
import com.example.retailapllication.bean.UnpaidBillResponse;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

import app.adapter.UnpaidBillAdapter;
import app.serial.PayloadDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnpaidBillCallback implements Callback<UnpaidBillMain> {

    public final MainBookingPageNew page;

    public UnpaidBillCallback(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onFailure(Call<UnpaidBillMain> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<UnpaidBillMain> call, Response<UnpaidBillMain> response) {
        // An error response has a null body; the list keeps what it showed before.
        UnpaidBillMain body = response.body();
        if (body == null) {
            return;
        }
        List<UnpaidBillResponse> bills = body.getData();
        UnpaidBillAdapter adapter = new UnpaidBillAdapter();
        adapter.context = this.page;
        adapter.bills = bills;
        adapter.host = this.page;
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, which
        // saves layout passes.
        this.page.unpaidBillRecycler.setHasFixedSize(true);
        PayloadDispatcher.setLinearLayout(1, this.page.unpaidBillRecycler);
        this.page.unpaidBillRecycler.setAdapter(adapter);
    }
}
