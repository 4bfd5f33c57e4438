/*
 * Renders a fuel gauge from four state flows exposed by a view-data mapper, plus a preview that
 * feeds it fixed values. The composable collects visibility, fuel level, label and an optional
 * unit. When a unit is present, its string resource formats the label. The percentage becomes a
 * whole-number gauge value, and the gauge is drawn only while visible.
 */
package com.galrebex.composablecomponents.range.fuel

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.composablecomponents.range.fuel.AppointmentSummaryNavigation.AppointmentSummaryViewDataMapper
import com.galrebex.volvoappui.mireren.MireRenValue
import com.galrebex.volvoappui.mireren.VolvoFuelMireRen
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText
import kotlinx.coroutines.flow.MutableStateFlow
import resources.R
import units.Percentage

@Composable
fun FuelRangeComposeView(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummaryNavigation.AppointmentSummaryViewDataMapper,
) {
    // Each collectAsState stays subscribed while this composable is in composition, so a new value
    // in any of the four flows triggers recomposition. The calls run before the visibility check,
    // so they happen in the same order on every pass.
    val isVisible by viewData.isVisible.collectAsState()
    val fuelLevel by viewData.fuelLevel.collectAsState()
    val label by viewData.label.collectAsState()
    val measurementUnit by viewData.measurementUnit.collectAsState()

    // Without a unit the plain label is shown, otherwise the unit's string formats the label
    val fullLabel = when (val unit = measurementUnit) {
        // Binding the unit to a local val lets the compiler smart-cast it to non-null in the else
        // branch, which a delegated property does not allow.
        null -> label
        else -> stringResource(unit.resId, label)
    }

    // While hidden nothing is emitted, but the flows above keep being collected, so the gauge
    // reappears with current values.
    if (isVisible) {
        VolvoFuelMireRen(
            modifier = modifier,
            range = fuelLevel.value.toIndicatorValue(),
            label = fullLabel
        )
    }
}

/**
 * toInt truncates toward zero with no clamping, so 49.9 becomes 49 and NaN becomes 0.
 */
private fun Double.toIndicatorValue(): MireRenValue {
    return MireRenValue(this.toInt())
}

@Preview
@Composable
private fun FuelRangeComposeViewPreview() {
    // The preview mapper holds fixed flows: 50 percent fuel and the label 500, formatted with the
    // short metric distance unit.
    val viewData = object : AppointmentSummaryViewDataMapper {
        override val isVisible = MutableStateFlow(true)

        override val fuelLevel = MutableStateFlow(
            Percentage(50.0)
        )

        override val label = MutableStateFlow("500")

        override val measurementUnit = MutableStateFlow(
            FormattedText(R.string.dashboardData_units_distance_metric_short)
        )
    }
    VolvoAppTheme() {
        FuelRangeComposeView(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
            viewData = viewData
        )
    }
}
