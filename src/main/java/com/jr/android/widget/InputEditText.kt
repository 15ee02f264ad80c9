package com.jr.android.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Hidden-style input behind the verification-code boxes: digits only, at most six, no cursor;
 * the screen mirrors each typed digit into its own box.
 */
class InputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        // Runs after the XML attributes are applied, so a layout inputType or maxLength is
        // overridden. The six-digit limit also cuts pasted text.
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        isCursorVisible = false
    }
}
