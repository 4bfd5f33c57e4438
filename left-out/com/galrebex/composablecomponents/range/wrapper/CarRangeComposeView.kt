/*
 * Lays out the range rows for one vehicle, showing or hiding the fuel and electric parts from two
 * visibility values in the view data that are collected as state, so the column recomposes when
 * either changes. The alpha lambda cross-fades the combined row against the fuel row: the combined
 * row gets 1 - alpha and the fuel row gets alpha, so at alpha 0.3 they draw at 0.7 and 0.3.
 */
package com.galrebex.composablecomponents.range.wrapper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.galrebex.composablecomponents.range.combined.CombinedRangeComponent
import com.galrebex.composablecomponents.range.electric.ElectricRangeComponent
import com.galrebex.composablecomponents.range.fuel.FuelRangeComponent
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun CarRangeComposeView(
    modifier: Modifier = Modifier,
    alpha: () -> Float = { 1.0f },
    viewData: AppointmentSummaryNavigation.ViewData,
) {
    val vin = viewData.vin
    val isElectricVisible = viewData.electricVisible.collectAsState()
    val isFuelVisible = viewData.fuelVisible.collectAsState()

    Column(
        modifier = modifier,
    ) {
        if (isFuelVisible.value) {
            CombinedRangeComponent(
                modifier = Modifier.alpha(1 - alpha.invoke()),
                vin = vin,
            )

            FuelRangeComponent(
                modifier = Modifier
                    .alpha(alpha.invoke())
                    .padding(top = VolvoTheme.spacing.fuelRangeTopPadding),
                vin = vin,
            )
        }

        if (isElectricVisible.value) {
            ElectricRangeComponent(
                modifier = Modifier
                    .alpha(if (!isFuelVisible.value) 1f else alpha.invoke())
                    .padding(top = VolvoTheme.spacing.electricRangeTopPadding),
                vin = vin,
            )
        }
    }
}
