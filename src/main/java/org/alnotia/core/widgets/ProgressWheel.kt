package org.alnotia.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Spinning loading indicator shown while a picture loads. */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
