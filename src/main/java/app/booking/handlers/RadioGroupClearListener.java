/*
 * Each time the checked radio button changes, empties both input fields and resets the result text
 * to 0.00. A value typed under one option, such as a flat amount, is therefore not reread under
 * another, such as a percentage.
 */
package app.booking.handlers;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class RadioGroupClearListener implements RadioGroup.OnCheckedChangeListener {
        public final TextInputEditText field1;
        public final TextInputEditText field2;
        public final TextView resultView;
        public RadioGroupClearListener(TextInputEditText field1, TextInputEditText field2, TextView resultView) {
            this.field1 = field1;
            this.field2 = field2;
            this.resultView = resultView;
        }
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            field1.setText("");
            field2.setText("");
            resultView.setText("0.00");
        }
    }
