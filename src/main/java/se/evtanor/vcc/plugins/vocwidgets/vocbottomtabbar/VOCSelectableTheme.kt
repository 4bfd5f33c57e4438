/*
 * Active and inactive font file, scale and color, all nullable; only activeFontFile cannot be
 * reassigned.
 */
package se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar

import androidx.annotation.Keep

@Keep
data class VOCSelectableTheme(
    val activeFontFile: String?,
    var inactiveFontFile: String?,
    var activeScale: Float?,
    var inactiveScale: Float?,
    var activeColor: Int?,
    var inactiveColor: Int?
)
