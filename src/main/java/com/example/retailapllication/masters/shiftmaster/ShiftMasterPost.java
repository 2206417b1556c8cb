/*
 * Shift entry screen used both to create a shift and to edit one. In edit mode it reads a
 * ShiftMasterResponse stored in Paper under "Key" and fills the form, and saving sends an update
 * instead of an add. Each time field opens a picker through its own click listener, and the
 * picker's set listener formats the choice with formatTime; all but the start time listener also
 * check it with validateTimes before writing it back. Times are shown as 12-hour text such as
 * "9:05 PM" and converted to 24-hour "21:05:00" by toServerTime when the JSON body is built.
 */
package com.example.retailapllication.masters.shiftmaster;

import app.dispatch.ServiceFactory;

import app.callbacks.CallbackHandler;

import base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ShiftMasterResponse;
import com.google.android.material.textfield.TextInputEditText;

import io.paperdb.Paper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.callbacks.MultiCallback;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;

public class ShiftMasterPost  extends BaseActivity {
    /**
     * Form fields that the click and set listeners of this package read and write directly.
     */
    public TextInputEditText shiftNameInput,startTimeInput, endTimeInput, breakStartInput, breakEndInput, gracePeriodInput;
   public LinearLayout saveButton;

    /**
     * Read from shared preferences in onCreate, defaulting to 0 when missing, and copied into
     * every request body.
     */
    public int compId,appId,userId,branchId;
    public SharedPreferences sharedPreferences;

    /**
     * Filled with the current clock time by each click listener just before it opens a picker,
     * then passed as the picker's starting value.
     */
    public int selectedHour, selectedMinute;
    /**
     * Becomes "edit" when the screen is launched by ShiftEditClickListener, and decides update
     * versus add on save. getStringExtra can set it to null when the extra is absent, and null
     * still takes the add path.
     */
    public String sendMode="";
    /**
     * Hold the server-format times of the shift being edited; they are set only in edit mode.
     */
    public String startTime,endTime,breakStartTime,breakEndTime;

