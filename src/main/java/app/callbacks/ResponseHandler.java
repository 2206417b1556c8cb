/*
 * Applies a supplier status change locally only after the server confirms it. The row object is
 * changed in place, the adapter redraws the list, and the adapter's context is used for every
 * toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.SupplierMaterGetResponse;

import app.serial.ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a supplier's status flip (SupplierAdapter.toggleActiveStatus): on success the row
 * takes the new status ("A" active, "D" inactive) and the list is redrawn; the server's message
 * is shown either way.
 */
public final class ResponseHandler implements Callback<CommonData> {
    /**
     * Only its context and its redraw are used here.
     */
    public final SupplierAdapter adapter;
    public final SupplierMaterGetResponse supplier;
    public final String newStatus;
    public final int kind;

    public ResponseHandler(SupplierAdapter adapter, SupplierMaterGetResponse supplier, String newStatus, int kind) {
        this.adapter = adapter;
        this.supplier = supplier;
        this.newStatus = newStatus;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CommonData> call, Response<CommonData> response) {
        CommonData body = response.body();
        // A non-2xx reply or an empty body leaves the supplier's status as it was, so the list
        // keeps showing the old status.
        if (response.isSuccessful() && body != null) {
            // newStatus is stored exactly as given; this class does not check that it is "A" or
            // "D".
            supplier.setActiveStatus(newStatus);
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.context, body.getResponse(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CommonData> call, Throwable t) {
        ResultHandler.logFailure(call, t);
        // On a network failure the row also keeps its old status.
        Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
