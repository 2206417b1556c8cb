/*
 * Stores the picked year, month and day on the add screen's fields. It then shows the date in the
 * text field as day-month-year, with the day and month zero-padded and the year padded to four
 * digits.
 */
package stockmaster.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public final class StockDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final StockMasterAdd stockMasterAdd;
    public final TextInputEditText textInputEditText;

    public StockDatePickerListener(StockMasterAdd stockMasterAdd, TextInputEditText textInputEditText) {
        this.stockMasterAdd = stockMasterAdd;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        StockMasterAdd stockMasterAdd = this.stockMasterAdd;
        // The month is stored zero-based, exactly as the picker gives it.
        stockMasterAdd.year = year;
        stockMasterAdd.month = month;
        stockMasterAdd.day = day;
        // Only the displayed month gets +1. Day 7 of month 0 shows as 07-01 followed by the year.
        this.textInputEditText.setText(String.format(Locale.getDefault(), "%02d-%02d-%04d", Integer.valueOf(stockMasterAdd.day), Integer.valueOf(this.stockMasterAdd.month + 1), Integer.valueOf(this.stockMasterAdd.year)));
    }
}
