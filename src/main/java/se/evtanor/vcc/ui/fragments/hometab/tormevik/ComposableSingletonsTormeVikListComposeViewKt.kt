/*
 * Holds one composable lambda that draws the ic_info drawable as an Icon tinted with the theme's
 * primary content colour. contentDescription is null, so the icon carries no accessibility label.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galrebex.volvoappui.theme.VolvoTheme

import se.evtanor.vcc.R

internal object ComposableSingletonsTormeVikListComposeViewKt {
    @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    Icon(
      painter = painterResource(
        id = R.drawable.ic_info,
        ),
      contentDescription = null,
      tint = VolvoTheme.colors.content.primary,
    )
  }
}
