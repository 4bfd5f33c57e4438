/*
 * Sealed serializable base class whose abstract property makes every variant supply the car's VIN.
 */
package com.galrebex.navigation.destinations.car.climate

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
sealed class TimerBundle {
    abstract val vin: Vin
}
