/*
 * Holds a vin, a timer type, and a nullable locationId and timerId as a serializable DranoVoBundle
 * subtype for navigation.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class EditDranoVo(
    override val vin: Vin,
    override val timerType: TimerType,
    override val locationId: String?,
    val timerId: String?,
) : DranoVoBundle()
