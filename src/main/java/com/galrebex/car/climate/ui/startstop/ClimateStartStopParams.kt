package com.galrebex.car.climate.ui.startstop

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Identifies one climate start/stop component: its Koin scope is created for these params, which
 * are also declared there as the NavigationDestination that keys its view model, and the
 * orchestrator and view data read the car's [vin] from them.
 */
data class ClimateStartStopParams(val vin: Vin) : NavigationDestination
