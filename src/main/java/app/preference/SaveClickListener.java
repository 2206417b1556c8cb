/*
 * Sends the edited settings of the open dialog to the server when Save is tapped. It builds one
 * JSON object from the owner's company, branch, user and app ids and from the detail copies held
 * by the owner's detail adapter. It posts this as a string, and on success shows the server's
 * message and starts PreferenceMainActivity.
 */
package app.preference;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.api.RetailApiRetrofit;
import com.google.gson.Gson;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveClickListener implements View.OnClickListener {

    public final PreferenceAdapter owner;

    public SaveClickListener(PreferenceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PreferenceAdapter a = this.owner;
        JSONObject jSONObject = new JSONObject();
        // The Gson output is parsed back into a JSONArray so the details nest as an array inside
        // the outer object instead of as a quoted string; if parsing fails, an empty array is
        // sent.
        String serialize = new Gson().toJson(a.detailAdapter.details);
        JSONArray array = new JSONArray();
        try {
            array = new JSONArray(serialize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The ids come from the owner's last bind, e.g.
            // {"CompId":3,"BranchId":7,"CreatedBy":12,"AppId":2,"SettingDtlDetails":[...]}; if one
            // put fails, the keys after it are skipped.
            jSONObject.put("CompId", a.compId);
            jSONObject.put("BranchId", a.branchId);
            jSONObject.put("CreatedBy", a.userId);
            jSONObject.put("AppId", a.appId);
            jSONObject.put("SettingDtlDetails", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jSONObject.toString();
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().addsettingmain(jSONObject.toString()).enqueue(new Callback<CommonData>() {
            @Override
            public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
                if (response.isSuccessful()) {
                    // The server's message is shown before the list activity is started.
                    Toast.makeText(SaveClickListener.this.owner.context, response.body().getResponse(), 0).show();
                    SaveClickListener.this.owner.context.startActivity(new Intent(SaveClickListener.this.owner.context, PreferenceMainActivity.class));
                } else {
                    // An unsuccessful reply shows a fixed message and leaves the dialog open.
                    Toast.makeText(SaveClickListener.this.owner.context, "Response Not Successful", 0).show();
                }
            }

            @Override
            public final void onFailure(Call<CommonData> call, Throwable e) {
                // Transport failures show the exception's message and leave the dialog open.
                Toast.makeText(SaveClickListener.this.owner.context, e.getLocalizedMessage(), 0).show();
            }
        });
    }
}
