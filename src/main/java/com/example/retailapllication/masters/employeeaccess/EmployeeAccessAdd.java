/*
 * Creates a new set of menu access rights for an employee chosen on this screen. onCreate queues
 * the employee list request and wires the save and toolbar views. Row changes arrive through
 * updateAccessRow, which keeps the parallel flag lists in step by finding the row in rowKeys. Save
 * checks that a name is entered and that accessStatus is not N, then posts one JSON row per
 * menuIds index, with flags sent as stored strings, plus the employee, company, branch, app and
 * creating-user ids, and opens the access list at once. showMessage reports refusals in a
 * top-anchored snackbar.
 */
package com.example.retailapllication.masters.employeeaccess;

import base.BaseActivity;
import androidx.core.content.ContextCompat;

import app.printing2.NetworkUtils;
import app.retail.callback.ApiCallback;
import app.api.RetailApiRetrofit;
import config.AppConfig;
import com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessAddCallback;
import com.example.retailapllication.masters.employeeaccess.AccessConfigAdapter.AccessAddHost;

import com.example.retailapllication.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeAccessAdd extends BaseActivity implements AccessAddCallback, AccessAddHost {

    public Toolbar toolbar;
    public Button saveButton;
    public String unusedName;

    public AutoCompleteTextView accessNameView;
    public RecyclerView accessList;
    public SharedPreferences prefs;

    /**
     * Read from POZO_RETAIL, defaulting to 0; userId is sent as CreatedBy.
     */
    public int appId, companyId, branchId, userId;
    /**
     * Sent as EmpId on save; it starts null.
     */
    public String employeeId;
    public ImageView infoIcon;

    /**
     * rowKeys locates a row, and menuIds and the four flag lists share its indexes, so entry i of
     * each describes the same menu row and each must be at least as long as menuIds when Save
     * runs.
     */
    public final ArrayList<Integer> rowKeys = new ArrayList<>();
    public final ArrayList<Integer> menuIds = new ArrayList<>();
    public final ArrayList<String> menuLabels = new ArrayList<>();
    public String accessName;
    public final ArrayList<String> menuNames = new ArrayList<>();

    /**
     * Flags are kept as strings and sent exactly as stored, unlike the edit screen's boolean
     * lists, which are turned into Y or N.
     */
    public final ArrayList<String> addAccess = new ArrayList<>();
    public final ArrayList<String> updateAccess = new ArrayList<>();
    public final ArrayList<String> readAccess = new ArrayList<>();
    public final ArrayList<String> deleteAccess = new ArrayList<>();
    /**
     * Save refuses to post while this is N in any letter case, and it starts as N, so it must be
     * changed before a save can go through.
     */
    public String accessStatus = "N";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Narrow screens get the extra-small layout; both layouts must contain the ids looked up
        // below.
        if (localDisplayMetrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext()))
            setContentView(R.layout.activity_employee_access_add_xsmall);
        else
            setContentView(R.layout.activity_employee_access_add);

        toolbar = findViewById(R.id.addAccessToolbar);
        saveButton = findViewById(R.id.saveButton);
        accessNameView = findViewById(R.id.employeeName);
        accessList = findViewById(R.id.accessList);

        infoIcon = findViewById(R.id.infoIcon);
        CheckBox checkAll = findViewById(R.id.checkAll);

        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);

        // The employee list is fetched at start, and its reply is handled by
        // EmployeeSpinnerCallback with this activity.
        NetworkUtils.showProgress(EmployeeAccessAdd.this);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getEmployeeSpinnerMain("A", companyId, branchId, "A", appId)
                .enqueue(new EmployeeSpinnerCallback(EmployeeAccessAdd.this));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is reported first; a non-empty name is still refused while
                // accessStatus is N.
                if (accessNameView.getText().toString().isEmpty())
                    showMessage("Employee Access Name is not Mentioned!");
                else if (accessStatus.equalsIgnoreCase("N"))
                    showMessage("Employee Access Name is Invalid");
                else {
                    JSONObject jsonObject = null;
                    JSONObject jsonSubmit = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    // Each index becomes one JSON row with the menu id and the four flag strings;
                    // no AccessId is sent, unlike on the edit screen.
                    for (int menuIterator = 0; menuIterator < menuIds.size(); menuIterator++) {
                        int checker = menuIds.size();
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("MenuId", menuIds.get(menuIterator));
                            jsonObject.put("ReadAccess", readAccess.get(menuIterator));
                            jsonObject.put("AddAccess", addAccess.get(menuIterator));
                            jsonObject.put("UpdateAccess", updateAccess.get(menuIterator));
                            jsonObject.put("DeleteAccess", deleteAccess.get(menuIterator));
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A failure building the top-level object is rethrown unchecked, while a
                    // failure in a row above is only printed and that row is left out of the
                    // array.
                    try {
                        jsonSubmit.put("EmpId", employeeId);
                        jsonSubmit.put("CompId", companyId);
                        jsonSubmit.put("BranchId", branchId);
                        jsonSubmit.put("AppId", appId);
                        jsonSubmit.put("CreatedBy", userId);
                        jsonSubmit.put("EmpAccessDetails", jsonArray);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    String logSegment = jsonSubmit.toString();

                    // The request is queued and the list screen started straight away, without
                    // waiting for the reply handled by ApiCallback with code 2.
                    NetworkUtils.showProgress(EmployeeAccessAdd.this);
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().addEmpAccess(jsonSubmit.toString()).enqueue(new ApiCallback(EmployeeAccessAdd.this, 2));
                    startActivity(new Intent(EmployeeAccessAdd.this,EmployeeAccessMainActivity.class));
                }
            }
        });

        // The toolbar leads back to the access list without saving.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EmployeeAccessAdd.this, EmployeeAccessMainActivity.class));
            }
        });

    }

    /**
     * Shows the message for a long duration in a snackbar moved to the top centre, 50 px below the
     * top and 10 px in from each side, on a custom background with a red error icon before the
     * text.
     */
    public final void showMessage(String message) {

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        android.view.View snackBarView = snackbar.getView();

        // With the content frame as its anchor the snackbar sits in that FrameLayout, so its
        // params are FrameLayout ones and accept the gravity set below.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        layoutParams.topMargin = 50;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;

        snackBarView.setLayoutParams(layoutParams);
        snackBarView.setBackground(ContextCompat.getDrawable(EmployeeAccessAdd.this, R.drawable.snackbaar_signup));

        TextView messageTextView = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
        messageTextView.setTextColor(ContextCompat.getColor(EmployeeAccessAdd.this, R.color.white));
        Drawable errorIcon = ContextCompat.getDrawable(EmployeeAccessAdd.this, R.drawable.ic_error);
        // The icon is tinted red and placed left of the text, separated by the margin_one
        // dimension.
        errorIcon.setTint(Color.RED);
        messageTextView.setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null);
        messageTextView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.margin_one));

        snackbar.show();

    }

    // Updates the access flags of the row whose key matches keyId. The row listeners pass the
    // edit box's flag before the view box's (add, edit, view, delete).
    public final void updateAccessRow(int keyId, int menuId, String addFlag, String updateFlag, String readFlag, String deleteFlag) {
        // Only the first row whose key equals keyId is changed; with no keys or no match, nothing
        // happens. Example: rowKeys [4, 7, 9] and keyId 7 update index 1 of each list.
        int foundIndex;
        if (!rowKeys.isEmpty()) {
            rowKeys.toString();
            foundIndex = rowKeys.indexOf(keyId);
            if (foundIndex != -1) {
                menuIds.size();
                // Each flag is stored in its own list whatever the parameter order, which keeps
                // the rows aligned for Save.
                menuIds.set(foundIndex, menuId);
                addAccess.set(foundIndex, addFlag);
                readAccess.set(foundIndex, readFlag);
                updateAccess.set(foundIndex, updateFlag);
                deleteAccess.set(foundIndex, deleteFlag);
            }
        }
    }
}
