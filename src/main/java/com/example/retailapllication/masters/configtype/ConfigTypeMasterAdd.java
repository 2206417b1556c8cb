/*
 * Form for adding a config type, or for updating one when started with the extra "send" set to
 * "edit" and the type's TypeId and TypeName in the intent. Saving checks that the name is not
 * empty, builds a JSON body and sends it as a string. Updates go to updateConfigType with
 * MultiCallback request code 13; new types go to addConfigType with CallbackHandler request code
 * 27. The close icon, the back icon and the back key all open ConfigTypeMasterMain with the
 * ProductAdmin extra.
 */
package com.example.retailapllication.masters.configtype;

import app.callbacks.CallbackHandler;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import app.api.RetailApiRetrofit;

import app.callbacks5.MultiCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;

public class ConfigTypeMasterAdd extends BaseActivity {
    public TextView titleText;
    public Button saveButton;
    public TextInputEditText nameInput;
    public ImageView closeButton, backButton;
    public SharedPreferences prefs;
    public int userId;
    public String typeId;
    public String mode = "";

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_config_type_master_add);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        prefs.getInt("AppId_GLOBAL", 0);
        prefs.getInt("CompId_GLOBAL", 0);
        prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        prefs.getString("APP_NAME", "");
        prefs.getString("CompName_GLOBAL", "");
        prefs.getString("BranchName_GLOBAL", "");
        saveButton = findViewById(R.id.pos_enter_config_type_save_button);
        nameInput = findViewById(R.id.pos_enter_config_type_name_input);
        titleText = findViewById(R.id.add_config_type_title);
        closeButton = findViewById(R.id.close_icon_layout);
        backButton = findViewById(R.id.back_icon_layout1);

        // Get data from intent
        Intent intent = getIntent();
        // mode is null when the extra is missing; that, or any value other than "edit", leaves the
        // form in add mode.
        mode = intent.getStringExtra("send");

        if (mode != null && mode.equals("edit")) {
             // typeId is only set here, so in add mode it stays null.
             typeId = intent.getStringExtra("TypeId");

            String TypeName = intent.getStringExtra("TypeName");
            nameInput.setText(TypeName);
            saveButton.setText("UPDATE");
            titleText.setText("Update Config Type Details !!!");

        }


        closeButton.setOnClickListener(view -> startActivity(new Intent(ConfigTypeMasterAdd.this, ConfigTypeMasterMain.class).putExtra("ProductAdmin", "Admin")));

        backButton.setOnClickListener(view -> startActivity(new Intent(ConfigTypeMasterAdd.this, ConfigTypeMasterMain.class).putExtra("ProductAdmin", "Admin")));

        saveButton.setOnClickListener(v -> {
            // An empty name stops the save with a toast; text made only of spaces is not empty and
            // passes.
            if (TextUtils.isEmpty(nameInput.getText().toString())) {
                Toast.makeText(ConfigTypeMasterAdd.this, "Please enter Configuration Type Name", Toast.LENGTH_SHORT).show();
                return;
            }
            // The null-safe form of equals is needed because mode can be null.
            if ("edit".equals(mode)) {
                JSONObject jsonObject = new JSONObject();
                try {

                    // org.json removes a key whose put value is null, so a missing TypeId extra
                    // leaves TypeId out of the update body.
                    jsonObject.put("TypeId", typeId);
                    jsonObject.put("TypeName", nameInput.getText().toString());
                    jsonObject.put("UpdatedBy", userId);
                } catch (Exception e) {
                    e.toString();
                }
                String jsonBody = jsonObject.toString();

                NetworkUtils.showProgress(ConfigTypeMasterAdd.this);
                RetailApiRetrofit.getInstance();
                Call call = RetailApiRetrofit.createService().updateConfigType(jsonBody);
                call.enqueue(new MultiCallback(ConfigTypeMasterAdd.this, 13));

        }else {
                JSONObject jsonObject = new JSONObject();
                try {

                    // In add mode typeId is null, so this put leaves TypeId out and the body
                    // carries only TypeName and CreatedBy.
                    jsonObject.put("TypeId", typeId);
                    jsonObject.put("TypeName", nameInput.getText().toString());
                    jsonObject.put("CreatedBy", userId);
                } catch (Exception e) {
                    e.toString();
                }
                String jsonBody = jsonObject.toString();

                NetworkUtils.showProgress(ConfigTypeMasterAdd.this);
                RetailApiRetrofit.getInstance();
                Call call = RetailApiRetrofit.createService().addConfigType(jsonBody);
                call.enqueue((retrofit2.Callback) new CallbackHandler(ConfigTypeMasterAdd.this, 27));
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this screen first; the list screen is then started as a new
        // activity.
        super.onBackPressed(); // Call the superclass method to handle default behavior

        startActivity(new Intent(ConfigTypeMasterAdd.this, ConfigTypeMasterMain.class).putExtra("ProductAdmin", "Admin"));

    }
}
