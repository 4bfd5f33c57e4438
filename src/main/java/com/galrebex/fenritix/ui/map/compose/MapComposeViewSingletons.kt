/*
 * Provides one shared composable lambda that draws the information-button drawable as an icon.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fenritix.AppDrawables

internal object MapComposeViewSingletons {
    /**
     * Created once and reused by callers; no tint is applied, and the null description marks the
     * icon as decorative.
     */
    val infoIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = AppDrawables.ic_information_button),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
