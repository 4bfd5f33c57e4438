/*
 * Declares a functional interface giving a per-vehicle Boolean flow, so it can be built from a
 * lambda.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface HasNotificationUseCase {
    fun hasNotification(vin: Vin): Flow<Boolean>

    companion object
}
