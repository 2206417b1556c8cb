/*
 * Handles a tap on a preference row. It stores the tapped row with Paper under "RIGHTS_DATA",
 * builds an edit dialog and requests the settings from the server. The dialog is created here but
 * shown only by PreferenceDetailLoadCallback after a successful reply. The owner adapter carries
 * the state between these steps: the dialog, the detail adapter and the company, branch and app
 * ids read during binding. The Save and close buttons are wired to SaveClickListener and
 * DismissClickListener, which act on that same owner.
 */
package app.preference;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreferenceResponse;
import com.google.android.material.textfield.TextInputLayout;

import io.paperdb.Paper;

public final class AppSelectListener implements View.OnClickListener {

    /**
     * Adapter position captured at bind time; items is read at this index on every click.
     */
    public final int position;
    public final PreferenceAdapter owner;

    public AppSelectListener(PreferenceAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String appName;
        String brName;
        View dialogView;
        AutoCompleteTextView autoCompleteTextView;
        // Written before the request so the load callback can read the same row back; Paper.init
        // in the PreferenceAdapter constructor must already have run.
        Paper.book().write("RIGHTS_DATA", this.owner.items.get(this.position));
        appName = this.owner.items.get(this.position).getAppName();
        brName = this.owner.items.get(this.position).getBrName();
        PreferenceAdapter b1 = this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context);
        // Case-sensitive: any platform value other than exactly "Mobile" gets the other dialog
        // layout.
        if (b1.platform.equals("Mobile")) {
            dialogView = LayoutInflater.from(this.owner.context).inflate(R.layout.dialog_preference_app_mobile, null);
        } else {
            dialogView = LayoutInflater.from(this.owner.context).inflate(R.layout.dialog_preference_app, null);
        }
        builder.setView(dialogView);
        // Must be stored on the owner before the request is sent, because the callback shows
        // owner.dialog and the save and dismiss listeners also use it.
        b1.dialog = builder.create();
        RecyclerView details = dialogView.findViewById(R.id.details);
        LinearLayout save = dialogView.findViewById(R.id.save);
        LinearLayout cancel = dialogView.findViewById(R.id.closeLayout);
        TextInputLayout layout = dialogView.findViewById(R.id.appNameLayout);
        autoCompleteTextView = dialogView.findViewById(R.id.appNameView);
        autoCompleteTextView.setText(appName);
        // The app name is display only, so the field and its wrapping layout are made
        // non-clickable and non-focusable, and the field is also disabled.
        autoCompleteTextView.setClickable(false);
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setEnabled(false);
        layout.setClickable(false);
        layout.setFocusable(false);
        autoCompleteTextView.setTextColor(ContextCompat.getColor(b1.context, R.color.selected_tab_color));
        b1.preferenceResponse = (PreferenceResponse) Paper.book().read("RIGHTS_DATA");
        RetailApiRetrofit.getInstance();
        // The ids are the ones written into the owner by its most recent onBindViewHolder.
        RetailApiRetrofit.createService().getPreferenceMain(b1.branchId, b1.compId, b1.appId).enqueue(new PreferenceDetailLoadCallback(b1, appName, brName, details));
        save.setOnClickListener(new SaveClickListener(b1));
        cancel.setOnClickListener(new DismissClickListener(b1));
    }
}
