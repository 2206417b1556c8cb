/*
 * Runs the extra-charge master screen. It loads the branch's charges and the tax options through
 * two asynchronous requests, and shows a form that creates a charge or, when opened for edit with
 * values in the intent, updates one. Session ids and user type come from shared preferences, and
 * the employee's access for this module comes from AppConfig.extraChargesConfig. A typed amount
 * with a chosen tax is turned into a tax part and a net amount by updateAmounts. submit validates
 * the form, builds a JSON body and posts it to the add or update endpoint.
 */
package com.example.retailapllication.masters.extracharges;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ExtrachargesResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.RetailApiRetrofit;
import app.customer.BlockCipher;
import app.extracharges.ExtraChargesCallback;
import app.retail.callback.ApiCallback;
import base.BaseActivity;
import config.AppConfig;

/**
 * The extra charges master: the list of the branch's extra charges (ExtraChargesCallback) and the
 * form that adds one or, opened with "send" = "edit" from a row, updates it. The tax dropdown is
 * filled by TaxSpinCallback, which also works out the tax part (discount) and the net amount.
 */
public class ExtraChargesMain extends BaseActivity {

    public List<ExtrachargesResponse> chargeList = new ArrayList<>();
    public View emptyView;
    public RecyclerView recyclerView;
    public String userType = "";
    public String moduleName = "";
    /**
     * Trimmed fields of the access string; an Employee may add only when addPermission is Y, in
     * any case.
     */
    public String addPermission = "";
    public String editPermission = "";
    public String deletePermission = "";

    /** Parallel lists of the tax dropdown: tax id, label, whole percent, tax name. */
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    public final ArrayList<String> pendingTaxes = new ArrayList<>();
    public final ArrayList<String> pendingNames = new ArrayList<>();
    /**
     * One index across the four lists describes one tax, so entries must be added and cleared
     * together to stay aligned.
     */
    public final ArrayList<String> pendingAmounts = new ArrayList<>();

    public AutoCompleteTextView taxDropdown;
    public TextInputLayout taxLayout;
    public TextInputLayout typeLayout;
    public TextInputLayout amountLayout;
    public TextInputEditText typeInput;
    public TextInputEditText amountInput;
    public TextInputEditText discountInput;
    public TextInputEditText netAmountInput;
    public LinearLayout submitButton;

    /**
     * Whole-number percent as text; empty means no tax is chosen yet, which stops both the
     * calculation and submission.
     */
    public String taxPercentage = "";
    /**
     * Sent as TaxId; it stays 0 when the edit intent's id is missing or not a number.
     */
    public Integer taxId = 0;
    public String taxName = "";
    public String amountText = "";
    public int amountValue;
    public int discountAmount;
    public int appId, compId, branchId, userId;

    /** Set when the screen is opened from a row's edit button. */
    public boolean editMode;
    /**
     * The row's id as text, parsed to an int only when the update body is built.
     */
    public String uniqueId = "";

    /** The tax part of an amount: whole percent of it, e.g. 18 % of 1000 gives 180. */
    public static int calculateDiscount(int percent, int amount, String taxName) {
        // Integer arithmetic truncates: 18 % of 999 is 17982 / 100 = 179, not 179.82.
        return amount * percent / 100;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dashboard is started after the default back handling, with the ProductAdmin extra
        // set to Admin.
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_charges_main);

        // Missing keys give 0 for each id and an empty user type.
        SharedPreferences prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        userType = prefs.getString("userType", "");

        // "name | add | update | delete | read"
        String[] access = AppConfig.extraChargesConfig.split("\\|");
        // Before the employee access list loads, the string is all blanks. " |  |  |  | " splits
        // into five blank parts, so every field trims to empty and an Employee cannot add.
        moduleName = access[0].trim();
        addPermission = access[1].trim();
        editPermission = access[2].trim();
        deletePermission = access[3].trim();

