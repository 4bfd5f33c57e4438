/*
 * Holds one reusable composable lambda that draws the theme's close drawable. Color.Unspecified
 * means no tint is applied, so the drawable keeps its own colors.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.plugins.voctheme.R

@Suppress("unused")
object ComposableSingletonsComposeStationsFilterViewKt {
    /**
     * The non-null content description lets screen readers announce this icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_actionbar_close),
            contentDescription = "Close icon",
            tint = Color.Unspecified,
        )
    }
}
