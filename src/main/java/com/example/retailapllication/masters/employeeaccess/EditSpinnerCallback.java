/*
 * Fills the employee picker on EditEmployeeAccess from the employee list response. Each returned
 * employee adds its unique id to activity.rowKeys and its full name to activity.rowMenuIds at the
 * same index, and those names back the dropdown adapter. Picking an item maps it back to that
 * index and stores the matching id and name on the activity.
 */
package com.example.retailapllication.masters.employeeaccess;

import app.printing2.NetworkUtils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeSpinnerMain;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditSpinnerCallback implements Callback<EmployeeSpinnerMain> {

    public EditSpinnerCallback(EditEmployeeAccess activity) {
        this.activity = activity;
    }

    public final EditEmployeeAccess activity;

    @Override
    public void onFailure(Call<EmployeeSpinnerMain> call, Throwable t) {
        // Closes the shared progress dialog before showing the error text, so the screen is not
        // left blocked.
        NetworkUtils.progressDialog.dismiss();
        String v = t.getLocalizedMessage();
        Toast.makeText(activity, v, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<EmployeeSpinnerMain> call, Response<EmployeeSpinnerMain> response) {
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful()) {
            // The lists are appended to, not cleared, so they keep any entries added earlier.
            for (int i = 0; i < response.body().getData().size(); i++) {
                activity.rowKeys.add(response.body().getData().get(i).getUniqueId());
                activity.rowMenuIds.add(response.body().getData().get(i).getEmpFirstName()+" "+response.body().getData().get(i).getEmpLastName());
            }
            // The adapter shows rowMenuIds through the text view of the dropdown item layout.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(activity, R.layout.auto_dropdown_type_layout, R.id.dropdown_item_text, activity.rowMenuIds);
            activity.employeeNameView.setAdapter(adapter1);
            // A tap opens the full list without typing.
            activity.employeeNameView.setOnClickListener(view -> activity.employeeNameView.showDropDown());
            activity.employeeNameView.setOnItemClickListener((parent, view, position, id) -> {
                String selectedTypeName = adapter1.getItem(position);
                // Labels with the same full name are told apart by how many copies come before the
                // picked row, since the adapter keeps the list order.
                int occurrence = 0;
                for (int i = 0; i < position; i++) {
                    if (Objects.equals(selectedTypeName, adapter1.getItem(i))) occurrence++;
                }
                // Example: with names A, B, A and the second A picked, occurrence is 1, so the
                // scan passes index 0 and stops at index 2.
                int selectedPosition = -1;
                for (int i = 0; i < activity.rowMenuIds.size(); i++) {
                    if (Objects.equals(selectedTypeName, activity.rowMenuIds.get(i)) && occurrence-- == 0) {
                        selectedPosition = i;
                        break;
                    }
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.employeeNameView.getWindowToken(), 0);
                // The bound check guards against rowKeys holding fewer entries than rowMenuIds.
                if (selectedPosition != -1 && selectedPosition < activity.rowKeys.size()) {
                    // The unique id is kept in employeeId as a string.
                    activity.employeeId = String.valueOf(activity.rowKeys.get(selectedPosition));
                    activity.employeeName = activity.rowMenuIds.get(selectedPosition);
                    activity.employeeNameView.setText(activity.employeeName);

                }
            });
        } else {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
        }
    }
}
