/*
 * Handles the token check response for TokenActivity. A successful HTTP reply with status code 1
 * and at least one data entry copies the first entry's user, branch and company fields onto the
 * activity. Those fields are then saved to the POZO_RETAIL shared preferences, and the kiosk sales
 * home page opens. Any other reply, including a non-2xx HTTP status, sends the user to
 * LoginActivity. A network or processing failure is only logged and opens no screen.
 */
package app.core3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.serial.ResultHandler;

import com.example.retailapllication.KioskSales.KioskSalesHomePageActivity;
import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.R;
import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.bean.KioskSalesRedirectMain;
import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenResponseCallback implements Callback<KioskSalesRedirectMain> {
    public final TokenActivity activity;

    public TokenResponseCallback(TokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<KioskSalesRedirectMain> call, Response<KioskSalesRedirectMain> response) {
        // isSuccessful is true only for HTTP codes 200 to 299.
        if (response.isSuccessful()) {

            KioskSalesRedirectMain kioskSalesRedirectMain = (KioskSalesRedirectMain) ApiHelpers.getBody(response);

            // Only status code 1 with a non-empty data list counts as a valid session; anything
            // else routes to login.
            if (kioskSalesRedirectMain.getStatusCode() == 1
                    && response.body().getData() != null
                    && !response.body().getData().isEmpty()) {

                // sessionPrefs and the editors below all use the same private POZO_RETAIL file, so
                // every key lands in one store that other screens of the app can read.
                activity.sessionPrefs = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
                activity.sessionEditor = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();

                // Only the first element of the data list is read; an empty list was already
                // routed to login above.
                activity.userId = response.body().getData().get(0).getUserId();
                response.body().getData().get(0).getUserId();
                activity.branchId = response.body().getData().get(0).getBranchId();
                activity.compId = response.body().getData().get(0).getCompId();

                activity.compName = response.body().getData().get(0).getCompName();
                activity.userName = response.body().getData().get(0).getUserName();
                activity.mobileNo = response.body().getData().get(0).getMobileNo();
                activity.userTypeName = response.body().getData().get(0).getUserTypeName();

                activity.sessionEditor = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
                if (activity.branchId != null) {
                    // putInt needs an int, so the Integer is unboxed only when it is non-null. A
                    // null branch or company ID leaves any earlier stored value in place.
                    activity.sessionEditor.putInt("BranchId_GLOBAL", activity.branchId);
                }

                activity.sessionEditor.commit();
                activity.sessionEditor.apply();

                SharedPreferences.Editor editor = activity.sessionPrefs.edit();

                if (activity.branchId != null) {
                    editor.putInt("BranchId_GLOBAL", activity.branchId);
                }
                if (activity.compId != null) {
                    editor.putInt("CompId_GLOBAL", activity.compId);
                }
                // Strings are written even when null; SharedPreferences treats putting a null
                // string as removing that key.
                editor.putString("userName", activity.userName);
                editor.putString("Mobile_Number_Login", activity.mobileNo);
                editor.putInt("userId", (activity.userId));
                editor.putString("userType", activity.userTypeName);
                editor.putString("CompName_GLOBAL", activity.compName);
                editor.apply();
                editor.commit();

                // Login data is saved before the home page starts, so the home page can read these
                // keys as soon as it opens.
                Intent ii = new Intent(activity, KioskSalesHomePageActivity.class);

                activity.startActivity(ii);
                activity.overridePendingTransition(R.anim.bluetooth_anima, R.anim.nothing);
            }
            else
            {
                // Status codes other than 1, and a null or empty data list, land here.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.bluetooth_anima, R.anim.nothing);
            }
        }
        else
        {
            // Non-2xx replies such as 401 or 500 are treated the same as an invalid session.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.bluetooth_anima, R.anim.nothing);
        }
    }

    @Override
    public final void onFailure(Call<KioskSalesRedirectMain> call, Throwable error) {
        // The activity stays on its current screen, because nothing here starts another one.
        ResultHandler.logFailure(call, error);
    }
}
