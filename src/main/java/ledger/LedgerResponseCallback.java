/*
 * Retrofit callback for the ledger request. A 2xx response has its row list wrapped in a fresh
 * ledger adapter, which is attached to the activity's report list. Any other status, or a
 * transport failure, only shows a short toast.
 */
package ledger;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.bean.LedgerMainPojo;
import com.example.retailapllication.bean.LedgerResPojo;
import com.example.retailapllication.masters.Ledger.LedgerMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LedgerResponseCallback implements Callback<LedgerMainPojo> {
    public final LedgerMainActivity activity;

    public LedgerResponseCallback(LedgerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<LedgerMainPojo> call, Response<LedgerMainPojo> response) {
        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            List<LedgerResPojo> reportList = response.body().getData();

            app.ledger.ui.LedgerAdapter myAdapter = new app.ledger.ui.LedgerAdapter();
            new ArrayList<>();
            // The adapter receives the response's list itself, not a copy.
            myAdapter.rows = reportList;
            // Declares that content changes will not resize the list view, letting RecyclerView
            // skip relayout of the view itself.
            activity.reportRecyclerView.setHasFixedSize(true);
            // Each successful response replaces the layout manager and adapter outright, so
            // earlier rows are discarded.
            activity.reportRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.reportRecyclerView.setAdapter(myAdapter);
        } else {
            Toast.makeText(activity,"Something went wrong with the response",Toast.LENGTH_SHORT).show();
            response.message();
        }
    }

    @Override
    public final void onFailure(Call<LedgerMainPojo> call, Throwable t) {
        // When the throwable has no message, string concatenation shows the text "null".
        Toast.makeText(activity, "API call failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
