/*
 * Drives a form for adding a tax entry. It asks the retail API for the "Product Tax" options and
 * lets the user pick one from a spinner, type a percentage and a reference, and choose an
 * effective date no earlier than today. The spinner listener stores the pick in selectedTaxName,
 * and the save handler reads it later. On save, the handler checks the name, percentage and date
 * in that order. It then builds a JSON object with the company, user and app ids read from shared
 * preferences and the date turned from day-month-year into year-month-day, and posts it through
 * the API. Both the back button and system back open LorveNoMain.
 */
package com.example.retailapllication.masters.lorveno;

import app.dispatch.ServiceRegistrar;

import app.handlers.TaxCallback;

import app.callbacks2.ChangeCallback;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import app.api.RetailApiRetrofit;

import app.lorveno.ui.DatePickerListener;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class LorveNoAdd extends BaseActivity {

    public TextInputEditText effectiveDate;
    public Button save;
    public TextInputEditText Reference;
    /**
     * Items shown by the taxID spinner. The spinner listener reads this list and taxIds with the
     * same position, so both lists must hold the same entries in the same order.
     */
    public final ArrayList taxNames=new ArrayList();
    public SharedPreferences prefs;
    public int appId,compId,userId;
    public int branchId,taxId,selectedPosition;

    public final ArrayList taxIds= new ArrayList();
    public MaterialSpinner taxID;
    public String selectedTaxName;
    /** The picked effective date (year, zero-based month, day) that DatePickerListener keeps. */
    public int spinnerPosition, spinnerIndex, selectedIndex;
    public TextInputEditText taxPercentage;
    public LinearLayout back;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tax_master_add);

        // Each value is read once here. A missing key gives 0 for the ids and an empty string for
        // the names.
        prefs=getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE );
        appId=prefs.getInt( "AppId_GLOBAL",0);
        compId=prefs.getInt( "CompId_GLOBAL",0);
        prefs.getInt( "BranchId_GLOBAL",0);
        userId=prefs.getInt( "userId",0);
        String appname=prefs.getString( "APP_NAME","");
        String compname=prefs.getString( "CompName_GLOBAL","");
        String branchname=prefs.getString( "BranchName_GLOBAL","");


        effectiveDate=findViewById( R.id.txt_BirthDate );
        save=findViewById( R.id.btn_Save );
        taxID=findViewById( R.id.txt_TaxName );
        Reference=findViewById( R.id.txt_Reference );
        taxPercentage=findViewById( R.id.txt_TaxPercentage );
        back=findViewById( R.id.btn_LoyaltyType_Back );



        NetworkUtils.showProgress(LorveNoAdd.this);
        // The request is enqueued and runs later, so the response reaches TaxCallback only after
        // onCreate has returned.
        RetailApiRetrofit.getInstance().createService().getConfigMasterByApp("Product Tax",appId).enqueue(new TaxCallback(LorveNoAdd.this, 14));




        // The spinner gets taxNames while the request above is still pending, so the list is empty
        // at this point.
        taxID.setItems(taxNames);
        taxID.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The value comes from taxIds, not taxNames, and is what the save handler sends as
                // TaxName. The cast throws ClassCastException if that entry is not a String.
                selectedTaxName = (String) taxIds.get( position);
                String TaxName=(String)taxNames.get(position);

            }
        });

        effectiveDate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextInputEditText etBirthDate = effectiveDate;
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on today's date. DatePickerListener gets the same Calendar and
                // the field it writes into.
                DatePickerDialog datePickerDialog = new DatePickerDialog( LorveNoAdd.this,
                        new DatePickerListener(LorveNoAdd.this, calendar, etBirthDate), year, month, day);

                // Set the minimum date to today's date
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

                datePickerDialog.show();
            }
        });





        back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack under
                // LorveNoMain.
                Intent i =new Intent( LorveNoAdd.this, LorveNoMain.class);
                i.putExtra( "ProductAdmin","Admin" );
                startActivity( i );
            }
        } );

        save.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks the spinner text, not selectedTaxName.
                if (taxID.getText().toString().length() == 0) {
                    Toast.makeText( LorveNoAdd.this, "Please Enter the Tax Name", Toast.LENGTH_SHORT ).show();
                } else if (ServiceRegistrar.textLength( taxPercentage ) == 0) {


                    Toast.makeText( LorveNoAdd.this, "Please Enter the Tax Percentage", Toast.LENGTH_SHORT ).show();

                }
                else if (ServiceRegistrar.textLength( effectiveDate ) == 0) {


                    Toast.makeText( LorveNoAdd.this, "Please Select the Effective Date", Toast.LENGTH_SHORT ).show();

                }

                else {
                    JSONObject taxadd=new JSONObject();

                    try {
                        taxadd.put("CompId",compId);
                        // If no spinner item was picked, selectedTaxName is still null, and
                        // org.json's put with a null value leaves TaxName out of the object.
                        taxadd.put("TaxName",selectedTaxName);

                        // The percentage goes out as the raw typed text, not as a number.
                        taxadd.put("TaxPercentage",taxPercentage.getText().toString());

                        String birth = effectiveDate.getText().toString();
                        // The picker writes the field as day-month-year, and the API receives
                        // year-month-day, so the text is parsed with one pattern and formatted
                        // with the other.
                        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String formattedDate = "";
                        try {
                            Date date = inputDateFormat.parse(birth);
                            if (date != null) {
                                formattedDate = outputDateFormat.format(date);
                            }
                        } catch (ParseException e) {
                            e.toString();
                        }

                        // If the text does not parse, formattedDate keeps its initial empty string
                        // and EffectiveFrom is sent empty.
                        taxadd.put("EffectiveFrom", formattedDate);
                        taxadd.put("Reference",Reference.getText().toString());
                        taxadd.put("CreatedBy",userId);
                        taxadd.put("AppId",appId);

                    } catch (Exception e) {
                        e.toString();
                    }

                    taxadd.toString();
                    NetworkUtils.showProgress(LorveNoAdd.this);
                    // The payload is sent as a JSON string, and the same JSONObject is handed to
                    // ChangeCallback along with the response.
                    RetailApiRetrofit.getInstance().createService().addTax(taxadd.toString()).enqueue((retrofit2.Callback) new ChangeCallback(LorveNoAdd.this, taxadd, 5, false));
                    Objects.toString(save);
                }

            }
        } );





    }

    /**
     * super.onBackPressed finishes this activity before LorveNoMain is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i=new Intent(LorveNoAdd.this, LorveNoMain.class);
        i.putExtra("ProductAdmin", "Admin");
        startActivity(i);
    }
}
