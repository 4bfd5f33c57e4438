/*
 * Navigation destination carrying an optional country code and an optional vehicle identifier.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Both fields are nullable and have no defaults, so callers must pass them.
 */
@Serializable
data class CarSelectorDestination(
    val countryCode: String?,
    val vin: Vin?,
) : NavigationDestination
