/*
 * Changes the adapter's list only when the call succeeded, a body came back, its status code is 1
 * and position indexes the list; the shift's row is redrawn only after that change.
 */
package app.shiftstatus;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a shift's status change (deleteShift): on success the shift at position takes the new
 * status and its row is redrawn; the server's message is shown. The fields are set before enqueue.
 */
public final class ShiftStatusCallback implements Callback<CommonData> {
    public ShiftMasterAdapter adapter;
    public String status;
    public int position;

    @Override
    public void onResponse(Call<CommonData> call, Response<CommonData> response) {
        CommonData body = response.body();
        if (response.isSuccessful() && body != null) {
            // equals on Integer.valueOf(1) gives false for a null status code instead of throwing,
            // and the range check skips a position outside the list.
            if (Integer.valueOf(1).equals(body.getStatusCode()) && position >= 0 && position < adapter.shifts.size()) {
                adapter.shifts.get(position).setActiveStatus(status);
                adapter.notifyItemChanged(position);
            }
            // The server's message shows even when the status code is not 1; nothing shows for an
            // unsuccessful response or an empty body.
            Toast.makeText(adapter.context, body.getResponse(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CommonData> call, Throwable t) {
        // A failed call only shows a fixed message and leaves the adapter's list as it was.
        Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
