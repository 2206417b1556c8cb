/*
 * Runs a mobile-number login screen whose network replies go to separate callback classes; each is
 * given this activity, and the activity keeps its views and state in public fields. Typing a
 * ten-digit number starts the lookup. The user fields that this check supplies, such as
 * selectedCompanyId, selectedTitle and the flags, must be set before showHelpDialog, requestOtp or
 * requestOtp2 read them. The OTP path has its own order: sendOtp stores the code in otp, and
 * verifyOtp ignores all input until that field is set. A main-thread timer rotates the banner
 * until the activity is destroyed, and the branch path ends by writing the chosen branch into
 * shared preferences for the next screen.
 */
package com.example.retailapllication;

import base.BaseActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.chaos.view.PinView;
import com.example.retailapllication.bean.OTPResposnes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.api.CommonApiRetrofit;
import app.callbacks2.ChangeCallback;
import app.callbacks5.MultiCallback;
import app.core3.ImagePagerAdapter;
import app.core3.OverallAccessCallback;
import app.core3.TokenNavigationListener;
import app.core3.VerifyCallback;
import app.core3.VerifyPinCallback;
import app.customer.BlockCipher;
import app.dispatch.AutoCompleteListener3;
import app.offers.buyxgety.RadioCheckedDispatcher;
import app.printing2.NetworkUtils;
import app.printing2.ReceiptBuilder;
import app.printing2.SmsOtpReceiver;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in by mobile number. The number is checked (LoginResponseCallback), then the user logs in
 * with a PIN (VerifyPinCallback), a password (VerifyCallback) or an OTP (BlockCipher kind 15, then
 * MultiLoginCallback). A session open on another device is offered to be closed (showHelpDialog),
 * a new session is generated (requestOtp, ChangeCallback kind 18), and the user type picks the
 * next screen: employees go through the app access lookup (requestOtp2, OverallAccessCallback) to
 * their dashboard, admins to MyApplications.
 * Opened with "showBranchesDropdown", it lists the branches of the given company (MultiCallback
 * kind 26) and opens the sales screen for the branch chosen.
 */
public class LoginActivity extends BaseActivity {

    public EditText userNameInput, passwordInput;
    public PinView pinInput, otpInput;
    public TextView resendButton, sendOtpButton, moreOptionsText, extraView;
    public Button loginButton;
    public LinearLayout detailsLayout, passwordLayout, optionsLayout, pinLayout, alternateLayout, credentialLayout, progressLayout, branchLayout;
    public RadioGroup loginOptionsGroup;
    public RadioButton pinRadio, passwordRadio, alternateRadio;
    public AutoCompleteTextView branchDropdown;

    // Banner pager, moved on every 3 seconds by AutoCompleteListener3 kind 21.
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;
    public int attemptCount;
    /**
     * Bound to the main looper, so the ticker always runs on the UI thread, where the pager may be
     * changed.
     */
    public final Handler bannerHandler = new Handler(Looper.getMainLooper());
    public final Runnable bannerTicker = new Runnable() {
        @Override
        public void run() {
            new AutoCompleteListener3(LoginActivity.this, 21).run();
            // Reposting from inside run means the loop has no end of its own. onDestroy removes
            // the pending post; without that, the handler would keep running it after the screen
            // is gone.
            bannerHandler.postDelayed(this, 3000L);
        }
    };

    // The user found by the mobile number check; selectedRoleName and selectedLabel are the
    // password and PIN flags ("Y"/"N"), selectedTitle the user type, statusFlag "Y" when a session
    // is open on another device.
    public Integer selectedCompanyId, branchId, groupId, parentId;
    public String branchName, selectedAppName, selectedUserName, selectedRoleName, selectedLabel, selectedTitle;
    /**
     * statusFlag starts as "N" until the number check sets it.
     */
    public String statusFlag = "N", loginType, selectedClientName, selectedCompanyName;
    // "Pin" or "Pass", set by RadioCheckedDispatcher kind 2.
    public String loginMode = "Pass";
    // The OTP sent to the mobile number.
    public String otp;

