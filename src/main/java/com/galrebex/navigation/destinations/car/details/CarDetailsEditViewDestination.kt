/*
 * Serializable navigation destination that carries one Vin as its argument.
 */
package com.galrebex.navigation.destinations.car.details

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Two destinations with equal Vins are equal.
 */
@Serializable data class CarDetailsEditViewDestination(val vin: Vin) : NavigationDestination
