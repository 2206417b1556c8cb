/*
 * Switches customer search to mobile-number mode. It records the mode, clears the search field and
 * resets its hint, hides the suggestion list and the given panel, and clears the name input. It
 * then limits the field to ten characters of numeric input and lets the booking screen apply the
 * mode. Finally it marks the first tab as selected, with white text on the selected background,
 * and gives the other two the normal background and black text.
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

public final class MobileSearchModeListener implements View.OnClickListener {
        public final LinearLayout panel;
        public final TextView tabA;
        public final TextView tabB;
        public final TextView tabC;
        public final MainBookingPageNew booking;

        public MobileSearchModeListener(MainBookingPageNew booking,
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
            booking.searchMode = "Mobile";
            // The text is cleared before the length filter is set, so a longer value typed in
            // another mode does not stay in the field.
            booking.customerSearchField.setText("");
            booking.customerSearchField.setHint("");
            booking.customerSearchField.setHint("Select Customer");
            booking.customerSuggestions.setVisibility(View.GONE);
            panel.setVisibility(View.GONE);
            booking.customerNameInput.getText().clear();
            booking.customerSearchField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            booking.customerSearchField.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The filter and input type are set before applySearchMode runs, so that method sees
            // the field already in numeric mode.
            booking.applySearchMode(booking.searchMode);

            tabA.setBackgroundResource(R.drawable.monthly_selected_back_ground);
            tabB.setBackgroundResource(R.drawable.monthly_back_ground);
            tabC.setBackgroundResource(R.drawable.monthly_back_ground);

            tabA.setTextColor(Color.WHITE);
            tabB.setTextColor(ContextCompat.getColor(booking, R.color.Black));
            tabC.setTextColor(ContextCompat.getColor(booking, R.color.Black));
        }
    }
