/*
 * Gathers the update callbacks of seven repositories and twelve more message callbacks into one
 * interface, so that a single implementer can receive every incoming update kind. Each callback
 * gets an already decoded entity. Some arrive as a VocmoResult, so the implementer sees decoding
 * or service failures; others arrive as a plain message object.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.api.entities.error.DeviceManagementError
import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.vocmosdk.business.charging.repository.BatteryChargeStatusRepository
import com.galrebex.vocmosdk.business.charging.repository.ValdaDexRepository
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaStatusRepository
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaTimerListRepository
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import com.galrebex.vocmosdk.business.soldero.repository.SoldeRoRepository
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServicesRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

// Interface to handle incoming messages
interface IncomingMessageHandler :
    BatteryChargeStatusRepository.UpdateHandler,
    ValdaDexRepository.UpdateHandler,
    SolvezaTimerListRepository.UpdateHandler,
    SolvezaStatusRepository.UpdateHandler,
    CarInformationRepository.UpdateHandler,
    SoldeRoRepository.UpdateHandler,
    RemoteVehicleServicesRepository.UpdateHandler {
    /**
     * Revocation and removal both deliver a VocmoResult of VehicleData or DeviceManagementError,
     * so implementers must handle the Failure branch as well as Success.
     */
    fun handleDeviceAccessRevoked(message: VocmoResult<VehicleData, DeviceManagementError>)
    fun handleIncomingRemovalNotification(message: VocmoResult<VehicleData, DeviceManagementError>)
    /**
     * Closure state comes as a generic RemoteServiceResponse rather than a dedicated message type.
     */
    fun handleIncomingClosureState(message: RemoteServiceResponse)
    fun handleIncomingLocation(message: Location)
    fun handleCarAccessStateStatusUpdate(message: CarAccessStateMessage)
    fun handleIncomingErsUpdate(message: ErsStatus)
    /**
     * Pre-cleaning status and car-left-unlocked status are wrapped in VocmoResult with VocmoError;
     * the remaining callbacks in this block receive their message directly.
     */
    fun handleIncomingPreCleaningStatusUpdate(message: VocmoResult<PreCleaningStatus, VocmoError>)
    fun handleIncomingBatteryChargeTorraVikUpdate(message: BatteryChargeTorraVikMessage)
    fun handleIncomingDashboardUpdate(message: DashboardMessage)
    fun handleIncomingCarLeftUnlockedStatusUpdate(message: VocmoResult<CarLeftUnlockedStatus, VocmoError>)
    fun handleIncomingOTAInstallationStatusUpdate(message: OTAInstallationStatusMessage)
    fun handleIncomingDataSharingUpdate(message: DataSharingMessage)
}
