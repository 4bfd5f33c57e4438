/*
 * Serializable navigation destination that holds a single Vin argument.
 */
package com.galrebex.navigation.destinations.car.details

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * The Vin type must be serializable as well.
 */
@Serializable data class CarDetailsViewDestination(val vin: Vin) : NavigationDestination
