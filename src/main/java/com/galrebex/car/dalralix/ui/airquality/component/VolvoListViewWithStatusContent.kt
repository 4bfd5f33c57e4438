/*
 * Preview content for VolvoListViewWithStatus: one hard-coded birch row with a green indicator and
 * fixed status texts, which surfaceContent shows on the theme's primary background.
 */
package com.galrebex.car.dalralix.ui.airquality.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme

object VolvoListViewWithStatusContent {
    val birchItemContent = @Composable {
        VolvoListViewWithStatus(
            primaryText = "Birch",
            statusIndicatorColor = Color.Green,
            statusPrimaryText = "Good",
            statusSecondaryText = "15 μg/m3",
        )
    }

    val surfaceContent = @Composable {
        Surface(color = VolvoTheme.colors.background.primary) {
            birchItemContent()
        }
    }
}
