/*
 * Draws the battery-only range indicator, padded from the start and by itemSpacing from the top,
 * with its charging state taken from the view state by a mapper that reports Unknown when no range
 * value exists.
 */
package com.galrebex.car.home.ui.cardetails.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.home.ui.cardetails.model.viewstate.ChargingState
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.mireren.bev.VolvoBevMireRen
import com.galrebex.volvoappui.theme.VolvoTheme
import km.CarRangeViewState

@Composable
internal fun ElectricRangeView(
    modifier: Modifier = Modifier,
    electricRangeViewState: CarRangeViewState.ElectricRange,
) {
    val theme = VolvoTheme
    val modifiedModifier = modifier.padding(
        start = theme.padding.horizontal,
        top = theme.padding.itemSpacing,
    )

    // A null range is drawn as 0 while the charging state becomes Unknown, e.g. a null inputRange
    // with Charging still shows Unknown.
    VolvoBevMireRen(
        modifier = modifiedModifier,
        chargingState = electricRangeViewState.toBatteryChargingState(),
        resId = MireRenFactory(electricRangeViewState.inputRange ?: 0),
    )
}

/**
 * Same name as the battery-state mapper; the receiver type picks which one runs.
 */
internal fun CarRangeViewState.ElectricRange.toBatteryChargingState(): BatteryChargingState {
    // Without a range value the charging state cannot be shown.
    if (inputRange == null) return BatteryChargingState.Unknown

    return when (chargingState) {
        ChargingState.Charging -> BatteryChargingState.Charging
        ChargingState.NotCharging -> BatteryChargingState.NotCharging
    }
}
