/*
 * Copies the whole comment text into the bound detail after every edit, so the detail always holds
 * what the field shows; the other two callbacks do nothing.
 */
package app.preference;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.bean.PreferenceSettingDtlDetail;

public final class CommentWatcher implements TextWatcher {

    public final PreferenceSettingDtlDetail detail;

    public CommentWatcher(PreferenceSettingDtlDetail detail) {
        this.detail = detail;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    public final void afterTextChanged(Editable editable) {
        // An emptied field stores the empty string, not null.
        String str = editable.toString();
        detail.setComments(str);
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i4, int i5) {
    }
}
