/*
 * Closes the owner adapter's current dialog on click; the dialog and detail adapter stay assigned
 * on the owner.
 */
package app.preference;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PreferenceAdapter owner;

    public DismissClickListener(PreferenceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
