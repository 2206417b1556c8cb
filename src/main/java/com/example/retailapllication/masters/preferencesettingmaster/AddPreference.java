/*
 * Lets a user create or edit a preference setting. It reads company, branch, app and user ids from
 * shared preferences, starts two asynchronous lookups for the spinners, and posts a JSON body when
 * the user submits. The "send" intent extra picks the mode: "edit" preloads the application,
 * preference and comment from the intent and submits through updateSettings, while any other value
 * submits through addsettingmain. Spinner selections, the Yes/No radios and the comment field each
 * write to shared fields, and the submit listener reads those fields when it builds the request.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.dispatch.ServiceRegistrar;

import app.api.RetailApiRetrofit;

import app.retail.callback.ApiCallback;

import app.preference.ApplicationListCallback;

import app.customer.BlockCipher;

import base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPreference extends BaseActivity {

    public TextInputEditText commentsInput;
    public LinearLayout backLayout;
    public TextView submitButton;
    public MaterialSpinner applicationSpinner,preferenceSpinner;
    /**
     * mode holds the "send" extra. settingValue starts as "N" and only the radio listeners change
     * it, so a submit without a radio click sends "N", including in edit mode.
     */
    public String mode = "",preferenceValue,applicationValue,settingValue = "N";
    public RadioButton yesRadio,noRadio;
    public String originalApplication, originalPreference, originalComments;
    /**
     * The name and code lists work in pairs: a spinner position indexes both lists, so entry i of
     * the names must match entry i of the codes. The application lists below follow the same rule.
     */
    public final ArrayList<String> preferenceNames = new ArrayList<>();
    public final ArrayList<String> preferenceCodes = new ArrayList<>();
    public String selectedPreferenceCode = "",selectedPreferenceName = "";
    public final ArrayList<String> applicationNames = new ArrayList<>();
    public final ArrayList<String> applicationCodes = new ArrayList<>();
    public String selectedApplicationCode = "",selectedApplicationName = "";
    public SharedPreferences prefs;
    public int appId,userId,compId,branchId;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this opens the preference list screen with ProductAdmin
        // set to Admin. The back layout opens the same screen without that extra.
        Intent intent = new Intent(AddPreference.this, PreferenceMainActivity.class).putExtra("ProductAdmin","Admin");

        startActivity(intent);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_preference);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        // Each id defaults to 0 when its key is missing from the POZO_RETAIL store.
        appId = prefs.getInt("AppId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);

        applicationSpinner =  findViewById(R.id.application_spinner);
        preferenceSpinner = findViewById(R.id.product_spinner);
        commentsInput = findViewById(R.id.comment_input);
        submitButton = findViewById(R.id.submit_button);
        backLayout = findViewById(R.id.back_layout);
        yesRadio = findViewById(R.id.yes_radio);
        noRadio = findViewById(R.id.no_radio);


        Intent intent = getIntent();
        mode = intent.getStringExtra("send");
        // In edit mode the spinners show the names passed in. Those names are kept as originals
        // because the update request sends them, not any code picked afterwards.
        if (mode.equals("edit")) {
            submitButton.setText("update");
            applicationValue = intent.getStringExtra("application");
            preferenceValue = intent.getStringExtra("preference");
            applicationSpinner.setText(applicationValue);
            preferenceSpinner.setText(preferenceValue);
            selectedApplicationName = applicationValue;
            selectedPreferenceName = preferenceValue;

            // Store the original values
            originalApplication = applicationValue;
            originalPreference = preferenceValue;
            originalComments = intent.getStringExtra("comment");
            commentsInput.setText(originalComments);
        } else {
            // Only add mode explicitly makes both spinners focusable and clickable. Edit mode
            // leaves them as the layout sets them.
            applicationSpinner.setFocusable(true);
            applicationSpinner.setClickable(true);
            preferenceSpinner.setFocusable(true);
            preferenceSpinner.setClickable(true);
        }

        yesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radios are kept exclusive by hand: each click checks one and clears the
                // other, whatever grouping the layout gives them.
                yesRadio.setChecked(true);
                noRadio.setChecked(false);

                // Get the selected value as "Y" (Yes) or "N" (No)
                settingValue = "Y";
            }
        });

        noRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesRadio.setChecked(false);
                noRadio.setChecked(true);

                // Get the selected value as "Y" (Yes) or "N" (No)
                settingValue = "N";
            }
        });

        RetailApiRetrofit.getInstance();
        String str = "Preference";
        // Both lookups are only enqueued here. Their results come back later through callbacks
        // that receive this activity and an integer tag.
        RetailApiRetrofit.createService().getPreferenceSpinMain(str).enqueue(new ApiCallback(AddPreference.this, 7));

        RetailApiRetrofit.getInstance();
        String str1 = "A";
        RetailApiRetrofit.createService().getApplicationSettings(str1)
                .enqueue(new ApplicationListCallback(AddPreference.this, 1));

        preferenceSpinner.setItems(preferenceNames);
        preferenceSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, String item) {
                // The code and the name are taken from the same position, so the pair always
                // describes one entry.
                selectedPreferenceCode = preferenceCodes.get(position);
                selectedPreferenceName = preferenceNames.get(position);
            }
        });
        // Sets the displayed text again after the items are set. Edit mode shows the name from the
        // intent; add mode shows an empty string.
        preferenceSpinner.setText(""+selectedPreferenceName);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddPreference.this, PreferenceMainActivity.class);
                startActivity(intent);
            }
        });

        applicationSpinner.setItems(applicationNames);
        applicationSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, String item) {
                // Same pairing as the preference spinner, using the application lists.
                selectedApplicationCode = applicationCodes.get(position);
                selectedApplicationName = applicationNames.get(position);
            }
        });
        applicationSpinner.setText(""+selectedApplicationName);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment stops both requests with a toast, so a comment is required in
                // either mode.
                if (ServiceRegistrar.textLength(commentsInput)== 0){
                    Toast.makeText(AddPreference.this, "Please Enter Comments", Toast.LENGTH_SHORT).show();
                }else {
                    if (mode.equals("edit")) {

                        JSONObject requestBody = new JSONObject();
                        try {
                            requestBody.put("AppId", appId);
                            requestBody.put("BranchId", branchId);
                            requestBody.put("CompId", compId);
                            // The edit request identifies the row by the fixed SettingId and
                            // UniqueId and by the original application and preference names.
                            // Spinner choices made while editing are not sent; only settingValue,
                            // the comment text and the user id reflect the edit.
                            requestBody.put("SettingId", 123);
                            requestBody.put("SettingValue", settingValue);
                            requestBody.put("UniqueId", 27);
                            requestBody.put("UpdatedBy", userId);
                            requestBody.put("Application", originalApplication);
                            requestBody.put("Preference", originalPreference);
                            requestBody.put("Comments", commentsInput.getText().toString());
                        } catch (JSONException e) {
                            // Any JSONException from put is rethrown unchecked, so it is not
                            // turned into a message for the user.
                            throw new RuntimeException(e);
                        }
                        // The service is obtained from the same body object that is then sent as a
                        // string. The response goes to a BlockCipher callback bound to this
                        // activity.
                        app.api.ApiHelpers.retailService(requestBody)
                                .updateSettings(requestBody.toString())
                                .enqueue(new BlockCipher(AddPreference.this, 12));
                    } else {
                        JSONObject requestBody = new JSONObject();
                        try {
                            requestBody.put("CompId", compId);
                            requestBody.put("BranchId", branchId);
                            // Add mode sends the codes picked in the spinners. These stay empty
                            // strings if the user never made a selection.
                            requestBody.put("Application", selectedApplicationCode);
                            requestBody.put("Preference", selectedPreferenceCode);
                            requestBody.put("Comments", commentsInput.getText().toString());
                            requestBody.put("SettingValue", settingValue.toString());
                            requestBody.put("AppId", appId);
                            requestBody.put("SettingId", 123);
                            // CreatedBy carries the stored user id. The update request uses the
                            // same id as UpdatedBy instead.
                            requestBody.put("CreatedBy", userId);

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }


                        // The response is handled by ApplicationListCallback, the same class that
                        // handles the application lookup, but with a different integer tag.
                        app.api.ApiHelpers.retailService(requestBody)
                                .addsettingmain(requestBody.toString())
                                .enqueue(new ApplicationListCallback(AddPreference.this, 0));
                    }
                }


            }
        });

    }

}
