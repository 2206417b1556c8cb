/*
 * Activity for adding or editing one employee: it gathers user, names, mobile, type, designation,
 * department, shift, joining date, address, map coordinates and photo, then posts them as JSON.
 * onCreate picks a layout by device type, reads ids from shared preferences, binds views and
 * queues five list requests. The "SEND" extra then switches it to ADD or EDIT, and EDIT prefills
 * every field from intent extras. Spinner listeners turn a picked position into an id through
 * parallel name and id lists. Callbacks and helper listeners are given this activity and read or
 * write its public fields directly, so those fields are the shared form state.
 */
package com.example.retailapllication.masters.employeemaster;

import app.util.ViewInflater;

import base.BaseActivity;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

import images.ImageLoader;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;

import app.printing2.NetworkUtils;

import config.AppConfig;

import device.DeviceTypeHelper;

import compat.ResourceHelper;
import permission.PermissionHelper;

import services.ConfigConstants;

import api.ApiClient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.employeemaster.EmployeeFormCallback;
import app.employeemaster.SpinnerDataCallback;
import app.employeemaster.PhotoUploadCallback;
import app.employeemaster.EmployeeMasterCallback;
import app.employeemaster.RadioCheckedListener;

import app.callbacks.LocationUpdateCallback;
import app.api.ImageApiServiceRetrofit;
import app.api.RetailApiRetrofit;
import app.api.CommonApiRetrofit;

import com.example.retailapllication.R;
import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate can hand the loaded map to
 * onMapReady.
 */