    /**
     * prefs opens the same preferences file that chooseBranch later writes the branch into.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * branchNames and branchIds are parallel lists. chooseBranch takes the id at the same index as
     * the name, so entries must be added to both in the same order.
     */
    public ArrayList<String> branchNames = new ArrayList<>();
    public ArrayList<String> branchIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);

        viewPager = findViewById(R.id.loginBannerPager);
        userNameInput = findViewById(R.id.userNameInput);
        passwordInput = findViewById(R.id.passwordInput);
        pinInput = findViewById(R.id.pinInput);
        otpInput = findViewById(R.id.otpInput);
        resendButton = findViewById(R.id.resendButton);
        sendOtpButton = findViewById(R.id.sendOtpButton);
        moreOptionsText = findViewById(R.id.moreOptionsText);
        extraView = findViewById(R.id.extraView);
        loginButton = findViewById(R.id.loginButton);
        detailsLayout = findViewById(R.id.detailsLayout);
        passwordLayout = findViewById(R.id.passwordLayout);
        optionsLayout = findViewById(R.id.optionsLayout);
        pinLayout = findViewById(R.id.pinLayout);
        alternateLayout = findViewById(R.id.alternateLayout);
        credentialLayout = findViewById(R.id.credentialLayout);
        progressLayout = findViewById(R.id.progressLayout);
        branchLayout = findViewById(R.id.branchLayout);
        loginOptionsGroup = findViewById(R.id.loginOptionsGroup);
        pinRadio = findViewById(R.id.pinRadio);
        passwordRadio = findViewById(R.id.passwordRadio);
        alternateRadio = findViewById(R.id.alternateRadio);
        branchDropdown = findViewById(R.id.branchDropdown);

        pagerAdapter = new ImagePagerAdapter();
        pagerAdapter.activity = this;
        pagerAdapter.imageResIds = new int[]{R.drawable.final_main_banner, R.drawable.final_main_banner_2, R.drawable.final_main_banner_3};
        viewPager.setAdapter(pagerAdapter);
        // The first tick comes three seconds after creation and starts the self-repeating loop.
        bannerHandler.postDelayed(bannerTicker, 3000L);

        // Incoming SMS fill the OTP field.
        SmsOtpReceiver.pinView = otpInput;

        loginOptionsGroup.setOnCheckedChangeListener(new RadioCheckedDispatcher(this, 2));
        // Each tap flips the options panel between GONE and VISIBLE. A panel that is INVISIBLE
        // counts as not GONE, so it goes to GONE.
        moreOptionsText.setOnClickListener(v -> optionsLayout.setVisibility(optionsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));

        // A full ten-digit number is looked up at once.
        userNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the text reaches exactly ten characters. Typing an eleventh does
                // nothing, while deleting from eleven back to ten, or pasting a ten-digit number,
                // starts another lookup.
                if (s.length() == 10) {
                    checkMobileNumber();
                }
            }
        });
        // Send and resend both go to sendOtp; the resend label only changes after a successful
        // send.
        loginButton.setOnClickListener(v -> login());
        resendButton.setOnClickListener(v -> sendOtp());
        sendOtpButton.setOnClickListener(v -> sendOtp());
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is passed on, including the clear done by sendOtp; verifyOtp decides
                // when enough characters have been typed.
                verifyOtp(s.toString());
            }
        });

        // Branch mode needs the intent extra; when it is absent the default is false and the
        // normal login screen is used.
        if (getIntent().getBooleanExtra("showBranchesDropdown", false)) {
            // ArrayAdapter keeps the branchNames list itself rather than a copy, so names added
            // later appear once the adapter is notified.
            branchDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, branchNames));
            // A tap shows the whole list without the user having to type a filter.
            branchDropdown.setOnClickListener(v -> branchDropdown.showDropDown());
            // The clicked name string goes to chooseBranch, which finds the branch id by that
            // name.
            branchDropdown.setOnItemClickListener((parent, view, position, id) -> chooseBranch((String) parent.getItemAtPosition(position)));
            CommonApiRetrofit.getInstance();
            // Missing UserId, AppId or CompId extras are sent as 0.
            CommonApiRetrofit.createService()
                    .getBranchDropdown(getIntent().getIntExtra("UserId", 0), getIntent().getIntExtra("AppId", 0), getIntent().getIntExtra("CompId", 0))
                    .enqueue(new MultiCallback(this, 26));
        }
    }

    @Override
    public void onDestroy() {
        bannerHandler.removeCallbacks(bannerTicker);
        // The static reference is cleared only if it still points at this screen's field. A newer
        // LoginActivity that already set its own PinView keeps it, and the static field stops
        // holding a view of a destroyed activity.
        if (SmsOtpReceiver.pinView == otpInput) {
            SmsOtpReceiver.pinView = null;
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Looks up the users of the mobile number; LoginResponseCallback shows the ways to log in.
     */
    public void checkMobileNumber() {
        // When offline, the method returns before loginType is set and before any progress is
        // shown.
        if (!isNetworkAvailable()) {
            Toast.makeText(this, "No internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
            return;
        }
        loginType = userNameInput.getText().toString();
        NetworkUtils.showProgress(this);
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getMultiLoginCheckByMobile(loginType).enqueue(new LoginResponseCallback(this));
    }

    /**
     * Logs in with the PIN or the password, as loginMode says.
     */
    public void login() {
        String mobile = userNameInput.getText().toString();
        CommonApiRetrofit.getInstance();
        // Any loginMode other than "Pin" (in any case), including null, takes the password path.
        // Calling equalsIgnoreCase on the literal avoids a null check.
        if ("Pin".equalsIgnoreCase(loginMode)) {
            String pin = pinInput.getText().toString();
            // Only emptiness is checked; a short PIN is sent as it is.
            if (pin.isEmpty()) {
                ReceiptBuilder.showSnackbar("Enter Valid PIN", this, ContextCompat.getDrawable(this, R.drawable.ic_error));
                return;
            }
            // The number is read from the field at call time, not from loginType, so an edit made
            // after the check is what gets sent.
            CommonApiRetrofit.createService().loginUser(mobile, pin, "N").enqueue(new VerifyPinCallback(this));
        } else {
            String password = passwordInput.getText().toString();
            if (password.isEmpty()) {
                ReceiptBuilder.showSnackbar("Enter Password", this, ContextCompat.getDrawable(this, R.drawable.ic_error));
                return;
            }
            CommonApiRetrofit.createService().loginWithPassword(mobile, password, "N").enqueue(new VerifyCallback(this));
        }
    }

    /**
     * Sends an OTP to the mobile number and shows the OTP field.
     */
    public void sendOtp() {
        // The permission prompt is asynchronous, and the OTP request below goes out whether or not
        // the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1);
        }
        JSONObject json = new JSONObject();
        try {
            json.put("MobileNo", userNameInput.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().verifyOtp(json.toString()).enqueue(new Callback<OTPResposnes>() {
            @Override
            public void onResponse(Call<OTPResposnes> call, Response<OTPResposnes> response) {
                // Only status code 1 counts as sent. Integer.valueOf(1).equals keeps a null status
                // code from throwing and treats it as a failure.
                if (response.isSuccessful() && response.body() != null && Integer.valueOf(1).equals(response.body().getStatusCode())) {
                    // Each successful send replaces otp, so after a resend only the newest code is
                    // accepted.
                    otp = String.valueOf(response.body().getOtp());
                    // otp is set before the field is cleared, so the verifyOtp call triggered by
                    // the clear sees an empty entry shorter than the code and returns.
                    otpInput.getText().clear();
                    // The credential inputs are hidden and the OTP layout is shown in their place.
                    credentialLayout.setVisibility(View.GONE);
                    alternateLayout.setVisibility(View.VISIBLE);
                    resendButton.setText("Resend OTP");
                    Toast.makeText(LoginActivity.this, "OTP Sent Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    ReceiptBuilder.showSnackbar("Failed to send OTP", LoginActivity.this, ContextCompat.getDrawable(LoginActivity.this, R.drawable.ic_error));
                }
            }

            @Override
            public void onFailure(Call<OTPResposnes> call, Throwable t) {
                // A network failure shows the same message as a rejected reply, and otp keeps any
                // earlier code.
                ReceiptBuilder.showSnackbar("Failed to send OTP", LoginActivity.this, ContextCompat.getDrawable(LoginActivity.this, R.drawable.ic_error));
            }
        });
    }

    /**
     * The OTP that was sent, once typed, is exchanged for the access token (BlockCipher kind 15).
     */
    public void verifyOtp(String entered) {
        // Waits for the full length: with a six-digit code, the first five keystrokes return here
        // and the sixth is compared. Before any code has been sent, otp is null, so nothing typed
        // has any effect.
        if (otp == null || entered.length() < otp.length()) {
            return;
        }
        // An entry that is too long, such as seven digits against a six-digit code, also fails
        // equals and shows the error.
        if (!entered.equals(otp)) {
            ReceiptBuilder.showSnackbar("Invalid OTP", this, ContextCompat.getDrawable(this, R.drawable.ic_error));
            return;
        }
        CommonApiRetrofit.getInstance();
        // The number is read again from the field and sent with the entered code.
        CommonApiRetrofit.createService().getAccessTokenByOtp(userNameInput.getText().toString(), entered).enqueue(new BlockCipher(this, 15));
    }

    /**
     * Shown when the user's session is open on another device: cancel returns to the start, continue
     * closes the other session.
     */
    public static void showHelpDialog(LoginActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_login_other_device, null);
        // setCancelable(false) stops the back button and outside taps from dismissing the dialog,
        // so the user must press one of its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.otherDeviceCancel).setOnClickListener(new TokenNavigationListener(activity, dialog));
        // The dialog is dismissed first; then selectedCompanyId is sent as the user id, together
        // with selectedTitle as the user type.
        view.findViewById(R.id.otherDeviceContinue).setOnClickListener(v -> {
            dialog.dismiss();
            requestOtp(activity, activity.selectedCompanyId, activity.selectedTitle);
        });
        dialog.show();
    }

    /**
     * Ends the user's other sessions and generates a new one; ChangeCallback kind 18 then opens the
     * user type's next screen.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void requestOtp(LoginActivity activity, Integer userId, String userType) {
        // org.json drops a key whose value is null, so a null userId leaves UserId out of the
        // body.
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", userId);
            json.put("Generate", "Y");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        CommonApiRetrofit.getInstance();
        // The call is left raw, which is why the rawtypes and unchecked warnings are suppressed.
        // userType is passed through unchanged to ChangeCallback.
        Call call = CommonApiRetrofit.createService().getAnotherDeviceLogOut(json.toString());
        call.enqueue(new ChangeCallback(18, activity, userType));
    }

    /**
     * Continues an employee's login: the app access lookup (OverallAccessCallback) opens the
     * dashboard.
     */
    public static void requestOtp2(LoginActivity activity, Integer userId) {
        // The user type comes from activity.selectedTitle, not from a parameter, so the number
        // check must have set it.
        NetworkUtils.showProgress(activity);
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getOverallAccess(userId, activity.selectedTitle).enqueue(new OverallAccessCallback(activity));
    }

    /**
     * Saves the branch chosen in the drop-down and opens the sales screen for the device width.
     */
    public void chooseBranch(String name) {
        // indexOf returns the first match, so two branches with the same name both map to the
        // first one's id.
        int index = branchNames.indexOf(name);
        prefsEditor = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
        // Ids are kept as strings and parsed here; a non-numeric id throws NumberFormatException.
        prefsEditor.putInt("BranchId_GLOBAL", Integer.parseInt(branchIds.get(index)));
        prefsEditor.putString("BranchName_GLOBAL", name);
        // The company and app ids come from the intent, 0 when missing, and are saved under global
        // keys alongside the branch.
        prefsEditor.putInt("CompId_GLOBAL", getIntent().getIntExtra("CompId", 0));
        prefsEditor.putInt("AppId_GLOBAL", getIntent().getIntExtra("AppId", 0));
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the screen started below already reads the new values.
        prefsEditor.apply();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // widthPixels is the width in the current orientation. Narrower than the threshold opens
        // the mobile sales screen; equal or wider opens the booking page.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Intent intent = displayMetrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext())
                ? new Intent(this, SalesScreenMobile.class) : new Intent(this, MainBookingPageNew.class);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so back does not return to the
        // branch list.
        finish();
    }
}
