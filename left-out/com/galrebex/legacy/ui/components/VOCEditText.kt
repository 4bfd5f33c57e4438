/*
 * An EditText that applies the default font when built, using the appcompat editTextStyle unless a
 * style is passed.
 */
package com.galrebex.legacy.ui.components

import legacyui.FontHelper
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VOCEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    init {
        FontHelper.applyFont(this, FontHelper.defaultFont())
    }
}
