/*
 * EntityConverter maps vehicle remote-service protocol messages into the SDK's own entity and
 * message types, with one convert overload per incoming message type. Most overloads copy fields
 * across and wrap raw integer values in SDK value types. The parking and battery timer conversions
 * shift minute-of-day values by a time zone offset, and a sentinel offset makes them use the
 * phone's default zone instead. Parking timers also rotate their seven day flags whenever the
 * shifted time crosses midnight. The pre-cleaning conversions turn some notification values into
 * failures, and every conversion that reads an air quality measurement attaches it only when the
 * sensor signal is valid.
 */
package com.galrebex.vocmosdk.business.message.converter

import com.galrebex.api.common.ResponseStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ExteriorSunroofStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.WindowStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.BatteryChargeTorraVikUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DataSharingUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetBatteryChargeTorraVikResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetDataSharingResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetParkingSolvezaInfoResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationStatusUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaInfoUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaNotifUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningLockUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningStatusResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningUpdate
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetBatteryChargeTorraVikResponse
import com.galrebex.conncar.fsapi.remotevehicleservices.status.BatteryChargeStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ValdaDex
import com.galrebex.conncar.fsapi.remotevehicleservices.status.CarAccessStateStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers
import com.galrebex.conncar.fsapi.remotevehicleservices.status.OTAInstallationStatus
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaTimerObject
import com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type
import com.galrebex.conncar.fsapi.remotevehicleservices.status.YesNo2
import com.galrebex.vocmo.djinni.BccCarUsageMode
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.AlarmStatus
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.Concentration
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.DoorStatus
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.LockStatus
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.OpenStatus
import com.galrebex.vocmosdk.api.entities.PreCleaningRequestSource
import com.galrebex.vocmosdk.api.entities.PreCleaningRunningStatus
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.Collections
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime

/**
 * Instances hold only a log tag and the window flag, and no convert overload changes either, so
 * one instance can serve any number of conversions.
 */
internal class EntityConverter {

    /**
     * Only adjustForTimeZone writes log lines with this tag.
     */
    private val tag = getTag()

    /**
     * Combines the notification from serviceNotif with the running information from serviceInfo
     * into a single update message.
     */
    fun convert(parkingSolvezaUpdate: ParkingSolvezaUpdate): SolvezaUpdateMessage {
        val notificationType = SolvezaUpdateMessage.SolvezaNotificationType(
            parkingSolvezaUpdate.serviceNotif.notificationValue,
        )
        val runningStatus = SolvezaUpdateMessage.SolvezaRunningStatus(
            parkingSolvezaUpdate.serviceInfo.runningStatusValue,
        )
        val requestType = SolvezaUpdateMessage.SolvezaRequestType(
            parkingSolvezaUpdate.serviceInfo.requestTypeValue,
        )
        val heatOrCool = SolvezaUpdateMessage.SolvezaHeatOrCool(
            parkingSolvezaUpdate.serviceInfo.heatingOrCoolingActionValue,
        )

        // Only a raw value of exactly 1 counts as received; 0 and every other value map to false.
        val isSolvezaTimerReceived =
            parkingSolvezaUpdate.serviceInfo.prkgClimaTmrRecvdValue == 1
        return SolvezaUpdateMessage(
            runningStatus,
            requestType,
            parkingSolvezaUpdate.serviceInfo.timeRemaining,
            heatOrCool,
            isSolvezaTimerReceived,
            notificationType,
        )
    }

    /**
     * Copies only the raw response status value; the message carries no other data.
     */
    fun convert(parkingSolvezaResponse: ParkingSolvezaResponse): SolvezaRequestResponseMessage {
        return SolvezaRequestResponseMessage(
            SolvezaRequestResponseMessage.RequestStatus(
                parkingSolvezaResponse.responseStatus.statusValue,
            ),
        )
    }

