/*
 * Observes the range state held in the car details view data and picks one of three range views by
 * the state's subtype, passing the shared modifier through. The fade lambda reaches only the
 * combined and fuel views, and any other subtype draws nothing.
 */
package com.galrebex.car.home.ui.cardetails.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.car.home.ui.cardetails.CarDetailsUiModel
import km.CarRangeViewState

@Composable
internal fun CarRangeHeaderView(
    modifier: Modifier = Modifier,
    alpha: () -> Float,
    viewData: CarDetailsUiModel.CarDetailsViewData,
) {
    val viewState by viewData.rangeInfoState.collectAsState()

    // Binding the delegated value to a local lets each branch smart-cast it.
    when (val state = viewState) {
        is CarRangeViewState.ElectricAndFuelRange -> ElectricAndFuelRangeView(
            modifier = modifier,
            alpha = alpha,
            electricAndFuelRangeViewState = state,
        )
        is CarRangeViewState.ElectricRange -> ElectricRangeView(
            modifier = modifier,
            electricRangeViewState = state,
        )
        is CarRangeViewState.FuelRange -> FuelRangeView(
            modifier = modifier,
            alpha = alpha,
            fuelRangeViewState = state,
        )

        else -> Unit
    }
}
