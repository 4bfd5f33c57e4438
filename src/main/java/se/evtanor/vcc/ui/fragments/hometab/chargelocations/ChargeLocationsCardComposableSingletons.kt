/*
 * Holds one shared composable lambda that draws a drawable resource as an icon, tinted with the
 * theme's selected-button color and given no content description.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.theme.VolvoTheme

internal object ChargeLocationsCardComposableSingletons {
    val lambda: @Composable() () -> Unit = @Composable {
        Icon(
            painter = painterResource(2131231733),
            contentDescription = null,
            tint  = VolvoTheme.colors.buttons.selected
        )
    }
}