    /**
     * The timer index is copied as is, and every timer is converted with the list-wide
     * timezoneOffset, so all timers in one list are shifted by the same amount.
     */
    fun convert(
        listWithParkingSolvezaTimers: ListWithParkingSolvezaTimers,
    ): SolvezaTimerListMessage {
        return SolvezaTimerListMessage(
            SolvezaTimerListMessage.SolvezaTimerIndex(
                listWithParkingSolvezaTimers.parkingClimaTimerIndexValue,
            ),
            toSolvezaTimers(
                list = listWithParkingSolvezaTimers.parkingClimaTimerObjectsList,
                timezoneOffset = listWithParkingSolvezaTimers.timezoneOffset,
            ),
        )
    }

    /**
     * A notification-only update has no service info, so running status, request type and heat or
     * cool are UNSPECIFIED, time remaining is 0 and timer received is false; only the notification
     * type carries real data.
     */
    fun convert(
        parkingSolvezaNotifUpdate: ParkingSolvezaNotifUpdate,
    ): SolvezaUpdateMessage =
        SolvezaUpdateMessage(
            SolvezaUpdateMessage.SolvezaRunningStatus.UNSPECIFIED,
            SolvezaUpdateMessage.SolvezaRequestType.UNSPECIFIED,
            0,
            SolvezaUpdateMessage.SolvezaHeatOrCool.UNSPECIFIED,
            false,
            SolvezaUpdateMessage.SolvezaNotificationType(
                parkingSolvezaNotifUpdate.serviceNotif.notificationValue,
            ),
        )

    /**
     * The counterpart of the notification-only case: all service info is copied and the
     * notification type is UNSPECIFIED.
     */
    fun convert(
        parkingSolvezaInfoUpdate: ParkingSolvezaInfoUpdate,
    ): SolvezaUpdateMessage =
        SolvezaUpdateMessage(
            SolvezaUpdateMessage.SolvezaRunningStatus(
                parkingSolvezaInfoUpdate.serviceInfo.runningStatusValue,
            ),
            SolvezaUpdateMessage.SolvezaRequestType(
                parkingSolvezaInfoUpdate.serviceInfo.requestTypeValue,
            ),
            parkingSolvezaInfoUpdate.serviceInfo.timeRemaining,
            SolvezaUpdateMessage.SolvezaHeatOrCool(
                parkingSolvezaInfoUpdate.serviceInfo.heatingOrCoolingActionValue,
            ),
            parkingSolvezaInfoUpdate.serviceInfo.prkgClimaTmrRecvdValue == 1,
            SolvezaUpdateMessage.SolvezaNotificationType.UNSPECIFIED,
        )

    /**
     * Reads the same service info fields as the info update, but the response message has no
     * notification field to fill.
     */
    fun convert(
        parkingSolvezaGetInfoResponse: GetParkingSolvezaInfoResponse,
    ): SolvezaInfoResponseMessage =
        SolvezaInfoResponseMessage(
            SolvezaUpdateMessage.SolvezaRunningStatus(
                parkingSolvezaGetInfoResponse.serviceInfo.runningStatusValue,
            ),
            SolvezaUpdateMessage.SolvezaRequestType(
                parkingSolvezaGetInfoResponse.serviceInfo.requestTypeValue,
            ),
            parkingSolvezaGetInfoResponse.serviceInfo.timeRemaining,
            SolvezaUpdateMessage.SolvezaHeatOrCool(
                parkingSolvezaGetInfoResponse.serviceInfo.heatingOrCoolingActionValue,
            ),
            parkingSolvezaGetInfoResponse.serviceInfo.prkgClimaTmrRecvdValue == 1,
        )

    /**
     * Wraps the raw car usage mode value directly.
     */
    fun convert(carAccessStateStatus: CarAccessStateStatus): CarAccessStateMessage =
        CarAccessStateMessage(
            CarAccessStateMessage.CarUsageMode(
                carAccessStateStatus.carUsageModeValue,
            ),
        )

