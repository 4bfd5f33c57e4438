/*
 * Holds four composable lambdas that each render one localized Text. The first two run in a
 * RowScope and tint a delete or cancel label with the theme's warning colours. The last two show a
 * delete label and a delete warning with no extra styling.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.theme.VolvoTheme
import se.evtanor.vcc.R

internal object `ComposableSingletons$ChargeRemindersSettingsComposeViewKt` {
  /**
   * Its RowScope receiver lets it be placed as row content, such as the body of a button.
   */
  public var `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.charge_schedule_setting_warning_btn_delete),
        color = VolvoTheme.colors.warningDeleteButtonColor,
    )
  }

  public var `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.charge_schedule_setting_warning_btn_cancel),
        color = VolvoTheme.colors.warningCancelButtonColor,
    )
  }

  public var `lambda-3`: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.charge_reminder_setting_btn_delete),
    )
  }

  public var `lambda-4`: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.charge_reminder_setting_warning_delete),
    )
  }
}
