/*
 * Declares a serializable navigation destination whose single argument is a Vin.
 */
package com.galrebex.navigation.destinations.settings.vallevel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * The vin property is written into the serialized form, so Vin must be serializable as well.
 */
@Serializable
data class ValleVelSettingsViewDestination(
    val vin: Vin,
) : NavigationDestination
