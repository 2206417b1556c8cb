/*
 * Creates a customer record, or updates one when the launching intent's "send" extra is "edit",
 * from a form with a map for choosing a location. onCreate picks a layout by screen width, reads
 * session ids from shared preferences, binds the views and registers listeners. Those listeners
 * keep shared fields (selectedOfferType, selectedActiveStatus, marriedStatus, offerValueText) that
 * the save handler later reads into a JSON payload. Typing a six-digit zip requests pincode
 * details, and in add mode a ten-digit mobile looks up an existing customer;
 * CustomerMasterCallback and BlockCipher receive those responses with this activity. On the map
 * path, getMapAsync leads to onMapReady, then the location permission check, then
 * startLocationUpdates; tapping the map fills the coordinate and address fields.
 */
package com.example.retailapllication.masters.customermaster;

import app.printing2.AppMessages;
import permission.PermissionHelper;
import validation.ResponseValidator;
import compat.ResourceHelper;
import base.BaseActivity;

import com.google.android.gms.location.LocationCallback;


import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;


import com.google.android.gms.maps.model.MarkerOptions;

import app.customer.BlockCipher;

import app.customer.CustomerMasterCallback;

import app.customer.CustomerAddCallback;

import app.customer.DateSetHandler;

import app.api.RetailApiRetrofit;
import api.ApiClient;


import com.example.retailapllication.R;

