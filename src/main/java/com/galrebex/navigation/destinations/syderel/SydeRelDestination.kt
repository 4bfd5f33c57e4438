package com.galrebex.navigation.destinations.syderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/** Defines the route parameters for the trip export feature. */
@Serializable data class SydeRelDestination(val vin: Vin) : NavigationDestination
