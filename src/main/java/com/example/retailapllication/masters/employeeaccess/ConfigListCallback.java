/*
 * Handles the response to the config list request started from EmployeeAccessAdd. On success it
 * sets up the activity's accessList and installs a newly configured AccessConfigAdapter over the
 * returned configs. On failure or a non-success status it shows a toast. Both paths close the
 * shared progress dialog first.
 */
package com.example.retailapllication.masters.employeeaccess;

import app.dispatch.ServiceFactory;

import app.printing2.NetworkUtils;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.bean.EmployeeAddMain;
import com.example.retailapllication.bean.EmployeeAddResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigListCallback implements Callback<EmployeeAddMain> {
    public final EmployeeAccessAdd activity;

    public ConfigListCallback(EmployeeAccessAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<EmployeeAddMain> call, Throwable t) {
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
        Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<EmployeeAddMain> call, Response<EmployeeAddMain> response) {
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful()) {
            Objects.toString(response.raw());

            activity.accessList.setHasFixedSize(true);
            activity.accessList.setLayoutManager(new LinearLayoutManager(activity));
            List<EmployeeAddResponse> typeModalList = response.body().getData();
            // The adapter takes no constructor arguments, so each field it reads while binding is
            // set here before setAdapter; configIds must be a new list because bind appends to it.
            AccessConfigAdapter adapter = new AccessConfigAdapter();
            adapter.configId = 0;
            adapter.configIds = new ArrayList<>();
            adapter.allFlag = "N";
            adapter.viewFlag = "N";
            adapter.deleteFlag = "N";
            adapter.editFlag = "N";
            adapter.context = activity;
            adapter.configs = typeModalList;
            // The activity serves as both callback and host, so EmployeeAccessAdd must implement
            // both adapter interfaces.
            adapter.accessCallback = activity;
            adapter.accessHost = activity;
            activity.accessList.setAdapter(adapter);
        } else {
            response.message();
            Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }


}
