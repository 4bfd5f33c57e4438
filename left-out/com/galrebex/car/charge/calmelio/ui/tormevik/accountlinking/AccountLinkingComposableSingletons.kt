/*
 * Composable lambda that draws one icon in the theme's primary icon colour; the null content
 * description marks it as decorative.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoTheme

internal val accountLinkingComposableIcon: @Composable () -> Unit = {
    Icon(
        g0.c_2.a(d0.c_2.a.a()),
        contentDescription = null,
        tint = VolvoTheme.colors.icon.primary
    )
}
