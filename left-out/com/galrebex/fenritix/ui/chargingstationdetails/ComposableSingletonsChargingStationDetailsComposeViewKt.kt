/*
 * Holds one stored composable lambda that draws the get-directions drawable as an icon, tinted
 * with Color.Companion.i(), so the same lambda instance can be reused across recompositions.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import drawables.DrawableResources

internal object ComposableSingletonsChargingStationDetailsComposeViewKt {
    @JvmField
    internal val directionsIconComposable: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = DrawableResources.ic_get_directions),
                contentDescription = null,
                tint = Color.Companion.i()
            )
        }
}
