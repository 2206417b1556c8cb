/*
 * Fills the employee picker on EmployeeAccessAdd and, once an employee is picked, starts loading
 * the access configs. Each employee's unique id goes to activity.menuNames and its full name to
 * activity.menuLabels at the same index, and the names back the dropdown adapter. A pick is mapped
 * back to that index and the id and name are stored on the activity. The config list is then shown
 * and the "Master Access" config request is sent, with ConfigListCallback building the row
 * adapter.
 */
package com.example.retailapllication.masters.employeeaccess;

import app.api.RetailApiRetrofit;

import app.printing2.NetworkUtils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeSpinnerMain;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeSpinnerCallback implements Callback<EmployeeSpinnerMain> {
    public final EmployeeAccessAdd activity;

    public EmployeeSpinnerCallback(EmployeeAccessAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<EmployeeSpinnerMain> call, Throwable t) {
        // The progress dialog is dismissed on failure and the message is shown.
        NetworkUtils.progressDialog.dismiss();
        String v = t.getLocalizedMessage();
        Toast.makeText(activity, v, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<EmployeeSpinnerMain> call, Response<EmployeeSpinnerMain> response) {
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            // Both lists are appended to in the same order, which the index lookup on pick relies
            // on.
            for (int i = 0; i < response.body().getData().size(); i++) {

                activity.menuNames.add(String.valueOf(response.body().getData().get(i).getUniqueId()));
                activity.menuLabels.add(response.body().getData().get(i).getEmpFirstName() + " " + response.body().getData().get(i).getEmpLastName());

            }

            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(activity, R.layout.auto_dropdown_type_layout, R.id.dropdown_item_text, activity.menuLabels);
            activity.accessNameView.setAdapter(adapter1);
            activity.accessNameView.setOnClickListener(view -> activity.accessNameView.showDropDown());
            activity.accessNameView.setOnItemClickListener((parent, view, position, id) -> {

                String selectedTypeName = adapter1.getItem(position);
                // Labels with the same full name are told apart by how many copies come before the
                // picked row, since the adapter keeps the list order.
                int occurrence = 0;
                for (int i = 0; i < position; i++) {
                    if (Objects.equals(selectedTypeName, adapter1.getItem(i))) occurrence++;
                }
                // Example: labels A, B, A with the second A picked give an occurrence of 1. The
                // scan passes index 0 (1 drops to 0), skips index 1 and stops at index 2. The
                // decrement runs only on a name match, because && short-circuits.
                int selectedPosition = -1;
                for (int i = 0; i < activity.menuLabels.size(); i++) {
                    if (Objects.equals(selectedTypeName, activity.menuLabels.get(i)) && occurrence-- == 0) {
                        selectedPosition = i;
                        break;
                    }
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.accessNameView.getWindowToken(), 0);
                // An unmatched pick does nothing, so no request is sent.
                if (selectedPosition != -1 && selectedPosition < activity.menuNames.size()) {

                    activity.employeeId = activity.menuNames.get(selectedPosition);
                    activity.accessName = activity.menuLabels.get(selectedPosition);
                    activity.accessNameView.setText(activity.accessName);
                    // Marks an employee as chosen, hides the info icon and reveals the list that
                    // the config rows go into.
                    activity.accessStatus = "Y";
                    activity.infoIcon.setVisibility(View.GONE);
                    activity.accessList.setVisibility(View.VISIBLE);

                    // Each pick shows the progress dialog and sends a new request, and
                    // ConfigListCallback replaces the adapter when the request succeeds.
                    NetworkUtils.showProgress(activity);
                    // Initialize Retrofit Service
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().getEmployeeAddConfig("Master Access")
                            .enqueue(new ConfigListCallback(activity));
                }
            });


        } else {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
        }
    }


}
