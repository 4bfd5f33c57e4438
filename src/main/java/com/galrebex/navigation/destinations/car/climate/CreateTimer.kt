/*
 * Serializable TimerBundle subtype that carries only the Vin, overriding the parent's vin
 * property.
 */
package com.galrebex.navigation.destinations.car.climate

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class CreateTimer(override val vin: Vin) : TimerBundle()
