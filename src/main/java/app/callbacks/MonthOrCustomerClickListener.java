/*
 * Handles two clicks on the ledger screen, chosen by mode. Mode 0 sets periodType to "M" and opens
 * a MonthYearPickerDialog preset to the current month and year, with a MonthPickedCallback as its
 * pickerState. Any other mode sets filterType to "C" and swaps the all and customer button
 * styling. It then opens a popup list of the screen's ledgerEntries below the customer button.
 * Item clicks go to an ItemClickDispatcher that holds the popup. Closing the popup runs
 * CustomerPopupDismissListener, which goes back to filter "A" if the customer label still reads
 * "Customer".
 */
package app.callbacks;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class MonthOrCustomerClickListener implements View.OnClickListener {
    public final int mode;
    public final LedgerMainActivityMobScreen screen;

    public MonthOrCustomerClickListener(LedgerMainActivityMobScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        LedgerMainActivityMobScreen screen = this.screen;
        switch (mode) {
            case 0: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.periodType = "M";

                final Calendar calendar = Calendar.getInstance();
                // Calendar fields 1 and 2 are YEAR and MONTH; MONTH is zero-based, so the first
                // month of the year is passed as 0.
                int currYear = calendar.get(1);
                int currMonth = calendar.get(2);

                MonthYearPickerDialog dialog = new MonthYearPickerDialog();

                final Bundle bundle = new Bundle();
                bundle.putInt("month", currMonth);
                bundle.putInt("year", currYear);
                dialog.setArguments(bundle);

                // pickerState is set before show(), so the dialog already holds it when it is
                // displayed.
                dialog.pickerState = new MonthPickedCallback(screen, 0);
                dialog.show(screen.getSupportFragmentManager(), null);
                break;
            }
            default: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.filterType = "C";

                // The styling here is the reverse of filter "A": allLL gets buttons_selected and
                // customerLL the outline drawable, and the #1E8F74 and white text and icon colors
                // swap to match.
                screen.allLL.setBackgroundResource(R.drawable.buttons_selected);

                TextView tv = screen.totalTV;
                if (tv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allTV");
                    throw null;
                }
                tv.setTextColor(Color.parseColor("#ffffff"));

                TextView tv2 = screen.customerNameTV;
                if (tv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerTV");
                    throw null;
                }
                tv2.setTextColor(Color.parseColor("#1E8F74"));

                View view2 = screen.customerLL;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerLL");
                    throw null;
                }
                view2.setBackgroundResource(R.drawable.selected_button_outline);

                ImageView imageView = screen.backImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerIV");
                    throw null;
                }
                imageView.setColorFilter(Color.parseColor("#1E8F74"), PorterDuff.Mode.SRC_IN);

                ArrayList arrayList = screen.ledgerEntries;
                // With no entries a toast appears and no popup opens, but filterType stays "C" and
                // the new styling remains, because no dismiss listener will run.
                if (arrayList.isEmpty()) {
                    Toast.makeText(screen, "No customers available", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    LayoutInflater from = LayoutInflater.from(screen);
                    View inflate = from.inflate(R.layout.activity_dropdown, null);
                    View findViewById = inflate.findViewById(R.id.dropdownListView);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    ListView listView = (ListView) findViewById;
                    listView.setAdapter(new StyledArrayAdapter(screen, R.layout.list_item_white, arrayList, 0));

                    // Popup shows at most five rows
                    int dimensionPixelSize = screen.getResources().getDimensionPixelSize(R.dimen.popup_item_height);
                    // For example, with a 48 px item height, 3 entries give 3*48+20 = 164 px and 8
                    // entries give 5*48+20 = 260 px.
                    int min = Math.min(arrayList.size(), 5) * dimensionPixelSize;

                    View view3 = screen.customerLL;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customerLL");
                        throw null;
                    }
                    // The popup is as wide as the customer button it drops below.
                    int width = view3.getWidth();

                    // The last argument makes the popup focusable, so it takes key and touch focus
                    // while it is open.
                    PopupWindow popupWindow = new PopupWindow(inflate, width, min + 20, true);
                    popupWindow.setElevation(20.0f);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);

                    listView.setOnItemClickListener(new ItemClickDispatcher(0, screen, popupWindow));
                    // On dismiss the customer label is checked, and the screen returns to filter
                    // "A" only if the label still reads "Customer".
                    popupWindow.setOnDismissListener(new CustomerPopupDismissListener(screen));

                    LinearLayout linearLayout = screen.customerLL;
                    if (linearLayout != null) {
                        // Offsets 0,0 place the popup directly under the customer button, aligned
                        // with its left edge.
                        popupWindow.showAsDropDown(linearLayout, 0, 0);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("customerLL");
                        throw null;
                    }
                }
            }
        }
    }
}
