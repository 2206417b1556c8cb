/*
 * Handles the reply to an employee status change. A successful reply with a body shows the
 * server's message and calls loadEmployees on adapter.context. An unsuccessful reply or a failure
 * shows a generic toast and leaves the list as it is.
 */
package callbacks;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;

import app.employee.ShiftMasterActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to an employee's status change from the phone employee list: shows the server's message
 * and reloads the list so the row shows its new status.
 */
public final class EmployeeStatusCallback implements Callback<CommonData> {
    public final ShiftMasterActivity adapter;
    public final String statusCode;
    public final int position;

    public EmployeeStatusCallback(ShiftMasterActivity adapter, String statusCode, int position) {
        this.adapter = adapter;
        this.statusCode = statusCode;
        this.position = position;
    }

    @Override
    public void onResponse(Call<CommonData> call, Response<CommonData> response) {
        if (response.isSuccessful() && response.body() != null) {
            Toast.makeText(adapter.context, response.body().getResponse(), Toast.LENGTH_SHORT).show();
            // The status then shown comes from the reloaded server list, not from statusCode.
            adapter.context.loadEmployees();
        } else {
            Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CommonData> call, Throwable t) {
        Toast.makeText(adapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
