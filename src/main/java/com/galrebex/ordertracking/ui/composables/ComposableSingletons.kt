/*
 * Holds composable lambdas as fields of one object. One renders a RetailerCard from fixed sample
 * values. The other two take a String argument and draw a local drawable icon, tinted with the
 * theme's primary content colour.
 */
package com.galrebex.ordertracking.ui.composables

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme

internal object ComposableSingletons {

    /**
     * Every field in the card is hard-coded, so this lambda renders the same card on each call
     * without any outside data.
     */
    val retailerCardPreviewLambda = @Composable {
        val location = Location("").apply {
            latitude = 41.0583
            longitude = -74.12214
        }
        RetailerCard(
            name = "Example Retailer",
            location = location,
            address = "1 Example Road,\nSpringfield, ST 00000",
            phone = "(555) 010-0100",
        )
    }

    /**
     * The tint recolours the drawable from the current theme at each composition, so the icon
     * follows theme changes.
     */
    val pinIconLambda = @Composable { _: String ->
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_pin)),
            colorFilter = ColorFilter.tint(VolvoTheme.colors.content.primary),
            contentDescription = "pin_icon",
        )
    }

    val phoneIconLambda = @Composable { _: String ->
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_phone)),
            colorFilter = ColorFilter.tint(VolvoTheme.colors.content.primary),
            contentDescription = "phone_icon",
        )
    }
}
