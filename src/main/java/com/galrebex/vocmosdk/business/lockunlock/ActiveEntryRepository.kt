/*
 * Declares the contract for sending closure and lock/unlock commands to a vehicle. Each suspend
 * call returns either a remote service response or an ActiveEntryError. A settable handler
 * receives closure state that the vehicle pushes without a request.
 */
package com.galrebex.vocmosdk.business.lockunlock

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.api.entities.error.ActiveEntryError
import com.galrebex.vocmosdk.api.entities.parameters.LockUnlockParameters
import com.galrebex.vocmosdk.common.IncomingMessageHandler

interface ActiveEntryRepository {
    /**
     * Receiver for closure state and car-left-unlocked updates that arrive without a matching
     * request; it may be null.
     */
    var incomingClosureStateHandler: IncomingMessageHandler?

    suspend fun requestClosureStatus(): VocmoResult<RemoteServiceResponse, ActiveEntryError>

    suspend fun requestLockVehicle(
        lockUnlockParameters: LockUnlockParameters
    ): VocmoResult<RemoteServiceResponse, ActiveEntryError>

    suspend fun requestUnlockPrivateCompartment(): VocmoResult<RemoteServiceResponse, ActiveEntryError>

    suspend fun requestUnlockTrunk(): VocmoResult<RemoteServiceResponse, ActiveEntryError>

    suspend fun requestUnlockVehicle(): VocmoResult<RemoteServiceResponse, ActiveEntryError>
}
