/*
 * Holds two composable lambdas as static fields: a back-arrow icon tinted with the theme's primary
 * icon colour, and the map-with-back-button view in its default state.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.theme.VolvoTheme
import drawables.DrawableResources
import models.MapState

internal object ComposableSingletonsMapsView {
    @JvmField
    val backButtonIconComposable: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.ic_trip_toolbar_back),
            "Back button",
            tint = VolvoTheme.colors.icon.primary
        )
    }

    /**
     * The back callback is empty, so pressing back here does nothing.
     */
    @JvmField
    val mapViewComposable: @Composable () -> Unit = {
        MapWithBackButton(MapState.DEFAULT, {})
    }
}
