/*
 * Click handler that dismisses the activity's progressDialog; the dialog field must already be set
 * when this is clicked.
 */
package app.core3;

import android.view.View;

import com.example.retailapllication.MyApplications;

public final class DismissClickListener implements View.OnClickListener {
    public final MyApplications activity;

    public DismissClickListener(MyApplications activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.progressDialog.dismiss();
    }
}