public class EmployeeMasterPost extends BaseActivity implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;
    public ImageView backButton;
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputEditText mobileInput;
    public TextInputEditText joiningDateInput;
    public EditText address1Edit;
    public EditText address2Edit;
    public MaterialSpinner userSpinner;
    public MaterialSpinner empTypeSpinner;
    public MaterialSpinner designationSpinner;
    public MaterialSpinner departmentSpinner;
    public MaterialSpinner shiftSpinner;
    public LinearLayout submitLayout;
    public ImageView photoImage;
    public LinearLayout zipLoadingLayout;
    public TextInputEditText cityInput;
    public TextInputEditText stateInput;
    public TextInputEditText districtInput;
    public RadioButton appAccessYes;
    public RadioButton appAccessNo;
    public EditText latitudeEdit;
    public EditText longitudeEdit;
    public Button locateButton;
    /**
     * Starts at 0 and is set from the user spinner's id list or, in EDIT, from the "UserId" extra;
     * it is sent as UserId in both requests.
     */
    public int selectedUserId = 0;
    public GoogleMap googleMap;
    public EditText zipEdit;
    /**
     * Filled only in EDIT from the "EmpCode" extra and sent only in the update request.
     */
    public int empCode;
    public RelativeLayout photoContainer;
    public ProgressBar uploadProgress;
    public TextView titleLabel;
    public TextView submitLabel;
    public SharedPreferences prefs;
    /**
     * Path of the last picked image, resolved through MediaStore in onActivityResult; it may be
     * null when no DATA path was found.
     */
    public String filePath;
    /**
     * Each names list pairs by position with the ids list after it: the spinner shows the names,
     * and its listener parses the id at the same index with Integer.parseInt, so both lists must
     * keep the same length and order.
     */
    public final ArrayList empTypeNames = new ArrayList();
    public final ArrayList empTypeIds = new ArrayList();
    public final ArrayList designationNames = new ArrayList();
    public final ArrayList designationIds = new ArrayList();
    public final ArrayList departmentNames = new ArrayList();
    public final ArrayList departmentIds = new ArrayList();
    /**
     * Sent as RoleId in both the add and the update request.
     */
    public final int roleIdValue = 1;
    public final ArrayList shiftNames = new ArrayList();
    public final ArrayList shiftIds = new ArrayList();

    /**
     * Parallel lists for the user spinner: a pick at index i takes userIds[i] as the user id and
     * mobileNumbers[i] as the mobile number.
     */
    public final ArrayList<String> userNames = new ArrayList<>();
    public final ArrayList<String> userIds = new ArrayList<>();
    public final ArrayList<String> mobileNumbers = new ArrayList<>();

    public int empTypeId;
    public int designationId;
    public int departmentId;
    /**
     * Kept as a string, unlike the other ids, because shift ids are stored without parsing and
     * sent as EmpShiftId as they are.
     */
    public String shiftId;
    /**
     * uniqueId and addId are set only in EDIT from the "UniqueId" and "AddId" extras and are sent
     * back unchanged with the update.
     */
    public String uniqueId;
    public String addId;

    /**
     * Starts empty so that an add without a photo still sends an EmpPhotoLink value; in EDIT it
     * takes the "EmpPhotoLink" extra.
     */
    public String photoLink="";
    public MapView mapView;

    /**
     * Created in onCreate and used in three places: continuous updates in startLocationUpdates,
     * the one-shot last location from the locate button, and removal of updates in onDestroy.
     */
    public zzbp locationClient;
    /**
     * latitude and longitude start at 0.0 and are changed in this class only by a map tap; both go
     * into the add and update requests.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public LatLng lastLatLng;
    public LocationUpdateCallback locationCallback;

    public static void updateAddressFromLatLng(EmployeeMasterPost post, double lat, double lng) {
        Geocoder geocoder = new Geocoder(post, Locale.getDefault());
        try {
            // Asks for at most one result; a null or empty list shows "Address not found" and
            // leaves both fields unchanged.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String addressLine = address.getAddressLine(0);
                post.address1Edit.setText(addressLine);

                // get zipcode separately
                String postalCode = address.getPostalCode();
                // A missing or empty postal code is written as "0", not left blank, so the zip
                // field still passes the non-empty check on submit. Any other code is written as
                // it is.
                String zip = "0";
                if (postalCode != null && !postalCode.isEmpty()) {
                    zip = postalCode;
                }
                // Setting the zip text fires the zip watcher added in onCreate, so a six-character
                // postal code also starts a pincode lookup, while the "0" fallback hides the
                // loading layout.
                post.zipEdit.setText(zip);
            } else {
                Toast.makeText(post, "Address not found", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // On an IOException from the geocoder, the message is shown in a toast and both fields
            // keep their old text.
            e.printStackTrace();
            Toast.makeText(post, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a location request and registers locationCallback with the location client, but only
     * when fine location is already granted. The callback object is created either way. It is
     * called from onMapReady when permission is held and from onRequestPermissionsResult after a
     * grant for request code 1, and each call stores a new callback in locationCallback.
     */
    public final void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        int priority = 100;
        AppConfig.validatePriority(priority);
        locationRequest.setPriority(priority);

        // onDestroy removes updates only for the callback stored in this field.
        locationCallback = new LocationUpdateCallback(this, 1);

        if (ResourceHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /**
     * Written by DatePickerOpenListener each time the joining-date field is clicked.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * platform holds the device type from onCreate. The layout choice compares it to "Mobile"
     * ignoring case, but the photo handler compares it exactly. dateOfJoining is the value sent as
     * EmpDOJ and is kept apart from the dd-MM-yyyy text shown in the field.
     */
    public String platform,dateOfJoining = "";
    public RadioGroup appAccessGroup;
    /**
     * Read from shared preferences in onCreate with a default of 0; in EDIT, companyId and
     * branchId are then overwritten by the "CompId" and "BranchId" extras.
     */
    public int branchId,companyId,loggedInUserId,appId;
    /**
     * Holds the marker placed by the last map tap, so the next tap can remove it first.
     */
    public Marker selectedMarker;

    /**
     * Stores the map, then either requests fine location with request code 1, whose answer is
     * handled in onRequestPermissionsResult, or starts updates at once. The click listener is
     * installed in both cases.
     */
    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        if (ResourceHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startLocationUpdates();
        }

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Removing the previous marker keeps at most one selection marker on the map.
                if (selectedMarker != null) {
                    selectedMarker.remove();
                }

                MarkerOptions marker = new MarkerOptions();
                marker.position(latLng);
                marker.title("Selected Location");

                // Uses the stored field rather than the parameter; both refer to the map saved at
                // the start of onMapReady.
                selectedMarker = EmployeeMasterPost.this.googleMap.addMarker(marker);

                // Both the text fields and the latitude and longitude fields that go into the
                // request get the tapped coordinates.
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                latitudeEdit.setText(String.valueOf(latLng.latitude));
                longitudeEdit.setText(String.valueOf(latLng.longitude));
                updateAddressFromLatLng(EmployeeMasterPost.this, latLng.latitude, latLng.longitude);
            }
        });
    }




    /**
     * Handles the image chooser started with request code 1. It resolves the picked content to a
     * file path with two content queries, uploads that file as a multipart "file" part, and shows
     * the picked bitmap. Other request codes, a cancelled result and a missing URI are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && null != data && null != data.getData()) {
            Uri imgUri = data.getData();
            data.getData().getPath();

            // The DATA column named here is read from the second query to get the file path on
            // disk.
            String[] filePathCol = { MediaStore.Images.Media.DATA };
            // Column 0 of the first row is taken as the document id. A missing or empty cursor
            // shows "no image selected".
            Cursor imgCursor = getContentResolver().query(imgUri, null, null, null, null);
            if (imgCursor == null || !imgCursor.moveToFirst()) {
                if (imgCursor != null) imgCursor.close();
                Toast.makeText(this, "no image selected", Toast.LENGTH_LONG).show();
                return;
            }

            // document id of the picked image
            String imageId = imgCursor.getString(0);

            // keep only the part after the last colon as media id
            imageId = imageId.substring(imageId.lastIndexOf(":") + 1);


            imgCursor.close();
            // The second query looks the media id up in the external images table: a document id
            // "image:42" gives "42", and an id without a colon stays whole because lastIndexOf
            // returns -1 and the substring starts at 0.
            imgCursor = getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.Media._ID + " = ? ", new String[] { imageId }, null);
            // A missing cursor or no matching row ends with the same "no image selected" toast as
            // the first query, and nothing is uploaded.
            if (imgCursor == null || !imgCursor.moveToFirst()) {
                if (imgCursor != null) imgCursor.close();
                Toast.makeText(this, "no image selected", Toast.LENGTH_LONG).show();
                return;
            }

            // actual image path here
            int columnIndex = imgCursor.getColumnIndex(filePathCol[0]);
            String imagePath = imgCursor.getString(columnIndex);


            imgCursor.close();
            // filePath is stored even when it is null; only the check below decides whether an
            // upload happens.
            filePath = imagePath;


            if (imagePath != null) {
                try {
                    File file = new File(filePath); // Create the file instance
                    String.valueOf(file);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    // The progress bar is shown before the upload is queued; PhotoUploadCallback
                    // receives the response together with this activity.
                    uploadProgress.setVisibility(View.VISIBLE);
                    ImageApiServiceRetrofit.getInstance();
                    ImageApiServiceRetrofit.createService().uploadImageWithToken(body, "YOUR_SECRET_KEY").enqueue(new PhotoUploadCallback(this));
                    // The bitmap is decoded after the upload is already queued, so an IOException
                    // here still leaves the upload running and only the preview is missing.
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imgUri);
                    photoImage.setImageBitmap(bmp);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else {
                Toast.makeText(this, "no image selected", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs the default back handling first, then starts EmployeeMasterMain with the extra
     * "ProductAdmin" set to "Admin", the same intent the back button sends.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, EmployeeMasterMain.class).putExtra("ProductAdmin","Admin"));
    }



    /**
     * Builds the whole form. The order matters: views are bound before any listener uses them, the
     * list requests are queued before the EDIT prefill, and the zip watcher is added only after
     * the prefill.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device type decides both the layout below and which branch the photo click handler
        // takes.
        platform = DeviceTypeHelper.getDeviceType(getApplicationContext());

        if (platform.equalsIgnoreCase("Mobile")) {
            setContentView(R.layout.activity_post_employee_master_mob);
        } else {
            setContentView(R.layout.activity_post_employee_master);
        }

        // Company, branch, app and user ids come from this preferences file, and each defaults to
        // 0 when unset.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);

        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        loggedInUserId = prefs.getInt("userId", 0);

        String appname = prefs.getString("APP_NAME", "");
        String CompName = prefs.getString("CompName_GLOBAL", "");
        String branchName =prefs.getString("BranchName_GLOBAL","");


        photoImage = findViewById(R.id.empphoto);
        userSpinner = findViewById(R.id.spinner_emp_username_post);
        empTypeSpinner = findViewById(R.id.spinner_emptype_post);
        designationSpinner = findViewById(R.id.spinner_designation_post);
        departmentSpinner = findViewById(R.id.spinner_department_post);
        shiftSpinner = findViewById(R.id.spinner_shit_post);
        cityInput = findViewById(R.id.city_input);
        districtInput = findViewById(R.id.district_input);
        stateInput = findViewById(R.id.state_input);
        zipLoadingLayout = findViewById(R.id.zip_loading_layout);
        submitLayout = findViewById(R.id.ll_submit);
        appAccessGroup = findViewById(R.id.appAccessGroup);
        appAccessYes = findViewById(R.id.radio_app_access_yes);
        appAccessNo = findViewById(R.id.radio_app_access_no);
        titleLabel = findViewById(R.id.emp_post_title_text);

        firstNameInput = findViewById(R.id.emp_firstname);
        lastNameInput = findViewById(R.id.emp_lastname);
        mobileInput  = findViewById(R.id.mobile_no_input);
        joiningDateInput = findViewById(R.id.joining_date);
        mapView = findViewById(R.id.map_view);
        address1Edit = findViewById(R.id.address1_edit);
        address2Edit = findViewById(R.id.address2_edit);
        latitudeEdit = findViewById(R.id.latitude_edit);
        longitudeEdit = findViewById(R.id.longitude_edit);
        zipEdit =  findViewById(R.id.zip_edit);
        locateButton = findViewById(R.id.locate_button);
        backButton = findViewById(R.id.backbtn);
        uploadProgress = findViewById(R.id.upload_progress);
        photoContainer = findViewById(R.id.pic_container);
        submitLabel = findViewById(R.id.txt_submit_emp);

        // City, district and state cannot be focused or clicked, so the user cannot type into
        // them.
        cityInput.setFocusable(false);
        cityInput.setClickable(false);

        districtInput.setFocusable(false);
        districtInput.setClickable(false);

        stateInput.setFocusable(false);
        stateInput.setClickable(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this handler starts the list screen without running the
                // default back handling first.
                startActivity(new Intent(EmployeeMasterPost.this,EmployeeMasterMain.class).putExtra("ProductAdmin","Admin"));
            }
        });

        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On mobile, when both storage permissions are missing, it requests them only if a
                // rationale is due for both, and then opens the chooser either way. The permission
                // check below then runs on every platform.
                if (platform.equals("Mobile")) {
                    if ((ResourceHelper.checkSelfPermission(getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                            && (ResourceHelper.checkSelfPermission(getApplicationContext(),Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)){
                        if((PermissionHelper.shouldShowRequestPermissionRationale(EmployeeMasterPost.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)==true)&&(PermissionHelper.shouldShowRequestPermissionRationale(EmployeeMasterPost.this, Manifest.permission.READ_EXTERNAL_STORAGE)==true))
                        {
                            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

                            PermissionHelper.requestPermissions(EmployeeMasterPost.this, perms, 100 );

                        }
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Request code 1 here is the code that onActivityResult checks.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    }
                }
                ProgressDialog mProgressDialog= new ProgressDialog(getApplicationContext());
                // When both storage permissions are denied, they are requested with code 100 (on
                // mobile, the block above has already asked when a rationale is due for both). The
                // picker opens only when at least one permission is held.
                if ((ResourceHelper.checkSelfPermission(getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)
                        && (ResourceHelper.checkSelfPermission(getApplicationContext(),Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED))
                {
                    if((PermissionHelper.shouldShowRequestPermissionRationale(EmployeeMasterPost.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)==false)||(PermissionHelper.shouldShowRequestPermissionRationale(EmployeeMasterPost.this, Manifest.permission.READ_EXTERNAL_STORAGE)==false))
                    {
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

                        PermissionHelper.requestPermissions(EmployeeMasterPost.this, perms, 100 );

                    }
                    else if (!platform.equals("Mobile"))
                    {
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

                        PermissionHelper.requestPermissions(EmployeeMasterPost.this, perms, 100 );
                    }
                }
                else {
                    // With at least one storage permission held, the chooser opens with request
                    // code 1, the same as on the mobile path.
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                }
            }
        });



        // mobileAppAccessValue starts as "Y" and is sent as MobileAppAccess; this listener is
        // given the activity so it can react to changes in the radio group.
        appAccessGroup.setOnCheckedChangeListener(new RadioCheckedListener(this,0));

        Intent intent = getIntent();
        // The caller must send "SEND". "ADD" or "EDIT" decides the title, the prefill, the default
        // joining date and which request submit sends. With no extra, action is null and the
        // equals call below throws a NullPointerException.
        action = intent.getStringExtra("SEND");
        RetailApiRetrofit.getInstance();
        // All five requests are queued without waiting and their responses arrive later. Each
        // callback is built with this activity and an index, and the same callback class appears
        // with different indexes across this file.
        RetailApiRetrofit.createService().getUserSpinner(branchId,"EE").enqueue(new EmployeeMasterCallback(this,0));
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getEmpTypeMainGet("Employee Type").enqueue(new EmployeeMasterCallback(this,1));
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getEmpTypeSpinMain("Designation",appId).enqueue(new SpinnerDataCallback(this,1));
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getEmpTypeMainGet("Department").enqueue(new EmployeeFormCallback(this,1));
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getShiftList(companyId).enqueue(new SpinnerDataCallback(this,2));

        if(action.equals("EDIT"))
        {
            submitLabel.setText("Update");
            titleLabel.setText("Update Employee");
            // The lists may still be empty because the requests above have not answered yet.
            // setText still shows the saved names, and the matching ids come from the extras
            // below.
            empTypeSpinner.setItems(empTypeNames);
            designationSpinner.setItems(designationNames);
            departmentSpinner.setItems(departmentNames);
            shiftSpinner.setItems(shiftNames);
            zipLoadingLayout.setVisibility(View.VISIBLE);
            String empTypeName = intent.getStringExtra("EmpTypeName");
            empTypeSpinner.setText(empTypeName);
            String desig = intent.getStringExtra("EmpDesignationName");
            designationSpinner.setText(desig);
            String shift = intent.getStringExtra("ShiftName");
            shiftSpinner.setText(shift);
            String mobile = intent.getStringExtra("MobileNo");

            mobileInput.setText(mobile);
            // In EDIT the mobile number is shown but cannot be edited.
            mobileInput.setFocusable(false);
            mobileInput.setClickable(false);
            // Ids come straight from the extras, so the saved values are sent back unless a
            // spinner pick replaces them.
            selectedUserId = intent.getIntExtra("UserId",0);
            empTypeId = intent.getIntExtra("EmpType",0);
            designationId = intent.getIntExtra("EmpDesig",0);
            departmentId = intent.getIntExtra("EmpDept",0);
            shiftId = intent.getStringExtra("EmpShiftId");
            companyId = intent.getIntExtra("CompId",0);
            branchId = intent.getIntExtra("BranchId",0);
            empCode = intent.getIntExtra("EmpCode",0);
            String empFirstName = intent.getStringExtra("EmpFirstName");
            firstNameInput.setText(empFirstName);
            String empLastName = intent.getStringExtra("EmpLastName");
            lastNameInput.setText(empLastName);
            String date = intent.getStringExtra("EmpDOJ");
            try {
                // Unpadded months and days also parse and come out zero-padded, so the field and
                // the request both get two-digit parts.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date datestr = inputFormat.parse(date);
                // Format to dd-MM-yyyy
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = outputFormat.format(datestr);

                joiningDateInput.setText(formattedDate); // Show in UI
                dateOfJoining = inputFormat.format(datestr);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a null extra, shows the raw string and sends it
                // unchanged.
                joiningDateInput.setText(date); // fallback
                dateOfJoining = date;
            }
            mobileAppAccessValue = intent.getStringExtra("MobileAppAccess");
            // Any value other than exactly "Y" checks No; a missing extra makes equals throw a
            // NullPointerException.
            if(mobileAppAccessValue.equals("Y")) {
                appAccessYes.setChecked(true);
                appAccessNo.setChecked(false);
            }
            else
            {
                appAccessYes.setChecked(false);
                appAccessNo.setChecked(true);
            }
            addId = intent.getStringExtra("AddId");
            uniqueId = intent.getStringExtra("UniqueId");
            String add1 = intent.getStringExtra("Address1");
            // The text "null", not a null reference, means no address line was saved, so the field
            // is cleared instead.
            if(add1.equals("null"))
                address1Edit.setText("");
            else
                address1Edit.setText(add1);
            String add2 = intent.getStringExtra("Address2");
            if(add2.equals("null"))
                address2Edit.setText("");
            else
                address2Edit.setText(add2);
            String zip = intent.getStringExtra("Zip");

            // The zip watcher is added later in onCreate, so setting the saved zip here does not
            // start a pincode lookup.
            zipEdit.setText(zip);
            String city = intent.getStringExtra("City");

            cityInput.setText(city);
            cityInput.setClickable(false);
            cityInput.setFocusable(false);
            String dist = intent.getStringExtra("Dist");
            districtInput.setText(dist);
            districtInput.setFocusable(false);
            districtInput.setClickable(false);
            String state = intent.getStringExtra("State");
            stateInput.setText(state);
            stateInput.setClickable(false);
            stateInput.setFocusable(false);
            photoLink = intent.getStringExtra("EmpPhotoLink");
            try {
                // A non-empty link loads into the photo view inside a bordered container. An empty
                // or null link, or any exception while loading, falls back to the plain photo
                // background.
                if(photoLink!=null&&!photoLink.equals(""))
                {
                    photoContainer.setBackgroundResource(R.drawable.edit_text_round_border);
                    ImageLoader.get().load(photoLink).into(photoImage);
                }else{
                    photoContainer.setBackgroundResource(R.drawable.photo_background);
                }
            }catch (Exception e) {
                e.printStackTrace();
                photoContainer.setBackgroundResource(R.drawable.photo_background);
            }

            try {
                if (photoLink != null && !photoLink.equals("")) {
                    photoContainer.setBackgroundResource(R.drawable.edit_text_round_border);
                    ImageLoader.get().load(photoLink).into(photoImage);
                } else {
                    photoContainer.setBackgroundResource(R.drawable.photo_background);
                }
            } catch (Exception e) {
                e.printStackTrace();
                photoContainer.setBackgroundResource(R.drawable.photo_background);
            }

        }


        userSpinner.setItems(userNames);
        userSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object item) {
                // Position i picks the user id and mobile number from the parallel lists. This
                // overwrites the mobile field even in EDIT, where it cannot be typed into, and
                // then reloads the employee-type spinner from empTypeNames.
                selectedUserId = Integer.parseInt(((String) userIds.get(i)));
                String mobileNumber = ((String)mobileNumbers.get(i));
                mobileInput.setText(mobileNumber);
                String s = (String) userIds.get(i);
                String userId = (String)userIds.get(i);
                empTypeSpinner.setItems(empTypeNames);
                Objects.toString(empTypeSpinner.getItems());
            }
        });
        empTypeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
                // The picked type's id is parsed from empTypeIds at the same position; a list
                // shorter than the spinner's items would throw here.
                empTypeId = Integer.parseInt(((String) empTypeIds.get(position)));
                String s = (String) empTypeIds.get(position);
                String empTypeID = (String)empTypeIds.get(position);
                // When adding, choosing an employee type resets the designation to the first entry
                // in its list. If the designation list is still empty, the designation is left as
                // it is.
                if(!action.equals("EDIT")) {
                    if (!designationIds.isEmpty()) {
                        designationId = Integer.parseInt(((String) designationIds.get(0)));
                        String id = (String) designationIds.get(0);
                        String desigId = (String) designationIds.get(0);
                    }
                    // Only ADD reloads the designation and department spinners; in EDIT they keep
                    // the items set during the prefill.
                    designationSpinner.setItems(designationNames);
                    departmentSpinner.setItems(departmentNames);
                }
            }
        });
        designationSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object item) {
                // In both modes, the selected position gives the matching designation id.
                designationId = Integer.parseInt(((String) designationIds.get(i)));
                String s = (String) designationIds.get(i);
                String desigID = (String) designationIds.get(i);
            }
        });

        departmentSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object item) {

                // Picking a department also reloads the shift spinner from shiftNames, in both
                // modes.
                departmentId = Integer.parseInt(((String) departmentIds.get(i)));
                String s = (String) departmentIds.get(i);
                String depId = (String) departmentIds.get(i);
                shiftSpinner.setItems(shiftNames);
            }
        });
        shiftSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object item) {

                // The shift id is kept as the string stored in shiftIds, with no parsing.
                shiftId = ((String) shiftIds.get(i));
                String s = (String) shiftIds.get(i);
            }
        });


        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first failure is shown. The mobile check
                // rejects only more than 10 characters, so an empty or shorter number passes. The
                // date check reads the field text, even though dateOfJoining in ADD already holds
                // today's date.
                if (userSpinner.getText().toString().length() == 0)
                    Toast.makeText(EmployeeMasterPost.this, "User Name is Empty", Toast.LENGTH_SHORT).show();
                else if (ViewInflater.textLength(firstNameInput)==0)
                    Toast.makeText(EmployeeMasterPost.this, "First Name is Empty", Toast.LENGTH_SHORT).show();
                else if (ViewInflater.textLength(lastNameInput)==0)
                    Toast.makeText(EmployeeMasterPost.this, "Last Name is Empty", Toast.LENGTH_SHORT).show();
                else if(ViewInflater.textLength(mobileInput)>10)
                    Toast.makeText(EmployeeMasterPost.this,"Enter 10 digit Mobile Number",Toast.LENGTH_SHORT).show();
                else if(empTypeSpinner.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Select Employee Type", Toast.LENGTH_SHORT).show();
                else if(designationSpinner.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Select Designation",Toast.LENGTH_SHORT).show();
                else if(departmentSpinner.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Select Department",Toast.LENGTH_SHORT).show();
                else if(shiftSpinner.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Select Shift Name",Toast.LENGTH_SHORT).show();
                else if(ViewInflater.textLength(joiningDateInput)==0)
                    Toast.makeText(EmployeeMasterPost.this,"Select Date",Toast.LENGTH_SHORT).show();
                else if(address1Edit.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Enter Address Line 1",Toast.LENGTH_SHORT).show();
                else if(zipEdit.getText().toString().length()==0)
                    Toast.makeText(EmployeeMasterPost.this,"Enter Zipcode",Toast.LENGTH_SHORT).show();
                else {

                    // Only "ADD" and "EDIT" send a request; any other action makes a valid submit
                    // do nothing.
                    if (action.equals("ADD")) {
                        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
                            // If a put throws a JSONException, filling stops at that key and the
                            // partly built object is still sent.
                            JSONObject obrequest = new JSONObject();
                            try {
                                obrequest.put("UserId", selectedUserId);
                                obrequest.put("CompId", companyId);
                                obrequest.put("BranchId", branchId);
                                obrequest.put("EmpFirstName",firstNameInput.getText().toString() );
                                obrequest.put("EmpLastName",lastNameInput.getText().toString());
                                obrequest.put("EmpType", empTypeId);
                                obrequest.put("EmpDesig", designationId);



                                obrequest.put("EmpDept", departmentId);
                                obrequest.put("EmpDOJ",dateOfJoining );
                                obrequest.put("EmpPhotoLink", photoLink);
                                obrequest.put("RoleId", roleIdValue);
                                obrequest.put("EmpShiftId", shiftId);
                                obrequest.put("MobileAppAccess",mobileAppAccessValue );
                                obrequest.put("CreatedBy", loggedInUserId);
                                obrequest.put("Address1", address1Edit.getText().toString().trim());
                                obrequest.put("Address2", address2Edit.getText().toString().trim());
                                obrequest.put("Zip", zipEdit.getText().toString().trim());
                                obrequest.put("City", cityInput.getText().toString().trim());
                                obrequest.put("Dist", districtInput.getText().toString().trim());
                                obrequest.put("State", stateInput.getText().toString().trim());
                                // These come from the latitude and longitude fields, which start
                                // at 0.0. Tapping the map sets these values as well as the text
                                // fields.
                                obrequest.put("Latitude", latitude);
                                obrequest.put("Longitude", longitude);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The add response goes to EmployeeFormCallback with index 0. The same
                            // class with index 1 handles the department list and with index 2
                            // handles the pincode lookup.
                            app.api.ApiHelpers.retailService(obrequest).addcommonEcompnmp(obrequest.toString()).enqueue(new EmployeeFormCallback(EmployeeMasterPost.this,0));
                        } else {
                            // Without a network, nothing is queued and NetworkUtils.showNoInternet
                            // is given this activity and its class.
                            NetworkUtils.showNoInternet(EmployeeMasterPost.this, EmployeeMasterPost.class);
                        }
                    } else if (action.equals("EDIT")) {
                        // The update carries the same fields as the add, plus EmpCode, AddId and
                        // UniqueId from the prefill, and sends UpdatedBy instead of CreatedBy.
                        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
                            JSONObject obrequest = new JSONObject();
                            try {
                                obrequest.put("UserId", selectedUserId);
                                obrequest.put("CompId", companyId);
                                obrequest.put("BranchId", branchId);
                                obrequest.put("EmpCode", empCode);
                                obrequest.put("EmpFirstName",firstNameInput.getText().toString() );
                                obrequest.put("EmpLastName",lastNameInput.getText().toString());
                                obrequest.put("EmpType", empTypeId);
                                obrequest.put("EmpDesig", designationId);


                                obrequest.put("EmpDept", departmentId);

                                obrequest.put("EmpDOJ",dateOfJoining );
                                obrequest.put("EmpPhotoLink", photoLink);

                                obrequest.put("RoleId", roleIdValue);
                                obrequest.put("EmpShiftId", shiftId);
                                obrequest.put("MobileAppAccess", mobileAppAccessValue);
                                obrequest.put("UpdatedBy", loggedInUserId);
                                obrequest.put("Address1", address1Edit.getText().toString().trim());
                                obrequest.put("Address2", address2Edit.getText().toString().trim());
                                obrequest.put("Zip", zipEdit.getText().toString().trim());
                                obrequest.put("City", cityInput.getText().toString().trim());
                                obrequest.put("Dist", districtInput.getText().toString().trim());
                                obrequest.put("State", stateInput.getText().toString().trim());
                                obrequest.put("Latitude", latitude);
                                obrequest.put("Longitude", longitude);
                                obrequest.put("AddId", addId);
                                obrequest.put("UniqueId", uniqueId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The update response goes to SpinnerDataCallback with index 0, a
                            // different handler from the add request.
                            app.api.ApiHelpers.retailService(obrequest).putCommonDataEmp(obrequest.toString()).enqueue(new SpinnerDataCallback(EmployeeMasterPost.this,0));
                        } else {
                            NetworkUtils.showNoInternet(EmployeeMasterPost.this, EmployeeMasterPost.class);
                        }
                    }
                }
            }
        });



        int configValue = ConfigConstants.CONFIG_VALUE;
        // The location client must exist before getMapAsync, because onMapReady may start location
        // updates through it.
        locationClient = new zzbp(this);

        // The map view needs its lifecycle forwarded here and in onResume, onPause, onLowMemory
        // and onDestroy, or it does not draw or release correctly.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        zipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly six characters start a pincode lookup and show the loading layout; any
                // other length hides it. Each edit that lands on six characters queues a new
                // request, such as typing the sixth digit or deleting back from seven.
                if (charSequence.length() == 6) {
                    ApiClient.getInstance().getApiService().getPincodeDetails(charSequence.toString())
                            .enqueue(new EmployeeFormCallback(EmployeeMasterPost.this, 2));
                    zipLoadingLayout.setVisibility(View.VISIBLE);
                } else {
                    zipLoadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        locateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                // Without fine location, it requests the permission with code 1 and returns. A
                // grant then starts updates through onRequestPermissionsResult, but the last
                // location is fetched only on the next press.
                if (ResourceHelper.checkSelfPermission(EmployeeMasterPost.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermissions(EmployeeMasterPost.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    return;
                }
                // On success, the last known location goes to EmployeeMasterCallback with index 2;
                // no failure listener is attached here.
                locationClient.getLastLocation()
                        .addOnSuccessListener(EmployeeMasterPost.this, new EmployeeMasterCallback(EmployeeMasterPost.this,2));
            }
        });

        final Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        System.out.println("Current time => " + date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
         // In ADD mode the joining date defaults to today in yyyy-MM-dd form until a date is
         // picked, even though the field itself still looks empty.
         if (!action.equals("EDIT")) dateOfJoining = df.format(date);


        // Each click opens a fresh picker preset to today, not to the joining date already
        // entered.
        joiningDateInput.setOnClickListener(new DatePickerOpenListener(EmployeeMasterPost.this));

    }


    /**
     * Location updates are removed only when startLocationUpdates has created a callback.
     * locationClient is set in onCreate, before any callback can exist.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
        if (this.locationCallback != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        this.mapView.onPause();
    }
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    /**
     * In EDIT, mobileAppAccessValue is overwritten from the "MobileAppAccess" extra; action holds
     * the "SEND" extra read in onCreate.
     */
    public String mobileAppAccessValue = "Y",action="";
    /**
     * Only request code 1, the fine location request from onMapReady and the locate button, is
     * handled here, and a grant starts updates. Results for the storage request code 100 get no
     * handling beyond the superclass, so after granting the user must tap the photo again to open
     * the chooser.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
