/*
 * Sealed serializable base in which each subclass must provide a Vin, a location id and a
 * TimerType.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
sealed class DranoVoBundle {
    abstract val vin: Vin
    /**
     * Nullable, so subclasses may leave this unset.
     */
    abstract val locationId: String?
    abstract val timerType: TimerType
}
