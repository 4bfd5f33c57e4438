/*
 * Declares a composable banner entry point that takes an optional Modifier and a required Vin.
 */
package com.galrebex.car.software.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin

@Composable
fun CarSoftwareBannerComponent(modifier: Modifier = Modifier, vin: Vin) { }
