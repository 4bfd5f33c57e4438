/*
 * A non-suspending fun interface that takes only a Vin and returns nothing.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface StopRemoteStartUseCase {
    fun stop(vin: Vin)

    companion object
}