import app.api.ApiHelpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CustomerMasterAdd extends BaseActivity implements OnMapReadyCallback {
    /**
     * Bound in onCreate. The save handler reads these as text, so the latitude and longitude it
     * sends are whatever these fields hold, not the double fields below.
     */
    public EditText customerNameInput, gstinInput, mobileInput,  emailInput, stateInput, cityInput, districtInput,addressLine1Input,addressLine2Input,latitudeInput,longitudeInput;
    public TextInputEditText  zipInput;
    public AutoCompleteTextView statusDropdown;
    public TextInputEditText offerValueInput;
     public TextInputEditText anniversaryInput, spouseDobInput, dobInput;

    /**
     * Session ids read in onCreate. defaultIndex is not assigned in this class, so a missing
     * preference key reads as 0 unless other code sets defaultIndex first.
     */
    public int appId,compId, branchId, userId;
    public int defaultIndex2;
    public LinearLayout backButtonLayout;
    public Button saveButton;
    public   LinearLayout zipProgressLayout ;
    /**
     * Zip from the edit intent, shown with String.valueOf. A missing "Zip" extra falls back to
     * defaultIndex and is shown as "0".
     */
    public int zip;
     public String anniversaryDate;
    /**
     * onCreate replaces this with the "send" extra, which is null when the extra is absent. Every
     * comparison is written as "edit".equals(actionMode), so a null value simply means add mode.
     */
    public String actionMode = "";
    public LinearLayout anniversaryLayout;
    public int defaultIndex, spareFlag;
    // Year and month of the last date picked, and that date as a timestamp (DateSetHandler).
    public int spareCounterA, spareCounterB;
    public String spareNote;
     public String spouseDob, custDob;
    public String address1, address2, latitudeText, longitudeText,  custId, custName, custGstin, custEmail;
    public String mobile;
    public  String lookupStatus;
    public String offerValueText;
    /**
     * One-letter codes sent in the payload: offer type "P" for percent or "F" for flat, and
     * married status "Y" or "N". The form starts as percent and not married.
     */
    public String selectedOfferType = "P", marriedStatus = "N";
    /**
     * Sent as OfferActiveStatus. The dropdown listeners set "A" or "D", and set null when the text
     * matches neither option. It stays "P" until the dropdown changes or edit mode sets it.
     */
    public String selectedActiveStatus = "P";
    public String offerStatus ;
     /**
      * Sent as UserId only in the update payload. UpdatedBy in that payload carries the
      * preference-based userId instead.
      */
     public final String defaultUserId = "1";
    public RadioGroup marriedStatusGroup;
    public RadioButton marriedYesButton;
     public String offerType, offerActiveStatus;
    public TextView percentOptionText, flatOptionText, titleText;
    public SharedPreferences prefs;
     /**
      * Order matters: edit mode selects list index 0 for Active and 1 for Deactivate.
      */
     public final String[] statusOptions = {"Active", "Deactivate"};
    public LinearLayout spouseDetailsLayout;
    public double latitude, longitude;
    public GoogleMap googleMap;
    public MapView mapView;
    public Button  currentLocationButton;
    public LatLng selectedLatLng;
    /**
     * Created in onCreate and used for the last-location request, for location updates, and for
     * removing those updates in the callback and in onDestroy.
     */
    public zzbp locationClient;
    /**
     * Holds at most one marker, because each map tap removes the previous marker before adding a
     * new one.
     */
    public Marker currentMarker;
    /**
     * Stays null until startLocationUpdates runs, so onDestroy removes updates only if they were
     * requested.
     */
    public LocationCallback locationCallback;
    public TextInputLayout offerValueLayout;


    /**
     * Sets the same "P" as the field initializer.
     */
    public CustomerMasterAdd(){
        super();
        selectedActiveStatus = "P";

    }
    /**
     * The picker always opens on today's date, whatever the field already holds. DateSetHandler
     * receives this activity and the target field, and writing the picked date happens there.
     */
    public void showDatePicker(TextInputEditText inputEditText) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DateSetHandler(this,inputEditText), year, month, day);
        datePickerDialog.show();
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the device's screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Get the window manager to access the display metrics
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // widthPixels is in physical pixels. A width below the AppConfig threshold selects the
        // compact layout. Both layouts must contain every id looked up below, because the listener
        // setup dereferences each view.
        int screenWidthSp = displayMetrics.widthPixels;

        if (screenWidthSp < config.AppConfig.getTabletWidthThreshold(getApplicationContext())){
            setContentView(R.layout.customer_master_add_less_480sp);
        }else {
            setContentView(R.layout.customer_master_add);
        }

        // Preferences that earlier screens are expected to have filled with the session ids.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", defaultIndex);
        compId = prefs.getInt("CompId_GLOBAL", defaultIndex);
        branchId = prefs.getInt("BranchId_GLOBAL", defaultIndex);
        userId = prefs.getInt("userId", defaultIndex);

        customerNameInput = findViewById(R.id.customer_name_input);
         backButtonLayout = findViewById(R.id.back_button_layout);
         zipProgressLayout = findViewById(R.id.zipProgressLayout);
        saveButton = findViewById(R.id.save_customer_details_button);
        stateInput = findViewById(R.id.state_input);
        cityInput = findViewById(R.id.city_input);
        districtInput = findViewById(R.id.district_input);
        gstinInput = findViewById(R.id.gstin_input);
        mobileInput = findViewById(R.id.mobile_input);
        emailInput = findViewById(R.id.email_input);
        percentOptionText = findViewById(R.id.percent_option_text);
        flatOptionText = findViewById(R.id.flat_option_text);
        statusDropdown = findViewById(R.id.status_dropdown);
        offerValueInput = findViewById(R.id.offer_value_input);
         anniversaryInput = findViewById(R.id.anniversary_input);
        spouseDobInput = findViewById(R.id.spouse_dob_input);
        dobInput = findViewById(R.id.dob_input);
        titleText = findViewById(R.id.title_text);
        mapView = findViewById(R.id.mapView);
        addressLine1Input = findViewById(R.id.address_line1_input);
        addressLine2Input = findViewById(R.id.address_line2_input);
        latitudeInput = findViewById(R.id.latitude_input);
        longitudeInput = findViewById(R.id.longitude_input);
         zipInput = findViewById(R.id.zip_input);
         currentLocationButton = findViewById(R.id.current_location_button);
        marriedStatusGroup = findViewById(R.id.married_status_group);
         marriedYesButton = findViewById(R.id.married_yes_button);
        RadioButton marriedNoButton = findViewById(R.id.married_no_button);
        spouseDetailsLayout = findViewById(R.id.spouse_details_layout);
         anniversaryLayout = findViewById(R.id.anniversary_layout);
        offerValueLayout = findViewById(R.id.offer_value_input_layout);
        // Intent extras
         actionMode = getIntent().getStringExtra("send");

        int resultOk =  RESULT_OK;

        locationClient = new zzbp(this);
        // MapView needs its onCreate forwarded with the saved state before getMapAsync. The
        // lifecycle overrides further down forward onResume, onPause, onDestroy and onLowMemory.
        mapView.onCreate(savedInstanceState);
        // onMapReady is called back once the map is available
        mapView.getMapAsync(this);

        // Opens the customer list with ProductAdmin=Admin. It does not call finish, so this screen
        // stays on the back stack.
        backButtonLayout.setOnClickListener(v1 -> {
            startActivity(new Intent(CustomerMasterAdd.this, CustomerMasterMain.class)
                    .putExtra("ProductAdmin", "Admin"));
        });

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, statusOptions);
        statusDropdown.setAdapter(statusAdapter);

        // Switching to flat clears the value and any error left by the percent cap. That cap
        // applies only to "P", so an old over-100 error would otherwise remain under flat.
        flatOptionText.setOnClickListener(v -> {
            // Set background to selected state for "Flat" option
            flatOptionText.setBackgroundResource(R.drawable.tab_bg); // Your tab selected drawable
            offerValueInput.getText().clear();
            offerValueLayout.setError(null);
            offerValueLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));
            // Update the selected offer type to Flat
            selectedOfferType = "F";

            // Set the other option (Percent) to unselected state
            percentOptionText.setBackgroundResource(android.R.color.transparent); // or your tab unselected drawable
        });

        // Clearing the text fires the offer watcher with empty input, which skips the check. The
        // cap is tested again on the next typed value.
        percentOptionText.setOnClickListener(v -> {
            // Set background to selected state for "Percent" option
            percentOptionText.setBackgroundResource(R.drawable.tab_bg);
            offerValueInput.getText().clear();
            // Update the selected offer type to Percent
            selectedOfferType = "P";

            // Set the other option (Flat) to unselected state
            flatOptionText.setBackgroundResource(android.R.color.transparent);
        });


        offerValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cap check traced: with "P", typing "150" shows the red error and "99.5"
                // clears it. With "F", "150" is never checked.
                offerValueText = editable.toString();
                // The percent cap applies only while type "P" is selected. Text that is not a
                // number, such as a lone ".", is skipped until it parses.
                if (selectedOfferType.equalsIgnoreCase("P") && !offerValueText.isEmpty()) {
                    double offerValueNumber;
                    try {
                        offerValueNumber = Double.parseDouble(offerValueText);
                    } catch (NumberFormatException e) {
                        return;
                    }

                    if(offerValueNumber>100) {
                        ResponseValidator.showError(offerValueLayout, "Offer Value must be less than 100", Color.RED);
                    } else {
                        offerValueLayout.setError(null);
                        offerValueLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));
                    }
                }
            }
        });
        // Uses request code 1, the same code onMapReady uses. When access is granted from that
        // prompt, onRequestPermissionsResult starts camera updates rather than this last-location
        // fetch. A successful fetch goes to CustomerAddCallback.
        currentLocationButton.setOnClickListener(v -> {
            if (ResourceHelper.checkSelfPermission(CustomerMasterAdd.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(CustomerMasterAdd.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                locationClient.getLastLocation().addOnSuccessListener(this, new CustomerAddCallback(CustomerMasterAdd.this));
            }
        });
        zipInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every edit. The request goes out whenever the text length is exactly 6.
                // That includes typing the sixth digit, the setText of a six-digit zip in edit
                // mode, and the zip written by fillAddressFromCoordinates. Any other length hides
                // the progress row.
                if (charSequence.length() == 6) {
                    String zip = charSequence.toString();

                    // BlockCipher receives the pincode response with this activity and 0. How the
                    // city, district and state fields get filled is left to that class.
                    ApiClient.getInstance().getApiService().getPincodeDetails(zip).enqueue(new BlockCipher(CustomerMasterAdd.this, 0));
                    zipProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    zipProgressLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Hiding the spouse and anniversary rows keeps their text. The save handler sends those
        // dates only while marriedStatus is "Y".
        marriedStatusGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.married_yes_button) {
                marriedStatus = "Y";
                spouseDetailsLayout.setVisibility(View.VISIBLE);
                anniversaryLayout.setVisibility(View.VISIBLE); // Show anniversary field
            } else {
                marriedStatus = "N";
                spouseDetailsLayout.setVisibility(View.GONE);
                anniversaryLayout.setVisibility(View.GONE);// Hide anniversary field
            }
        });
         mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any length below 10 clears these fields; city, district and state are left as
                // they are. In edit mode the order of setText calls matters: mobile is set right
                // after the name, so a stored mobile shorter than 10 characters would blank the
                // name just filled.
                if(charSequence.length()<10) {

                    customerNameInput.setText("");
                    gstinInput.setText("");
                    emailInput.setText("");
                    addressLine1Input.setText("");
                    addressLine2Input.setText("");
                    zipInput.setText("");
                    latitudeInput.setText("");
                    longitudeInput.setText("");
                }
                else if (charSequence.length() == 10) {
                    String mobile = charSequence.toString();
                    if (isValidGmailNumber(mobile)) {
                        if (!"edit".equals(actionMode)) {
                        String mobileNumber = charSequence.toString();
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().getCustomerMobileByNumber(mobileNumber, appId, compId, branchId).enqueue(new CustomerMasterCallback(CustomerMasterAdd.this, 0));
                        }
                    } else {
                        Toast.makeText(CustomerMasterAdd.this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }



            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This watcher also reacts to setText and to typed text, while the item listener below
        // handles list picks. For example, typed "Activ" sets null until the text reads exactly
        // "Active".
        statusDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String statusText = charSequence.toString();
                if ("Active".equals(statusText)) {
                    selectedActiveStatus = "A";
                } else if ("Deactivate".equals(statusText)) {
                    selectedActiveStatus = "D";
                } else {
                    selectedActiveStatus = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        statusDropdown.setOnItemClickListener((parent, view, position, id) -> {
            String selectedStatus = (String) parent.getItemAtPosition(position);
            if ("Active".equals(selectedStatus)) {
                selectedActiveStatus = "A";
            } else if ("Deactivate".equals(selectedStatus)) {
                selectedActiveStatus = "D";
            } else {
                selectedActiveStatus = null; // Handle null if necessary
            }
            String text=selectedActiveStatus;
        });


        anniversaryInput.setOnClickListener(v -> showDatePicker(anniversaryInput));
        spouseDobInput.setOnClickListener(v -> showDatePicker(spouseDobInput));
        dobInput.setOnClickListener(v -> showDatePicker(dobInput));
        // Handle Edit Mode
        if ("edit".equals(actionMode)) {
            // Intent data
            custName = getIntent().getStringExtra("CustName");
             custGstin = getIntent().getStringExtra("CustGSTIN");
             mobile = getIntent().getStringExtra("CustMobile");
             custEmail = getIntent().getStringExtra("CustEmail");
            address1 = getIntent().getStringExtra("Address1");
             address2 = getIntent().getStringExtra("Address2");
                zip = getIntent().getIntExtra("Zip",defaultIndex);
             String city = getIntent().getStringExtra("City");
             String dist = getIntent().getStringExtra("Dist");
             String state = getIntent().getStringExtra("State");
             latitudeText = getIntent().getStringExtra("Latitude");
             longitudeText = getIntent().getStringExtra("Longitude");
            String  addId = getIntent().getStringExtra("AddId");
            custId = getIntent().getStringExtra("CustId");
                custDob = getIntent().getStringExtra("CustDOB");
             double setOfferValue = getIntent().getDoubleExtra("OfferValue",0D);
             offerType = getIntent().getStringExtra("OfferType");
             offerActiveStatus = getIntent().getStringExtra("OfferActiveStatus");
            marriedStatus = getIntent().getStringExtra("MarriedStatus");
             spouseDob = getIntent().getStringExtra("SpouseDOB");
             anniversaryDate = getIntent().getStringExtra("AnniversaryDate");
            int index=-1;
            // Validate and set the default value for the dropdown
            if ("A".equals(offerActiveStatus)) {
                selectedActiveStatus = "A";
                statusDropdown.setText("Active");
                index = 0; // Active is at index 0
            } else {
                statusDropdown.setText("Deactivate");
                selectedActiveStatus = "D";
                index = 1; // Deactivate is at index 1
              }

            // Only edit mode makes a plain tap open the status list.
            statusDropdown.setOnClickListener(v -> statusDropdown.showDropDown());
            // Set the default selection in the dropdown
            if (index != -1) {
                statusDropdown.setListSelection(index);
            }

            // "P" selects the percent tab, and any other value selects flat. Setting
            // selectedOfferType here, before the offer value is written below, makes the percent
            // cap apply to the loaded value.
            if (offerType.equals("P")) {
                percentOptionText.setBackgroundResource(R.drawable.tab_bg);
                selectedOfferType = "P";// Your tab selected drawable
                // Set the other option (Flat) to unselected state
                flatOptionText.setBackgroundResource(android.R.color.transparent);

            }else{
                flatOptionText.setBackgroundResource(R.drawable.tab_bg); // Your tab selected drawable
                selectedOfferType = "F";
                // Update the selected offer type to Flat
                // Set the other option (Percent) to unselected state
                percentOptionText.setBackgroundResource(android.R.color.transparent);

            }
            // Any stored value other than "Y" becomes "N". Checking the yes button also fires the
            // group listener, which applies the same visibility.
            if(marriedStatus.equals("Y")){
                 marriedStatus = "Y";
                marriedYesButton.setChecked(true);
                spouseDetailsLayout.setVisibility(View.VISIBLE);
                anniversaryLayout.setVisibility(View.VISIBLE);// Show anniversary field


            }else{
                marriedStatus = "N";
                marriedYesButton.setChecked(false);
                spouseDetailsLayout.setVisibility(View.GONE);
                anniversaryLayout.setVisibility(View.GONE);// Hide anniversary field
             }
            customerNameInput.setText(custName);
            mobileInput.setText(mobile);
            emailInput.setText(custEmail);
            gstinInput.setText(custGstin);

            // The stored dates go through AppMessages.toDisplayDate for display, and the save
            // handler turns the field text back with toIsoDate.
            String formattedSpouseDOB = AppMessages.toDisplayDate(spouseDob);
            String formattedDob = AppMessages.toDisplayDate(custDob);
            String formattedAnniversory = AppMessages.toDisplayDate(anniversaryDate);
            spouseDobInput.setText(formattedSpouseDOB);
            dobInput.setText(formattedDob);
            anniversaryInput.setText(formattedAnniversory);

            if (address1==null) {
                addressLine1Input.setText("");
            }else{
                addressLine1Input.setText(address1);
            }
            if (address2==null) {
                addressLine2Input.setText("");
            }else{
                addressLine2Input.setText(address2);
            }
            if (latitudeText==null) {
                latitudeInput.setText("");
            }else{
                latitudeInput.setText(latitudeText);
            }
            if (longitudeText==null) {
                longitudeInput.setText("");
            }else{
                longitudeInput.setText(longitudeText);
            }
            // A zip of 0 shows "0". A six-digit zip triggers the pincode lookup through the zip
            // watcher.
            zipInput.setText(String.valueOf(zip));
            // Whole numbers drop the decimal part: 10.0 shows "10", while 12.5 shows "12.5". With
            // type "P", a loaded value above 100 shows the cap error at once.
            Double OfferValue = getIntent().getDoubleExtra("OfferValue", 0D);

            // Convert to Integer if it is a whole number
            int offerValueInt = OfferValue.intValue();

            // Check if the value has a decimal part
            if (OfferValue % 1 == 0) {
                // If there is no decimal part, display as integer
                offerValueInput.setText(String.valueOf(offerValueInt));
            } else {
                // If there is a decimal part, display the full double value
                offerValueInput.setText(String.valueOf(OfferValue));
            }
            // Only the labels change here. The save handler chooses update or add by checking
            // actionMode again.
            saveButton.setText("UPDATE");
            titleText.setText("Update Customer Details !!!");
        }

            // Checks run in order, and the first failure shows a toast and sends nothing. For
            // example, mobile "98765" fails with the ten-digit message before the name is checked.
            // Here the mobile is checked only for length, not for digits. Email, GSTIN and
            // coordinates are not checked.
            saveButton.setOnClickListener(view -> {

                String scanNumber = customerNameInput.getText().toString();
                String mobileNumber = mobileInput.getText().toString();
                String email = emailInput.getText().toString();
                String gst = gstinInput.getText().toString();
                String add1 = addressLine1Input.getText().toString();
                String zip = zipInput.getText().toString();
                String lati = latitudeInput.getText().toString();
                String longi = longitudeInput.getText().toString();

                if (TextUtils.isEmpty(mobileNumber)) {
                    Toast.makeText(CustomerMasterAdd.this, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
                } else if (mobileNumber.length() != 10) {
                    Toast.makeText(CustomerMasterAdd.this, "Mobile Number should be in 10 digits", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(scanNumber)) {
                    Toast.makeText(CustomerMasterAdd.this, "Please enter Customer Name", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(add1)) {
                    Toast.makeText(CustomerMasterAdd.this, "Please enter Address Line 1", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(zip)) {
                    Toast.makeText(CustomerMasterAdd.this, "Please enter Zip Code", Toast.LENGTH_SHORT).show();
                } else if (zip.length() != 6) {
                    Toast.makeText(CustomerMasterAdd.this, "Zip Code should be exactly 6 characters", Toast.LENGTH_SHORT).show();
                } else {
                    if ("edit".equals(actionMode)) {

                        // The date fields go back through AppMessages.toIsoDate before they are
                        // sent.
                        String updateCustDob= AppMessages.toIsoDate(dobInput.getText().toString());
                        String updateSpouseDob=AppMessages.toIsoDate(spouseDobInput.getText().toString());
                        String updateAnniversaryDate= AppMessages.toIsoDate(anniversaryInput.getText().toString());

                        JSONObject jsonObject = new JSONObject();

                        // Most values are read again from the fields at save time, so edits made
                        // after loading are sent. Offer type, status and married status come from
                        // the shared fields set by the listeners.
                        try {
                            jsonObject.put("CompId", compId);
                            jsonObject.put("BranchId", branchId);
                            jsonObject.put("CustName", customerNameInput.getText().toString());
                            jsonObject.put("CustGSTIN", gst);
                            jsonObject.put("CustMobile", mobileInput.getText().toString());
                            jsonObject.put("CustEmail", emailInput.getText().toString());
                            jsonObject.put("UpdatedBy", userId);
                            jsonObject.put("Address1", addressLine1Input.getText().toString());
                            jsonObject.put("Address2", addressLine2Input.getText().toString());
                            jsonObject.put("Zip", zipInput.getText().toString());
                            jsonObject.put("City", cityInput.getText().toString());
                            jsonObject.put("Dist", districtInput.getText().toString());
                            jsonObject.put("State", stateInput.getText().toString());
                            jsonObject.put("Latitude", lati);
                            jsonObject.put("Longitude", longi);
                            // AddId comes straight from the intent, because the edit form has no
                            // field for it.
                            jsonObject.put("AddId", getIntent().getStringExtra("AddId"));
                            jsonObject.put("CustId", custId);
                            jsonObject.put("UserId", defaultUserId);
                            jsonObject.put("OfferValue", offerValueInput.getText());
                            jsonObject.put("OfferActiveStatus", selectedActiveStatus);
                            jsonObject.put("OfferType", selectedOfferType);
                            jsonObject.put("MarriedStatus", marriedStatus);
                            jsonObject.put("CustDOB", updateCustDob);
                            // The spouse and anniversary dates are sent only when married,
                            // matching the rows shown.
                            if (marriedStatus.equals("Y")) {
                                jsonObject.put("SpouseDOB", updateSpouseDob);
                                jsonObject.put("AnniversaryDate", updateAnniversaryDate);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                        // The response goes to CustomerMasterCallback with 1, which tells it apart
                        // from the mobile lookup's 0.
                        ApiHelpers.retailService(jsonObject).updateCustomer(jsonObject.toString())
                                .enqueue(new CustomerMasterCallback(CustomerMasterAdd.this, 1));

                    } else {
                        // Add payload. Unlike the update payload it carries CreatedBy and AppId,
                        // and it has no CustId or AddId.
                        JSONObject jsonObjectAdd = new JSONObject();
                        try {
                            String dateOfBirth = AppMessages.toIsoDate(dobInput.getText().toString());
                            String spouseDob = AppMessages.toIsoDate(spouseDobInput.getText().toString());
                            String anniversary = AppMessages.toIsoDate(anniversaryInput.getText().toString());
                            // lookupStatus is only assigned outside this class. While it is unset,
                            // the second branch is used. The two
                            // branches differ only in that the DataFound payload also carries
                            // UserId.
                            if ("DataFound".equals(lookupStatus)) {
                                jsonObjectAdd.put("CompId", compId);
                                jsonObjectAdd.put("BranchId", branchId);
                                jsonObjectAdd.put("CustName", customerNameInput.getText().toString());
                                jsonObjectAdd.put("CustGSTIN", gstinInput.getText().toString());
                                jsonObjectAdd.put("CustEmail", emailInput.getText().toString());
                                jsonObjectAdd.put("CustMobile", mobileInput.getText().toString());
                                jsonObjectAdd.put("CreatedBy", userId);
                                jsonObjectAdd.put("Address1", addressLine1Input.getText().toString());
                                jsonObjectAdd.put("Address2", addressLine2Input.getText().toString());
                                jsonObjectAdd.put("Zip", zipInput.getText().toString());
                                jsonObjectAdd.put("City", cityInput.getText().toString());
                                jsonObjectAdd.put("Dist", districtInput.getText().toString());
                                jsonObjectAdd.put("State", stateInput.getText().toString());
                                // The coordinates are taken from the text fields, which the map
                                // click handler fills.
                                jsonObjectAdd.put("Latitude", lati);
                                jsonObjectAdd.put("Longitude", longi);
                                jsonObjectAdd.put("AppId", appId);
                                jsonObjectAdd.put("UserId", userId);
                                jsonObjectAdd.put("OfferValue", offerValueInput.getText());
                                jsonObjectAdd.put("OfferActiveStatus", selectedActiveStatus);
                                jsonObjectAdd.put("OfferType", selectedOfferType);
                                jsonObjectAdd.put("MarriedStatus", marriedStatus);
                                jsonObjectAdd.put("CustDOB", dateOfBirth);
                                if (marriedStatus.equals("Y")) {
                                    jsonObjectAdd.put("SpouseDOB", spouseDob);
                                    jsonObjectAdd.put("AnniversaryDate", anniversary);
                                }
                            } else {
                                jsonObjectAdd.put("CompId", compId);
                                jsonObjectAdd.put("BranchId", branchId);
                                jsonObjectAdd.put("CustName", customerNameInput.getText().toString());
                                jsonObjectAdd.put("CustGSTIN", gstinInput.getText().toString());
                                jsonObjectAdd.put("CustEmail", emailInput.getText().toString());
                                jsonObjectAdd.put("CustMobile", mobileInput.getText().toString());
                                jsonObjectAdd.put("CreatedBy", userId);
                                jsonObjectAdd.put("Address1", addressLine1Input.getText().toString());
                                jsonObjectAdd.put("Address2", addressLine2Input.getText().toString());
                                jsonObjectAdd.put("Zip", zipInput.getText().toString());
                                jsonObjectAdd.put("City", cityInput.getText().toString());
                                jsonObjectAdd.put("Dist", districtInput.getText().toString());
                                jsonObjectAdd.put("State", stateInput.getText().toString());
                                jsonObjectAdd.put("Latitude", lati);
								jsonObjectAdd.put("Longitude", longi);
                                jsonObjectAdd.put("AppId", appId);
                                jsonObjectAdd.put("OfferValue", offerValueInput.getText());
                                jsonObjectAdd.put("OfferActiveStatus", selectedActiveStatus);
                                jsonObjectAdd.put("OfferType", selectedOfferType);
                                jsonObjectAdd.put("MarriedStatus", marriedStatus);
                                jsonObjectAdd.put("CustDOB", dateOfBirth);
                                if (marriedStatus.equals("Y")) {
                                    jsonObjectAdd.put("SpouseDOB", spouseDob);
                                    jsonObjectAdd.put("AnniversaryDate", anniversary);
                                }

                            }
                        } catch (Exception e) {
                            e.toString();
                            // A failure while building shows a toast and returns before any
                            // request is made.
                            Toast.makeText(CustomerMasterAdd.this, "Unable to save customer details", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The add request goes out only when the whole payload was built.
                        ApiHelpers.retailService(jsonObjectAdd).addCustomer(jsonObjectAdd.toString())
                                .enqueue(new CustomerAddCallback(CustomerMasterAdd.this));
                    }
                }
            });

    }

    /**
     * Returns true only for exactly ten ASCII digits. "9876543210" passes, while "98765 4321" and
     * "+919876543" fail. A null argument makes matches throw, and the catch returns false.
     */
    private boolean isValidGmailNumber(String mobile) {
        try {
            return mobile.matches("^[0-9]{10}$");
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Asks for high-accuracy fixes. The callback centres the camera at zoom 15 on the first
        // fix and then unregisters itself, so only one fix is used. It places no marker and fills
        // no fields; only a map tap does that.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult.getLastLocation() != null) {
                    // Get the latitude and longitude
                    double latitude = locationResult.getLastLocation().getLatitude();
                    double longitude = locationResult.getLastLocation().getLongitude();
                    LatLng userLatLng = new LatLng(latitude, longitude);
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(userLatLng, 15));

                    // Remove location updates after getting the first location
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        };

        // Request location updates
        if (ResourceHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Permission is checked again here because this method is also called from
            // onRequestPermissionsResult. The SuppressLint above only silences the lint check.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }
    /**
     * Stores the map for the location callback and the tap handler. With the permission already
     * granted it starts the one-shot camera update; otherwise it asks with request code 1.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Check if permission is granted
        if (ResourceHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startLocationUpdates();
        }

        // Set listener for user clicks on the map
        this.googleMap.setOnMapClickListener(latLng -> {
            if (currentMarker != null) {
                currentMarker.remove();
            }

            // Add new marker at clicked location
            MarkerOptions markerSettings = new MarkerOptions();
            markerSettings.position(latLng);
            markerSettings.title("Selected Location");
            currentMarker = this.googleMap.addMarker(markerSettings);

            // Update fields with LatLng details
            latitudeInput.setText(String.valueOf(latLng.latitude));
            longitudeInput.setText(String.valueOf(latLng.longitude));

            // Fetch and display address
            fillAddressFromCoordinates(latLng.latitude, latLng.longitude);
        });
    }


    /**
     * Forwards pause to the MapView, which does not follow the activity lifecycle on its own.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    /**
     * Also removes any location updates still registered, for example when the screen closes
     * before the first fix arrives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Forwards the low-memory signal to the MapView.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    /**
     * Forwards resume to the MapView.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }
    public void fillAddressFromCoordinates(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                String addressLine = addresses.get(0).getAddressLine(0); // Get the address from geocoder
                addressLine1Input.setText(addressLine);  // Display the full address in edittext_address_line1

                // Extract postal code (pincode)
                String postalCode = addresses.get(0).getPostalCode();
                int zip = 0;  // Default to 0 if no postal code found
                if (postalCode != null && !postalCode.isEmpty()) {
                    // A postal code containing non-digits makes parseInt throw
                    // NumberFormatException, which is caught below with IOException. No code
                    // leaves the field as "0".
                    zip = Integer.parseInt(postalCode);  // Convert postal code to int
                }
                zipInput.setText(String.valueOf(zip));  // Set zip/pincode to the zip input field

            } else {
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code 1 comes from both the current-location button and onMapReady, and a grant from
     * either starts the one-shot camera update. An empty result array, which happens when the
     * prompt is cancelled, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * super.onBackPressed finishes this screen. The customer list is then opened with the same
     * extra the back button passes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(CustomerMasterAdd.this, CustomerMasterMain.class)
                .putExtra("ProductAdmin", "Admin"));
    }
}
