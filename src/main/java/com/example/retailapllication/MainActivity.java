/*
 * Login screen that asks the biometric manager whether the device can authenticate, reports the
 * answer in the status text and hides the login button when it cannot. It then assembles the
 * prompt by hand: the prompt gets the activity's fragment manager, while an activity-scoped
 * BiometricViewModel holds the executor and the result callback. The prompt settings are validated
 * at startup, and a tap on the login button hands the prompt and its settings to
 * DispatchingClickListener. Success only relabels the button; no other screen is opened here.
 */
package com.example.retailapllication;

import base.BaseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.clicks2.DispatchingClickListener;

import biometric.AuthenticatorUtils;
import biometric.BiometricManager;
import biometric.BiometricPrompt;
import biometric.BiometricViewModel;

import compat.ResourceHelper;

import java.util.concurrent.Executor;

import androidx.fragment.app.FragmentManager;

public class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView statusText = findViewById(R.id.text);
        Button loginButton = findViewById(R.id.button);

        // Check if biometric is available
        BiometricManager biometricManager = new BiometricManager(new BiometricManager.Injector(this));

        // Result 0 keeps the button and forces the status text white. Results 12, 1 and 11 hide
        // the button and show a reason. Any other result leaves both as laid out.
        switch (biometricManager.canAuthenticate(33023)) {
            case 0:
                statusText.setText("You can use Face or Fingerprint authentication to log in.");
                statusText.setTextColor(Color.parseColor("#fafafa")); // force white
                break;
            case 12:
                statusText.setText("This device does not have biometric hardware.");
                loginButton.setVisibility(View.GONE);
                break;
            case 1:
                statusText.setText("The biometric sensor is currently unavailable.");
                loginButton.setVisibility(View.GONE);
                break;
            case 11:
                statusText.setText("No biometric credentials found. Please enroll Face ID or Fingerprint in settings.");
                loginButton.setVisibility(View.GONE);
                break;
        }

        Executor executor = ResourceHelper.getMainExecutor(this);

        // Failure and error only show a toast and leave the button as it is, so the user can tap
        // again. Success shows a toast and relabels the button.
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public final void onAuthenticationFailed() {
                Toast.makeText(getApplicationContext(), "Authentication Failed. Try again!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onAuthenticationError(CharSequence errString) {
                Toast.makeText(getApplicationContext(), "Authentication Error: " + errString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onAuthenticationSucceeded() {
                Toast.makeText(getApplicationContext(), "Login Success", Toast.LENGTH_SHORT).show();
                loginButton.setText("Login Successful");
            }
        };

        BiometricPrompt biometricPrompt = new BiometricPrompt();
        // This check comes before the view model is touched, so a missing executor fails at
        // startup rather than when a result is delivered.
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // ViewModelProvider(this) scopes the view model to this activity, so repeated lookups here
        // return the same instance holding this executor and callback.
        BiometricViewModel viewModel = new ViewModelProvider(this).get(BiometricViewModel.class);
        biometricPrompt.hostedInActivity = true;
        biometricPrompt.fragmentManager = fragmentManager;
        viewModel.executor = executor;
        viewModel.callback = callback;
        // The title checked here must be the same string passed to PromptInfo below; change both
        // together.
        if (TextUtils.isEmpty("Biometric Authentication")) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // 32783 must be a combination AuthenticatorUtils supports on the running API level,
        // otherwise startup throws with the SDK level in the message. The same value feeds the
        // device-credential check and PromptInfo.
        if (!AuthenticatorUtils.isSupportedCombination(32783)) {
            String message = app.api.ApiHelpers.finish(new StringBuilder("Authenticator combination is unsupported on API "),
                    Build.VERSION.SDK_INT, ": BIOMETRIC_STRONG | DEVICE_CREDENTIAL");
            throw new IllegalArgumentException(message);
        }
        boolean deviceCredentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(32783);
        // No negative-button text is supplied, so these two rules reduce to one: startup throws
        // unless device credentials are allowed for 32783.
        if (TextUtils.isEmpty(null) && !deviceCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(null) && deviceCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo("Biometric Authentication", 32783);

        loginButton.setOnClickListener(new DispatchingClickListener(1, biometricPrompt, promptInfo));


    }
}
