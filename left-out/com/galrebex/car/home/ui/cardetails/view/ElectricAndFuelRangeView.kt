/*
 * Renders the combined fuel and battery range header as a column, with the fuel indicator above
 * the battery indicator, faded by the caller's alpha lambda. Both labels go through the same
 * optional formatted resource, so one unit string applies to both ranges. The charging-state
 * mapper turns the view-state enum into the indicator's enum, and the preview builds sample state
 * inside the app theme.
 */
package com.galrebex.car.home.ui.cardetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.galrebex.car.home.ui.cardetails.model.viewstate.ChargingState
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.mireren.VolvoFuelMireRen
import com.galrebex.volvoappui.mireren.batteryMireRen
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText
import km.BatteryRangeState
import km.CarRangeViewState
import km.FuelRangeState
import resources.StringResources

@Composable
internal fun ElectricAndFuelRangeView(
    modifier: Modifier = Modifier,
    alpha: () -> Float,
    electricAndFuelRangeViewState: CarRangeViewState.ElectricAndFuelRange,
) {
    // With a formatted resource present, the raw fuel text is its format argument, e.g. "100" in
    // the preview; otherwise the raw text is shown unchanged.
    val fuelRangeText = electricAndFuelRangeViewState.formattedText?.let {
        stringResource(it.resId, electricAndFuelRangeViewState.fuelRangeViewState.rangeText)
    } ?: electricAndFuelRangeViewState.fuelRangeViewState.rangeText

    val fuelRange = electricAndFuelRangeViewState.fuelRangeViewState.rangeValue
    val electricRangeText = electricAndFuelRangeViewState.formattedText?.let {
        stringResource(it.resId, electricAndFuelRangeViewState.batteryRangeViewState.rangeText)
    } ?: electricAndFuelRangeViewState.batteryRangeViewState.rangeText

    val electricRange = electricAndFuelRangeViewState.batteryRangeViewState.rangeValue

    val theme = VolvoTheme

    // alpha() is called while composing, so the fade value is read at each recomposition of this
    // view.
    Column(
        modifier = modifier
            .padding(
                start = theme.padding.horizontal,
                top = theme.padding.top,
            ).alpha(alpha()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing fuel range is drawn as 0.
        VolvoFuelMireRen(
            rangeResource = MireRenFactory(fuelRange ?: 0),
            text = fuelRangeText,
        )
        // The plug icon appears only when the battery is not plugged in, and the battery item sits
        // itemSpacing below the fuel one.
        batteryMireRen(
            modifier = Modifier.padding(top = theme.padding.itemSpacing),
            chargingState = electricAndFuelRangeViewState.batteryRangeViewState.toBatteryChargingState(),
            resId = MireRenFactory(electricRange ?: 0),
            text = electricRangeText,
            showPlugIcon = !electricAndFuelRangeViewState.batteryRangeViewState.isPluggedIn,
        )
    }
}

@Composable
internal fun ElectricAndFuelRangePreview() {
    val fuelRange = FuelRangeState(
        rangeValue = 50,
        rangeText = "100",
    )
    val batteryRange = BatteryRangeState(
        rangeValue = 40,
        isPluggedIn = false,
        rangeText = "30",
        chargingState = ChargingState.NotCharging,
    )
    val electricAndFuelRangeViewState = CarRangeViewState.ElectricAndFuelRange(
        fuelRangeViewState = fuelRange,
        batteryRangeViewState = batteryRange,
        elicRangeText = "130 km",
        formattedText = FormattedText(StringResources.dashboardData_units_distance_metric_short),
    )
    // The theme wrapper is needed because the view reads theme padding.
    VolvoAppTheme {
        ElectricAndFuelRangeView(
            alpha = { 1f },
            electricAndFuelRangeViewState = electricAndFuelRangeViewState,
        )
    }
}

internal fun BatteryRangeState.toBatteryChargingState(): BatteryChargingState {
    // The when covers both ChargingState values, so this mapping never yields Unknown, and a new
    // enum value breaks compilation here until it is mapped.
    return when (chargingState) {
        ChargingState.Charging -> BatteryChargingState.Charging
        ChargingState.NotCharging -> BatteryChargingState.NotCharging
    }
}
