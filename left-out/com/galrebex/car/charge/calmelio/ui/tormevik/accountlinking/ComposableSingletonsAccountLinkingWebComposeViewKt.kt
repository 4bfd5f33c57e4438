/*
 * Holds one composable lambda that draws an icon with no content description, tinted with the
 * theme's primary content colour.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

internal object ComposableSingletonsAccountLinkingWebComposeViewKt {
    val iconContent: @Composable () -> Unit = {
        Icon(a1.c_2.a(z0.a_2.a.a()), null, tint = VolvoTheme.colors.content.primary)
    }
}
