/*
 * Provides reusable composable lambdas for the delete actions of the charge schedule settings
 * screen. Three of them take a RowScope receiver and serve as button content, and two are plain
 * texts for a label and a warning message. The warning button colors are computed on each
 * composition from the current VolvoTheme.colors.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import se.evtanor.vcc.R

// Shared button and dialog texts of the charge schedule settings screen.
object ComposableSingletons {
  /**
   * The RowScope receiver lets this be passed straight into a row-based content slot such as a
   * button's content lambda. The text uses the brand primary onPrimary color and the button
   * typography.
   */
  val deleteButtonText: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.charge_schedule_setting_btn_delete)
    Text(
      text = text,
      color = VolvoTheme.colors.brand.primary.onPrimary,
      style = VolvoTheme.typography.button
    )
  }

  /**
   * No style is set here, unlike deleteButtonText, so Text falls back to its default style and
   * only the color comes from the theme.
   */
  val warningDeleteButtonText: @Composable RowScope.() -> Unit = {
    val text_1 = stringResource(R.string.charge_schedule_setting_warning_btn_delete)
    val color = deleteWarningColor(VolvoTheme.colors)
    Text(
      text = text_1,
      color = color
    )
  }

  val warningCancelButtonText: @Composable RowScope.() -> Unit = {
    val text_1 = stringResource(R.string.charge_schedule_setting_warning_btn_cancel)
    val color = cancelWarningColor(VolvoTheme.colors)
    Text(
      text = text_1,
      color = color
    )
  }

  /**
   * This uses the same string as deleteButtonText but has no receiver, color or style, so it fits
   * any composable slot.
   */
  val deleteLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.charge_schedule_setting_btn_delete))
  }

  val deleteWarningText: @Composable () -> Unit = {
    Text(stringResource(R.string.charge_schedule_setting_warning_delete))
  }
}
