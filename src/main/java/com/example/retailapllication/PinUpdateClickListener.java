/*
 * When clicked, checks a PIN field. If it holds exactly four characters, the PIN is sent to the
 * common API's updatePassword endpoint, with the app's userId as both UserId and UpdatedBy, and
 * the result is shown in a toast. An empty field puts an error on the layout; any other length
 * does nothing.
 */
package com.example.retailapllication;

import android.view.View;
import android.widget.Toast;

import app.api.CommonApiRetrofit;
import app.printing2.ReceiptBuilder;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.CommonData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PinUpdateClickListener implements View.OnClickListener {
    public final MyApplications app;
    public final TextInputEditText pinInput;
    public final TextInputLayout pinLayout;

    public PinUpdateClickListener(MyApplications myApplications, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.app = myApplications;
        this.pinInput = textInputEditText;
        this.pinLayout = textInputLayout;
    }

    @Override
    public final void onClick(View view) {
        MyApplications app = this.app;
        TextInputEditText pinInput = this.pinInput;
        boolean isTextEmpty = PayloadDispatcher.isTextEmpty(pinInput);
        TextInputLayout textInputLayout = this.pinLayout;
        if (isTextEmpty) {
            ReceiptBuilder.showError(textInputLayout, "Please Enter PIN ");
            return;
        }
        // The length of the field's text: "123" or "12345" is ignored with no error shown.
        if (pinInput.length() == 4) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The same entered value is sent as both NewPin and Pin.
                jsonObject.put("NewPin", pinInput.getText().toString());
                jsonObject.put("Pin", pinInput.getText().toString());
                jsonObject.put("UpdatedBy", app.userId);
                jsonObject.put("UserId", app.userId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            jsonObject.toString();
            CommonApiRetrofit.getInstance();
            // The body is the JSON object serialized to a string. The call runs asynchronously,
            // and the click handler returns at once.
            CommonApiRetrofit.createService().updatePassword(jsonObject.toString()).enqueue(new Callback<CommonData>() {
                @Override
                public final void onFailure(Call<CommonData> call, Throwable throwable) {
                    PinUpdateClickListener listener = PinUpdateClickListener.this;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(listener.app, "Unable to update PIN", 0).show();
                }

                @Override
                public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
                    // Only this branch dismisses app.progressDialog. The toast shows the server's
                    // getResponse text.
                    if (response.isSuccessful()) {
                        PinUpdateClickListener listener = PinUpdateClickListener.this;
                        listener.app.progressDialog.dismiss();
                        Toast.makeText(listener.app, response.body().getResponse(), 0).show();
                    } else {
                        PinUpdateClickListener listener = PinUpdateClickListener.this;
                        Toast.makeText(listener.app, "Unable to update PIN", 0).show();
                    }
                }
            });
        }
    }
}
