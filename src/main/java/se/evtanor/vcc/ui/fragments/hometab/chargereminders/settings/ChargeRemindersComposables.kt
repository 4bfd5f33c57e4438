/*
 * Supplies four fixed composable slot contents for the charge reminder settings UI. Two RowScope
 * lambdas draw the save and delete labels in the theme's confirm and delete colours. Two plain
 * lambdas draw the location reminder description and the footer hint. Each is an object property,
 * so every caller reuses one instance.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import se.evtanor.vcc.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.confirmAlertButtonColor
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.deleteAlertButtonColor

object ChargeRemindersComposables {
  val primaryButtonLambda: @Composable RowScope.() -> Unit = {
    volvoText(
      text = stringResource(id = R.string.button_save),
      color = VolvoTheme.colors.confirmAlertButtonColor
    )
  }
  /**
   * Same shape as the save slot, so the two can fill paired row slots.
   */
  val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
    volvoText(
      text = stringResource(id = R.string.button_delete),
      color = VolvoTheme.colors.deleteAlertButtonColor
    )
  }

  val contentLambda: @Composable () -> Unit = {
    volvoText(text = stringResource(id = R.string.charge_reminder_allow_location_reminder_description))
  }

  val footerLambda: @Composable () -> Unit = {
    volvoText(text = stringResource(id = R.string.charge_reminder_footer_hint))
  }
}
