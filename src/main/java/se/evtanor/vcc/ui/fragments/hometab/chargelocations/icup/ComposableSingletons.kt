/*
 * Holds one reusable composable lambda that draws the ic_location_on drawable as an icon tinted
 * with the theme's primary icon colour; contentDescription is null, so it carries no accessibility
 * label.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.theme.VolvoTheme

internal object ComposableSingletons {
    val cardIconContent: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = com.galrebex.torravan.common.R.drawable.ic_location_on),
                contentDescription = null,
                tint = VolvoTheme.colors.icon.primary,
            )
        }
}
