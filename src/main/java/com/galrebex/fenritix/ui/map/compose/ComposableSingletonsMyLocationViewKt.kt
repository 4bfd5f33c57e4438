/*
 * Holds one reusable composable lambda that draws the navigation-center drawable untinted, since
 * Color.Unspecified keeps the drawable's own colors.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fenritix.R

@Suppress("unused")
object ComposableSingletonsMyLocationViewKt {
    /**
     * A null content description means screen readers skip this icon.
     */
    val myLocationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_nav_center),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
