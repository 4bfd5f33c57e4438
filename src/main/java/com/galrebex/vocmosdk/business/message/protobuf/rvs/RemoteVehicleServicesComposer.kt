package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.parameters.CarLocatorParameters
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.api.entities.parameters.LockUnlockParameters
import com.galrebex.vocmosdk.api.entities.parameters.PreCleaningParameters
import com.galrebex.vocmosdk.business.message.MessageComposer
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage

/**
 * Single composer interface for remote vehicle service requests. It merges the amperage-limit and
 * dashboard composers with MessageComposer. Every method returns a Sendable inside VocmoResult, or
 * a VocmoError when composing fails. Most requests have a decoder of matching name in
 * RemoteVehicleServicesDecoder.
 */
interface RemoteVehicleServicesComposer : BatteryChargeAmperageServices, DashboardService, MessageComposer {
    /**
     * Create sendable that can be used to initiate retrieval of car location
     *
     * @return Sendable message
     */
    fun composeCarLocatorRequest(carLocatorParameters: CarLocatorParameters): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to initiate retrieval of ERS status
     *
     * @return Sendable message
     */
    fun composeErsStatusRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create Sendable that can be used to initiate sending of local and server data sharing request.messages
     *
     * @return Sendable message
     */
    fun composeDataSharingRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to initiate retrieval of car access state (were any doors unlocked)
     *
     * @return Sendable message
     */
    fun composeCarAccessStateRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable for an ERS request described by ersParameters. Its matching decoder,
     * decodeERSResponse, yields only Unit or VocmoError.
     */
    fun composeErsRequest(ersParameters: ErsParameters): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to initiate sending of start/stop remote solveza requests
     *
     * @return Sendable message
     */
    fun composeParkingSolvezaStartRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Stop counterpart of the start request above, with no parameters.
     */
    fun composeParkingSolvezaStopRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to request solveza info update
     *
     * @return Sendable message
     */
    fun composeParkingSolvezaGetInfoRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to request solveza timerlist info update
     *
     * @return Sendable message
     */
    fun composeParkingSolvezaGetTimerListRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to set solveza timerlist
     *
     * @param solvezaTimerListMessage Solveza timerlist data message
     * @param timezoneOffset Timezone offset
     * @return Sendable message
     */
    fun composeParkingSolvezaSetTimerListRequest(
        solvezaTimerListMessage: SolvezaTimerListMessage,
        timezoneOffset: Int
    ): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that requests the over the air installation status.
     */
    fun composeOTAInstallationStatusRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that requests the battery charge status.
     */
    fun composeBatteryChargeStatusRequest(): VocmoResult<Sendable, VocmoError>
    /**
     * Create sendable to lock or unlock, as set by lockUnlockParameters.
     */
    fun composeLockUnlockRequest(lockUnlockParameters: LockUnlockParameters): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that requests the pre cleaning status.
     */
    fun composePreCleaningStatusRequest(): VocmoResult<Sendable, VocmoError>
    /**
     * Create sendable that starts a pre cleaning action described by preCleaningParameters.
     */
    fun composePreCleaningRequest(preCleaningParameters: PreCleaningParameters): VocmoResult<Sendable, VocmoError>
    /**
     * Create sendable that requests the current battery charge timers.
     */
    fun composeGetValdaDexRequest(): VocmoResult<Sendable, VocmoError>
    /**
     * Takes the api-level ValdaDexMessage, while the timer decoders return
     * ValdaDexRemoteMessage, so the set and read-back types differ.
     */
    fun composeSetValdaDexRequest(valdaDexMessage: ValdaDexMessage): VocmoResult<Sendable, VocmoError>
}