    /**
     * The response and the update overloads both produce the same DataSharingMessage, so callers
     * cannot tell which one it came from.
     */
    fun convert(getDataSharingResponse: GetDataSharingResponse): DataSharingMessage =
        DataSharingMessage(getDataSharingResponse.dataSharing)

    fun convert(dataSharingUpdate: DataSharingUpdate): DataSharingMessage =
        DataSharingMessage(dataSharingUpdate.dataSharing)

    /**
     * The ERS update and the ERS response both reduce to the status and start result values of
     * their ersStatus.
     */
    fun convert(ersStatusUpdate: ERSStatusUpdate): ErsStatusMessage =
        ersStatusUpdate.ersStatus.let {
            ErsStatusMessage(it.statusValue, it.startResultValue)
        }

    fun convert(ersStatusResponse: ERSStatusResponse): ErsStatusMessage =
        ersStatusResponse.ersStatus.let {
            ErsStatusMessage(it.statusValue, it.startResultValue)
        }

    /**
     * Passes the enum's ordinal as the raw usage mode, so the declaration order of BccCarUsageMode
     * decides which CarUsageMode results; reordering its constants changes the mapping.
     */
    fun convert(bccCarUsageMode: BccCarUsageMode): CarAccessStateMessage =
        CarAccessStateMessage(
            CarAccessStateMessage.CarUsageMode(bccCarUsageMode.ordinal),
        )

    /**
     * The arguments are positional, so their order must match the BatteryChargeStatusMessage
     * constructor parameter for parameter.
     */
    fun convert(batteryChargeStatus: BatteryChargeStatus): BatteryChargeStatusMessage =
        with(batteryChargeStatus) {
            BatteryChargeStatusMessage(
                batteryChargeLevel,
                estimatedDistanceToEmptyKm,
                estimatedDistanceToEmptyMiles,
                onboardChargerHandleStatusValue,
                chargeStatusValue,
                chargingTypeValue,
                estimatedChargingTime,
                cancelHoldChargeRequestValue,
                holdChargeRequestValue,
                chargeConnectorLockStatusValue,
                averageEnergyConsumption,
            )
        }

    /**
     * Battery timers go through adjustForTimeZone, which wraps the start and stop minutes into a
     * single day.
     */
    fun convert(valdaDex: ValdaDex): ValdaDexRemoteMessage =
        adjustForTimeZone(valdaDex)

    /**
     * Getting the limit and receiving an update both yield LatestLimitValue holding the reported
     * limit.
     */
    fun convert(batteryChargeTorraVik: GetBatteryChargeTorraVikResponse): BatteryChargeTorraVikMessage =
        BatteryChargeTorraVikMessage.LatestLimitValue(
            batteryChargeTorraVik.batteryChargeTorraVik,
        )

    /**
     * Only STATUS_SUCCESS maps to Success; every other response status maps to Error.
     */
    fun convert(batteryChargeTorraVik: SetBatteryChargeTorraVikResponse): BatteryChargeTorraVikMessage =
        if (batteryChargeTorraVik.responseStatus.status ==
            ResponseStatus.Status.STATUS_SUCCESS
        ) {
            BatteryChargeTorraVikMessage.Success
        } else {
            BatteryChargeTorraVikMessage.Error
        }

    fun convert(batteryChargeTorraVik: BatteryChargeTorraVikUpdate): BatteryChargeTorraVikMessage =
        BatteryChargeTorraVikMessage.LatestLimitValue(
            batteryChargeTorraVik.batteryChargeTorraVik,
        )

    /**
     * Keeps only the latitude and longitude of the protocol location.
     */
    fun convert(locationResponse: LocationResponse): Location =
        locationResponse.location.toLocation()

    fun convert(locationUpdate: LocationStatusUpdate): Location =
        locationUpdate.location.toLocation()

