/*
 * Edits the menu access rights of one employee whose name and id come from the launching intent.
 * onCreate queues two requests, the employee list and that employee's access rows, and both
 * callbacks are built with this activity. The per-row flags live in parallel lists where one index
 * is one menu row; onAccessChanged keeps them in step by finding the row through menuKeys. Save
 * turns each index below menuIds.size() into a JSON row with Y/N flags and posts the whole set
 * with the employee, company, branch, app and updating-user ids.
 */
package com.example.retailapllication.masters.employeeaccess;

import base.BaseActivity;

import app.printing2.NetworkUtils;
import app.customer.BlockCipher;
import app.access.listener.EmployeeAccessCallback;
import app.api.RetailApiRetrofit;
import config.AppConfig;

import com.example.retailapllication.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class EditEmployeeAccess extends BaseActivity {
    public RecyclerView accessList;
    public Toolbar toolbar;
    public Button saveButton;
    public AutoCompleteTextView employeeNameView;
    public SharedPreferences prefs;
    /**
     * Read from the POZO_RETAIL preferences, falling back to DEFAULT_ID (0) when absent; userId is
     * sent as UpdatedBy.
     */
    public int appId, companyId, branchId, userId = 0;
    public static final int DEFAULT_ID = 0;
    public final ArrayList<String> rowMenuIds = new ArrayList<>();
    public final ArrayList<Integer> rowKeys = new ArrayList<>();
    /**
     * Indexed like menuKeys: entry i of menuIds, the four flag lists and accessIds describes the
     * same row, so each must be at least as long as menuIds when Save runs, or get throws outside
     * the JSONException catch.
     */
    public final ArrayList<Boolean> addAccess = new ArrayList<>();
    public final ArrayList<Boolean> updateAccess = new ArrayList<>();
    public final ArrayList<Boolean> deleteAccess = new ArrayList<>();
    public final ArrayList<Boolean> readAccess = new ArrayList<>();
    public final ArrayList<Integer> menuIds = new ArrayList<>();
    public final ArrayList<Integer> menuKeys = new ArrayList<>();
    public final ArrayList<Integer> keyCopy = new ArrayList<>();
    /**
     * employeeId is the intent's EmployeeId string, used both to load the rows and as EmpId on
     * save.
     */
    public String employeeName, employeeId;
    public final ArrayList<String> accessIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Narrow screens get the extra-small layout; both layouts must contain the ids looked up
        // below.
        if (localDisplayMetrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext()))
            setContentView(R.layout.activity_edit_employee_access_xsmall);
        else
            setContentView(R.layout.activity_edit_employee_access);

        accessList = findViewById(R.id.accessList);
        toolbar = findViewById(R.id.editAccessToolbar);
        saveButton = findViewById(R.id.updateButton);
        CheckBox checkAll = findViewById(R.id.checkAll);
        employeeNameView = findViewById(R.id.employeeName);
        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL",DEFAULT_ID);
        companyId = prefs.getInt("CompId_GLOBAL",DEFAULT_ID);
        branchId = prefs.getInt("BranchId_GLOBAL",DEFAULT_ID);
        userId = prefs.getInt("userId",DEFAULT_ID);

        // The employee list request is queued here and the access-row request at the end of
        // onCreate; both run at once, and this code sets no order for their replies.
        NetworkUtils.showProgress(EditEmployeeAccess.this);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getEmployeeSpinnerMain("A",companyId,branchId,"A",appId).enqueue(new EditSpinnerCallback(EditEmployeeAccess.this));

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EditEmployeeAccess.this, EmployeeAccessMainActivity.class));
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                org.json.JSONObject jsonSubmit=new org.json.JSONObject();
                JSONArray jsonArray=new JSONArray();
                // Each index becomes one row with booleans turned into Y or N; e.g. read true, add
                // false, update true, delete false gives Y, N, Y, N, with the stored access id
                // alongside.
                for (int menuIterator = 0; menuIterator < menuIds.size(); menuIterator++) {
                    menuIds.size();
                    try {
                        org.json.JSONObject jsonObject =new org.json.JSONObject();
                        jsonObject.put("MenuId",menuIds.get(menuIterator));
                        jsonObject.put("ReadAccess",readAccess.get(menuIterator)?"Y":"N");
                        jsonObject.put("AddAccess",addAccess.get(menuIterator)? "Y":"N");
                        jsonObject.put("UpdateAccess",updateAccess.get(menuIterator)? "Y":"N");
                        jsonObject.put("DeleteAccess",deleteAccess.get(menuIterator)? "Y":"N");
                        jsonObject.put("AccessId",accessIds.get(menuIterator));
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // A JSONException here is only printed, so the body is still posted with whatever
                // keys were added before it.
                try {
                    jsonSubmit.put("EmpAccessDetails",jsonArray);
                    jsonSubmit.put("UpdatedBy",userId);
                    jsonSubmit.put("AppId",appId);
                    jsonSubmit.put("BranchId",branchId);
                    jsonSubmit.put("CompId",companyId);
                    jsonSubmit.put("EmpId",employeeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String logSegment=jsonSubmit.toString();
                for (int segmentIterator=0,charLimit=4000 ;segmentIterator < logSegment.length();segmentIterator+=charLimit){
                    int chunkLimit = Math.min(logSegment.length(), segmentIterator + charLimit);
                }

                RetailApiRetrofit.getInstance();
                // The save is posted without a progress view, and its reply goes to the
                // BlockCipher callback with code 4.
                RetailApiRetrofit.createService().addputempAccess(jsonSubmit.toString()).enqueue(new BlockCipher(EditEmployeeAccess.this,4));
            }
        });

        Intent receivedIntent = getIntent();

        employeeName = receivedIntent.getStringExtra("EmployeeName");
        employeeId = receivedIntent.getStringExtra("EmployeeId");
        // The name is shown but can't be focused or clicked, so the employee can't be changed on
        // this screen.
        employeeNameView.setFocusable(false);
        employeeNameView.setClickable(false);
        employeeNameView.setText(employeeName);

        NetworkUtils.showProgress(EditEmployeeAccess.this);
        RetailApiRetrofit.getInstance();
        // Loads this employee's access rows; EmployeeAccessCallback gets this activity to fill.
        RetailApiRetrofit.createService().getEmployee(employeeId).enqueue(new EmployeeAccessCallback(EditEmployeeAccess.this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back runs the default handling and then opens the access list screen, as the toolbar
        // does.
        startActivity(new Intent(EditEmployeeAccess.this, EmployeeAccessMainActivity.class));
    }

    // Updates the access flags of the row whose key matches keyId
    public final void onAccessChanged(int keyId, int menuId, boolean addAccess1, boolean readAccess1, boolean updateAccess1, boolean deleteAccess1, String accessId) {
        int foundIndex;
        // Only the first row whose key equals keyId changes; with no keys or no match, every list
        // is left as it is. keyId is boxed, so indexOf compares values.
        if (!menuKeys.isEmpty()) {
            menuKeys.toString();
            foundIndex = menuKeys.indexOf(keyId);
            if (foundIndex != -1) {
                keyCopy.size();
                // All six lists are overwritten at the same index, which keeps the rows aligned
                // for Save.
                menuIds.set(foundIndex, menuId);
                readAccess.set(foundIndex, readAccess1);
                addAccess.set(foundIndex, addAccess1);
                updateAccess.set(foundIndex, updateAccess1);
                deleteAccess.set(foundIndex, deleteAccess1);
                accessIds.set(foundIndex, accessId);
                keyCopy.toString();
                readAccess.toString();
                addAccess.toString();
                updateAccess.toString();
                deleteAccess.toString();
                accessIds.toString();
            }
        }
    }
}