        recyclerView = findViewById(R.id.extraChargesList);
        emptyView = findViewById(R.id.noRecordFound);
        typeLayout = findViewById(R.id.extraChargeTypeLayout);
        typeInput = findViewById(R.id.extraChargeTypeInput);
        amountLayout = findViewById(R.id.extraChargeAmountLayout);
        amountInput = findViewById(R.id.extraChargeAmountInput);
        taxLayout = findViewById(R.id.extraChargeTaxLayout);
        taxDropdown = findViewById(R.id.extraChargeTaxDropdown);
        discountInput = findViewById(R.id.extraChargeTaxAmountInput);
        netAmountInput = findViewById(R.id.extraChargeNetAmountInput);
        submitButton = findViewById(R.id.extraChargeSubmit);
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        // Any other or missing "send" value opens the add form.
        editMode = "edit".equals(intent.getStringExtra("send"));
        if (editMode) {
            uniqueId = intent.getStringExtra("UniqueId");
            typeInput.setText(intent.getStringExtra("ExtraChargeType"));
            amountInput.setText(intent.getStringExtra("Price"));
            taxPercentage = intent.getStringExtra("TaxPercentage");
            taxName = intent.getStringExtra("TaxIdName");
            try {
                // Integer.valueOf throws NumberFormatException for a null extra as well as for
                // non-numeric text, so either gives taxId 0.
                taxId = Integer.valueOf(intent.getStringExtra("ExtrachargeTaxId"));
            } catch (NumberFormatException e) {
                taxId = 0;
            }
            taxDropdown.setText(taxPercentage + " % ");
            // The amount was set before the watcher is attached, so the tax part and net amount
            // for the passed values are filled here explicitly.
            updateAmounts();
        } else if (userType.equalsIgnoreCase("Employee") && moduleName.equalsIgnoreCase("Extra Charges")) {
            // Only the add form is gated here: an Employee gets a disabled submit unless this
            // module's add field is Y. Other user types and edit mode leave the button as laid
            // out.
            submitButton.setEnabled(addPermission.equalsIgnoreCase("Y"));
        }

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears an earlier "Enter Amount" error as soon as the user types.
                amountLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes on every edit, including clearing the field, which shows a tax part
                // and net of 0.
                updateAmounts();
            }
        });
        submitButton.setOnClickListener(v -> submit());

        RetailApiRetrofit.getInstance();
        // Both requests are asynchronous and may finish in either order; each callback gets this
        // activity so it can update it.
        RetailApiRetrofit.createService().getExtraCharges(appId, compId, branchId)
                .enqueue(new ExtraChargesCallback(this));
        RetailApiRetrofit.createService().getExtraChargesTaxSpinMain("A", compId, appId)
                .enqueue(new TaxSpinCallback(this));
    }

    /** Tax part and net amount of the typed amount at the chosen tax (nothing before a tax is chosen). */
    public void updateAmounts() {
        // With no tax there is nothing to compute, and the two result fields keep their current
        // text.
        if (taxPercentage == null || taxPercentage.isEmpty()) {
            return;
        }
        amountText = amountInput.getText() == null ? "" : amountInput.getText().toString().trim();
        amountValue = 0;
        try {
            // The cast drops decimals, and a blank or non-numeric amount leaves 0. For example,
            // "1000.75" at 18 % gives a tax part of 180 and a net of 820.
            amountValue = (int) Double.parseDouble(amountText);
        } catch (NumberFormatException ignored) {
        }
        discountAmount = calculateDiscount(Integer.parseInt(taxPercentage), amountValue, taxName);
        discountInput.setText(String.valueOf(discountAmount));
        netAmountInput.setText(String.valueOf(amountValue - discountAmount));
    }

    /** Checks the form and posts it: a new charge (BlockCipher kind 5) or the edited one (ApiCallback kind 4). */
    public void submit() {
        // Checks run in the order type, amount, tax, and the first failure shows its error and
        // stops.
        String type = typeInput.getText() == null ? "" : typeInput.getText().toString().trim();
        String amount = amountInput.getText() == null ? "" : amountInput.getText().toString().trim();
        if (type.isEmpty()) {
            typeLayout.setError("Enter Extra Charge Type");
            return;
        }
        if (amount.isEmpty()) {
            amountLayout.setError("Enter Amount");
            return;
        }
        if (taxPercentage == null || taxPercentage.isEmpty()) {
            taxLayout.setError("Select Tax");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("ExtraChargeType", type);
            // Price keeps the typed decimals, unlike the whole-number figures shown on the form.
            json.put("Price", Double.parseDouble(amount));
            json.put("TaxId", taxId);
            json.put("TaxPercentage", Double.parseDouble(taxPercentage));
            json.put("AppId", appId);
            json.put("CompId", compId);
            json.put("BranchId", branchId);
            if (editMode) {
                // A non-numeric uniqueId, like a non-numeric amount or tax percent, lands in the
                // catch below and shows the amount toast.
                json.put("UniqueId", Integer.parseInt(uniqueId));
                json.put("ActiveStatus", "A");
                json.put("UpdatedBy", userId);
            } else {
                json.put("CreatedBy", userId);
            }
        } catch (JSONException | NumberFormatException e) {
            Toast.makeText(this, "Enter a valid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent when the body could not be built; otherwise the update or add endpoint
        // gets the JSON as a string.
        if (editMode) {
            RetailApiRetrofit.createService().updateExtraCharges(json.toString()).enqueue(new ApiCallback(this, 4));
        } else {
            RetailApiRetrofit.createService().addExtraCharges(json.toString()).enqueue(new BlockCipher(this, 5));
        }
    }
}
