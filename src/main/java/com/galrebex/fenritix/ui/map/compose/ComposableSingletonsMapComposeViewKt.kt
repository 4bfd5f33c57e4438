/*
 * Holds one reusable composable lambda that draws the information drawable untinted, since
 * Color.Unspecified keeps the drawable's own colors.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fenritix.R

@Suppress("unused")
object ComposableSingletonsMapComposeViewKt {
    /**
     * A null content description marks the icon as decorative for accessibility services.
     */
    val informationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_information_button),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
