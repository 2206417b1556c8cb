/*
 * Form that adds or edits one UPI detail record. onCreate reads ids from the POZO_RETAIL
 * preferences and queues the mode list request, whose reply goes to MultiCallback with code 25.
 * When the send extra is "edit", it fills the fields from intent extras and locks the mode
 * spinner. On submit, name, mobile, UPI id and the mode text must all be non-empty. A send value
 * of exactly "Add" posts a new record with CreatedBy; any other value sends an update with
 * UPIDetailId and UpdatedBy. Both replies go to CallbackHandler with code 12.
 */
package com.example.retailapllication.masters.upimaster;

import app.dispatch.ServiceRegistrar;

import app.callbacks.CallbackHandler;

import base.BaseActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.MultiCallback;


import org.json.JSONException;
import org.json.JSONObject;

public class UpiMasterPost extends BaseActivity {
    public TextInputEditText nameInput,mobileInput,upiIdInput;
    public Button submitButton;
    public Toolbar toolbar;
    public String sendAction = "",name,mobile,upiId,modeName,upiDetailId;
    public SharedPreferences prefs;
    public int appId,compId,branchId,userId,modeId;
    public String modeText = "";
    public MaterialSpinner modeSpinner;
    /**
     * These are parallel lists: a spinner position picks the name and the id at the same index,
     * and each id is kept as text.
     */
    public final ArrayList<String> modeNames = new ArrayList<>();
    public final ArrayList<String> modeIds = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(UpiMasterPost.this,UpiMasterMain.class)
                .putExtra("ProductAdmin","Admin");
        startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityupimasterpost);
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL",0);
        branchId = prefs.getInt("BranchId_GLOBAL",0);
        userId = prefs.getInt("userId", 0);
        String appName = prefs.getString("APP_NAME", "");
        String compName = prefs.getString("CompName_GLOBAL","");
        String branchName = prefs.getString("BranchName_GLOBAL","");
        nameInput = findViewById(R.id.nameInput);
        mobileInput = findViewById(R.id.mobileInput);
        upiIdInput = findViewById(R.id.upiIdInput);
        submitButton = (Button) findViewById(R.id.submitButton);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        modeSpinner = findViewById(R.id.modeSpinner);
        RetailApiRetrofit.getInstance();
        // The reply arrives after onCreate has moved on to the lines below.
        RetailApiRetrofit.createService().getUpiSpinner(30)
                .enqueue(new MultiCallback(this, 25));

        modeSpinner.setItems(modeNames);
        modeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener) (spinnerView, position, spinnerRowId, item) -> {
            // The stored id is parsed on selection; an id that is not numeric throws
            // NumberFormatException.
            modeId = Integer.parseInt(modeIds.get(position));
            modeText = modeNames.get(position);
        });
        // modeText is still empty here, so the spinner starts blank in add mode, and the mode
        // check on submit fails until a mode is picked.
        modeSpinner.setText(""+modeText);
        Intent intent = getIntent();
        sendAction = intent.getStringExtra("send");

        // equals is called on the extra directly, so callers must pass send. Only the exact value
        // "edit" enters edit mode; anything else, "Add" included, takes the add setup.
        if (sendAction.equals("edit")){
            modeSpinner.setFocusable(false);
            modeSpinner.setClickable(false);
            submitButton.setText("update");
            name = intent.getStringExtra("Name");
            mobile = intent.getStringExtra("Mobile");
            upiId = intent.getStringExtra("UPIId");
            // The mode id comes as an int extra and defaults to 0 when absent.
            modeId = intent.getIntExtra("Mode",0);
            modeName = intent.getStringExtra("ModeName");
            upiDetailId = intent.getStringExtra("UPIDetailId");

            // The spinner shows the passed mode name, which also satisfies the mode-text check on
            // submit without a new selection.
            modeSpinner.setText(modeName);
            nameInput.setText(name);
            mobileInput.setText(mobile);
            upiIdInput.setText(upiId);

        }else {
            modeSpinner.setFocusable(true);
            modeSpinner.setClickable(true);
            
        }
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // In add mode mobile was never set, so String.valueOf stores the text "null" under my_key.
        editor.putString("my_key", String.valueOf(mobile));
        editor.apply();

        // The toolbar opens the list screen without the ProductAdmin extra and leaves this form on
        // the back stack.
        toolbar.setOnClickListener(View -> {
            startActivity(new Intent(UpiMasterPost.this,UpiMasterMain.class));
        });
        submitButton.setOnClickListener(View -> {

            // The checks run in this order; the first empty field shows its toast and stops the
            // submit.
            if (ServiceRegistrar.textLength(nameInput)==0) {
                Toast.makeText(UpiMasterPost.this,"please enter name", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(mobileInput)==0) {
                Toast.makeText(UpiMasterPost.this,"please enter mobile no", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(upiIdInput)==0) {
                Toast.makeText(UpiMasterPost.this,"please enter upiid", Toast.LENGTH_SHORT).show();
            } else if (modeSpinner.getText().toString().length()==0) {
                Toast.makeText(UpiMasterPost.this,"please Select Upi Mode", Toast.LENGTH_SHORT).show();
            }else {
                // This comparison is exact and case-sensitive, so a send of "edit" or "add" falls
                // through to the update branch.
                if (sendAction.equals("Add")){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("CompId",compId);
                        jsonObject.put("BranchId",branchId);
                        jsonObject.put("Mobile",mobileInput.getText().toString());
                        jsonObject.put("Name",nameInput.getText().toString());
                        jsonObject.put("UPIId",upiIdInput.getText().toString());
                        jsonObject.put("AppId",appId);
                        jsonObject.put("Mode",modeId);
                        jsonObject.put("CreatedBy",userId);
                    } catch (JSONException e) {
                        // A failed put is rethrown unchecked, which stops the click handler
                        // instead of sending a partial body.
                        throw new RuntimeException(e);
                    }
                    String json = jsonObject.toString();
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().saveUpiDetails(jsonObject.toString())
                            .enqueue((retrofit2.Callback) new CallbackHandler(this, 12));
                }else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Update trims the name, while the add body sends it as typed.
                        jsonObject.put("Name",nameInput.getText().toString().trim());
                        jsonObject.put("Mobile",mobileInput.getText().toString());
                        jsonObject.put("UPIId",upiIdInput.getText().toString());
                        jsonObject.put("BranchId", branchId);
                        jsonObject.put("CompId", compId);
                        jsonObject.put("AppId", appId);
                        jsonObject.put("Mode",modeId);
                        // UPIDetailId is sent as the string taken from the extra, or as null when
                        // the extra was absent.
                        jsonObject.put("UPIDetailId",upiDetailId);
                        jsonObject.put("UpdatedBy", userId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // Update builds its service through ApiHelpers.retailService with the body,
                    // unlike the add path. The same code 12 handles both replies.
                    ApiHelpers.retailService(jsonObject).updateUpi(jsonObject.toString())
                            .enqueue((retrofit2.Callback) new CallbackHandler(this, 12));
                }
            }
        });
        String mobileno = Objects.toString(mobileInput);
    }
}
