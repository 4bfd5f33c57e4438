/*
 * Constructs a SwitchCompat and, during construction, has VocThemeHelper apply the current theme
 * to it; attrs must be passed, while defStyleAttr defaults to the AppCompat switch style.
 */
package com.galrebex.legacy.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import se.evtanor.vcc.plugins.voctheme.VocThemeHelper

public class VOCSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        VocThemeHelper.applyTheme(this, VocThemeHelper.currentTheme())
    }
}
