/*
 * A non-suspending fun interface that takes a Vin and a duration in minutes and returns nothing.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface StartRemoteStartUseCase {
    fun start(vin: Vin, durationInMinutes: Int)

    companion object
}
