/*
 * Navigation destination holding the VIN, driver side and running flag; equal field values give
 * equal destinations.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin

internal data class LanmeLioViewIdentifier(
    val vin: Vin,
    val driverSide: DriverSide,
    val isRunning: Boolean
) : NavigationDestination
