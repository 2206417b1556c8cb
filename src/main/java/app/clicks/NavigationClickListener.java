/*
 * Handles two clicks on the combo offer screen, chosen by mode: 0 opens the DashBoardReport
 * screen, and any other value opens a date picker set to today whose picked date goes to an
 * OfferDateSetListener made with 1, the screen and the same Calendar.
 */
package app.clicks;

import app.offers.buyxgety.OfferDateSetListener;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final ComboofferpackMain main;

    /**
     * 0 selects navigation to the dashboard; any other value selects the date picker.
     */
    public final int mode;

    public NavigationClickListener(ComboofferpackMain activity, int position) {
        this.mode = position;
        this.main = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0 -> {
                int code = ComboofferpackMain.DEFAULT_FLAG;
                ComboofferpackMain screen = main;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, DashBoardReport.class));
            }

            default -> {
                int code = ComboofferpackMain.DEFAULT_FLAG;
                ComboofferpackMain screen = main;

                Intrinsics.checkNotNullParameter(screen, "this$0");

                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are the year, the zero-based month and the day of
                // month, the form DatePickerDialog takes.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);

                OfferDateSetListener listener = new OfferDateSetListener(
                        1,
                        screen,
                        calendar
                );

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        screen,
                        listener,
                        year,
                        month,
                        day
                );

                // Setting the minimum to the current time blocks picking any earlier day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        }
    }
}
