/*
 * Screen for adding or editing a config master record: a type chosen from a spinner, a config name
 * and an icon image. onCreate picks a phone or tablet layout, reads the user id from shared
 * preferences, and requests the type list. When the launching intent's "send" extra is "edit", it
 * fills the form from intent extras and locks the type spinner. Picking an icon goes through the
 * system chooser; onActivityResult turns the returned Uri into a file path, uploads that file and
 * previews the image. Submit sends a JSON body to the update or the save endpoint, and the back,
 * cancel and system back actions all start ConfigMasterMain with the "ProductAdmin" extra.
 */
package com.example.retailapllication.masters.configmaster;

import app.callbacks.CallbackHandler;


import base.BaseActivity;

import images.ImageLoader;

import app.callbacks5.MultiCallback;

import app.configmaster.ui.ConfigMasterAddCallback;

import app.printing2.NetworkUtils;

import device.DeviceTypeHelper;

import app.api.RetailApiRetrofit;
import app.api.ImageApiServiceRetrofit;

import compat.ResourceHelper;

import permission.PermissionHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ConfigMasterAdd extends BaseActivity {

    public TextView titleText;
    public ProgressBar progressBar;
    public MaterialSpinner typeSpinner;
    public TextInputEditText configNameInput;
    public LinearLayout backLayout;
    public Button submitButton;
    public ImageView iconImage;
    /**
     * Holds the intent's "send" extra. Only the exact value "edit" switches onCreate to prefilling
     * and submit to the update call; anything else, null included, means add.
     */
    public String actionType = "";
    public SharedPreferences prefs;
    /**
     * Sent as TypeId. It is set by a spinner pick or, in edit mode, from the TypeId extra, and
     * stays null in add mode until an item is picked.
     */
    public String selectedTypeId;
    /**
     * This field and numFId are filled only in edit mode and are sent only in the update body; the
     * add body leaves them out.
     */
    public String alphaNumFId;
    public int numFId;
    /**
     * Sent as SmallIcon. It starts empty, so a record with no icon sends an empty string; edit
     * mode seeds it with the existing icon path so an untouched icon goes back unchanged.
     */
    public String smallIconUrl = "";
    /**
     * Local file path of the picked image, reset to null on each pick in onActivityResult and left
     * null when no path can be resolved.
     */
    public String imagePath;
    public String deviceType;
    public String typeId, configId, smallIconPath;
    public LinearLayout cancelLayout;
    /**
     * typeNames and typeIds are parallel lists. The spinner listener reads both at the same
     * position, so whatever fills them must add a name and its id in the same order.
     */
    public final ArrayList<String> typeNames = new ArrayList<>();
    public final ArrayList<String> typeIds = new ArrayList<>();

    /**
     * Read from preferences with a default of 0 when the key is absent, then sent as CreatedBy or
     * UpdatedBy.
     */
    public int userId;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deviceType = DeviceTypeHelper.getDeviceType(getApplicationContext());

        // The device type string decides which of the two layouts is inflated. Both layouts must
        // define every view id looked up below, or findViewById returns null.
        if (deviceType.equals("Mobile")) {

            setContentView(R.layout.activity_config_master_add_mobile);
        } else {

            setContentView(R.layout.activity_config_master_add);

        }

        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);

        String AppName = prefs.getString("APP_NAME", "");
        // Among the preference values read here, userId is the one that later goes into request
        // bodies.
        userId = prefs.getInt("userId", 0);
        String CompName_GLOBAL = prefs.getString("CompName_GLOBAL", "");
        String BranchName_GLOBAL = prefs.getString("BranchName_GLOBAL", "");
        int AppId_GLOBAL = prefs.getInt("AppId_GLOBAL", 0);
        int CompId_GLOBAL = prefs.getInt("CompId_GLOBAL", 0);
        int BranchId_GLOBAL = prefs.getInt("BranchId_GLOBAL", 0);

        progressBar = findViewById(R.id.progressBar);
        RelativeLayout mainLayout = findViewById(R.id.linearlayoutMain);
        submitButton = findViewById(R.id.submitButton);
        iconImage = findViewById(R.id.iconImageView);
        typeSpinner = findViewById(R.id.typeSpinner);
        configNameInput = findViewById(R.id.configNameInput);
        TextInputEditText alphaFIdInput = findViewById(R.id.alphaFIdInput);
        TextInputEditText numFIdInput = findViewById(R.id.numFIdInput);
        backLayout = findViewById(R.id.backLayout);
        ImageView logoImage = findViewById(R.id.imageLogo);
        titleText = findViewById(R.id.titleText);
        cancelLayout = findViewById(R.id.cancelLayout);

        // Back and cancel open the list screen the same way onBackPressed does, with the
        // "ProductAdmin" extra set to "Admin".
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConfigMasterAdd.this, ConfigMasterMain.class).putExtra("ProductAdmin", "Admin"));
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConfigMasterAdd.this, ConfigMasterMain.class).putExtra("ProductAdmin", "Admin"));
            }
        });

        /*Image Pick*/
        iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the phone layout, when both storage permissions are denied, a request with
                // code 100 is made only if a rationale should be shown for both, and the chooser
                // is then opened either way.
                if (deviceType.equals("Mobile")) {
                    ProgressDialog mProgressDialog = new ProgressDialog(getApplicationContext());
                    if (ResourceHelper.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && ResourceHelper.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        if (PermissionHelper.shouldShowRequestPermissionRationale(ConfigMasterAdd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                PermissionHelper.shouldShowRequestPermissionRationale(ConfigMasterAdd.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            PermissionHelper.requestPermissions(ConfigMasterAdd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);

                        }
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        ConfigMasterAdd.this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    }
                }

                // When both permissions are denied, a request is made unless a rationale applies
                // to both; on a non-phone device it is made in that case too. If at least one is
                // granted, the chooser opens with request code 1, which onActivityResult matches.
                ProgressDialog mProgressDialog = new ProgressDialog(getApplicationContext());
                if (ResourceHelper.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ResourceHelper.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    if (!PermissionHelper.shouldShowRequestPermissionRationale(ConfigMasterAdd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            !PermissionHelper.shouldShowRequestPermissionRationale(ConfigMasterAdd.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        PermissionHelper.requestPermissions(ConfigMasterAdd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);

                    } else if (!deviceType.equals("Mobile")) {
                        PermissionHelper.requestPermissions(ConfigMasterAdd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    ConfigMasterAdd.this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                }
            }
        });

        /*Spinner Data*/
        RetailApiRetrofit.getInstance();
        // The type list request is asynchronous, and its response goes to CallbackHandler with
        // index 25 and this activity.
        RetailApiRetrofit.createService().getConfigTypeSpinnerMain("A").enqueue((retrofit2.Callback) new CallbackHandler(ConfigMasterAdd.this, 25));

        //Spinner Selection
        typeSpinner.setItems(typeNames);

        typeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
                // The same position indexes both parallel lists, keeping the chosen name and its
                // id together.
                selectedTypeId = typeIds.get(position); // remember ID for saving
                String selectedTypeName = typeNames.get(position);
            }
        });

        // Get action type from intent
        Intent intent = getIntent();
        actionType = intent.getStringExtra("send");

        // Edit mode is entered only for an explicit "edit" value; the null check keeps a missing
        // extra in add mode.
        if (actionType != null && actionType.equals("edit")) {

            // The spinner is locked so the type cannot change while editing; selectedTypeId is set
            // from the TypeId extra further down.
            typeSpinner.setFocusable(false);
            typeSpinner.setClickable(false);

            typeId = intent.getStringExtra("TypeId");
            String TypeName = intent.getStringExtra("TypeName");
            typeSpinner.setText(TypeName);

            String ConfigName = intent.getStringExtra("ConfigName");

            configNameInput.setText(ConfigName);
            // Stored as text. A missing extra gives 0, which becomes "0".
            alphaNumFId = String.valueOf(intent.getIntExtra("AlphaNumFId",0));
            numFId = intent.getIntExtra("NumFId",0);

            smallIconPath = getIntent().getStringExtra("SmallIcon");

            // A load failure is caught and logged so the rest of the prefill still runs. With no
            // SmallIcon extra, the camera placeholder is shown and smallIconUrl stays empty.
            try {
                if (smallIconPath != null) {
                    smallIconUrl = smallIconPath;
                    ImageLoader.get().load(smallIconPath).into(iconImage);
                } else {
                    ImageLoader.get().load(R.drawable.img_camera_icon_icons_com_60386).into(iconImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // String.valueOf turns a missing ConfigId extra into the text "null" rather than a
            // null reference.
            configId = String.valueOf(intent.getStringExtra("ConfigId"));
            selectedTypeId = typeId;

            submitButton.setText("UPDATE");
            titleText.setText("Common Master");

        } else {
            typeSpinner.setFocusable(true);
            typeSpinner.setClickable(true);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check uses the trimmed text, so "   " is rejected, but the name is sent
                // untrimmed.
                if (configNameInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ConfigMasterAdd.this, "Please enter the Config Name", Toast.LENGTH_SHORT).show();
                } else {

                    if ("edit".equals(actionType)) {
                        JSONObject updReq = new JSONObject();
                        try {
                            // selectedTypeId comes from the TypeId extra in edit mode, so the
                            // original type is sent.
                            updReq.put("TypeId", selectedTypeId);
                            updReq.put("ConfigName", configNameInput.getText().toString());
                            // On Android, org.json's put with a null value removes the key, so
                            // JSONObject.NULL is used here to keep AlphaNumFId in the body as an
                            // explicit null.
                            if (alphaNumFId == null){
                                updReq.put("AlphaNumFId", JSONObject.NULL);
                            }
                            else{
                                updReq.put("AlphaNumFId", alphaNumFId);
                            }
                            // Sent as the int read from the extra, with 0 when that extra was
                            // missing.
                            updReq.put("NumFId", numFId);
                            updReq.put("SmallIcon", smallIconUrl);
                            updReq.put("ConfigId", configId);
                            updReq.put("UpdatedBy", userId);


                        } catch (Exception e) {
                            e.toString();
                        }
                        updReq.toString();
                        // The progress indicator is shown before the request is enqueued; the
                        // callback passed to enqueue receives the reply.
                        NetworkUtils.showProgress(ConfigMasterAdd.this);

                        /*Api Integration*/
                        RetailApiRetrofit.getInstance();
                        // The update and the add both go through callback index 10, which shows the
                        // reply and returns to the list.
                        RetailApiRetrofit.createService().updateConfigMaster(updReq.toString()).enqueue(new MultiCallback(ConfigMasterAdd.this,10));

                    } else {

                        // The add body carries four keys. If no spinner item was picked,
                        // selectedTypeId is null and put drops TypeId from the body.
                        JSONObject addReq = new JSONObject();
                        try {
                            addReq.put("TypeId", selectedTypeId);
                            addReq.put("ConfigName", configNameInput.getText().toString());
                            addReq.put("SmallIcon", smallIconUrl);
                            addReq.put("CreatedBy", userId);
                        } catch (Exception e) {
                            e.toString();
                        }
                        addReq.toString();
                        NetworkUtils.showProgress(ConfigMasterAdd.this);

                        /*Api Integration*/

                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().saveConfigMaster(addReq.toString()).enqueue(new MultiCallback(ConfigMasterAdd.this,10));

                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = data.getData().getPath();
            imagePath = null;
            // Document Uris are resolved by their provider authority, and each branch turns the
            // document id into a file path.
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String wholeID = DocumentsContract.getDocumentId(uri);

// Split at colon, use second item in the array
                if (uri.getAuthority().equals("com.android.externalstorage.documents")) {
                    String id = wholeID.split(":")[0];
                    String[] split = wholeID.split(":");
                    if (split.length > 1) {
                        wholeID = split[1];
                        imagePath = Environment.getExternalStorageDirectory() + "/" + wholeID;
                    }
                } else if (uri.getAuthority().equals("com.android.providers.downloads.documents")) {
                    // A downloads document id that is not a plain number leaves no path.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID));
                        imagePath = getDataColumn(ConfigMasterAdd.this, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        imagePath = null;
                    }

                } else if (uri.getAuthority().equals("com.android.providers.media.documents")) {
                    // An id such as "image:17" yields "17", which is looked up by _id in the
                    // external images table.
                    String id = wholeID.split(":")[0];
                    String[] split = wholeID.split(":");
                    wholeID = split[1];
                    String column = "_id=?";
                    String[] selectionArgs = new String[]{wholeID};

                    imagePath = getDataColumn(ConfigMasterAdd.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, selectionArgs);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {

                // A plain content Uri is queried directly for its _data column.
                imagePath = getDataColumn(ConfigMasterAdd.this, uri, null, null);

            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file Uri already carries the path.
                imagePath = uri.getPath();
            }

            if (imagePath != null) {

                try {
                    File file = new File(imagePath);
                    String filename = file.getName();
                    file.toString();

                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", filename, requestFile);

                    // The progress bar is shown while the upload runs, and the upload result goes
                    // to ConfigMasterAddCallback with this activity.
                    progressBar.setVisibility(View.VISIBLE);

                    ImageApiServiceRetrofit.getInstance();
                    ImageApiServiceRetrofit.createService().uploadImageWithToken(body, "UPLOAD_SECRET_KEY").enqueue(new ConfigMasterAddCallback(this));


                    // The preview is decoded from the Uri, not the path. If that throws
                    // IOException, the upload has already been enqueued and only the preview is
                    // skipped.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    iconImage.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when the Uri could not be turned into a file path, even though an image
                // was picked.
                Toast.makeText(ConfigMasterAdd.this, "no image selected", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Reads the _data column of the first row that matches the Uri and selection, returning null
     * when the query gives no cursor or no rows.
     */
    public static String getDataColumn(ConfigMasterAdd configMasterAdd, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = configMasterAdd.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // moveToFirst is false on an empty result, so the method falls through to return null.
            // The finally block closes the cursor on every path, the early return included.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                String path = cursor.getString(index);
                return path;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }
    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and then the list screen is started with the same
        // extra as the back and cancel layouts.
        super.onBackPressed();
        startActivity(new Intent(ConfigMasterAdd.this, ConfigMasterMain.class).putExtra("ProductAdmin","Admin"));
    }
}
