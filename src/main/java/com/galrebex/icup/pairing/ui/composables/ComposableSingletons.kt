/*
 * Keeps one composable lambda that draws the header back icon, built once with the object rather
 * than on each recomposition.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources as VoctthemeResources

internal object ComposableSingletons {
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(VoctthemeResources.ic_header_back),
            contentDescription = "Back",
            tint = Color.Unspecified,
        )
    }
}
