/*
 * Keeps the booking page's mobile number field and its suggestion list in step with the typed
 * text. Every change runs the adapter's filter on the new text, then adds or removes a right-hand
 * clear icon depending on whether the field still holds text. While the icon shows, a touch
 * listener on the field empties the field and restores its hint when a finger lifts over the
 * icon's strip. The watcher reads and writes mobileNumberField on the given page, so that field
 * must already be bound when text first changes.
 */
package com.example.retailapllication.masters.bookingpage;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import com.example.retailapllication.R;

import compat.ResourceHelper;

/**
 * Filters the adapter as the mobile number is typed. It also shows a clear icon whenever the field
 * is not empty.
 */
public final class MobileSearchTextWatcher implements TextWatcher {
    /**
     * Gets each new text through its Filter, which queues the work, so the list updates after
     * onTextChanged returns.
     */
    public final ArrayAdapter adapter;

    public final MainBookingPageNew retailBookPage;

    public MobileSearchTextWatcher(MainBookingPageNew retailBookPage, ArrayAdapter adapter) {
        this.retailBookPage = retailBookPage;
        this.adapter = adapter;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs before the icon logic, so every change is filtered, including the empty text that
        // follows a clear tap; an ArrayAdapter filtered with empty text shows its full list again.
        this.adapter.getFilter().filter(charSequence);
        // The clear icon and its touch handler are attached on every text change while the field
        // has text. Each change replaces the previous handler.
        if (charSequence.length() > 0) {
            // The page serves as the Context here, and the icon's intrinsic size becomes the
            // bounds that the touch test below reads.
            final Drawable clearDrawable = ResourceHelper.getDrawable(this.retailBookPage, R.drawable.ic_search_clear);
            retailBookPage.mobileNumberField.setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
            // This call repeats the one above with the same drawable, so the end state is the
            // same.
            this.retailBookPage.mobileNumberField.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, clearDrawable, (Drawable) null);
            retailBookPage.mobileNumberField.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only ACTION_UP is tested, so a press alone never clears; DOWN and
                            // MOVE fall through to return false.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // Index 2 of getCompoundDrawables is the right-hand drawable, in
                                // the order left, top, right, bottom.
                                final Drawable drawable = retailBookPage.mobileNumberField.getCompoundDrawables()[2];
                                if (drawable != null) {
                                    Rect bounds = drawable.getBounds();
                                    int touchX = (int) event.getX();
                                    // A tap counts as a clear only when it lands inside the
                                    // drawable's width from the view's right edge. For example,
                                    // with a right edge at 600 and a 48-pixel icon, any x of 552
                                    // or more clears the field.
                                    if (touchX >= v.getWidth() - bounds.width()) {
                                        // Setting empty text calls this watcher again with length
                                        // 0, which filters on empty text and removes the icon in
                                        // the else branch.
                                        retailBookPage.mobileNumberField.setText(""); // Clear the EditText
                                        retailBookPage.mobileNumberField.setHint(""); // Clear the hint
                                        retailBookPage.mobileNumberField.setHint("Mobile Number*");
                                        return true; // Consume the touch event
                                    }
                                }
                            }
                            // Returning false leaves the event to the field, so taps outside the
                            // icon still move the cursor as usual.
                            return false; // Ignore the touch event
                        }
                    });
        } else {
            // When the field is empty, all compound drawables are removed. The touch handler
            // stays, but it does nothing because the drawable it checks is then null.
            this.retailBookPage.mobileNumberField.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
