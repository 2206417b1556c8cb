/*
 * Retrofit callback for a customer status change. It updates one row of the adapter's customers
 * list in place and toasts the server's reply.
 */
package app.customerstatus;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;

import app.customermaster.CustomerListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a customer's status change (deleteCustomer): on success the row at position takes the
 * new status and is redrawn; the server's message is shown either way.
 */
public final class CustomerStatusCallback implements Callback<CommonData> {
    private final CustomerListAdapter adapter;
    private final String status;
    private final int position;

    public CustomerStatusCallback(CustomerListAdapter adapter, String status, int position) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onResponse(Call<CommonData> call, Response<CommonData> response) {
        CommonData body = response.body();
        // A non-2xx reply or an empty body ends here with no row change and no message at all.
        if (response.isSuccessful() && body != null) {
            // Integer.valueOf(1).equals accepts a null status code and treats it as a failure. The
            // bounds check skips the update if the list shrank meanwhile; for example, position 3
            // with 3 customers is skipped.
            if (Integer.valueOf(1).equals(body.getStatusCode()) && position >= 0 && position < adapter.customers.size()) {
                adapter.customers.get(position).setActiveStatus(status);
                // Only the changed row is redrawn, not the whole list.
                adapter.notifyItemChanged(position);
            }
            Toast.makeText(adapter.context, body.getResponse(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CommonData> call, Throwable t) {
        // Failures show a fixed message and leave the row unchanged.
        Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
