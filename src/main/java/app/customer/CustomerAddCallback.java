package app.customer;

import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both the save request and the location lookup for the add-customer screen.
 */
public final class CustomerAddCallback implements Callback, OnSuccessListener {
    public final CustomerMasterAdd activity;

    public CustomerAddCallback(CustomerMasterAdd customerMasterAdd) {
        this.activity = customerMasterAdd;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // Unsuccessful HTTP responses show nothing; only a successful body is read.
        if (response.isSuccessful()) {
            // Status code 1 means the save went through, so the screen moves on to the customer
            // list; any other code only shows the server message.
            if (((CommonData) response.body()).getStatusCode() == 1) {
                CustomerMasterAdd customerMasterAdd = this.activity;
                Toast.makeText(customerMasterAdd, "" + ((CommonData) response.body()).getResponse(), 0).show();
                customerMasterAdd.startActivity(new Intent(customerMasterAdd, CustomerMasterMain.class).putExtra("ProductAdmin", "Admin"));
            } else {
                Toast.makeText(this.activity, "" + ((CommonData) response.body()).getResponse(), 0).show();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Location location = (Location) obj;
        CustomerMasterAdd customerMasterAdd = this.activity;
        // A null location means the device had no fix, and the user is told instead.
        if (location != null) {
            customerMasterAdd.latitude = location.getLatitude();
            customerMasterAdd.longitude = location.getLongitude();
            customerMasterAdd.latitudeInput.setText(String.valueOf(customerMasterAdd.latitude));
            customerMasterAdd.longitudeInput.setText(String.valueOf(customerMasterAdd.longitude));
            customerMasterAdd.selectedLatLng = new LatLng(customerMasterAdd.latitude, customerMasterAdd.longitude);
            customerMasterAdd.googleMap.getClass();
            // Clearing first leaves only one marker on the map, for the newly chosen point.
            customerMasterAdd.googleMap.clear();
            MarkerOptions markerSettings = new MarkerOptions();
            markerSettings.position(customerMasterAdd.selectedLatLng);
            markerSettings.title("Selected Location");
            customerMasterAdd.currentMarker = customerMasterAdd.googleMap.addMarker(markerSettings);
            // The camera moves only after the marker is placed, so the view lands on it.
            customerMasterAdd.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(customerMasterAdd.selectedLatLng, 350.0f));
            // The address fields are filled from the same coordinates that the inputs show.
            CustomerMasterAdd.fillAddressFromCoordinates(customerMasterAdd, customerMasterAdd.latitude, customerMasterAdd.longitude);
            return;
        }
        Toast.makeText(customerMasterAdd, "Current location not found", 0).show();
    }
}
