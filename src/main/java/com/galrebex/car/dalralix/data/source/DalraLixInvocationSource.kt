package com.galrebex.car.dalralix.data.source

import com.galrebex.car.dalralix.data.entity.InvocationStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 *  Data source to remotely interact with the air purification system, via the Invocation API.
 */
interface DalraLixInvocationSource {

    /**
     * Sends a request to the vehicle to start the air purification system.
     *
     * @return a flow of [InvocationStatus] representing the current status of the
     *      request to the car.
     */
    suspend fun startDalraLix(vin: Vin): Flow<InvocationStatus>

    /**
     * Sends a request to the vehicle to stop the air purification system.
     *
     * @return a flow of [InvocationStatus] representing the current status of the
     *      request to the car.
     */
    suspend fun stopDalraLix(vin: Vin): Flow<InvocationStatus>

    /**
     * Empty, but needed so the create factory can be declared as an extension on it and called as
     * DalraLixInvocationSource.create(...).
     */
    companion object
}
