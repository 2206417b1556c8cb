/*
 * Handles two kinds of responses for KOTMainActivity, chosen by the mode given at construction.
 * Mode 0 shows the count of a KOTGetMain list in preparedLabel and shows or hides servedContainer.
 * Any other mode fills the activity's three parallel user lists from a KOTUserSpinnerMain body and
 * loads the names into userSpinner. The raw Callback type means each branch casts the body to the
 * type it expects. Failures are ignored in every mode.
 */
package app.kot;

import android.view.View;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.bean.KOTUserSpinnerMain;
import com.example.retailapllication.bean.KOTUserSpinnerRes;
import com.example.retailapllication.masters.kot.KOTMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserSpinnerCallback implements Callback {
    public final KOTMainActivity activity;
    public final int mode;

    public UserSpinnerCallback(KOTMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void logFailure(Call call, Throwable t) {
    }

    private final void reportFailure(Call call, Throwable t) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // All modes return straight away, so a network failure leaves the counts and the spinner
        // unchanged.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (ResultHandler.isSuccessfulResponse(response)) {
                    // An empty list hides servedContainer, yet preparedLabel is still set to "0"
                    // just below.
                    if (((KOTGetMain)response.body()).getData().size() == 0) {
                        activity.servedContainer.setVisibility(View.GONE);
                    } else {
                        activity.servedContainer.setVisibility(View.VISIBLE);
                        activity.preparedLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                    }
                    activity.preparedLabel.setText(((KOTGetMain)response.body()).getData().size() + "");
                    return;
                }
                // Reached only when ResultHandler reports the mode-0 response as unsuccessful.
                Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                break;
            default:
                // This branch checks response.isSuccessful() directly rather than ResultHandler.
                // An unsuccessful response here breaks out silently, with no toast, and leaves the
                // lists as they were.
                if (response.isSuccessful()) {
                    int n = 0;
                    // "0" / "Admin User" is always entry 0, so a spinner index matches the same
                    // index in outletIds, userNames and userIdTexts.
                    activity.outletIds.clear();
                    activity.userNames.clear();
                    activity.userIdTexts.clear();
                    // With 2 users returned, each list ends with 3 entries, and spinner index 2
                    // maps to the second user's unique id, name and user id.
                    activity.outletIds.add("0");
                    activity.userNames.add("Admin User");
                    activity.userIdTexts.add("0");
                    while (n < ((KOTUserSpinnerMain)response.body()).getData().size()) {
                        activity.outletIds.add(((KOTUserSpinnerRes)((KOTUserSpinnerMain)response.body()).getData().get(n)).getUniqueId().toString());
                        // The display name is first and last name joined by one space. A null id
                        // or name part throws when toString is called.
                        activity.userNames.add(((KOTUserSpinnerRes)((KOTUserSpinnerMain)response.body()).getData().get(n)).getEmpFirstName().toString() + " " + ((KOTUserSpinnerRes)((KOTUserSpinnerMain)response.body()).getData().get(n)).getEmpLastName().toString());
                        activity.userIdTexts.add(((KOTUserSpinnerRes)((KOTUserSpinnerMain)response.body()).getData().get(n)).getUserId().toString());
                        ++n;
                    }
                    // The spinner is reloaded from the rebuilt names and reset to "Admin User" at
                    // index 0.
                    activity.userSpinner.setItems(activity.userNames);
                    activity.userSpinner.setSelectedIndex(0);
                    return;
                }
                break;
        }
    }

}
