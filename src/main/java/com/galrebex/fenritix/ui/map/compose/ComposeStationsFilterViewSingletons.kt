/*
 * Keeps one shared composable lambda that draws the action-bar close drawable as an icon.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources

internal object ComposeStationsFilterViewSingletons {
    /**
     * The lambda is created once and reused; Color.Unspecified stops the Icon from tinting the
     * drawable, and the description gives screen readers a label for it.
     */
    val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = DrawableResources.ic_actionbar_close),
            contentDescription = "Close icon",
            tint = Color.Unspecified
        )
    }
}
