/*
 * Handles the Retrofit results and the location result for the EmployeeMasterPost screen, with the
 * mode field choosing which response it handles. In mode 0 it fills the screen's user name, id and
 * mobile lists from active entries and preselects the first user, or the intent's UserId in EDIT
 * mode. In any other mode it fills the employee type names and ids. As a location listener,
 * whatever the mode, it writes the fix into the screen's coordinate fields, replaces the map
 * marker, moves the camera and asks the screen to refresh the address. All state lives on the
 * activity, and the user branch reads empTypeNames filled by the type branch, so the order in
 * which responses arrive changes what the type spinner shows.
 */
package app.employeemaster;

import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmpTypeSpinRes;
import com.example.retailapllication.bean.UserSpinMAin;
import com.example.retailapllication.bean.UserSpinRes;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both interfaces are used raw, so each response body and each success result is cast to the type
 * its branch expects.
 */
public final class EmployeeMasterCallback implements Callback, OnSuccessListener {
    // 0: user list request, otherwise: employee type list request
    public final int mode;
    /**
     * Every list, view and map that the callbacks change belongs to this activity; the callback
     * keeps no other state.
     */
    public final EmployeeMasterPost activity;

    public EmployeeMasterCallback(EmployeeMasterPost activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Mode 0 shows a fixed message, while any other mode shows the throwable's localized
        // message.
        switch (mode) {
            case 0:
                EmployeeMasterPost employeeMasterPost = activity;
                Toast.makeText(employeeMasterPost, "No Data Found", Toast.LENGTH_LONG).show();
                break;
            default:
                employeeMasterPost = activity;
                Toast.makeText(employeeMasterPost, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // An unsuccessful user list response changes nothing and shows no message, unlike
                // the type list branch.
                if (response.isSuccessful()) {
                    String c = String.valueOf(((UserSpinMAin) response.body()).getData());
                    String m = String.valueOf(response.raw());
                    UserSpinMAin list = (UserSpinMAin) response.body();

                    if (list != null) {
                        List<UserSpinRes> data = list.getData();
                        // An empty list leaves the previous user lists and views as they were.
                        if (!data.isEmpty()) {
                            EmployeeMasterPost ms = activity;
                            // The three lists are cleared and filled together, so the same index
                            // in each refers to the same user.
                            ms.userNames.clear();
                            ms.userIds.clear();
                            ms.mobileNumbers.clear();

                            for (UserSpinRes item : data) {
                                if (item.getActiveStatus().equalsIgnoreCase("A")) {
                                    ms.userNames.add(String.valueOf(item.getUserName()));
                                    ms.userIds.add(String.valueOf(item.getUserId()));
                                    ms.mobileNumbers.add(String.valueOf(item.getMobileNo()));
                                }
                            }

                            // If no user is active, no user is preselected and the mobile field
                            // stays editable.
                            if (!ms.userIds.isEmpty()) {
                                // User ID ka data set karein
                                ms.selectedUserId = Integer.parseInt(ms.userIds.get(0));

                                // The first active user's mobile number is shown and locked
                                // against editing.
                                String mo = ms.mobileNumbers.get(0);
                                ms.mobileInput.setText(mo);
                                ms.mobileInput.setFocusable(false);
                                ms.mobileInput.setClickable(false);

                                String u = ms.userNames.get(0);
                                ms.userSpinner.setText(u);
                            }


                            Intent intent = ms.getIntent();
                            ms.action = intent.getStringExtra("SEND");
                            // In EDIT mode the intent's UserId, or 0 if absent, replaces the
                            // first-user default; its name is looked up in the full list, inactive
                            // users included, and the default name stays if no id matches.
                            if (ms.action.equals("EDIT")) {
                                ms.selectedUserId = intent.getIntExtra("UserId", 0);
                                for (UserSpinRes item : list.getData()) {
                                    if (ms.selectedUserId == item.getUserId()) {
                                        ms.userSpinner.setText(item.getUserName());
                                    }
                                }
                            } else {
                                // Outside EDIT mode the employee-type spinner gets whatever names
                                // the other request has stored so far, so it can be empty if that
                                // response has not arrived yet. In EDIT mode it keeps the
                                // employee's type.
                                ms.empTypeSpinner.setItems(ms.empTypeNames);
                            }
                        }
                    }
                }
                break;
            default:
                // The body is read before isSuccessful is checked; a null body is skipped here so
                // an error response still reaches the toast.
                String l = response.body() != null ? String.valueOf(((EmpTypeSpinMain) response.body()).getData()) : null;
                String n = String.valueOf(response.raw());

                if (response.isSuccessful()) {
                    EmpTypeSpinMain list1 = (EmpTypeSpinMain) response.body();
                    if (list1 != null) {
                        EmployeeMasterPost ms = activity;
                        // Names and ids are rebuilt together from active entries, so they stay
                        // index-aligned like the user lists.
                        ms.empTypeNames.clear();
                        ms.empTypeIds.clear();
                        for (EmpTypeSpinRes item : list1.getData()) {
                            if (item.getActiveStatus().equalsIgnoreCase("A")) {
                                ms.empTypeNames.add(String.valueOf(item.getConfigName()));
                                ms.empTypeIds.add(String.valueOf(item.getConfigId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "Error in adding  Type  List", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    @Override
    public void onSuccess(Object o) {
        // A null location means no fix was available, and then only a short toast is shown.
        Location location = (Location) o;
        EmployeeMasterPost ms = activity;
        if (location != null) {
            ms.latitude = location.getLatitude();
            ms.longitude = location.getLongitude();
            ms.latitudeEdit.setText(String.valueOf(ms.latitude));
            ms.longitudeEdit.setText(String.valueOf(ms.longitude));

            ms.lastLatLng = new LatLng(ms.latitude, ms.longitude);

            // Remove any previously placed markers
            GoogleMap mapHandle = ms.googleMap;
            mapHandle.clear();

            GoogleMap map = ms.googleMap;
            MarkerOptions markerConfig = new MarkerOptions();
            markerConfig.position(ms.lastLatLng);
            markerConfig.title("Selected Location");
            // The new marker replaces the stored reference to the one just cleared from the map.
            ms.selectedMarker = map.addMarker(markerConfig);
            ms.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ms.lastLatLng, 350f));
            // The address lookup runs last, after the coordinates are stored on the activity.
            EmployeeMasterPost.updateAddressFromLatLng(ms, ms.latitude, ms.longitude);
        } else {
            Toast.makeText(ms, "Current location not found", Toast.LENGTH_SHORT).show();
        }
    }


}
