/*
 * Serves two EmployeeMaster buttons by action code: 0 opens the dashboard screen with a slide
 * transition, and any other code asks for location permission through the activity's result
 * launcher.
 */
package app.employee.callbacks;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import kotlin.jvm.internal.Intrinsics;

public final class HomeOrLocationClickListener implements View.OnClickListener {
    public final int action;
    public final EmployeeMaster master;

    public HomeOrLocationClickListener(EmployeeMaster employeeMaster, int action) {
        this.action = action;
        this.master = employeeMaster;
    }

    @Override
    public final void onClick(View view) {
        EmployeeMaster employeeMaster = this.master;
        switch (this.action) {
            case 0: {
                int noValue = EmployeeMaster.NO_VALUE;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                Intent intent = new Intent(employeeMaster, DashboardScreenMobile.class);
                employeeMaster.startActivity(intent);
                // overridePendingTransition must follow startActivity for it to apply to this
                // transition.
                employeeMaster.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }
        int noValue = EmployeeMaster.NO_VALUE;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        // Fine and coarse location are requested together; the outcome goes to whatever callback
        // the launcher was registered with.
        employeeMaster.activityResultLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }
}
