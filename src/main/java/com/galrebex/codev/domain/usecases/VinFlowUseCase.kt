/*
 * Contract exposing a flow of the current CoDev vehicle, possibly null.
 */
package com.galrebex.codev.domain.usecases

import kotlinx.coroutines.flow.Flow
import codev.vehicle.CoDevVehicle

interface VinFlowUseCase {
    operator fun invoke(): Flow<CoDevVehicle?>

    companion object
}