    /**
     * Doors, hood and tailgate each map to a lock, open and alarm triple. Windows and the sunroof
     * go through the helpers that check includeWindowsStatus. The tank lid carries only an open
     * status.
     */
    fun convert(zalriNia: ZalriNia): RemoteServiceResponse =
        RemoteServiceResponse(
            dradaFenStatus = LockStatus(
                zalriNia.dradaFen.lockStatusValue,
            ),
            frontLeftDoorStatus = zalriNia.doors.frontLeft.run {
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            frontRightDoorStatus = zalriNia.doors.frontRight.run {
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            rearLeftDoorStatus = zalriNia.doors.rearLeft.run {
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            rearRightDoorStatus = zalriNia.doors.rearRight.run {
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            frontLeftWindowStatus = zalriNia.windows.frontLeft.windowOpenStatus(),
            frontRightWindowStatus = zalriNia.windows.frontRight.windowOpenStatus(),
            rearLeftWindowStatus = zalriNia.windows.rearLeft.windowOpenStatus(),
            rearRightWindowStatus = zalriNia.windows.rearRight.windowOpenStatus(),
            sunroofStatus = zalriNia.sunroof.sunroofOpenStatus(),
            hoodStatus = zalriNia.hood.status.run {
                // The hood and tailgate hold their triple one level deeper, under status, unlike
                // the doors.
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            tailgateStatus = zalriNia.tailgate.status.run {
                DoorStatus(
                    LockStatus(lockStatusValue),
                    OpenStatus(openStatusValue),
                    AlarmStatus(alarmStatusValue),
                )
            },
            tankLidStatus = OpenStatus(
                zalriNia.tankLid.openStatusValue,
            ),
        )

    /**
     * A lock update always reports Locked. PM2.5 and AQI are attached, each stamped with the
     * update's timestamp, only when the sensor signal is valid; otherwise the status keeps its
     * defaults for both.
     */
    fun convert(preCleaningLockUpdate: PreCleaningLockUpdate): PreCleaningStatus =
        PreCleaningStatus(
            runningStatus = PreCleaningRunningStatus.Locked,
        ).let {
            if (preCleaningLockUpdate.airQlyMeas.sensorStatus ==
                SnsrAirQlySts25Type.AIR_QLY_SENSOR_STATUS_SIGNAL_VALID
            ) {
                // The timestamp seconds are multiplied by 1000 to give epoch milliseconds for
                // DateTime, so 12 seconds become 12000 ms.
                it.copy(
                    insidePM25 = Concentration.Measured(
                        preCleaningLockUpdate.airQlyMeas.measdConc,
                        DateTime(preCleaningLockUpdate.timestamp.seconds * MILLISECOND_TO_SECOND_RATIO),
                    ),
                    insideAQI = Concentration.Measured(
                        preCleaningLockUpdate.airQlyMeas.measdAqi,
                        DateTime(preCleaningLockUpdate.timestamp.seconds * MILLISECOND_TO_SECOND_RATIO),
                    ),
                )
            } else {
                it
            }
        }

    /**
     * Builds the full status first, then the notification decides the result: value 3 becomes
     * PreCleaningUnspecifiedError and 4 becomes PreCleaningInterrupted, and in both cases the
     * built status is discarded. A null notification and every other value fall through to
     * Success.
     */
    fun convert(preCleaningUpdate: PreCleaningUpdate): VocmoResult<PreCleaningStatus, PreCleaningError> =
        PreCleaningStatus(
            runningStatus = PreCleaningRunningStatus(
                preCleaningUpdate.prkgClimaInfo.runningStatusValue,
            ),
            timeRemaining = preCleaningUpdate.prkgClimaInfo.timeRemaining,
            startCleaning = Date(preCleaningUpdate.strtClng.seconds * MILLISECOND_TO_SECOND_RATIO),
            lastCompletedCleaning = Date(preCleaningUpdate.lstComplClng.seconds * MILLISECOND_TO_SECOND_RATIO),
            lastCompletedCleaningValid = preCleaningUpdate.lstComplClngValid,
            requestSource = PreCleaningRequestSource(preCleaningUpdate.prkgClimaInfo.requestTypeValue),
        ).let { status ->
            when (preCleaningUpdate.preClngNotif?.notificationValue) {
                3 -> VocmoResult.Failure(PreCleaningError.PreCleaningUnspecifiedError())
                4 -> VocmoResult.Failure(PreCleaningError.PreCleaningInterrupted())
                else -> {
                    // Unlike the lock update, the measured values here carry no timestamp.
                    if (preCleaningUpdate.airQlyMeas.sensorStatus ==
                        SnsrAirQlySts25Type.AIR_QLY_SENSOR_STATUS_SIGNAL_VALID
                    ) {
                        VocmoResult.Success(
                            status.copy(
                                insidePM25 =
                                Concentration.Measured(preCleaningUpdate.airQlyMeas.measdConc),
                                insideAQI = Concentration.Measured(preCleaningUpdate.airQlyMeas.measdAqi),
                            ),
                        )
                    } else {
                        VocmoResult.Success(status)
                    }
                }
            }
        }

    /**
     * This mirrors the PreCleaningUpdate overload for the status response, so a change to either
     * should be made to both.
     */
    fun convert(preCleaningStatusResponse: PreCleaningStatusResponse): VocmoResult<PreCleaningStatus, PreCleaningError> =
        PreCleaningStatus(
            runningStatus = PreCleaningRunningStatus(
                preCleaningStatusResponse.prkgClimaInfo.runningStatusValue,
            ),
            timeRemaining = preCleaningStatusResponse.prkgClimaInfo.timeRemaining,
            startCleaning = Date(preCleaningStatusResponse.strtClng.seconds * MILLISECOND_TO_SECOND_RATIO),
            lastCompletedCleaning = Date(preCleaningStatusResponse.lstComplClng.seconds * MILLISECOND_TO_SECOND_RATIO),
            lastCompletedCleaningValid = preCleaningStatusResponse.lstComplClngValid,
            requestSource = PreCleaningRequestSource(preCleaningStatusResponse.prkgClimaInfo.requestTypeValue),
        ).let { status ->
            when (preCleaningStatusResponse.preClngNotif?.notificationValue) {
                3 -> VocmoResult.Failure(PreCleaningError.PreCleaningUnspecifiedError())
                4 -> VocmoResult.Failure(PreCleaningError.PreCleaningInterrupted())
                else -> {
                    if (preCleaningStatusResponse.airQlyMeas.sensorStatus ==
                        SnsrAirQlySts25Type.AIR_QLY_SENSOR_STATUS_SIGNAL_VALID
                    ) {
                        VocmoResult.Success(
                            status.copy(
                                insidePM25 =
                                Concentration.Measured(preCleaningStatusResponse.airQlyMeas.measdConc),
                                insideAQI = Concentration.Measured(preCleaningStatusResponse.airQlyMeas.measdAqi),
                            ),
                        )
                    } else {
                        VocmoResult.Success(status)
                    }
                }
            }
        }

    /**
     * Always succeeds. The timestamp seconds become milliseconds for Date, and the minutes are
     * copied as is.
     */
    fun convert(carLeftUnlockedUpdate: CarLeftUnlockedUpdate): VocmoResult<CarLeftUnlockedStatus, VocmoError> =
        VocmoResult.Success(
            CarLeftUnlockedStatus(
                timestamp = Date(carLeftUnlockedUpdate.timestamp.seconds * MILLISECOND_TO_SECOND_RATIO),
                minutesUnlocked = carLeftUnlockedUpdate.minutesUnlocked,
            ),
        )

    /**
     * Each of fuel amount, average consumption, both trip meters and the odometer prefers its
     * newer float field. When that field is exactly 0F it falls back to the legacy field times a
     * scale, so a genuine zero reading also takes the legacy path.
     */
    fun convert(dashboardStatus: DashboardStatus): DashboardMessage {
        // Fuel uses the 0.2 scale: a legacy value of 50 gives 10.0 when fuelAmountValue is 0F.
        val fuelAmount = if (dashboardStatus.carDashboardData.fuelAmountValue == 0F) {
            dashboardStatus.carDashboardData.fuelAmountValueLegacy * DASHBOARD_SCALE_NUMBER_2
        } else {
            dashboardStatus.carDashboardData.fuelAmountValue
        }
        val averageFuelConsumptionTripMeterManual =
            if (dashboardStatus.carDashboardData.averageFuelConsumptionTripMeterManual == 0F) {
                dashboardStatus.carDashboardData.averageFuelConsumptionValueLegacy *
                    DASHBOARD_SCALE_NUMBER_1
            } else {
                dashboardStatus.carDashboardData.averageFuelConsumptionTripMeterManual
            }
        // The trip meters and the odometer use the 0.1 scale: an odometerKm of 0F with a legacy
        // 12345 gives 1234.5.
        val tripMeterManualKm = if (dashboardStatus.carDashboardData.tripMeterManualKm == 0F) {
            dashboardStatus.carDashboardData.tripMeterManualLegacy * DASHBOARD_SCALE_NUMBER_1
        } else {
            dashboardStatus.carDashboardData.tripMeterManualKm
        }
        val tripMeterAutoKm = if (dashboardStatus.carDashboardData.tripMeterAutoKm == 0F) {
            dashboardStatus.carDashboardData.tripMeterAutoLegacy * DASHBOARD_SCALE_NUMBER_1
        } else {
            dashboardStatus.carDashboardData.tripMeterAutoKm
        }
        val odometerKm = if (dashboardStatus.carDashboardData.odometerKm == 0F) {
            dashboardStatus.carDashboardData.odometerLegacy * DASHBOARD_SCALE_NUMBER_1
        } else {
            dashboardStatus.carDashboardData.odometerKm
        }

        // Distance to empty and average speed have no legacy fallback and are copied directly.
        return DashboardMessage(
            distanceToEmpty = dashboardStatus.carDashboardData.distanceToEmptyValue,
            distanceToEmptyUnit =
            DashboardMessage.LongDistanceUnit(
                dashboardStatus.carDashboardData.distanceToEmptyUnitValue,
            ),
            fuelAmount = fuelAmount,
            fuelAmountQuality =
            DashboardMessage.ValueQuality(
                dashboardStatus.carDashboardData.fuelAmountValueQualityValue,
            ),
            averageFuelConsumption = averageFuelConsumptionTripMeterManual,
            averageFuelConsumptionUnit =
            DashboardMessage.FuelConsumptionIndicationUnit(
                dashboardStatus.carDashboardData.averageFuelConsumptionUnitValue,
            ),
            averageSpeed =
            dashboardStatus.carDashboardData.averageSpeedTripMeterManual,
            averageSpeedUnit =
            DashboardMessage.VehicleSpeedUnit(
                dashboardStatus.carDashboardData.averageSpeedUnitValue,
            ),
            odometer = odometerKm,
            tripmeterTM = tripMeterManualKm,
            tripmeterTA = tripMeterAutoKm,
        )
    }

    /**
     * Wraps the raw OTA installation status value.
     */
    fun convert(otaInstallationStatus: OTAInstallationStatus): OTAInstallationStatusMessage =
        OTAInstallationStatusMessage(
            OTAInstallationStatusMessage.OTAInstallationStatus(
                otaInstallationStatus.otaInstallationStatusValue,
            ),
        )

    /**
     * An empty input list gives an empty result. Each timer's start time is shifted to local time,
     * and its day flags are rotated with it.
     */
    private fun toSolvezaTimers(
        list: List<ParkingSolvezaTimerObject>,
        timezoneOffset: Int,
    ): List<SolvezaTimerListMessage.SolvezaTimer> {
        val solvezaTimers = mutableListOf<SolvezaTimerListMessage.SolvezaTimer>()
        list.forEach {
            // This list is built fresh for each timer, because calcLocalTime rotates it in place.
            val runOnDayList = getRunOnDayList(it)
            // This call must come before the iterator is created, because it may rotate
            // runOnDayList, and the rotated order is what ends up in the timer.
            val calculatedStartTime =
                calcLocalTime(it.timerCompletionTime, timezoneOffset, runOnDayList)

            // The seven next() calls consume exactly the seven flags, in list order, for the seven
            // day parameters.
            val iterator = runOnDayList.iterator()
            solvezaTimers.add(
                SolvezaTimerListMessage.SolvezaTimer(
                    SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet(
                        it.timerStateValue,
                    ),
                    calculatedStartTime,
                    it.repeatTimer.toBoolean(),
                    iterator.next(),
                    iterator.next(),
                    iterator.next(),
                    iterator.next(),
                    iterator.next(),
                    iterator.next(),
                    iterator.next(),
                ),
            )
        }
        return solvezaTimers
    }

    /**
     * Flags are added in day 0 to day 6 order. An ArrayList is used because Collections.rotate
     * rearranges it in place.
     */
    private fun getRunOnDayList(timer: ParkingSolvezaTimerObject) =
        arrayListOf<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>().apply {
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay0Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay1Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay2Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay3Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay4Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay5Value))
            add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone(timer.runOnDay6Value))
        }

    /**
     * Battery timers wrap the start and stop minutes within one day but, unlike solveza
     * timers, have no day flags to rotate.
     */
    private fun adjustForTimeZone(valdaDex: ValdaDex): ValdaDexRemoteMessage {
        // This is a var because the sentinel offset replaces it with the phone's offset.
        var timeZoneOffset = valdaDex.timezoneOffset

        Logger.D(
            tag,
            "Received start time from TCAM: ${valdaDex.start} minutes",
        )
        Logger.D(tag, "Received stop time from TCAM: ${valdaDex.stop} minutes")
        Logger.D(tag, "Received time zone offset from TCAM: $timeZoneOffset minutes")

        // Only this exact sentinel value selects the phone's zone; any other value, including 0,
        // is used as the car's offset in minutes.
        if (valdaDex.timezoneOffset == EXTERNAL_TIMEZONE_OFFSET) {
            timeZoneOffset = getPhoneTimeZoneOffset()
            Logger.D(tag, "Phone time zone offset will be used: $timeZoneOffset minutes")
        } else {
            Logger.D(tag, "Car time zone offset will be used: $timeZoneOffset minutes")
        }

        // Adding a full day before the modulo keeps the dividend non-negative, since Kotlin's %
        // keeps the dividend's sign. For example, start 1380 with offset 120 gives 2940 % 1440 =
        // 60, and start 30 with offset -60 gives 1410. This holds while start plus offset is at
        // least -1440.
        val adjustedStartTime = (valdaDex.start + timeZoneOffset + MINUTES_IN_DAY) % MINUTES_IN_DAY
        val adjustedStopTime = (valdaDex.stop + timeZoneOffset + MINUTES_IN_DAY) % MINUTES_IN_DAY

        Logger.D(tag, "Battery Charge Timer start: $adjustedStartTime minutes")
        Logger.D(tag, "Battery Charge Timer stop: $adjustedStopTime minutes")

        return ValdaDexRemoteMessage(
            adjustedStartTime,
            adjustedStopTime,
            valdaDex.activated,
        )
    }

    /**
     * getOffset at the current instant includes daylight saving, so a zone two hours ahead gives
     * 7,200,000 ms / 60000 = 120 minutes; the integer division drops any remainder below a minute.
     */
    private fun getPhoneTimeZoneOffset(): Int {
        return TimeZone.getDefault().getOffset(Date().time) / MILLIS_IN_MINUTE
    }

    /**
     * Reports the car's raw open status only when includeWindowsStatus is true; otherwise it
     * returns Closed whatever the car sent.
     */
    private fun ExteriorSunroofStatus.sunroofOpenStatus(): OpenStatus {
        return if (includeWindowsStatus) {
            OpenStatus(openStatusValue)
        } else {
            OpenStatus.Closed
        }
    }

    /**
     * Applies the same rule as sunroofOpenStatus, for each window.
     */
    private fun WindowStatus.windowOpenStatus(): OpenStatus {
        return if (includeWindowsStatus) {
            OpenStatus(openStatusValue)
        } else {
            OpenStatus.Closed
        }
    }

    /**
     * While this is false, every window and the sunroof map to OpenStatus.Closed in the exterior
     * conversion.
     */
    private var includeWindowsStatus = false

    /**
     * Only YES_NO2_YES maps to true; every other constant maps to false.
     */
    private fun YesNo2.toBoolean() = this == YesNo2.YES_NO2_YES

    /**
     * Rotating by 1 moves each flag to the next day and wraps the last one to the front: [d0..d6]
     * becomes [d6, d0..d5].
     */
    private fun adjustRunOnDayForwardOneDay(runOnDays: ArrayList<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>) {
        Collections.rotate(runOnDays, 1)
    }

    /**
     * Rotating by -1 moves each flag to the previous day and wraps the first one to the end:
     * [d0..d6] becomes [d1..d6, d0].
     */
    private fun adjustRunOnDayBackwardOneDay(runOnDays: ArrayList<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>) {
        Collections.rotate(runOnDays, -1)
    }

    /**
     * Adds the offset, or the phone's offset when the sentinel is sent, then wraps by one day when
     * needed and rotates the day flags to match. For example, time 1400 with offset 120 gives
     * 1520, which returns 80, and the day 0 flag moves to day 1. Time 30 with offset -60 gives
     * -30, which returns 1410, and the day 1 flag moves to day 0.
     */
    private fun calcLocalTime(
        time: Int,
        timezoneOffset: Int,
        runOnDays: ArrayList<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>,
    ): Int {
        val timeDiff = if (timezoneOffset == EXTERNAL_TIMEZONE_OFFSET) {
            getTimezoneOffset()
        } else {
            timezoneOffset
        }
        val localTime = time + timeDiff

        // Only one day's wrap is applied, so the result lies within 0 to 1439 only while time plus
        // offset stays within one day of that range.
        return when {
            (localTime < 0) -> {
                adjustRunOnDayBackwardOneDay(runOnDays)
                localTime + MINUTES_IN_DAY
            }

            (localTime >= MINUTES_IN_DAY) -> {
                adjustRunOnDayForwardOneDay(runOnDays)
                localTime - MINUTES_IN_DAY
            }

            else -> {
                localTime
            }
        }
    }

    /**
     * Computes the phone offset in the same way as getPhoneTimeZoneOffset; parking timers use this
     * one and battery timers use the other.
     */
    private fun getTimezoneOffset(): Int {
        return TimeZone.getDefault().getOffset(Date().time) / MILLIS_IN_MINUTE
    }

    private fun com.galrebex.api.common.Location.toLocation(): Location =
        Location(
            coordinate.latitude,
            coordinate.longitude,
        )

    companion object {
        // Offset value telling that the phone's own time zone is to be used
        private const val EXTERNAL_TIMEZONE_OFFSET = 2147483646
        private const val MILLIS_IN_MINUTE = 60000
        private const val MINUTES_IN_HOUR = 60
        // 24 times 60 gives 1440 minutes, used both as the modulo for battery timers and as the
        // wrap bound for parking timers.
        private const val MINUTES_IN_DAY = 24 * MINUTES_IN_HOUR
        // Multiplies protocol seconds into milliseconds; declaring it Long keeps every product in
        // Long.
        private const val MILLISECOND_TO_SECOND_RATIO = 1000L
        // These are the scales applied to legacy dashboard fields only: 0.1 for consumption, trip
        // meters and odometer, and 0.2 for fuel amount.
        private const val DASHBOARD_SCALE_NUMBER_1 = 0.1F
        private const val DASHBOARD_SCALE_NUMBER_2 = 0.2F
    }
}