    public ShiftMasterResponse shiftResponse;
    /**
     * Server id of the edited shift, sent as ShiftId on update.
     */
    public String shiftId="";
    public ImageView backicon;
    // validate times for Start Time, End Time, Break Start Time and Break End Time
    public static void validateTimes(ShiftMasterPost post, String startTimeStr, String endTimeStr, String breakStartTimeStr, String breakEndTimeStr) {
        // Parses all four 12-hour strings. If any one is blank or malformed, the ParseException
        // skips every check; for example, picking a break start while the end time is empty checks
        // nothing.
        try {
            // The English locale makes the AM/PM marker match the "AM" and "PM" text that
            // formatTime produces.
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date startTime = format.parse(startTimeStr);
            Date endTime = format.parse(endTimeStr);
            Date breakStartTime = format.parse(breakStartTimeStr);
            Date breakEndTime = format.parse(breakEndTimeStr);

            // Checks run only when start and end fall in the same half of the day. A shift such as
            // 10:00 PM to 6:00 AM skips them, because the parsed times carry no date and the end
            // would compare as earlier.
            if ((startTimeStr.endsWith("AM") && endTimeStr.endsWith("AM")) || (startTimeStr.endsWith("PM") && endTimeStr.endsWith("PM"))) {
                // For example, a start of 9:00 AM and an end of 8:00 AM fails here, which clears
                // the end field.
                if (endTime.before(startTime)) {
                    Toast.makeText(post, "End time should not be less than start time", Toast.LENGTH_SHORT).show();
                    post.endTimeInput.setText("");
                }
                // A break start earlier than the start time fails, and the break start field is
                // cleared.
                if (startTime.after(breakStartTime)) {
                    Toast.makeText(post, "Break Start Time should be between start and end time", Toast.LENGTH_SHORT).show();
                    post.breakStartInput.setText("");
                }
                if (endTime.before(breakStartTime)) {
                    Toast.makeText(post, "Break Start Time should be between start and end time", Toast.LENGTH_SHORT).show();
                    post.breakStartInput.setText("");
                }
                // Equal break start and end pass; only a break end earlier than the break start
                // clears the break end field.
                if (breakStartTime.after(breakEndTime)) {
                    Toast.makeText(post, "Break End Time should be greater than Break end time", Toast.LENGTH_SHORT).show();
                    post.breakEndInput.setText("");
                }
            } else {
                endTime.before(startTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns formatTime-style text into 24-hour server time. It splits at the colon, reads the two
     * characters after it as minutes and everything from index 3 as the period, so the text needs
     * two minute digits and one space. Example: "9:05 PM" gives hours 9, minutes 5 and period PM,
     * hence "21:05:00".
     */
    public static String toServerTime(String selectedTime) {
        String[] split = selectedTime.split(":");
        int hours = Integer.parseInt(split[0]);
        int minutes = Integer.parseInt(split[1].substring(0, 2));
        String period = split[1].substring(3);
        // 12 PM stays 12 and 12 AM becomes 0, so "12:30 AM" gives "00:30:00".
        if (period.equals("PM") && hours != 12) {
            hours += 12;
        } else if (period.equals("AM") && hours == 12) {
            hours = 0;
        }

        // Construct the server time string
        String[] serverTime = new String[3];
        // %02d pads to two digits, so 9 becomes "09".
        serverTime[0] = String.format("%02d", hours);
        serverTime[1] = String.format("%02d", minutes);
        serverTime[2] = "00"; // seconds are always "00"

        String serverTimeString = String.format("%s:%s:%s", serverTime[0], serverTime[1], serverTime[2]);
        return serverTimeString;
    }

    /**
     * Turns a picker's 24-hour hour and minute into 12-hour display text. Hour 0 becomes 12 AM, 12
     * stays 12 PM, and 13 becomes 1 PM.
     */
    public static String formatTime(ShiftMasterPost shiftMasterPost, int hourOfDay, int minute) {
        String period;
        if (hourOfDay >= 12) {
            period = "PM";
            if(hourOfDay>12)
                hourOfDay -= 12;
        } else {
            period = "AM";
            if (hourOfDay == 0)
                hourOfDay = 12;
        }
        // Minutes under ten go through ServiceFactory.appendIntToString with "0". On save,
        // toServerTime reads exactly two minute digits from this text, as in "9:05 PM".
        String minuteStr = (minute < 10) ? ServiceFactory.appendIntToString(minute, "0") : String.valueOf(minute);
        String timeStr =String.format(Locale.getDefault(), "%d:%s %s", hourOfDay, minuteStr, period);
        return timeStr;
    }

    /**
     * Reverses toServerTime for edit mode. It takes server text such as "21:05:00", uses only the
     * hour and minute parts, and writes "9:05 PM" into the field. That is the same shape
     * formatTime produces, so toServerTime can read it again on save; "00:15:00" becomes "12:15
     * AM".
     */
    public static void populateTimeField (String time , TextInputEditText textInputEditText){
        String[] parts = time.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        String period = "AM";
        if (hours == 0) {
            hours = 12;
        } else if (hours >= 12) {
            period = "PM";
            if (hours != 12) {
                hours -= 12;
            }
        } String formattedTime = String.format("%d:%02d %s", hours, minutes, period);
        textInputEditText.setText(formattedTime);
    }

    @Override
    public void onBackPressed() {
        // After the inherited back handling, the shift list is started again with ProductAdmin set
        // to Admin, as the back icon does.
        super.onBackPressed();
        startActivity(new Intent(ShiftMasterPost.this, ShiftMasterMainAct.class)
                .putExtra("ProductAdmin", "Admin")
        );
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screens narrower than the configured tablet width get the portrait layout. Both layouts
        // need the same view ids, because the findViewById calls below do not depend on which
        // layout was loaded.
        if (displayMetrics.widthPixels < config.AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            // Load the portrait layout
            setContentView(R.layout.activity_shiftmasterpost_portrait);
        } else {
            // Load the landscape layout
            setContentView(R.layout.activity_shiftmasterpost);
        }

        // The ids default to 0 when absent, and requests are still sent with those zeros.
        sharedPreferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = sharedPreferences.getInt("AppId_GLOBAL", 0);
        compId = sharedPreferences.getInt("CompId_GLOBAL", 0);
        branchId = sharedPreferences.getInt("BranchId_GLOBAL", 0);
        userId = sharedPreferences.getInt("userId", 0);
        String APP_NAME = sharedPreferences.getString("APP_NAME", "");
        String COMP_NAME_GLOBAL = sharedPreferences.getString("CompName_GLOBAL", "");
        String BRANCH_NAME_GLOBAL = sharedPreferences.getString("BranchName_GLOBAL", "");
        // Initialize Paper
        Paper.init(this);

        shiftNameInput=findViewById(R.id.shiftNameInput);
        backicon=findViewById(R.id.backicon);
        startTimeInput = findViewById(R.id.startTimeInput);
        endTimeInput = findViewById(R.id.endTimeInput);
        breakStartInput = findViewById(R.id.breakStartInput);
        breakEndInput = findViewById(R.id.breakEndInput);
        gracePeriodInput = findViewById(R.id.gracePeriodInput);
        saveButton = findViewById(R.id.post);

        // The back icon opens the shift list without finishing this screen.
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShiftMasterPost.this, ShiftMasterMainAct.class)
                        .putExtra("ProductAdmin", "Admin")
                );
            }
        });

        Intent in1 = getIntent();
        sendMode = in1.getStringExtra("send");
        // Edit mode relies on ShiftEditClickListener having written the shift to Paper under "Key"
        // before launching. Its server-format times are turned into display text by
        // populateTimeField.
        if ("edit".equals(sendMode)) {
                shiftResponse = (ShiftMasterResponse) (Paper.book().read("Key"));
                shiftId = shiftResponse.getShiftId().toString();
                startTime = shiftResponse.getStartTime().toString();
                String shiftName = shiftResponse.getShiftName().toString();
                shiftNameInput.setText(shiftName);
                endTime = shiftResponse.getEndTime().toString();
                breakStartTime = shiftResponse.getBreakStartTime().toString();
                breakEndTime = shiftResponse.getBreakEndTime().toString();
                String grace = shiftResponse.getGracePeriod().toString();
                gracePeriodInput.setText(grace);

                populateTimeField(startTime,startTimeInput);
                populateTimeField(endTime,endTimeInput);
                populateTimeField(breakStartTime,breakStartInput);
                populateTimeField(breakEndTime,breakEndInput);
            }

        saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shift name, start, end and both break times are required before toServerTime
            // parses them.
            if (PayloadDispatcher.isTextEmpty(shiftNameInput)) {
                Toast.makeText(ShiftMasterPost.this, "ShiftName is not mentioned!", Toast.LENGTH_SHORT).show();
            } else if (PayloadDispatcher.isTextEmpty(startTimeInput)) {
                Toast.makeText(ShiftMasterPost.this, "StartTime is not mentioned!", Toast.LENGTH_SHORT).show();
            } else if (PayloadDispatcher.isTextEmpty(endTimeInput)) {
                Toast.makeText(ShiftMasterPost.this, "EndTime is not mentioned!", Toast.LENGTH_SHORT).show();
            } else if (PayloadDispatcher.isTextEmpty(breakStartInput)) {
                Toast.makeText(ShiftMasterPost.this, "BreakStartTime is not mentioned!", Toast.LENGTH_SHORT).show();
            } else if (PayloadDispatcher.isTextEmpty(breakEndInput)) {
                Toast.makeText(ShiftMasterPost.this, "BreakEndTime is not mentioned!", Toast.LENGTH_SHORT).show();
            } else if ("edit".equals(sendMode)) {
                // The update body carries ShiftId and UpdatedBy, and the reply goes to
                // MultiCallback with 17. GracePeriod is sent as raw text and may be empty, since
                // it is not among the required fields.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("CompId", compId);
                    jsonObject.put("ShiftName", shiftNameInput.getText().toString());
                    jsonObject.put("StartTime", toServerTime(startTimeInput.getText().toString()));
                    jsonObject.put("EndTime", toServerTime(endTimeInput.getText().toString()));
                    jsonObject.put("BreakStartTime", toServerTime(breakStartInput.getText().toString()));
                    jsonObject.put("BreakEndTime", toServerTime(breakEndInput.getText().toString()));
                    jsonObject.put("GracePeriod", gracePeriodInput.getText().toString());
                    jsonObject.put("UpdatedBy", userId);
                    jsonObject.put("ShiftId", shiftId);
                    jsonObject.put("AppId", appId);
                    jsonObject.put("BranchId", branchId);
                } catch (JSONException e) {
                    // JSONObject.put throws only for a null name or a non-finite number; the keys
                    // here are literals and the values are ints and strings.
                    throw new RuntimeException(e);
                }
                app.api.ApiHelpers.retailService(jsonObject).updateShift(jsonObject.toString())
                        .enqueue(new MultiCallback(ShiftMasterPost.this, 17));
            } else {

                // The add body has the same fields but no ShiftId, and it uses CreatedBy instead
                // of UpdatedBy. The reply goes to CallbackHandler with 4.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("CompId", compId);
                    jsonObject.put("ShiftName", shiftNameInput.getText().toString());
                    jsonObject.put("StartTime", toServerTime(startTimeInput.getText().toString()));
                    jsonObject.put("EndTime", toServerTime(endTimeInput.getText().toString()));
                    jsonObject.put("BreakStartTime", toServerTime(breakStartInput.getText().toString()));
                    jsonObject.put("BreakEndTime", toServerTime(breakEndInput.getText().toString()));
                    jsonObject.put("GracePeriod", gracePeriodInput.getText().toString());
                    jsonObject.put("CreatedBy", userId);
                    jsonObject.put("AppId", appId);
                    jsonObject.put("BranchId", branchId);

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                app.api.ApiHelpers.retailService(jsonObject).addShift(jsonObject.toString())
                        .enqueue((Callback) new CallbackHandler(ShiftMasterPost.this, 4));
            }
        }
    });

        // Start time has no prerequisite, while the other three pickers refuse to open until it is
        // filled.
        startTimeInput.setOnClickListener(
                new StartTimeClickListener(this)
        );

        // onClick Listener for End Time
        endTimeInput.setOnClickListener(
                new EndTimeClickListener(this)
        );

        breakStartInput.setOnClickListener(
                new BreakStartClickListener(this)
        );

        breakEndInput.setOnClickListener(
                new BreakEndClickListener(this)
        );

        // Grace period is in minutes. A value of 60 or more only marks the field with an error,
        // and the save handler does not look at that error. An emptied field keeps whatever error
        // was last shown.
        gracePeriodInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    int grace = Integer.parseInt(s.toString());
                    if (grace >= 60) {
                        gracePeriodInput.setError("Please Enter below (60 min )Grace Period");
                    } else {
                        gracePeriodInput.setError(null);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

}
