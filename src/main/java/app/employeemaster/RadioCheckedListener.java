/*
 * Reacts to radio changes on two different screens, chosen by mode. Mode 0 turns the employee
 * form's app-access buttons into a "Y" or "N" value. Any other mode switches a sales offer screen
 * between an entire-year view and a date-picker view and records the choice.
 */
package app.employeemaster;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;

public final  class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener{

    /**
     * screen must be an EmployeeMasterPost for mode 0 and a SalesOfferMainActivity otherwise, or
     * the cast throws ClassCastException.
     */
    public final  int mode; public final  Activity screen;

    public RadioCheckedListener(Activity screen, int mode){

        this.mode = mode;this.screen = screen;

    }

    @Override

    public final void onCheckedChanged(RadioGroup group, int checkedId){

        Activity thisRef = screen;

        // mode 0: mobile app access on the employee form; otherwise the sales offer year/date toggle
        if(mode == 0)
        {

            EmployeeMasterPost post = (EmployeeMasterPost) thisRef;

            // The button states are read instead of checkedId; if neither is checked, the previous
            // value is kept.
            if(post.appAccessYes.isChecked())
            {

                post.mobileAppAccessValue = "Y";

            }

            else
            {

                if(post.appAccessNo.isChecked())
                {

                    post.mobileAppAccessValue = "N";

                }

            }

        }

        else
        {

            int defaultIndex = SalesOfferMainActivity.defaultIndex;

            SalesOfferMainActivity salesActivity = (SalesOfferMainActivity)thisRef;

            // The two containers get opposite visibilities, with "Y" meaning entire year and "N"
            // meaning selected dates; any other id leaves both unchanged.
            if(checkedId == R.id.radioEntireYear)
            {

                salesActivity.setEntireYearDate("Y");
                View layout = salesActivity.parentweekonlyentireyear;

                layout.setVisibility(View.VISIBLE);
                layout = salesActivity.weekparentdatepicker;

                layout.setVisibility(View.GONE);

            }

            else
            {

                if(checkedId == R.id.radioSelectDates)
                {

                    salesActivity.setEntireYearDate("N");
                    View layout = salesActivity.weekparentdatepicker;

                    layout.setVisibility(View.VISIBLE);
                    layout = salesActivity.parentweekonlyentireyear;

                    layout.setVisibility(View.GONE);

                }

            }

        }

    }

}
