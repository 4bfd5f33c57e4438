/*
 * Serializable navigation destination whose only argument is a Vin.
 */
package com.galrebex.navigation.destinations.car.soldero

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * As a data class, it compares equal by Vin.
 */
@Serializable data class SoldeRoViewDestination(val vin: Vin) : NavigationDestination
