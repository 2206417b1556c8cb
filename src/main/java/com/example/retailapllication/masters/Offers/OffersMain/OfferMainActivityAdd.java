/*
 * Drives the form for creating an offer, or for editing one when the activity is started with the
 * send extra set to edit. onCreate picks the phone or tablet layout, reads the ids from the
 * POZO_RETAIL preferences, binds the fields and gives each input its own listener object built
 * with this activity. In edit mode it fills the name, amount, usage limit and type from the intent
 * extras and converts the stored from and to timestamps to dd-MM-yyyy. It then opens either the
 * week-wise panel with the listed days shown or the date-range panel. The shared state is the
 * visibility of the seven day layouts, which updateSelectAll reads back into the select-all
 * checkbox.
 */
package com.example.retailapllication.masters.Offers.OffersMain;

import app.offers2.BatchClickListener;
import app.offers2.DateRangeRadioListener;
import app.offers2.DiscountClickListener;
import app.offers2.DateSetListener;
import app.offers2.FeeClickListener;
import app.offers2.HeaderClickListener;
import app.offers2.ItemClickListener;
import app.offers2.TypedMapper;
import app.offers2.ShowExtraPanelListener;
import app.offers2.OfferPanelToggleListener;
import app.offers2.HideMondayListener;
import app.offers2.HideTuesdayListener;
import app.offers2.HideWednesdayListener;
import app.offers2.HideThursdayListener;
import app.offers2.HideFridayListener;
import app.offers2.HideSaturdayListener;
import app.offers2.RecurrenceRadioListener;
import app.offers2.AllDaysToggleListener;
import app.offers2.OfferFieldValidator;
import app.offers2.FromDatePickerListener;
import app.offers2.ToDatePickerListener;
import app.offers2.SecondaryDatePickerListener;
import app.offers2.TertiaryDatePickerListener;
import app.offers2.SaveOfferClickListener;
import app.offers2.OpenOfferListClickListener;
import app.offers2.OfferTypeListener;
import app.offers2.ZoneClickListener;

import base.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import device.DeviceTypeHelper;

public class OfferMainActivityAdd extends BaseActivity {
    public LinearLayout saveButton, cancelButton;
    public TextInputEditText weeklyFromInput, weeklyToInput, dateToInput, dateFromInput;
    /**
     * These hold the edit-mode extras as received; sendMode stays null for a new offer.
     */
    public String sendMode, offerName, offerAmount, offerType, offerFrom, offerTo, limitUsage,offerId;
    public SharedPreferences preferences;
    /**
     * Day names from the WeekWiseOffer extra. Null when the extra is absent, which sends edit mode
     * to the date-range panel.
     */
    public ArrayList weekWiseOffers;

    /**
     * userId starts at 2, but onCreate overwrites it from preferences with a default of 0.
     */
    public int appId, userId = 2, companyId, branchId;
    public RadioGroup scheduleGroup, offerTypeGroup, usageTypeGroup;
    public TextInputEditText nameInput, amountInput, limitUsageInput;
    public RadioButton fixedTypeButton, percentTypeButton, weekWiseButton, dateWiseButton, unlimitedUsageButton, limitedUsageButton;
    /**
     * The rows are the tap targets for each day; the matching layouts are the per-day panels whose
     * visibility updateSelectAll reads.
     */
    public LinearLayout sundayRow, mondayRow, tuesdayRow, wednesdayRow, thursdayRow, fridayRow, saturdayRow;
    public LinearLayout sundayLayout, mondayLayout, tuesdayLayout, wednesdayLayout, thursdayLayout, fridayLayout, saturdayLayout;
    public LinearLayout weekWiseLayout, dateRangeLayout, usageLayout;
    public CheckBox selectAllCheckBox;
    public LinearLayout weekDaysPanel;
    /**
     * The offer type code starts as "F", the same code that edit mode compares the OfferType extra
     * against.
     */
    public String offerTypeCode = "F";
    public TextInputLayout nameLayout, amountLayout;

