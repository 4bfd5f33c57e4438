/*
 * Stores one composable lambda that draws the default-set icon, tinted with the theme's icon
 * colour, with a null content description so accessibility services treat it as decorative.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import fenritix.AppDrawables
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lambda is created once and shared by every caller, so theme colours are read only when it
 * runs inside a composition.
 */
internal object ComposableSingletonsVolvoTooltipKt {

    /**
     * Icon content used by the tooltip
     */
    @JvmField
    val tooltipIconContent: @Composable () -> Unit = {
        Icon(
            AppDrawables.icon(VolvoIcons.defaultSet),
            tint = VolvoTheme.colors.icon.tint,
            contentDescription = null,
        )
    }
}
