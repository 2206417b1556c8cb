/*
 * Switches customer search to name mode. It sets a fifty-character limit, records the mode, clears
 * the field and resets its hint, hides the suggestion list and the given panel, and clears the
 * name input. It then sets plain text input and lets the booking screen apply the mode. Finally it
 * highlights the second tab with white text on the selected background, and gives the first and
 * third tabs the normal background and black text.
 */
package app.booking.handlers;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class NameSearchModeListener implements View.OnClickListener {
        public final LinearLayout panel;
        public final TextView tabA;
        public final TextView tabB;
        public final TextView tabC;
        public final MainBookingPageNew booking;

        public NameSearchModeListener(MainBookingPageNew booking,
                               LinearLayout panel,
                               TextView tabA, TextView tabB, TextView tabC) {
            this.booking = booking;
            this.panel = panel;
            this.tabA = tabA;
            this.tabB = tabB;
            this.tabC = tabC;
        }

        @Override
        public void onClick(View v) {
            // The filter is set before the text is cleared here, the reverse of mobile mode; in
            // both modes the filter and input type are in place before applySearchMode runs.
            booking.customerSearchField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            booking.searchMode = "Name";
            booking.customerSearchField.setText("");
            booking.customerSearchField.setHint("");
            booking.customerSearchField.setHint("Select Customer");
            booking.customerSuggestions.setVisibility(View.GONE);
            panel.setVisibility(View.GONE);
            booking.customerNameInput.getText().clear();
            booking.customerSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
            booking.applySearchMode(booking.searchMode);

            // Each tab's background and color is set on every click, so the result does not depend
            // on which mode was active before.
            tabA.setBackgroundResource(R.drawable.monthly_back_ground);
            tabB.setBackgroundResource(R.drawable.monthly_selected_back_ground);
            tabC.setBackgroundResource(R.drawable.monthly_back_ground);

            tabB.setTextColor(Color.WHITE);
            tabA.setTextColor(ContextCompat.getColor(booking, R.color.Black));
            tabC.setTextColor(ContextCompat.getColor(booking, R.color.Black));
        }
    }
