/*
 * Add-or-edit form for a supplier record, with a map and location helpers for filling in the
 * address. onCreate picks a layout by screen width and reads session ids from shared preferences.
 * It binds the views and wires the back, current-location, zip and submit handlers, then checks
 * the "send" extra; "edit" prefills the form from intent extras. Submit validates the inputs and
 * sends either an update payload, which carries SuppId and AddId, or an add payload. A map tap
 * drops a single marker, writes its coordinates and reverse-geocodes an address into the form.
 * Location updates start once permission is granted and are removed in onDestroy, and the MapView
 * follows the activity lifecycle.
 */
package com.example.retailapllication.masters.suppliermaster;

import permission.PermissionHelper;
import compat.ResourceHelper;
import app.callbacks.CallbackHandler;

import base.BaseActivity;

import services.ConfigConstants;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import config.AppConfig;

import app.callbacks.LocationUpdateCallback;
import app.callbacks.SupplierAddCallback;

import app.callbacks.ResponseCallback;


import api.ApiClient;

import com.example.retailapllication.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Serves as its own map-ready listener, so getMapAsync(this) in onCreate leads to onMapReady,
 * which installs the marker and geocoding click handler.
 */
public class SupplierAddMaster extends BaseActivity implements OnMapReadyCallback  {

    public LinearLayout progressLayout, backLayout;
    /**
     * Read once in onCreate from shared preferences; a missing key leaves the value at
     * DEFAULT_VALUE, 0, and that 0 is then sent in the payload.
     */
    public int appId, compId, branchId, userId;
    public EditText nameField, gstField, mobileField, emailField, pocField, pocMobileField, pocEmailField, cityField, districtField, stateField;
    /**
     * Filled from intent extras only in edit mode; supplierId and addressId are sent only by the
     * update branch, so in add mode they stay null.
     */
    public String supplierName, supplierGstin, supplierPoc, supplierMobile, supplierEmail, address1Text, address2Text, cityText, districtText, stateText, latitudeText, longitudeText, supplierId, addressId;
    public TextView titleView;
    /**
     * Set after the submit listener is registered; the listener reads this field at click time, so
     * it still sees the value assigned later in onCreate.
     */
    public String mode ="";
    public Button submitButton;
    public SharedPreferences prefs;
    public zzbp locationClient;
    public MapView mapView;
    public GoogleMap googleMap;
    public Marker selectedMarker;
    public LatLng selectedLatLng;
    public double latitude, longitude;
    public EditText address1Field, address2Field, latitudeField, longitudeField, zipField;
    public String pocMobileText, pocEmailText;
    public LocationUpdateCallback locationCallback;
    public static final int DEFAULT_VALUE = 0;
    public Button currentLocationButton;
    /**
     * Edit mode reads the zip as an int extra; 0 stands for "no zip" and leaves the zip field
     * blank.
     */
    public int zipCode =0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, then the supplier list is opened with the same
        // "ProductAdmin" extra the back button sends.
        Intent intent = new Intent(this, SupplierMaster.class).putExtra("ProductAdmin","Admin");
        startActivity(intent);
    }
    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Compares the width in raw pixels with the threshold; below it the mobile layout is used.
        // Both layouts must define every id looked up below.
        if (width < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.supplier_add_mobile);
        } else {
            setContentView(R.layout.supplier_add_tab);
        }

        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", DEFAULT_VALUE);
        compId = prefs.getInt("CompId_GLOBAL", DEFAULT_VALUE);
        branchId = prefs.getInt("BranchId_GLOBAL", DEFAULT_VALUE);
        userId = prefs.getInt("userId", DEFAULT_VALUE);
        prefs.getString("APP_NAME", "");
        prefs.getString("CompName_GLOBAL", "");
        prefs.getString("BranchName_GLOBAL", "");

        nameField = findViewById(R.id.supplier_name);
        backLayout = findViewById(R.id.back);
        progressLayout =findViewById(R.id.progress);
        submitButton = findViewById(R.id.submit);
        cityField = findViewById(R.id.city);
        districtField = findViewById(R.id.district);
        stateField = findViewById(R.id.state);
        gstField = findViewById(R.id.gstin);
        mobileField = findViewById(R.id.mobile);
        emailField = findViewById(R.id.email);
        pocField = findViewById(R.id.point_of_contact);
        pocEmailField = findViewById(R.id.poc_email);
        pocMobileField = findViewById(R.id.poc_mobile);
        titleView = findViewById(R.id.title);
        mapView = findViewById(R.id.mapsupplier);
        address1Field = findViewById(R.id.address_line_1);
        address2Field = findViewById(R.id.address_line_2);
        latitudeField = findViewById(R.id.latitude);
        longitudeField = findViewById(R.id.longitude);
        zipField = findViewById(R.id.zip);
        currentLocationButton = findViewById(R.id.fetch_current_location);
            int configValue=   ConfigConstants.CONFIG_VALUE;
        // Initialize location client
        locationClient = new zzbp(this);

        // Initialize MapView
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        backLayout.setOnClickListener(view -> {
            Context context = SupplierAddMaster.this;
            Intent intent = new Intent(context, SupplierMaster.class).putExtra("ProductAdmin","Admin");
            context.startActivity(intent);
        });
        currentLocationButton.setOnClickListener(v -> {
            // Without permission this only asks for it, with request code 1. The grant then
            // arrives in onRequestPermissionsResult, which starts continuous updates rather than
            // repeating this last-location fetch, so the user taps again for a one-shot fix.
            if (ResourceHelper.checkSelfPermission(SupplierAddMaster.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted
                PermissionHelper.requestPermissions(SupplierAddMaster.this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                locationClient.getLastLocation()
                        .addOnSuccessListener(SupplierAddMaster.this,  new SupplierAddCallback(SupplierAddMaster.this));
            }
        });
        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly six starts a pincode lookup and shows the progress
                // layout; any other length hides it. Typing "56000" hides it, and the sixth digit
                // "560001" sends the request. Each edit that lands back on six characters sends a
                // new request, including the text set by fillAddressFromCoordinates.
                if (s.length() == 6) {
                    String postalCode = s.toString();
                    // Fetch data from API
                    ApiClient.getInstance().getApiService().getPincodeDetails(postalCode).enqueue(new SupplierAddCallback(SupplierAddMaster.this));

                    progressLayout.setVisibility(View.VISIBLE);
                } else {
                    progressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        submitButton.setOnClickListener(view -> {
            String name = nameField.getText().toString();
            String gstin = gstField.getText().toString();
            String mobile = mobileField.getText().toString();
            String email = emailField.getText().toString();
            String poc = pocField.getText().toString();
            String pocMobile = pocMobileField.getText().toString();
            String pocEmail = pocEmailField.getText().toString();
            String address1 = address1Field.getText().toString();
            String zipCode = zipField.getText().toString();
            String latitude = latitudeField.getText().toString();
            String longitude = longitudeField.getText().toString();

            // Basic validation
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(SupplierAddMaster.this, "Please enter Supplier Name", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(email)) {
                emailField.setError("Email is required");
                return;
            }

            if (!Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+").matcher(email).matches()) {
                emailField.setError("Invalid email address");
                return;
            }

            // Checked only when filled in. The pattern demands 15 characters: 2 digits, 5
            // uppercase letters, 4 digits, 1 uppercase letter, a character from 1-9 or A-Z, a
            // literal Z, and a digit or uppercase letter. Lowercase input fails.
            if (!TextUtils.isEmpty(gstin) && !gstin.matches("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$")) {
                gstField.setError("Invalid GST number");
                return;
            }

            // Only the length is checked, so any 10 characters pass; an empty value is allowed.
            if (!TextUtils.isEmpty(mobile) && mobile.length() != 10) {
                mobileField.setError("Mobile Number should be 10 digits");
                return;
            }

            if (!TextUtils.isEmpty(pocMobile) && pocMobile.length() != 10) {
                pocMobileField.setError("POC Mobile Number should be 10 digits");
                return;
            }

            if (!TextUtils.isEmpty(pocEmail) && !Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+").matcher(pocEmail).matches()) {
                pocEmailField.setError("Invalid POC Email");
                return;
            }

            // An empty zip passes. A geocoded zip of "0" fails here because it is one character
            // long.
            if (!TextUtils.isEmpty(zipCode) && zipCode.length() != 6) {
                zipField.setError("Zip Code should be 6 digits");
                return;
            }

            // Both branches re-read every field instead of reusing the locals above, and they
            // build the same keys. Edit adds SuppId and AddId from the intent, while coordinates
            // and zip go as strings in both.
            if ("edit".equals(mode)) {
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("CompId", compId);
                    params1.put("BranchId", branchId);
                    params1.put("SuppName", nameField.getText().toString());
                    params1.put("SuppGSTIN", gstField.getText().toString());
                    params1.put("SuppPOC", pocField.getText().toString());
                    params1.put("SuppMobile", mobileField.getText().toString());
                    params1.put("SuppEmail", emailField.getText().toString());
                    params1.put("UpdatedBy", userId);
                    params1.put("Address1", address1Field.getText().toString());
                    params1.put("Address2", address2Field.getText().toString());
                    params1.put("Zip", zipField.getText().toString());
                    params1.put("City", cityField.getText().toString());
                    params1.put("Dist", districtField.getText().toString());
                    params1.put("State", stateField.getText().toString());
                    params1.put("Latitude", latitudeField.getText().toString());
                    params1.put("Longitude", longitudeField.getText().toString());
                    params1.put("SuppId", supplierId);
                    params1.put("AppId", appId);
                    params1.put("AddId", addressId);
                    params1.put("SuppPOCMobile", pocMobileField.getText().toString());
                    params1.put("SuppPOCEmail", pocEmailField.getText().toString());

                } catch (Exception e) {
                    e.toString();
                }

                // The JSON is passed both to the service factory and, as a string, to the call
                // itself. The result is handled asynchronously by CallbackHandler, so this screen
                // does not wait here.
                app.api.ApiHelpers.retailService(params1).updateSupplier(params1.toString())
                        .enqueue((retrofit2.Callback) new CallbackHandler(this, 8));
            } else {
                // ADD mode
                JSONObject params = new JSONObject();

                try {
                    params.put("CompId", compId);
                    params.put("BranchId", branchId);
                    params.put("SuppName", nameField.getText().toString());
                    params.put("SuppGSTIN", gstField.getText().toString());
                    params.put("SuppPOC", pocField.getText().toString());
                    params.put("SuppMobile", mobileField.getText().toString());
                    params.put("SuppEmail", emailField.getText().toString());
                    params.put("UpdatedBy", userId);
                    params.put("Address1", address1Field.getText().toString());
                    params.put("Address2", address2Field.getText().toString());
                    params.put("Zip", zipField.getText().toString());
                    params.put("City", cityField.getText().toString());
                    params.put("Dist", districtField.getText().toString());
                    params.put("State", stateField.getText().toString());
                    params.put("Latitude", latitudeField.getText().toString());
                    params.put("Longitude", longitudeField.getText().toString());
                    params.put("AppId", appId);
                    params.put("SuppPOCMobile", pocMobileField.getText().toString());
                    params.put("SuppPOCEmail", pocEmailField.getText().toString());

                } catch (Exception e) {
                    e.toString();
                }

                // The add request is enqueued with ResponseCallback, a different handler from the
                // update branch, so each operation's response is handled separately.
                app.api.ApiHelpers.retailService(params).addSupplier(params.toString())
                        .enqueue(new ResponseCallback(this,13));
            }
        });
        // Check if the activity is in edit mode
        mode = getIntent().getStringExtra("send");
        // A missing "send" extra leaves mode null; equals on the literal handles that and falls
        // through to add mode.
        if ("edit".equals(mode)) {
            supplierId = getIntent().getStringExtra("SuppId");
            addressId = getIntent().getStringExtra("AddId");
            supplierName = getIntent().getStringExtra("SuppName");
            supplierGstin = getIntent().getStringExtra("SuppGSTIN");
            supplierPoc = getIntent().getStringExtra("SuppPOC");
            supplierMobile = getIntent().getStringExtra("SuppMobile");
            supplierEmail = getIntent().getStringExtra("SuppEmail");
            address1Text = getIntent().getStringExtra("Address1");
            address2Text = getIntent().getStringExtra("Address2");
            // The zip arrives as an int extra with default 0, unlike the other extras, which are
            // strings.
            zipCode = getIntent().getIntExtra("Zip", 0);
            districtText = getIntent().getStringExtra("Dist");
            cityText = getIntent().getStringExtra("City");
            stateText = getIntent().getStringExtra("State");
            latitudeText = getIntent().getStringExtra("Latitude");
            longitudeText = getIntent().getStringExtra("Longitude");
             pocMobileText = getIntent().getStringExtra("SuppPOCMobile");
            pocEmailText = getIntent().getStringExtra("SuppPOCEmail");

            // Initialize fields with the retrieved data
            nameField.setText( supplierName);
            gstField.setText( supplierGstin);
            mobileField.setText( supplierMobile);
            emailField.setText(supplierEmail);
            pocField.setText(supplierPoc);
            pocEmailField.setText(pocEmailText);
            cityField.setText( cityText);
            districtField.setText( districtText);
            stateField.setText( stateText);
            pocMobileField.setText( pocMobileText);
            address1Field.setText( address1Text);
            address2Field.setText( address2Text);
            submitButton.setText("UPDATE");
            // An int zip cannot keep leading zeros, so 012345 would show as "12345"; 0 shows as
            // blank.
            if(zipCode!=0){
                zipField.setText(String.valueOf(zipCode));}else {zipField.setText("");}
            latitudeField.setText(latitudeText);
            longitudeField.setText(longitudeText);
            // In edit mode city, state and district cannot take keyboard focus, so they are not
            // typed into directly.
            cityField.setFocusable(false);
            stateField.setFocusable(false);
            districtField.setFocusable(false);
            titleView.setText(R.string.edit_supplier_master);



        }
    }
    /**
     * Called from onMapReady and onRequestPermissionsResult. The permission is checked again
     * because requesting updates without it throws a SecurityException. The callback is stored in
     * a field so onDestroy can unregister it, and the null looper argument delivers results on the
     * calling thread's looper.
     */
    public final void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        // Priority 100 is validated through AppConfig before it is set on the request.
        AppConfig.validatePriority(100);
        locationRequest.setPriority(100); // High accuracy
        locationCallback = new LocationUpdateCallback(this, 0);
        if (ResourceHelper.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }
    /**
     * Static and given the activity explicitly, so it can write into that activity's fields from
     * the map listener. Geocoder.getFromLocation is blocking and runs on the caller's thread, here
     * the map click handler.
     */
    public static void  fillAddressFromCoordinates(SupplierAddMaster supplier, double latitude, double longitude) {

        Geocoder geocoder = new Geocoder(supplier, Locale.getDefault());
        try {
            // Asks for at most one result; only its first address line and postal code are used.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses != null && !addresses.isEmpty()) {
                 String addressLine = addresses.get(0).getAddressLine(0);

                supplier.address1Field.setText(addressLine);
                String postalCode = addresses.get(0).getPostalCode();
                int zipInt = 0; // Default value if postalCode is null or empty

                if (postalCode != null && !postalCode.isEmpty()) {
                    // A non-numeric postal code leaves zipInt at 0.
                    try {
                        zipInt = Integer.parseInt(postalCode); // Convert String to int
                    } catch (NumberFormatException e) {
                        zipInt = 0;
                    }
                }
                // The text always becomes a number string. "560001" stays "560001", which fires
                // the zip watcher and starts a pincode lookup. A null, empty or non-numeric code
                // becomes "0", which hides the progress layout and later fails the six-digit check
                // on submit.
                supplier.zipField.setText(String.valueOf(zipInt));

            } else {
                Toast.makeText(supplier, "Address not found", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(supplier, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onMapReady(GoogleMap  googleMap) {

        // Kept in a field because the click listener adds markers through it after this method
        // returns.
        this.googleMap = googleMap;

        // Same request code 1 as the location button, so both requests end in the same
        // onRequestPermissionsResult branch.
        if (ResourceHelper.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request location permission if not granted
            PermissionHelper.requestPermissions(
                    this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1
            );
        } else {
            // Start location updates if permission is granted
            startLocationUpdates();
        }
        // Removing the previous marker first keeps at most one marker on the map. The coordinate
        // fields are written before geocoding, so they keep the tapped point even if the lookup
        // fails.
        this.googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) latLng -> {
            if (selectedMarker != null) {
                selectedMarker.remove();
            }

            // Create a new marker option and add it to the map
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("Selected Location"); // Title for the marker
            selectedMarker = this.googleMap.addMarker(markerOptions);

            // Set the latitude and longitude in the EditText fields
            latitudeField.setText(String.valueOf(latLng.latitude));
            // String.valueOf on the double writes the full precision, for example "12.9716" for a
            // tap at that latitude.
            longitudeField.setText(String.valueOf(latLng.longitude));
            // Get the address from the latitude and longitude and fill the address fields
            fillAddressFromCoordinates(SupplierAddMaster.this, latLng.latitude, latLng.longitude);
        });


    }
    @Override
    public final void onResume() {
        // MapView has no lifecycle of its own, so each activity callback is passed on to it.
        super.onResume();
        // Resume the map's lifecycle helper
        mapView.onResume();
    }
    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Updates are removed only if startLocationUpdates ran and created a callback. If
        // permission was never granted the field is still null and nothing is removed.
        mapView.onDestroy();
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as Android returns when the request is interrupted, is
        // treated the same as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start location updates
                startLocationUpdates();
            } else {
                // Permission denied, handle accordingly
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Lets the map free its caches when the system reports low memory.
        mapView.onLowMemory();
    }
}
