/*
 * Holds one shared composable lambda that draws the centre-on-location drawable as an icon in its
 * own colours.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fenritix.AppDrawables

internal object ComposeMyLocationViewSingletons {
    /**
     * The lambda is built once with the object and reused by every caller; Color.Unspecified stops
     * any tint, and the null description marks the icon as decorative.
     */
    val myLocationIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = AppDrawables.ic_icon_nav_center),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
