package com.galrebex.car.dalralix.ui.pollen.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.l1_2
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * surfaceContent reuses listItemContent as its content, so the sample list item is drawn on the
 * theme's primary background.
 */
internal object ComposableSingletons {
    val listItemContent: @Composable () -> Unit = {
        volvoListViewItem(
            title = "Birch",
            leadingContent = l1_2.b.e(),
            lowerText = "Good",
        )
    }

    val surfaceContent: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = listItemContent,
        )
    }
}
