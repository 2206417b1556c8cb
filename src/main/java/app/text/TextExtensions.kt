@file:JvmName("InputTexts")

package app.text

import android.widget.EditText

/** The field's text without leading and trailing whitespace. */
fun EditText.trimmedText(): String = text.toString().trim()
