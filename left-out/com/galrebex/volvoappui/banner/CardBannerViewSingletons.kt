/*
 * Holds one shared composable lambda that draws an icon with no content description, tinted with
 * the theme's icon content color.
 */
package com.galrebex.volvoappui.banner

import a1.AppDrawables
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons

internal object CardBannerViewSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        Icon(AppDrawables.icon(VolvoIcons.defaults()), contentDescription = null, tint = VolvoTheme.colors.content().icon())
    }
}
