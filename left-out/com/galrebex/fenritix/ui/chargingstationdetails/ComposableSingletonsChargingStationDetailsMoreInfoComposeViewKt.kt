/*
 * Keeps a single prebuilt composable that shows the get-directions drawable as an icon tinted with
 * Color.Companion.i(), which is the same drawing as the directions icon in the sibling singleton.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import drawables.DrawableResources

internal object ComposableSingletonsChargingStationDetailsMoreInfoComposeViewKt {
    /**
     * Stored once in an object field, so every use gets the same lambda; with a null
     * contentDescription the icon gets no accessibility label.
     */
    @JvmField
    internal val moreInfoDirectionsIconComposable: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = DrawableResources.ic_get_directions),
                contentDescription = null,
                tint = Color.Companion.i()
            )
        }
}
