/*
 * Holds fixed composable lambdas: a pollen list row with sample text and a green status, and the
 * same row inside a themed Surface.
 */
package com.galrebex.car.dalralix.ui.pollen.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme

internal object ComposableSingletons {
    val listItemContent: @Composable () -> Unit = {
        VolvoListViewWithStatus(
            primaryText = "Birch",
            statusIndicatorColor = Color.Green,
            statusText = "Good",
        )
    }

    /**
     * Reuses listItemContent, so changing that row changes this one too.
     */
    val surfaceContent: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = listItemContent,
        )
    }
}
