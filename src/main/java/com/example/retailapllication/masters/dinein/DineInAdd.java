/*
 * Adds or edits one dining table: name, chair count, a dine-in type chosen in a spinner, and
 * optional per-chair names. The send extra picks the mode, and "edit" prefills the fields from
 * intent extras. Checking yes stores the name and count in MySharedPref and opens a dialog with
 * one EditText per chair, two per row, kept in editTextList. Save requires name and count, builds
 * a JSON body with the ids from POZO_RETAIL and enqueues updateDiningTable or addDiningTable.
 * chairCountSer and ChairDetailsFlag are shared by the edit prefill, the radio listener and save.
 */
package com.example.retailapllication.masters.dinein;

import base.BaseActivity;

import app.api.RetailApiRetrofit;
import app.callbacks5.MultiCallback;
import config.AppConfig;
import app.customer.BlockCipher;
import app.retail.callback.ApiCallback;
import tables.ChairTextWatcher;
import app.retail.callback.CloseDialogListener;
import app.retail.callback.DismissDialogListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DineInAdd extends BaseActivity {

    /**
     * Spinner names and ids kept as parallel lists: the name at a position pairs with the id
     * string at the same position, which onItemSelected parses into dineInTypeId.
     */
    public final ArrayList<String> dineInTypeNamesList = new ArrayList<>();

    public final ArrayList<String> dineInTypeIdList = new ArrayList<>();
    public static final int dineInTypeSpinnerDefaultPosition = 0;
    /**
     * Sent as DineInType; it stays 0 until a type is picked or the edit prefill sets it.
     */
    public int dineInTypeId;
    /**
     * sendType comes from the send extra and is null when that extra is absent; chairCountSer is
     * the "Y"/"N" value sent as ChairLevelSer.
     */
    public String sendType = "", chairCountSer = "N";
    public int chairCount, userId;

    public EditText tableName, chairCount1;
    public LinearLayout save, back;
    public SharedPreferences mPrefs;
    public RadioButton yes, no;
    /**
     * On add, "Y" puts ChairLevelSerDetails into the body; it changes together with chairCountSer
     * in the radio listener and the edit prefill.
     */
    public String ChairDetailsFlag = "N";
    /**
     * Chair name fields built by the yes dialog; the list is emptied whenever the dialog is
     * rebuilt, and save reads it in order.
     */
    public final ArrayList<EditText> editTextList = new ArrayList<>();

    public int CompId, BranchId, appId;
    public String TableName, ChairCount, ChairLevelSer, DineInTypeName, TableId;

    public MaterialSpinner dineInTypes;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the default back handling, then opens DineInMainActivity with ProductAdmin set to
        // Admin.
        startActivity(new Intent(DineInAdd.this, DineInMainActivity.class).putExtra("ProductAdmin", "Admin"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int density = AppConfig.getTabletWidthThreshold(getApplicationContext());
        // Phone layout below the AppConfig pixel threshold, sw600 layout otherwise.
        if (width < density) {
            setContentView(R.layout.dine_in_add);
        } else {
            setContentView(R.layout.dine_in_add_sw600);
        }

        mPrefs = getSharedPreferences("POZO_RETAIL", 0);
        appId = mPrefs.getInt("AppId_GLOBAL", 0);
        CompId = mPrefs.getInt("CompId_GLOBAL", 0);
        BranchId = mPrefs.getInt("BranchId_GLOBAL", 0);
        userId = mPrefs.getInt("userId", 0);
        mPrefs.getString("APP_NAME", "");
        mPrefs.getString("CompName_GLOBAL", "");
        mPrefs.getString("BranchName_GLOBAL", "");


        ImageView imageView = findViewById(R.id.baseline_food_bank_24);

        back = findViewById(R.id.back);
        tableName = findViewById(R.id.table_name);
        chairCount1 = findViewById(R.id.chairCount);
        dineInTypes = findViewById(R.id.dine_in_type);

        save = findViewById(R.id.save);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getDineInSpinner("Dine In Type").enqueue(new ApiCallback(this, 0));

        Intent intent = getIntent();
        sendType = intent.getStringExtra("send");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dine = new Intent(DineInAdd.this, DineInMainActivity.class);
                dine.putExtra("ProductAdmin", "Admin");
                startActivity(dine);
            }
        });
        dineInTypes.setItems(dineInTypeNamesList);

        dineInTypes.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object selectedItem) {
                // Ids are kept as strings and must be numeric here, or parseInt throws
                // NumberFormatException.
                dineInTypeId = Integer.parseInt(dineInTypeIdList.get(position));
                String dineInTypeName = dineInTypeNamesList.get(position);
                Objects.toString(dineInTypeNamesList);
            }
        });

        save.setOnClickListener(view -> {
            JSONArray medicineArray = new JSONArray();
            for (int j = 0; j < editTextList.size(); j++) {
                EditText currentEditText = editTextList.get(j);
                String chairName = currentEditText.getText().toString() + " " + currentEditText.getText().toString();
                medicineArray.put(chairName);
            }
            // The empty-field check runs whatever the chair-level setting is.
            {
                String intiname = tableName.getText().toString().trim();
                String deposit_amt_persons = chairCount1.getText().toString().trim();

                // Only name and count are required, and whitespace-only input counts as empty;
                // when either is empty nothing is sent.
                if (intiname.isEmpty() || deposit_amt_persons.isEmpty()) {
                    Toast.makeText(DineInAdd.this, "Table Name and Chair Count cannot be empty", Toast.LENGTH_SHORT).show();
                    return;
                }



            }

            // Edit always sends ChairLevelSerDetails. Add sends it only when ChairDetailsFlag is
            // "Y", as the yes radio sets it.
            if ("edit".equals(sendType)) {
                JSONArray jsonArray = new JSONArray();

                // Both branches below add the same text, so every field gives one ChairName
                // object, blank ones included: fields "T1  - C1" and "" give [{"ChairName":"T1  -
                // C1"},{"ChairName":""}].
                for (int i = 0; i < editTextList.size(); i++) {
                    EditText editText = editTextList.get(i);
                    Objects.toString(editText);
                    String enteredText = editText.getText().toString();
                    String chairName = editText.getText().toString();

                    if (!chairName.isEmpty()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ChairName", chairName);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ChairName", enteredText);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                JSONObject mainJson = new JSONObject();
                try {
                    mainJson.put("CompId", CompId);
                    mainJson.put("BranchId", BranchId);
                    mainJson.put("AppId", appId);
                    // Name and count are sent untrimmed, unlike the empty check above, and
                    // ChairCount goes as a string.
                    mainJson.put("TableName", tableName.getText().toString());
                    mainJson.put("ChairCount", chairCount1.getText().toString());
                    // chairCountSer follows the yes radio at save time; an edit starts from the
                    // table's own setting.
                    mainJson.put("ChairLevelSer", chairCountSer);
                    mainJson.put("ChairLevelSerDetails", jsonArray);
                    mainJson.put("DineInType", dineInTypeId);
                    // TableId is set only by the edit prefill below, which runs in onCreate before
                    // any save click.
                    mainJson.put("TableId", TableId);
                    mainJson.put("UpdatedBy", userId);
                } catch (JSONException e) {
                    // A JSONException aborts the save by rethrowing it unchecked, so nothing is
                    // enqueued.
                    throw new RuntimeException(e);
                }

                // Edit posts the whole body as a string to updateDiningTable, with
                // MultiCallback(this, 19) handling the reply.
                app.api.ApiHelpers.retailService(mainJson).updateDiningTable(mainJson.toString())
                        .enqueue(new MultiCallback(DineInAdd.this, 19));

            } else {
                JSONArray jsonArray = new JSONArray();

                for (int i = 0; i < editTextList.size(); i++) {
                    EditText editText = editTextList.get(i);
                    Objects.toString(editText);
                    String enteredText = editText.getText().toString();
                    String chairName = editText.getText().toString();

                    if (!chairName.isEmpty()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ChairName", chairName);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ChairName", enteredText);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                JSONObject mainJson = new JSONObject();
                try {
                    mainJson.put("CompId", CompId);
                    mainJson.put("BranchId", BranchId);
                    mainJson.put("AppId", appId);
                    mainJson.put("TableName", tableName.getText().toString());
                    mainJson.put("ChairCount", chairCount1.getText().toString());
                    mainJson.put("ChairLevelSer", chairCountSer);
                    if (ChairDetailsFlag.equalsIgnoreCase("Y")) {
                        mainJson.put("ChairLevelSerDetails", jsonArray);
                    }
                    mainJson.put("DineInType", dineInTypeId);
                    // Add sends CreatedBy and no TableId, where edit sends UpdatedBy and TableId.
                    mainJson.put("CreatedBy", userId);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                // The add reply goes to BlockCipher(this, 2) rather than a MultiCallback.
                app.api.ApiHelpers.retailService(mainJson).addDiningTable(mainJson.toString())
                        .enqueue(new BlockCipher(DineInAdd.this, 2));

            }

        });
        // The edit prefill runs before the yes listener is attached below, so checking yes here
        // sets the flags without opening the chair dialog.
        if (sendType != null &&

                sendType.equals("edit")) {
            TableName = intent.getStringExtra("TableName");
            ChairCount = intent.getStringExtra("ChairCount");
            ChairLevelSer = intent.getStringExtra("ChairLevelSer");
            DineInTypeName = intent.getStringExtra("DineInTypeName");
            // DineInType arrives as an int extra defaulting to 0, while the other prefilled values
            // are strings.
            dineInTypeId = intent.getIntExtra("DineInType", 0);
            TableId = intent.getStringExtra("TableId");

            tableName.setText(TableName);
            chairCount1.setText(ChairCount);
            dineInTypes.setText(DineInTypeName);

            // Any ChairLevelSer other than "N" counts as chair-level on; in the "N" branch
            // chairCountSer keeps its default "N".
            if (ChairLevelSer.equals("N")) {
                ChairDetailsFlag = "N";
                yes.setChecked(false);
                no.setChecked(true);
            } else {
                ChairDetailsFlag = "Y";
                chairCountSer = "Y";
                yes.setChecked(true);
                no.setChecked(false);

            }

        }

        // Checking yes sets both flags to "Y" before validating, so they stay "Y" even when name,
        // count or spinner text is empty and no dialog opens.
        yes.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                chairCountSer = "Y";
                ChairDetailsFlag = "Y";

                if (tableName.getText().toString().length() != 0 && chairCount1.getText().toString().length() != 0 && dineInTypes.getText().toString().length() != 0) {

                    SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("Name", tableName.getText().toString());
                    editor.putString("Count", chairCount1.getText().toString());
                    // apply updates the in-memory preferences at once, so the reads below get the
                    // values just written, and retrievedName and retrievedCount equal the current
                    // field text.
                    editor.apply();

                    String nameInput = tableName.getText().toString();
                    String countInput = chairCount1.getText().toString();
                    editTextList.clear();

                    SharedPreferences sharedPreferences1 = this.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    String retrievedName = sharedPreferences1.getString("Name", "");
                    String retrievedCount = sharedPreferences1.getString("Count", "");

                    AlertDialog.Builder builder = new AlertDialog.Builder(DineInAdd.this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dine_in_chair_num, null);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();

                    LinearLayout dialogContentLayout = dialogView.findViewById(R.id.dialogContentLayout);
                    LinearLayout closePopup = dialogView.findViewById(R.id.close);

                    TextView addNumber = dialogView.findViewById(R.id.addchairs);
                    dialogContentLayout.removeAllViews();
                    editTextList.clear();
                    chairCount = 0;
                    // A count that is not an integer leaves chairCount at 0 after the toast, so
                    // the dialog opens with no fields.
                    if (!retrievedCount.isEmpty()) {
                        try {
                            chairCount = Integer.parseInt(retrievedCount);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "Invalid chair count. Please enter a valid number.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Two chair fields per row
                    int dynamicRowCount = (chairCount + 1) / 2;

                    // With chairCount 5, (5 + 1) / 2 = 3 rows; in the third row chairIndex 5 fits
                    // and 6 exceeds the count, so the loop breaks and that row holds one field. A
                    // count of 0 or below gives no rows.
                    for (int rowIndex = 0; rowIndex < dynamicRowCount; rowIndex++) {
                        LinearLayout rowlayout = new LinearLayout(this);
                        rowlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        rowlayout.setOrientation(LinearLayout.HORIZONTAL);
                        rowlayout.setPadding(0, 8, 0, 8);

                        for (int columnIndex = 1; columnIndex <= 2; columnIndex++) {
                            int chairIndex = rowIndex * 2 + columnIndex;
                            if (chairIndex <= chairCount) {
                                EditText editText = new EditText(this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                params.setMargins(8, 0, 8, 0);
                                editText.setLayoutParams(params);
                                editText.setPadding(16, 16, 16, 16);
                                // Each field starts as the table name, two spaces and "- C" with
                                // its 1-based index, such as "T1  - C3".
                                editText.setText(retrievedName + "  " + "- C" + chairIndex);
                                editText.setBackgroundResource(R.drawable.cust_spinner);
                                editText.setTextColor(getResources().getColor(R.color.black));

                                rowlayout.addView(editText);
                                editTextList.add(editText);

                                // Each watcher is given the shared editTextList and the field's
                                // 1-based index.
                                editText.addTextChangedListener(new ChairTextWatcher(editTextList, chairIndex, editText));
                            } else {
                                break;
                            }
                        }

                        dialogContentLayout.addView(rowlayout);
                    }
                    // The close view and the addchairs view both get listeners holding the dialog,
                    // and the chair fields remain in editTextList after it closes.
                    closePopup.setOnClickListener(new CloseDialogListener(dialog));
                    addNumber.setOnClickListener(new DismissDialogListener(dialog));
                    dialog.show();
                } else {
                    Toast.makeText(DineInAdd.this, "Please Enter the All Fields !!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Unchecking yes resets both flags to "N" but leaves editTextList as it is, so an
                // edit save still sends those chairs as ChairLevelSerDetails.
                chairCountSer = "N";
                ChairDetailsFlag = "N";
            }
        });

    }
}
