/*
 * Handles the component details response for the UI component screen. It closes the shared
 * progress dialog, stores the returned list on the activity, and then shows the list through a
 * ComponentAdapter or shows the empty icon instead.
 */
package components;

import app.dispatch.ServiceFactory;

import app.printing2.NetworkUtils;

import android.widget.Toast;

import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ComponentDetailsMain;
import com.example.retailapllication.bean.ComponentDetailsMainRes;
import com.example.retailapllication.masters.uicomponentmaster.UiComponentMain;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComponentDetailsCallback implements Callback<ComponentDetailsMain> {
    public final UiComponentMain activity;

    public ComponentDetailsCallback(UiComponentMain uiComponentMain) {
        this.activity = uiComponentMain;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ComponentDetailsMain> call, Throwable th) {
        // The shared dialog, the error and the call go to ServiceFactory.dismissWithError, and
        // then a short toast is shown.
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
        Toast.makeText(this.activity, "something Went Wrong", 0).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ComponentDetailsMain> call, Response<ComponentDetailsMain> response) {
        // The dialog is closed before the success check, so an unsuccessful response also closes
        // it but changes nothing else.
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful()) {
            List<ComponentDetailsMainRes> data = response.body().getData();
            UiComponentMain uiComponentMain = this.activity;
            // The list is stored even when null or empty, replacing any earlier one.
            uiComponentMain.componentList = data;
            if (data == null || data.isEmpty()) {
                uiComponentMain.recyclerView.setVisibility(8);
                uiComponentMain.findViewById(R.id.emptyIcon).setVisibility(0);
                return;
            }
            // A new adapter is attached on each successful response that has data.
            ComponentAdapter componentAdapter = new ComponentAdapter(uiComponentMain.componentList);
            uiComponentMain.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, uiComponentMain.recyclerView);
            uiComponentMain.recyclerView.setAdapter(componentAdapter);
            uiComponentMain.findViewById(R.id.emptyIcon).setVisibility(8);
        }
    }
}
