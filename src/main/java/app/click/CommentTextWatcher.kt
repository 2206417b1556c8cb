/*
 * Copies each edit of a comment field into the comments of the setting it was built for, once the
 * text has changed; the other two callbacks do nothing.
 */
package app.click

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PreferenceSettingDtlDetail

class CommentTextWatcher internal constructor(val setting: PreferenceSettingDtlDetail) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val enteredText: String = s.toString()
        setting.comments = enteredText
    }
}
