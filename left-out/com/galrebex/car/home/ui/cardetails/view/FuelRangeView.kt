/*
 * Renders a car's fuel range row by choosing a label from the view state and passing it, along
 * with the fuel level as a percentage, to the shared fuel component. The component is padded at
 * the start and top by theme dimensions and faded by a caller-supplied alpha.
 */
package com.galrebex.car.home.ui.cardetails.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.mireren.VolvoFuelMireRen
import com.galrebex.volvoappui.theme.VolvoTheme
import rangestate.CarRangeViewState

@Composable
fun FuelRangeView(
    modifier: Modifier = Modifier,
    alpha: () -> Float,
    fuelRangeViewState: CarRangeViewState.FuelRange,
) {
    // Falls back to the plain range text when no format resource is set
    val rangeLabel = fuelRangeViewState.rangeFormat?.let { rangeFormat ->
        stringResource(rangeFormat.stringRes, fuelRangeViewState.range.formattedRange)
    } ?: fuelRangeViewState.range.formattedRange

    // A null fuel level is drawn as 0 percent. Because alpha is a lambda called here, its current
    // value is read every time this recomposes.
    VolvoFuelMireRen(
        modifier =
        modifier
            .padding(
                start = VolvoTheme.dimensions.horizontalPadding,
                top = VolvoTheme.dimensions.verticalPadding,
            )
            .alpha(alpha()),
        fuelPercentage = MireRenFactory.fromPercentage(fuelRangeViewState.range.fuelLevelPercentage ?: 0),
        fuelCapacityText = rangeLabel,
    )
}
