/*
 * Supplies the picker's fixed composable slot contents as lambdas. Two plain labels show localized
 * text, and two row-scoped button labels pair a localized text with a theme color. Each getter
 * builds a new lambda on every access.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

object RecentLocationPickerComposables {
    val labelContent: @Composable () -> Unit
        get() = {
            volvoText(
                text = stringResource(R.string.location),
            )
        }

    val secondaryLabelContent: @Composable () -> Unit
        get() = {
            volvoText(
                text = stringResource(R.string.locations_list),
            )
        }

    /**
     * The confirm-alert color is read inside the lambda, so it follows the VolvoTheme active at
     * composition time.
     */
    val textButtonLabelContent: @Composable RowScope.() -> Unit
        get() = {
            val color = VolvoTheme.colors.confirmAlertButtonColor

            volvoText(
                text = stringResource(R.string.ok),
                color = color
            )
        }

    /**
     * Uses the delete-alert color, so this button looks different from the OK button.
     */
    val textButtonPrimaryContent: @Composable RowScope.() -> Unit
        get() = {
            val color = VolvoTheme.colors.deleteAlertButtonColor

            volvoText(
                text = stringResource(R.string.delete),
                color = color
            )
        }
}
