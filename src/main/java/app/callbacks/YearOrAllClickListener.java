/*
 * Handles two clicks on the ledger screen, chosen by i. With i 0 it sets periodType to "Y" and
 * opens an AlertDialog with a year NumberPicker. OK hands a LedgerRef holding a ShiftActionRouter,
 * together with the picker, to a MonthPickerClickListener, and Cancel only closes the dialog. Any
 * other value sets filterType to "A", restores the all and customer button styling, resets the
 * customer label to "Customer" and reloads the ledger.
 */
package app.callbacks;

import app.dispatch.ShiftActionRouter;

import androidx.core.content.res.ResourcesCompat;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.Calendar;

public final class YearOrAllClickListener implements View.OnClickListener {

    public final int i;
    public final LedgerMainActivityMobScreen screen;

    public YearOrAllClickListener(LedgerMainActivityMobScreen activity, int i) {
        this.i = i;
        this.screen = activity;
    }

    @Override
    public final void onClick(View view) {
        LedgerMainActivityMobScreen screen = this.screen;
        switch (i) {
            case 0: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                
                screen.periodType = "Y";
                // The ShiftActionRouter built with mode 2 reaches the OK listener through this
                // ref, along with the picker.
                final LedgerRef yearPickerRef = new LedgerRef();
                yearPickerRef.ledger = new ShiftActionRouter(screen, 2);

                final Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);

                final NumberPicker yearPicker = new NumberPicker(screen);
                // The wheel spans the current year plus and minus 100 and starts on the current
                // year: in year N it runs from N-100 to N+100, which is 201 values.
                yearPicker.setMinValue(currentYear - 100);
                yearPicker.setMaxValue(currentYear + 100);
                yearPicker.setValue(currentYear);

                Typeface SansSemiBoldFont = ResourcesCompat.getFont(screen, R.font.open_sans_semibold);

                // Apply the font to the picker's wheel through its private paint field
                try {
                    // If no field has that name nothing changes, and if access fails the exception
                    // is printed. In both cases the wheel keeps its default typeface, while the
                    // title and buttons still get the font.
                    for (Field field : NumberPicker.class.getDeclaredFields()) {
                        if (field.getName().equals("mSelectorWheelPaint")) {
                            field.setAccessible(true);
                            ((android.graphics.Paint) field.get(yearPicker)).setTypeface(SansSemiBoldFont);
                            // Redraws the wheel so the new typeface shows at once.
                            yearPicker.invalidate();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final TextView dialogTitle = new TextView(screen);
                dialogTitle.setText("Select Year");
                dialogTitle.setTextSize(20);
                dialogTitle.setTypeface(SansSemiBoldFont);
                // Padding is in pixels: 40 left and right, 20 top and bottom.
                dialogTitle.setPadding(40, 20, 40, 20);
                dialogTitle.setTextColor(screen.getResources().getColor(android.R.color.black));

                final LinearLayout layout = new LinearLayout(screen);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(dialogTitle);
                layout.addView(yearPicker);

                final AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                builder.setView(layout);

                final MonthPickerClickListener listener = new MonthPickerClickListener(yearPickerRef, yearPicker);
                builder.setPositiveButton("OK", listener);

                // A null listener means Cancel only closes the dialog.
                builder.setNegativeButton("Cancel", null);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // getButton is called after show(), because the dialog creates its buttons when
                // first shown and would return null before that.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(SansSemiBoldFont);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(SansSemiBoldFont);
                break;
            }
            default: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                
                screen.filterType = "A";

                // This matches the styling applied on popup dismiss: allLL outlined, customerLL
                // with buttons_selected, #1E8F74 on the total text and white on the customer text
                // and icon.
                screen.allLL.setBackgroundResource(R.drawable.selected_button_outline);
                screen.totalTV.setTextColor(Color.parseColor("#1E8F74"));
                screen.customerNameTV.setTextColor(Color.parseColor("#ffffff"));
                screen.customerLL.setBackgroundResource(R.drawable.buttons_selected);

                ImageView backImage = screen.backImage;
                if (backImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerIV");
                    throw null;
                }
                backImage.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

                TextView customerTV = screen.customerNameTV;
                if (customerTV == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerTV");
                    throw null;
                }
                customerTV.setText("Customer");

                // filterType and the label are both set before the reload starts.
                screen.loadLedger();
                break;
            }
        }
    }
}
