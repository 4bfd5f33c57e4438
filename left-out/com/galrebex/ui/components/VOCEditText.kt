/*
 * Edit text built on the appcompat edit-text style that applies the theme's default font once when
 * constructed; no attribute here changes the face.
 */
package com.galrebex.ui.components

import android.content.Context
import android.util.AttributeSet
import se.evtanor.vcc.plugins.voctheme.ThemeUtils

class VOCEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyle: Int = androidx.appcompat.R.attr.editTextStyle)
    : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyle) {
    init {
        ThemeUtils.applyEditTextFont(this, ThemeUtils.defaultFontName())
    }
}
