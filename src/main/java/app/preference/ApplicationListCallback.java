/*
 * One Retrofit callback class serves two requests from AddPreference, and kind chooses which. Kind
 * 0 handles the reply to a save, and any other kind handles the application list. The save path
 * shows the server's message and opens PreferenceMainActivity. The list path refills
 * AddPreference's applicationNames and applicationCodes in matching order, so one index names the
 * same application in both lists. Failures show a toast in both paths.
 */
package app.preference;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.ApplicationGetMain;
import com.example.retailapllication.bean.ApplicationGetRes;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.preferencesettingmaster.AddPreference;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplicationListCallback implements Callback {

    /**
     * 0 selects the save handlers and every other value selects the list handlers, e.g. new
     * ApplicationListCallback(addPreference, 1) handles the list.
     */
    public final int kind;
    public final AddPreference preference;

    public ApplicationListCallback(AddPreference addPreference, int kind) {
        this.kind = kind;
        this.preference = addPreference;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                handleSuccess(call, response);
                break;
            default:
                handleSuccessTypeList(call, response);
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                handleFailure(call, th);
                break;
            default:
                handleFailureTypeList(call, th);
                break;
        }
    }

    private void handleSuccess(Call call, Response response) {
        // AddPreference is used directly as the Context for the toasts and the activity start.
        Context context = this.preference;
        if (response.isSuccessful()) {
            // Toast duration 0 is LENGTH_SHORT; the body is cast to CommonData, so kind 0 must
            // only be used on a call returning that type.
            Toast.makeText(context, ((CommonData) response.body()).getResponse(), 0).show();
            context.startActivity(new Intent(context, PreferenceMainActivity.class));
        } else {
            Toast.makeText(context, "There is something wrong", 0).show();
        }
    }

    private void handleFailure(Call call, Throwable th) {
        // Duration 1 is LENGTH_LONG.
        Toast.makeText(this.preference, "There is something wrong", 1).show();
    }

    private void handleSuccessTypeList(Call call, Response response) {
        if (response.body() != null) {
            Objects.toString(((ApplicationGetMain) response.body()).getData());
        }
        response.raw().toString();

        if (response.isSuccessful()) {
            ApplicationGetMain applicationGetMain = (ApplicationGetMain) response.body();

            if (applicationGetMain != null) {
                // Both lists are cleared together and only when a body is present, so a successful
                // reply with no body keeps the previous entries.
                this.preference.applicationNames.clear();
                this.preference.applicationCodes.clear();
                for (ApplicationGetRes applicationGetRes : applicationGetMain.getData()) {
                    // Only entries whose status is "A" in any case are added; e.g. statuses A, I,
                    // a keep the first and third at index 0 and 1 of both lists.
                    if (applicationGetRes.getActiveStatus().equalsIgnoreCase("A")) {
                        this.preference.applicationNames.add(String.valueOf(applicationGetRes.getAppName()));
                        // App ids are stored as strings at the same index as their names.
                        this.preference.applicationCodes.add(String.valueOf(applicationGetRes.getAppId()));
                    }
                }
            }
        } else {
            Toast.makeText(this.preference, "Error in Type List", 1).show();
        }
    }

    private void handleFailureTypeList(Call call, Throwable th) {
        Toast.makeText(this.preference, th.getLocalizedMessage(), 1).show();
        th.getLocalizedMessage();
    }
}
