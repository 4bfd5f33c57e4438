/*
 * Appcompat switch that applies the theme's default font at construction, using the standard
 * switch style attribute when none is given.
 */
package com.galrebex.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import se.evtanor.vcc.plugins.voctheme.ThemeUtils

class VOCSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchCompat(context, attrs, defStyle) {
    init {
        ThemeUtils.applyFont(this, ThemeUtils.defaultFontName())
    }
}
