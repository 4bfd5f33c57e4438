/*
 * Holds one private composable lambda that draws an icon tinted from the app theme.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import theme.AppTheme

private object VolvoAppTooltipComposables {
    /**
     * A null content description marks the icon as decorative.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = g0.c_2.a(d0.c_2.a.a()),
            contentDescription = null,
            tint = AppTheme.colors.icons.tint,
        )
    }
}
