/*
 * Handles the Retrofit reply that loads one employee's access rights for the EditEmployeeAccess
 * screen. Both outcomes first close the shared progress dialog. A failure or a non-successful
 * reply shows a toast. A successful reply fills the screen's accessList with an EditAccessAdapter
 * built from the access details.
 */
package app.access.listener;

import app.dispatch.ServiceFactory;
import app.printing2.NetworkUtils;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.bean.EmployeeAccessMain;
import com.example.retailapllication.bean.EmployeeMain;
import com.example.retailapllication.bean.EmployeeResponse;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeAccessCallback implements Callback<EmployeeMain> {
    public final EditEmployeeAccess activity;

    public EmployeeAccessCallback(EditEmployeeAccess editEmployeeAccess) {
        this.activity = editEmployeeAccess;
    }

    @Override
    public final void onFailure(Call<EmployeeMain> call, Throwable th) {
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
        Toast.makeText(activity, "something Went Wrong" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<EmployeeMain> call, Response<EmployeeMain> response) {
        // NetworkUtils.progressDialog is a static shared dialog and must be non-null by the time
        // the call completes.
        NetworkUtils.progressDialog.dismiss();

        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            activity.accessList.setHasFixedSize(true);
            activity.accessList.setLayoutManager(new LinearLayoutManager(activity));
            ((EmployeeResponse) response.body().getData().get(0)).getEmpAccessDetails().size();
            // Only the first entry of the reply's data list is used. The body must be non-null and
            // the list non-empty, or this throws.
            List<EmployeeAccessMain> empAccessDetails = ((EmployeeResponse) response.body().getData().get(0)).getEmpAccessDetails();
            EditAccessAdapter accessAdapter = new EditAccessAdapter();
            // The adapter starts with an empty selectedIds list and all four access flags false.
            // The activity serves as its context and fills both activity references.
            accessAdapter.selectedIds = new ArrayList<>();
            accessAdapter.addChecked = false;
            accessAdapter.readChecked = false;
            accessAdapter.deleteChecked = false;
            accessAdapter.updateChecked = false;
            accessAdapter.context = this.activity;
            accessAdapter.items = empAccessDetails;
            accessAdapter.activity = this.activity;
            accessAdapter.fallbackActivity = this.activity;
            activity.accessList.setAdapter(accessAdapter);
        } else {
            response.message();
            Toast.makeText(activity, "something Went Wrong" , Toast.LENGTH_SHORT).show();
        }
    }
}
