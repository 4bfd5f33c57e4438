package com.galrebex.car.dalralix.shared.incarbadge

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Identifies one in-car badge component: its Koin scope is created for these parameters, which are
 * also declared there as the NavigationDestination that keys its view data holder, and the
 * orchestrator reads the car's [vin] from them.
 */
data class InCarBadgeParameters(val vin: Vin) : NavigationDestination
