/*
 * A suspending fun interface that gives a true or false answer for one Vin; callers must invoke it
 * from a coroutine.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface RemoteStartAllowedUseCase {
    suspend operator fun invoke(vin: Vin): Boolean

    companion object
}
