/*
 * Defines a single-method source of vehicle action streams keyed by VIN; the empty companion hosts
 * the build extension.
 */
package com.galrebex.car.feedback.data.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import feedback.domain.action.VehicleAction

internal fun interface VehicleActionProvider {
    fun observeVehicleActions(vin: Vin): Flow<VehicleAction>

    companion object
}