    /**
     * Opens a date picker that starts on today and sets its minimum to one second before the
     * current time, so earlier days cannot be chosen. The picked date goes to a DateSetListener
     * bound to targetInput.
     */
    public static void showDatePicker(OfferMainActivityAdd context, TextInputEditText targetInput) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DateSetListener(targetInput), year, month, day);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Flips a layout between VISIBLE and GONE; INVISIBLE counts as not visible and so becomes
     * VISIBLE.
     */
    public static void toggleVisibility(LinearLayout layout) {
        if (layout.getVisibility() == View.VISIBLE) layout.setVisibility(View.GONE);
        else layout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the select-all box only when all seven day layouts are VISIBLE and unchecks it
     * otherwise, so a single hidden or invisible day clears it.
     */
    public final void updateSelectAll() {
        boolean allVisible = sundayLayout.getVisibility() == View.VISIBLE &&
                mondayLayout.getVisibility() == View.VISIBLE &&
                tuesdayLayout.getVisibility() == View.VISIBLE &&
                wednesdayLayout.getVisibility() == View.VISIBLE &&
                thursdayLayout.getVisibility() == View.VISIBLE &&
                fridayLayout.getVisibility() == View.VISIBLE &&
                saturdayLayout.getVisibility() == View.VISIBLE;
        selectAllCheckBox.setChecked(allVisible);
    }

    @Override
    public final void onBackPressed() {
        // Runs the default back handling, then opens the offer list; no finish call is made here.
        super.onBackPressed();
        startActivity(new Intent(this, OfferMainActivity.class).putExtra("ProductAdmin", "Admin"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any device type string other than exactly "Mobile" gets the tablet layout.
        if (DeviceTypeHelper.getDeviceType(getApplicationContext()).equals("Mobile")) {
            setContentView(R.layout.activity_offer_main_add);
        } else {
            setContentView(R.layout.activity_offer_main_add_tablet);
        }
        // Missing ids default to 0.
        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        userId = preferences.getInt("userId", 0);
        companyId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        String BRANCHNAME_GLOBAL = preferences.getString("BranchName_GLOBAL", "");
        String APP_NAME = preferences.getString("APP_NAME", "");
        String COMPNAME_GLOBAL = preferences.getString("CompName_GLOBAL", "");

        nameInput = findViewById(R.id.name_offer_main);
        nameLayout = findViewById(R.id.nameIamめinputLayoutOffer);
        amountInput = findViewById(R.id.amount_offer_main);
        amountLayout = findViewById(R.id.amounutOffertInputLayout);
        offerTypeGroup = findViewById(R.id.offer_type_group);
        // the type pair under the ids its listener (OfferTypeListener) compares
        fixedTypeButton = findViewById(R.id.fixedOfferRb);
        percentTypeButton = findViewById(R.id.PercentageOffer);
        scheduleGroup = findViewById(R.id.schedule_group);
        weekWiseButton = findViewById(R.id.weekwise_offer_radio_btn);
        dateWiseButton = findViewById(R.id.datewise_offer_radio_btn);
        sundayRow = findViewById(R.id.offersSunday);
        sundayLayout = findViewById(R.id.sundayOffersLayout);
        mondayRow = findViewById(R.id.offersMonday);
        mondayLayout = findViewById(R.id.MondayOffersLayout);
        tuesdayRow = findViewById(R.id.offersTuesday);
        tuesdayLayout = findViewById(R.id.tuesdayOffersLayout);
        wednesdayRow = findViewById(R.id.offersWednesday);
        wednesdayLayout = findViewById(R.id.wednesdayOffersLayout);
        thursdayRow = findViewById(R.id.offersThursday);
        thursdayLayout = findViewById(R.id.thursdayOffersLayout);
        fridayRow = findViewById(R.id.offersFriday);
        fridayLayout = findViewById(R.id.fridayOffersLayout);
        saturdayRow = findViewById(R.id.offersSaturday);
        saturdayLayout = findViewById(R.id.saturdayOffersLayout);
        weekWiseLayout = findViewById(R.id.week_wise_Offer_layout);
        dateRangeLayout = findViewById(R.id.date_Offer_range_layout);
        selectAllCheckBox = findViewById(R.id.selectAllOffers_checkbox);
        weekDaysPanel = findViewById(R.id.weekDays_Offer_panel);
        usageTypeGroup = findViewById(R.id.usageOffer_type_group);
        unlimitedUsageButton = findViewById(R.id.offer_unlimited_radio_btn);
        limitedUsageButton = findViewById(R.id.offer_limited_radio_btn);
        usageLayout = findViewById(R.id.limitOfferUsaya_layout);
        weeklyFromInput = findViewById(R.id.Offer_week_from_input);
        weeklyToInput = findViewById(R.id.Offer_week_to_input);
        dateToInput = findViewById(R.id.Offer_datetime_to_input);
        dateFromInput = findViewById(R.id.Offer_datetime_from_input);
        saveButton = findViewById(R.id.save_offer_btn);
        limitUsageInput=findViewById(R.id.limitOfferUsage);
        cancelButton=findViewById(R.id.cancelButtonOffer);
// Name validation
        nameInput.addTextChangedListener(new OfferFieldValidator(this,0));
        // Amount validation
        amountInput.addTextChangedListener(new OfferFieldValidator(this,1));
        offerTypeGroup.setOnCheckedChangeListener(new OfferTypeListener(this));
        // Each of the seven day rows, and separately each of the seven day layouts, gets its own
        // listener class, all built with this activity.
        sundayRow.setOnClickListener(new ZoneClickListener(this));
        mondayRow.setOnClickListener(new BatchClickListener(this));
        tuesdayRow.setOnClickListener(new DiscountClickListener(this));
        wednesdayRow.setOnClickListener(new FeeClickListener(this));
        thursdayRow.setOnClickListener(new HeaderClickListener(this));
        fridayRow.setOnClickListener(new ItemClickListener(this));
        saturdayRow.setOnClickListener(new ShowExtraPanelListener(this));
        sundayLayout.setOnClickListener(new OfferPanelToggleListener(this));
        mondayLayout.setOnClickListener(new HideMondayListener(this));
        tuesdayLayout.setOnClickListener(new HideTuesdayListener(this));
        wednesdayLayout.setOnClickListener(new HideWednesdayListener(this));
        thursdayLayout.setOnClickListener(new HideThursdayListener(this));
        fridayLayout.setOnClickListener(new HideFridayListener(this));
        saturdayLayout.setOnClickListener(new HideSaturdayListener(this));
        // The schedule group, the select-all box and the usage group each take a listener that
        // holds this activity.
        scheduleGroup.setOnCheckedChangeListener(new RecurrenceRadioListener(this));
        selectAllCheckBox.setOnClickListener(new AllDaysToggleListener(this));
        usageTypeGroup.setOnCheckedChangeListener(new DateRangeRadioListener(this));
        // Each of the four date inputs opens through its own listener.
        weeklyFromInput.setOnClickListener(new FromDatePickerListener(this));
        weeklyToInput.setOnClickListener(new ToDatePickerListener(this));
        dateToInput.setOnClickListener(new SecondaryDatePickerListener(this));
        dateFromInput.setOnClickListener(new TertiaryDatePickerListener(this));

        Intent intent = getIntent();
        // Only the exact value "edit" loads existing data; null or any other value leaves the form
        // empty.
        sendMode = intent.getStringExtra("send");

        if (sendMode != null) {
            if (sendMode.equals("edit")) {

                  // Edit extras arrive as strings, including the id and the amount.
                  offerId=intent.getStringExtra("OfferId");
                intent.getStringExtra("AppId");
                intent.getStringExtra("CompId");
                intent.getStringExtra("BranchId");
                offerName = intent.getStringExtra("OfferName");
                offerAmount = intent.getStringExtra("OfferAmt");
                offerType = intent.getStringExtra("OfferType");
                offerFrom = intent.getStringExtra("OfferFrom");
                offerTo = intent.getStringExtra("OfferTo");
                limitUsage = intent.getStringExtra("LimitUsage");
                // WeekWiseOffer is a string list, and below it decides which schedule panel opens.
                weekWiseOffers = intent.getStringArrayListExtra("WeekWiseOffer");

                nameInput.setText(offerName);
                amountInput.setText(offerAmount);
                // LimitUsage is expected to be non-null here, since isEmpty is called on it; an
                // empty limit leaves the field empty.
                limitUsageInput.setText(limitUsage.isEmpty() ? "" : limitUsage);
// Direct comparison for exact match
                if (offerType.equals("F")) fixedTypeButton.setChecked(true);
                else percentTypeButton.setChecked(true);


                // Stored dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as
                // dd-MM-yyyy, so the time part is dropped.
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                try {
                    // Both dates are parsed before any field is set. A ParseException on either
                    // one leaves all four date inputs, the schedule buttons and both panels as the
                    // layout set them.
                    Date dateFromObj = inputDateFormat.parse(offerFrom);
                    Date dateToObj = inputDateFormat.parse(offerTo);

                    String formattedDateFrom = outputDateFormat.format(dateFromObj);
                    String formattedDateTo = outputDateFormat.format(dateToObj);

                    // A non-empty day list selects the week-wise schedule; a null or empty list
                    // falls through to the date-range branch.
                    if (weekWiseOffers != null && !weekWiseOffers.isEmpty()) {
                        weeklyFromInput.setText(formattedDateFrom);
                        weeklyToInput.setText(formattedDateTo);
                        // Both schedule buttons are set explicitly: date-wise off, week-wise on.
                        dateWiseButton.setChecked(false);
                        weekWiseButton.setChecked(true);
                        // A usage limit opens the offer as limited (both weekly dates are sent),
                        // none as unlimited.
                        (limitUsage.isEmpty() ? unlimitedUsageButton : limitedUsageButton).setChecked(true);
                        dateRangeLayout.setVisibility(View.GONE);
                        weekWiseLayout.setVisibility(View.VISIBLE);

                        weekWiseOffers.size();  // List mein kitne items the
                        weekWiseOffers.toString();  // List ka actual content kya hai

                        // Copies the day list through TypedMapper before the days are checked
                        // for membership, in any case (the phone offer screen writes "MON").
                        Set<String> selectedDays = (Set<String>) weekWiseOffers.stream()
                                .map(new TypedMapper(0))
                                .collect(Collectors.toCollection(() -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER)));

                        // Each listed day ("Sun".."Sat") is toggled from its hidden
                        // start state to shown, as a tap on its row does. updateSelectAll reruns
                        // after each flip to keep the checkbox consistent.
                        if (selectedDays.contains("Sun")) { toggleVisibility(sundayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        // The set's case-insensitive order lets a stored "mon" or "MON" match
                        // "Mon". When the set holds Sun and Mon, two layouts are shown and
                        // select-all stays unchecked; only all seven days check it.
                        if (selectedDays.contains("Mon")) { toggleVisibility(mondayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        if (selectedDays.contains("Tue")) { toggleVisibility(tuesdayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        if (selectedDays.contains("Wed")) { toggleVisibility(wednesdayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        if (selectedDays.contains("Thu")) { toggleVisibility(thursdayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        if (selectedDays.contains("Fri")) { toggleVisibility(fridayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }
                        if (selectedDays.contains("Sat")) { toggleVisibility(saturdayLayout); weekDaysPanel.setVisibility(View.VISIBLE); updateSelectAll(); }


                    } else {
                        // Date-range branch: date-wise is checked, the week panel is hidden and
                        // the formatted dates go to the date-range inputs, while the weekly inputs
                        // and the usage choice are left untouched.
                        dateWiseButton.setChecked(true);
                        weekWiseButton.setChecked(false);
                        dateRangeLayout.setVisibility(View.VISIBLE);
                        weekWiseLayout.setVisibility(View.GONE);
                        dateFromInput.setText(formattedDateFrom);
                        dateToInput.setText(formattedDateTo);
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed; the name, amount, limit and type set above
                    // stay filled in.
                    e.printStackTrace();
                }
            }
        }

        // The save and cancel listeners are attached in both modes, after any edit data has been
        // loaded.
        saveButton.setOnClickListener(new SaveOfferClickListener(this));
        cancelButton.setOnClickListener(new OpenOfferListClickListener(this));
    }
}
