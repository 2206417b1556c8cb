/*
 * Receives the employee list from a Retrofit request and shows it in the activity. A successful
 * response fills the activity's list, switches between the empty illustration and the list view,
 * and installs a new EmployeeAdapter; an unsuccessful response or a failure shows a short toast.
 * The progress dialog shared through NetworkUtils must exist before the request is enqueued, since
 * both paths use it.
 */
package app.access.listener;

import android.view.View;
import android.widget.Toast;

import app.dispatch.ServiceFactory;

import app.printing2.NetworkUtils;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.EmployeeMain;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeListCallback implements Callback<EmployeeMain> {
    /**
     * Activity whose fields receive the data and whose views are changed; Retrofit on Android runs
     * these callbacks on the main thread, which the view updates need.
     */
    public final EmployeeAccessMainActivity activity;

    public EmployeeListCallback(EmployeeAccessMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<EmployeeMain> call, Throwable t) {
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "something Went Wrong", 0).show();
    }

    @Override
    public final void onResponse(Call<EmployeeMain> call, Response<EmployeeMain> response) {
        NetworkUtils.progressDialog.dismiss();
        Objects.toString(response.raw());
        EmployeeAccessMainActivity employeeAccessMainActivity = this.activity;
        if (response.isSuccessful()) {
            employeeAccessMainActivity.employees = response.body().getData();
            // An empty list shows the illustration in place of the list view; getData() must not
            // return null for this size check.
            if (employeeAccessMainActivity.employees.size() == 0) {
                employeeAccessMainActivity.emptyIllustration.setVisibility(View.VISIBLE);
                employeeAccessMainActivity.recyclerView.setVisibility(View.GONE);
            } else {
                employeeAccessMainActivity.emptyIllustration.setVisibility(View.GONE);
                employeeAccessMainActivity.recyclerView.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on each successful response, even for an empty list, using
            // the activity's user type and menu values.
            EmployeeAdapter eMainAdapter = new EmployeeAdapter(employeeAccessMainActivity, employeeAccessMainActivity.employees, employeeAccessMainActivity.userType, employeeAccessMainActivity.menu_delete, employeeAccessMainActivity.sub_sub_menu);
            employeeAccessMainActivity.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, employeeAccessMainActivity.recyclerView);
            employeeAccessMainActivity.recyclerView.setAdapter(eMainAdapter);
            return;
        }
        response.message();
        Toast.makeText(employeeAccessMainActivity, "Response Not Successful", 0).show();
    }
}
