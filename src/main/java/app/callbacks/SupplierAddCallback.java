/*
 * Fills the supplier add screen from two sources. A pincode lookup response writes taluk, state
 * and district into the city, state and district fields, and clears them when the lookup fails. A
 * last-location result stores the coordinates, shows them in the latitude and longitude fields,
 * and places a single marker on the map. It then moves the camera there and asks the screen to
 * look up the address for those coordinates.
 */
package app.callbacks;

import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;

import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SupplierAddCallback implements Callback<PincodeResponse>, OnSuccessListener {
    public final SupplierAddMaster master;

    public SupplierAddCallback(SupplierAddMaster supplierAddMaster) {
        this.master = supplierAddMaster;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<PincodeResponse> call, Throwable th) {
        th.toString();
        SupplierAddMaster supplierAddMaster = this.master;
        supplierAddMaster.cityField.setText("");
        supplierAddMaster.stateField.setText("");
        supplierAddMaster.districtField.setText("");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
        // An unsuccessful HTTP response leaves the fields exactly as they were.
        if (response.isSuccessful()) {
            response.body().getStatus();
            // The status must equal "Success" exactly, including case; any other status clears the
            // fields.
            if (response.body().getStatus().equals("Success")) {
                List<PincodeResponseData> postOfficeList = response.body().getPostOffice();
                // Only the first post office is used. An empty or null list throws, and the catch
                // below clears the fields.
                try {
                    String state = postOfficeList.get(0).getState();
                    String district = postOfficeList.get(0).getDistrict();
                    String taluk = postOfficeList.get(0).getTaluk();
                    postOfficeList.get(0).getCountry();
                    SupplierAddMaster supplierAddMaster = this.master;
                    // The city field receives the taluk value, not a separate city value.
                    supplierAddMaster.cityField.setText(taluk);
                    supplierAddMaster.stateField.setText(state);
                    supplierAddMaster.districtField.setText(district);
                    // Filled fields are made non-focusable, and the progress layout is hidden only
                    // on this success path.
                    supplierAddMaster.cityField.setFocusable(false);
                    supplierAddMaster.stateField.setFocusable(false);
                    supplierAddMaster.districtField.setFocusable(false);
                    supplierAddMaster.progressLayout.setVisibility(android.view.View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    SupplierAddMaster supplierAddMaster2 = this.master;
                    supplierAddMaster2.cityField.setText("");
                    supplierAddMaster2.stateField.setText("");
                    supplierAddMaster2.districtField.setText("");
                }
                return;
            }
            SupplierAddMaster supplierAddMaster3 = this.master;
            supplierAddMaster3.cityField.setText("");
            supplierAddMaster3.stateField.setText("");
            supplierAddMaster3.districtField.setText("");
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task result is expected to be a Location. A null result means no last known
        // location, and only a short toast is shown.
        Location location = (Location) obj;
        SupplierAddMaster supplierAddMaster = this.master;
        if (location != null) {
            supplierAddMaster.latitude = location.getLatitude();
            supplierAddMaster.longitude = location.getLongitude();
            supplierAddMaster.latitudeField.setText(String.valueOf(supplierAddMaster.latitude));
            supplierAddMaster.longitudeField.setText(String.valueOf(supplierAddMaster.longitude));
            supplierAddMaster.selectedLatLng = new LatLng(supplierAddMaster.latitude, supplierAddMaster.longitude);
            GoogleMap googleMapHandle = supplierAddMaster.googleMap;
            googleMapHandle.getClass();
            // Clearing the map first removes any earlier marker, so only the new selected-location
            // marker remains.
            googleMapHandle.clear();
            GoogleMap googleMapHandle2 = supplierAddMaster.googleMap;
            MarkerOptions markerSpec = new MarkerOptions();
            markerSpec.position(supplierAddMaster.selectedLatLng);
            markerSpec.title("Selected Location");
            supplierAddMaster.selectedMarker = googleMapHandle2.addMarker(markerSpec);
            // Google Maps clamps a requested zoom to the map's supported range, so 350 shows the
            // closest zoom available.
            supplierAddMaster.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(supplierAddMaster.selectedLatLng, 350.0f));
            // The address lookup runs after the map update and uses the coordinates just stored on
            // the screen.
            SupplierAddMaster.fillAddressFromCoordinates(supplierAddMaster, supplierAddMaster.latitude, supplierAddMaster.longitude);
        } else {
            Toast.makeText(supplierAddMaster, "Current location not found", 0).show();
        }
    }
}
