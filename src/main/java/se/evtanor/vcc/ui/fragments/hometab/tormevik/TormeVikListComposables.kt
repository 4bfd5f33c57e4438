/*
 * Provides a shared icon slot drawing the ic_arrow_down_circle drawable in the theme's primary
 * icon colour, with a null content description so the icon is treated as decorative.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

object TormeVikListComposables {
    val iconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down_circle),
            contentDescription = null,
            tint = VolvoTheme.colors.content.iconPrimary,
        )
    }
}
