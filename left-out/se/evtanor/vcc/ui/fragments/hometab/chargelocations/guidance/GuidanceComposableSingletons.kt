/*
 * Holds a composable lambda that draws the close icon with a drawable painter, a localized content
 * description for accessibility and a tint, so callers reuse one instance.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R

object GuidanceComposableSingletons {
  val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_medium),
        contentDescription = stringResource(id = R.string.button_close_window),
        tint = Color.h(),
    )
  }
}
