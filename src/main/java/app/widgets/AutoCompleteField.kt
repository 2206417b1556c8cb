package app.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** A text field with suggestions (the pre-order screen's date, time and customer fields). */
class AutoCompleteField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialAutoCompleteTextView(context, attrs)
