/*
 * Keeps one composable lambda that draws the theme's close icon, so every caller shares a single
 * instance.
 */
package com.galrebex.car.locator.ui.filter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.plugins.voctheme.R

object ComposableSingletonsMapFilterBottomSheetDetailFilterViewKt {
    /**
     * The content description is what accessibility services announce for the icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_actionbar_close),
            contentDescription = "Close icon",
            tint = Color.i(),
        )
    }
}
