/*
 * Renders electric range for a VIN by passing a VinHolder to ParchComposable, whose content draws
 * ElectricRangeComposeView with flows fetched by get.
 */
package com.galrebex.composablecomponents.range.electric

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun ElectricRangeComponent(modifier: Modifier = Modifier, vin: Vin) = ParchComposable(
    VinHolder(vin = vin),
) { ElectricRangeComposeView(modifier, get<ElectricRangeContract.ElectricRangeFlows>()) }
