/*
 * Keeps a password field's show/hide toggle in step with the field's masking. refreshToggle reads
 * the field's current transformation and sets the toggle from it, so it has to run after each mask
 * change.
 */
package app.password

import android.text.method.PasswordTransformationMethod
import android.widget.Checkable
import android.widget.EditText

/**
 * The show/hide toggle of a password field (ActionClickListener action 9 switches the mask): the
 * field it masks and the toggle icon, which is checked while the text is shown.
 */
class PasswordToggleDelegate(@JvmField val passwordField: EditText?, private val toggle: Checkable?) {

    /** The toggle follows the field: checked when the text is not masked. */
    fun refreshToggle() {
        // A null field counts as masked, so the toggle is unchecked, and a null toggle makes this
        // a no-op. Any transformation other than password masking, including none, counts as
        // shown.
        toggle?.isChecked = passwordField != null && passwordField.transformationMethod !is PasswordTransformationMethod
    }
}
