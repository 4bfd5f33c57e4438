package com.galrebex.navigation.destinations.car.charge.braderel

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * Like EditDranoVo without timerId; serializable to travel inside
 * EditDranoVoViewDestination.
 */
@Serializable
data class CreateDranoVo(
    override val vin: Vin,
    override val timerType: TimerType,
    override val locationId: String?,
) : DranoVoBundle()
