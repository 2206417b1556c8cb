/*
 * Checks one offer form field after each edit, chosen by kind: 0 watches the offer name, and any
 * other value watches the discount amount. An empty value gives the field's layout the error
 * stroke color and an error message. A non-empty value clears the error and sets the normal stroke
 * color. Only afterTextChanged does any work; the other callbacks just read kind.
 */
package app.offers2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class OfferFieldValidator implements TextWatcher {
    /**
     * Fixed at construction. 0 selects the name check, and every other value selects the amount
     * check.
     */
    public final int kind;
    public final OfferMainActivityAdd activity;

    public OfferFieldValidator(OfferMainActivityAdd offerMainActivityAdd, int n) {
        this.kind = n;
        this.activity = offerMainActivityAdd;
    }

    private final void onTextAdded(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onTextCleared(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onTextDeleted(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int n, int n2, int n3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The default branch handles the amount and returns on both of its paths. Only case 0
        // leaves the switch and reaches the name check below it.
        switch (this.kind) {
            default: {
                // The text is trimmed, so a value made only of spaces counts as empty and is
                // flagged as missing.
                String text = editable.toString().trim();
                OfferMainActivityAdd offerMainActivityAdd = this.activity;
                if (text.isEmpty()) {
                    // -65536 is the error stroke color. It is replaced by the normal color as soon
                    // as the field holds non-blank text.
                    offerMainActivityAdd.amountLayout.setBoxStrokeColor(-65536);
                    offerMainActivityAdd.amountInput.setError((CharSequence)"'Discount' is required");
                    return;
                }
                offerMainActivityAdd.amountInput.setError(null);
                offerMainActivityAdd.amountLayout.setBoxStrokeColor(Color.parseColor((String)"#00BFFF"));
                return;
            }
            case 0:
        }
        String text = editable.toString().trim();
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // The name check applies the same rule as the amount check: blank after trimming is an
        // error, and anything else clears it.
        if (text.isEmpty()) {
            offerMainActivityAdd.nameLayout.setBoxStrokeColor(-65536);
            offerMainActivityAdd.nameInput.setError((CharSequence)"Please Enter Offer Name");
            return;
        }
        offerMainActivityAdd.nameLayout.setBoxStrokeColor(Color.parseColor((String)"#00BFFF"));
        offerMainActivityAdd.nameLayout.setError(null);
    }

    /**
     * Nothing happens before or during an edit. Checks wait for the final text in
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int kind = this.kind;
    }
}
