/*
 * Renders the fuel range widget from FuelRangeViewData, collecting its four state flows as Compose
 * state so that each new value recomposes the view.
 */
package com.galrebex.composablecomponents.range.fuel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangeViewData
import com.galrebex.torravan.utils.percentageOf
import app.mireren.VolvoFuelMireRen
import model2.Percentage

@Composable
public fun FuelRangeComposeView(
    modifier: Modifier = Modifier,
    viewData: FuelRangeViewData,
) {
    val isVisible = viewData.fuelRangeVisible.collectAsState()
    val rangeDistance = viewData.rangeDistance.collectAsState()
    val rangeText = viewData.rangeText.collectAsState()
    val fuelStatus = viewData.fuelStatusViewState.collectAsState()

    // When a status resource id is present, the range text is formatted into that string as its
    // only argument; when the id is null, the bare range text is shown.
    val text = fuelStatus.value?.let {
        stringResource(
            id = it.value,
            formatArgs = *arrayOf(rangeText.value),
        )
    } ?: rangeText.value

    if (isVisible.value) {
        VolvoFuelMireRen(
            modifier = modifier,
            percentage = rangeDistance.value.fuelPercentage(),
            range = text,
        )
    }
}

/**
 * Truncates the fraction to an Int before passing it to percentageOf.
 */
internal fun Percentage.fuelPercentage(): Int = percentageOf(fraction.toInt())
