/*
 * Holds one shared composable lambda that draws the centre-on-location drawable as an untinted
 * icon.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fenritix.AppDrawables

internal object MyLocationViewSingletons {
    /**
     * Built once with the object and reused; Color.Unspecified keeps the drawable's colours, and
     * the null description marks it decorative.
     */
    val myLocationIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = AppDrawables.ic_icon_nav_center),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
