/*
 * Copies an edit field's full text into a label after each change: mode 0 fills previewLabelOne
 * and any other mode fills swatchLabelThree. The before and on-change hooks do nothing.
 */
package app.kiosk.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Live-mirrors swatch label text. */
public final class SwatchTextWatcher implements TextWatcher {
    /**
     * Fixed at construction; 0 picks previewLabelOne, the same label PreviewTextWatcher mode 0
     * fills, and every other value picks swatchLabelThree.
     */
    public final int mode;
    public final Kiosk_MainActivity activity;

    public SwatchTextWatcher(Kiosk_MainActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs after the text has changed, so the label receives the whole current text; deleting all
     * input sets it to an empty string.
     */
    @Override public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                onTextEventOne(s);
                break;
            default:
                onTextEventTwo(s);
                break;
        }
    }

    private void onTextEventOne(Editable s) {
        activity.previewLabelOne.setText(s.toString());
    }

    private void onTextEventTwo(Editable s) {
        activity.swatchLabelThree.setText(s.toString());
    }

    private void onTextEventOne(int start, int before, int count, CharSequence s) {
    }

    private void onTextEventTwo(int start, int before, int count, CharSequence s) {
    }

    private void onTextEventThree(int start, int before, int count, CharSequence s) {
    }

    private void onTextEventFour(int start, int before, int count, CharSequence s) {
    }
}
