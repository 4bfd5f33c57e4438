/*
 * Supplies the fixed text for editing a recent charge location: two button labels colored from the
 * current theme and two plain texts, each kept once as a composable lambda so callers reuse the
 * same instance.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import se.evtanor.vcc.R

@Suppress("TestFunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsRecentLocationPickerComposeViewKt {
    /**
     * The RowScope receiver lets this fill row-shaped content slots such as a button's; the colors
     * are read during composition, so a theme change recolors the label.
     */
    val deleteButtonText: @Composable RowScope.() -> Unit = {
        val colors = VolvoTheme.getCurrentColors()
        Text(
            stringResource(R.string.charge_schedule_location_edit_btn_delete),
            color = deleteButtonTextColor(colors),
        )
    }

    /**
     * Follows the delete label's pattern, but takes its color from the cancel helper.
     */
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        val colors = VolvoTheme.getCurrentColors()
        Text(
            stringResource(R.string.hmiCore_cancel),
            color = cancelButtonTextColor(colors),
        )
    }

    val headerText: @Composable () -> Unit = {
        Text(stringResource(R.string.charge_schedule_location_edit_header))
    }

    /**
     * Uses the default text color, unlike the button labels.
     */
    val deleteWarningText: @Composable () -> Unit = {
        Text(stringResource(R.string.charge_schedule_location_edit_warning_delete))
    }
}
