/*
 * Holds one shared composable lambda that draws the info icon in the theme's secondary icon tint.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.theme.VolvoTheme
import se.evtanor.vcc.R

internal object ComposableSingletonsChargeLocationsCardComposeViewKt {
    /**
     * Kept as an object field so callers reuse one lambda instance; the null content description
     * marks the icon as decorative for accessibility.
     */
    val infoIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = VolvoTheme.colors.icon.secondary
        )
    }
}
