/*
 * Builds the home screen's HomeData from a vehicle snapshot plus screen-level inputs: climate
 * duration, network and connection state, security notifications and inbox counts. fromVehicleData
 * is the single entry point. For a null vehicle it returns an empty model. Otherwise it reads the
 * selected car's legacy lock status from the repository, derives lock, tailgate, transition and
 * car-state values, and fills the HomeData fields either directly or through private helpers.
 * Feature support comes from suspend flag lambdas that are resolved synchronously with getBlocking
 * or runBlocking, so mapping blocks the calling thread while they run. Display text comes from the
 * vehicle, climate and charge utilities or the string resolver, and colors and thresholds come
 * from the Android context.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.content.Context
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.featureflags.getBlocking
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.ConnectionType
import app.device.Charging
import app.device.RemotePreCleaning
import app.device.VehicleData
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.common.time.TimeFormatter as TimeFormatProvider
import kotlinx.coroutines.runBlocking
import climatemapper.SolvezaFunctionTypeMapper
import logging.Logger
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.domain.climate.usecase.ClimateUseCase
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotification
import se.evtanor.vcc.ui.fragments.hometab.security.isTailgateOpen
import se.evtanor.vcc.ui.fragments.hometab.security.lockState
import se.evtanor.vcc.ui.fragments.hometab.security.lockTransition
import se.evtanor.vcc.ui.fragments.hometab.security.selectedLegacyStatus
import se.evtanor.vcc.ui.fragments.hometab.util.AirFlow
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import app.display.ChargeTimeUtil
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import inbox.InboxCounter
import se.evtanor.vcc.ui.fragments.hometab.util.LockStatus
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.FuelType
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.LockTransition
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import resources.StringResources as StringResolver

/**
 * The VOCMO flag and the VehicleType are fixed for each instance, so one mapper serves one vehicle
 * kind. The suspend lambdas are feature checks, and the plain functions below invoke them
 * synchronously.
 */
class HomeDataMapperImpl(
    private val vehicleUtil: VehicleUtil,
    private val climateUtil: ClimateUtil,
    private val chargeUtil: ChargeTimeUtil,
    private val context: Context,
    private val isVocmoVehicle: Boolean,
    private val supportVocChina: Boolean,
    private val vehicleType: VehicleType?,
    private val solvezaFunctionTypeMapper: SolvezaFunctionTypeMapper,
    private val getSolvezaFunctionTypeUseCase: ClimateUseCase,
    private val supportsClimateAboutView: suspend () -> Boolean,
    private val supportsChargingStatus: suspend () -> Boolean,
    private val supportsTspChargingStatus: suspend () -> Boolean,
    private val supportsScheduledTimerStatus: suspend () -> Boolean,
    private val supportsIcupScheduledTimerStatus: suspend () -> Boolean,
    private val timeFormatProvider: TimeFormatProvider,
    private val vehicleRepository: VehicleRepository2,
) : HomeDataMapper {

    /**
     * Resolved once when the mapper is constructed, and construction blocks while the flag is
     * read. TSP vehicles use the scheduled-timer flag, VOCMO vehicles use the Icup scheduled-timer
     * flag, and a null or other type gets false. This instance never sees a later flag change.
     * Both chargeUtil text calls receive the result.
     */
    private val isScheduledTimerEnabled: Boolean =
        when (vehicleType) {
            VehicleType.TSP -> supportsScheduledTimerStatus.getBlocking()
            VehicleType.VOCMO -> supportsIcupScheduledTimerStatus.getBlocking()
            else -> false
        }

    /**
     * Unlike isScheduledTimerEnabled, this flag is read again on every call, including the debug
     * log in getChargingStatusText.
     */
    private fun isTspChargingSupported() = supportsTspChargingStatus.getBlocking()

    /**
     * Each non-null call reads the repository and re-runs the feature checks, so the result
     * reflects flag state at call time, except for the scheduled-timer flag. connectionStatus
     * passes straight into the model.
     */
    @Suppress("ComplexCondition")
    override fun fromVehicleData(
        vehicleData: VehicleData?,
        withClimateDurationInMins: Int,
        countdownSecondsLeft: Long?,
        isInteriorLightOn: Boolean,
        isNetworkOffline: Boolean,
        hasDownloadedCarImages: Boolean,
        securityNotificationData: SecurityNotification?,
        unseenMessagesCount: Int,
        unseenMessagesCountState: MessageType?,
        connectionStatus: ConnectionStatus,
    ): HomeData {
        // A null snapshot short-circuits to HomeData.empty(), so no repository read, feature check
        // or blocking call happens.
        if (vehicleData == null) {
            return HomeData.empty()
        } else {
            // Lock state and tailgate come from the selected car's legacy status, as on the
            // security screen. VOCMO vehicles never report an unlocked tailgate here, which also
            // keeps it out of the lock status and transition checks below.
            val legacyStatus = vehicleRepository.selectedLegacyStatus()
            // Drives isLocked below: any value other than LockState.UNLOCKED, including an unknown
            // one, maps to locked.
            val lockState = legacyStatus.lockState()
            val isTailgateUnlocked = !isVocmoVehicle && legacyStatus.isTailgateOpen()
            // True only when charging is PAUSED and chargeUtil still reports charging as active
            // for this vehicle type. It is passed to getCarState as hasActiveChargingSchedule. A
            // CHARGING state gives false here.
            val isGarleTiaActive =
                vehicleData.charging.state == ChargingState.PAUSED && chargeUtil.isChargingActive(
                    vehicleData.charging, vehicleType
                )
            // VOCMO vehicles use the pending lock or unlock command, while other vehicles use the
            // alarm flag from the security notification. Either way, an unlocked tailgate
            // suppresses the transition; it is only ever true for non-VOCMO vehicles.
            val isLocksTransitioning = hasSecurityTransition(
                isVocmoVehicle,
                securityNotificationData,
                isTailgateUnlocked,
                vehicleData
            )
            // Computed once up front because the model's carState and isAirflowActive both derive
            // from it.
            val carState = getCarState(
                vehicleData,
                isInteriorLightOn,
                hasDownloadedCarImages,
                isGarleTiaActive
            )
            val climateText = getClimateText(vehicleData, withClimateDurationInMins)
            // Combines the legacy lock state with the tailgate flag. getLockText falls back to
            // this status when no transition text applies.
            val lockStatus = vehicleUtil.getLockStatus(lockState, isTailgateUnlocked)
            val lockText = getLockText(
                vehicleData,
                isLocksTransitioning,
                lockStatus,
                securityNotificationData,
                isVocmoVehicle
            )
            // The battery fields treat a missing level differently. A level of 80 gives the text
            // "80 %" and the bar 80f, while a null level gives "-- %" and 0f. An inbox count
            // without a message type defaults to MessageType.STANDARD. shouldShowDisconnectedState
            // recomputes TemState and the data-sharing flag from the same snapshot.
            return HomeData(
                vehicleName = vehicleData.attributes.nickname.orEmpty(),
                vehicleModelName = vehicleUtil.getVehicleBrandName(vehicleData),
                totalDistance = vehicleUtil.formatTotalDistance(vehicleData),

                isLocked = lockState != LockState.UNLOCKED,
                lockStatusText = lockText,
                lockStatus = lockStatus,

                isCharging = vehicleData.charging.state == ChargingState.CHARGING,
                chargingStatusText = getChargingStatusText(vehicleData.charging, vehicleType),
                batteryChargeLevel = vehicleData.charging.battery.level?.toFloat() ?: 0f,
                batteryLevelText = (vehicleData.charging.battery
                    .level?.toString() ?: "--") + " %",
                batteryColor = getBatteryColor(vehicleData),

                fuelMeterLevel = vehicleUtil.getFuelLevel(vehicleData),
                meterLevel = vehicleData.status.fuelAmountLevel?.toFloat() ?: 0f,

                carState = carState,

                climateText = climateText,

                // Air Purification
                dalraLixText = getDalraLixText(vehicleData.remotePreCleaning),

                dalraLixStatus = vehicleData.remotePreCleaning.status,

                odometerText = vehicleUtil.formatOdometer(vehicleData),
                odometerTextContentDescription = vehicleUtil.formatDistanceFromData(vehicleData),

                isClimateTransitioning = (vehicleUtil.isStateTransitioning(
                    vehicleData.parkingClimate.stateTransition
                ) ||
                        vehicleUtil.isStateTransitioning(
                            vehicleData.parkingClimate.stateTransition
                        )),
                isPreCleaningTransitioning = vehicleData.remotePreCleaning
                    .stateTransition != StateTransition.IDLE,

                isLocksTransitioning = isLocksTransitioning,
                temState = getTemState(vehicleData),

                isPrivacyPolicyDisabled = isPrivacyPolicyDisabled(vehicleData),
                isPrivacyPolicyEnabled = vehicleData.status.dataSharingState.isEnabled && !isVocmoVehicle,

                location = vehicleData.position?.location,

                isVocmoVehicle = isVocmoVehicle,
                shouldShowVocmoStrategyText = isVocmoVehicle && isPropulsionElectric(vehicleData) && vehicleData.status.dataSharingState.isEnabled,

                shouldShowBatteryMeter = shouldShowBatteryMeter(vehicleData),
                shouldShowFuelMeter = shouldShowFuelMeter(vehicleData),

                shouldShowDisconnectedState = isDisconnectedState(
                    getTemState(vehicleData),
                    isPrivacyPolicyDisabled(vehicleData),
                    isNetworkOffline,
                    connectionStatus
                ),
                connectionStatus = connectionStatus,
                shouldShowTitleConnectivityText = isBleConnected(connectionStatus),

                unseenMessages = InboxCounter(
                    count = unseenMessagesCount,
                    messageType = unseenMessagesCountState ?: MessageType.STANDARD
                ),

                isScheduledChargingVisibile = supportVocChina,

                showDalraLix = supportsAirCleaning(vehicleData),

                solvezaFeatureText = getSolvezaFunctionText(vehicleData),

                isChargingFeatureSupported = isChargingFeatureSupported(),
                shouldShowChargeIcon = shouldShowChargeIcon(vehicleData),
                showSolveza = supportsSolveza(vehicleData),
                showLockUnlock = supportsLockUnlock(vehicleData),

                isAirflowActive = isAirflowActive(carState),

                climateAboutView = supportsClimateAboutView.let {
                    // runBlocking holds the calling thread until the climate-about check returns,
                    // which keeps fromVehicleData synchronous. The check runs again on every
                    // mapping.
                    runBlocking {
                        it()
                    }
                },
                // The vehicle data carries no OTA state (the cars report it on their own channel, which
                // the software screens observe), so otaInstallationStatus keeps its default; nothing reads it.
            )
        }
    }

    /**
     * Only a Connected status over BLE counts. Connected over another ConnectionType, or any
     * Disconnected status, gives false and hides the title connectivity text.
     */
    private fun isBleConnected(connectionStatus: ConnectionStatus): Boolean {
        return connectionStatus is ConnectionStatus.Connected && connectionStatus.connectionType == ConnectionType.BLE
    }

    /**
     * Each of the four debug logs evaluates its flag, so the two lambda-backed checks run here
     * even when the charging state does not use them.
     */
    private fun getChargingStatusText(charging: Charging, vehicleType: VehicleType?): String {
        Logger.d(TAG, "Init Charge Status: ${charging.state}")
        Logger.d(TAG, "SupportsChargingStatus enabled? ${isChargingStatusSupported()}")
        Logger.d(TAG, "SupportsTspChargingStatus enabled? ${isTspChargingSupported()}")
        Logger.d(TAG, "SupportsScheduledTimerStatus enabled? $isScheduledTimerEnabled")
        // This when is an expression without else, so it must cover every ChargingState; a new
        // state will not compile until it gets a branch here. Only CHARGING, PAUSED and SCHEDULED
        // delegate to chargeUtil, and the two calls take vehicleType and the timer flag in
        // different argument orders.
        val chargeText = when (charging.state) {
            ChargingState.NOT_PLUGGED -> StringResolver.getString(R.string.charge_status_unplugged)
            ChargingState.CHARGING -> chargeUtil.getChargeTimeText(
                charging,
                vehicleType,
                isScheduledTimerEnabled
            )

            ChargingState.FULLY_CHARGED -> StringResolver.getString(R.string.charge_status_done)
            // PAUSED and SCHEDULED share the schedule text, so a paused session is described by
            // its schedule rather than by its charge time.
            ChargingState.PAUSED,
            ChargingState.SCHEDULED,
            -> chargeUtil.getScheduleStatusText(
                charging,
                isScheduledTimerEnabled,
                vehicleType
            )

            ChargingState.INITIALISING -> StringResolver.getString(R.string.charge_status_plugged_in)
            ChargingState.INTERRUPTED -> StringResolver.getString(R.string.charge_status_interrupted)
            ChargingState.UNKNOWN -> StringResolver.getString(R.string.unknown_value_card)
        }
        Logger.d(TAG, "Formatted Charge Status: $chargeText")
        return chargeText
    }

    /**
     * Used only for VOCMO vehicles. When isLocksTransitioning is true, hasSecurityTransition has
     * already required lockTransition() to be non-null for this notification. Otherwise an UNKNOWN
     * status gets the generic unknown string, and every other status gets its own statusString.
     */
    private fun getLockStatusText(
        securityNotificationData: SecurityNotification?, isLocksTransitioning: Boolean, lockStatus: LockStatus,
    ) = when {
        isLocksTransitioning -> vehicleUtil.getLockTransitionText(
            securityNotificationData.lockTransition()
        )

        lockStatus == LockStatus.UNKNOWN ->
            StringResolver.getString(R.string.unknown_value)
        else -> lockStatus.statusString
    }

    /**
     * Asks the climate use case for the function type of this snapshot and turns it into display
     * text through the mapper. fromVehicleData calls it with a non-null vehicle.
     */
    @Suppress("SwallowedException")
    private fun getSolvezaFunctionText(
        vehicleData: VehicleData?,
    ): String {
        return solvezaFunctionTypeMapper.map(
            getSolvezaFunctionTypeUseCase.getSolvezaFunctionType(
                vehicle = vehicleData,
            )
        )
    }

    /**
     * Picks a single text: a running start or stop transition wins. Otherwise climateUtil builds
     * the text from the duration, whether remote preclimatization is possible, the engine state
     * and whether preclimatization is active.
     */
    private fun getClimateText(vehicleData: VehicleData, withClimateDurationInMins: Int): String {
        val engineStatus = vehicleUtil.isEngineOn(vehicleData)

        // Besides the snapshot, this depends on the requested duration and on whether the climate
        // setup is electrical-heater only.
        val isRCPSupported = vehicleUtil.canPreclimatize(
            withClimateDurationInMins,
            climateUtil.isElectricalHeaterOnly,
            vehicleData
        )
        val isPreclimatizationActive = vehicleUtil.isPreclimatizationActive(vehicleData)

        val transition = if (isRCPSupported) {
            vehicleData.parkingClimate.stateTransition
        } else {
            vehicleData.parkingClimate.stateTransition
        }

        val climateText = if (vehicleUtil.isStateTransitioning(transition)) {
            climateUtil.getStateTransitionText(transition)
        } else {
            climateUtil.determineClimateText(
                withClimateDurationInMins,
                vehicleData,
                isRCPSupported,
                engineStatus,
                isPreclimatizationActive,
                context
            )
        }

        return climateText
    }

    /**
     * Start and stop transitions take precedence over the status, so a STARTING car shows the
     * starting text even when its status is Interrupted. The when on stateTransition has no else,
     * so each StateTransition value needs a branch.
     */
    private fun getDalraLixText(remotePreCleaning: RemotePreCleaning): String {
        val status = remotePreCleaning.status
        return when (remotePreCleaning.stateTransition) {
            StateTransition.STARTING -> {
                StringResolver.getString(R.string.dalraLix_starting)
            }

            StateTransition.STOPPING -> {
                StringResolver.getString(R.string.dalraLix_stopping)
            }

            StateTransition.IDLE -> {
                // Branches are checked in order, and any status not listed gets the not-running
                // text.
                when {
                    status == PreCleaningStatus.Interrupted ->
                        StringResolver.getString(R.string.dalraLix_interrupted)
                    status == PreCleaningStatus.PurifiedWithInSixHours -> {
                        // The pattern comes from timeFormatProvider and is rebuilt on each call.
                        // withZone converts the completion time to the device's system zone, and
                        // the default locale is used for formatting.
                        val dateFormatter = DateTimeFormatter.ofPattern(
                            timeFormatProvider.formatPattern(),
                            Locale.getDefault()
                        ).withZone(ZoneId.systemDefault())
                        StringResolver.getFormattedString(
                            R.string.dalraLix_purified,
                            dateFormatter.format(remotePreCleaning.lastCycleCompleted)
                        )
                    }
                    status == PreCleaningStatus.On -> StringResolver
                        .getString(R.string.airPurifcation_running)
                    else -> StringResolver
                        .getString(R.string.dalraLix_not_running)
                }
            }
        }
    }

    /**
     * Thin delegate; the fourth argument is the paused-but-active charging flag computed in
     * fromVehicleData.
     */
    private fun getCarState(
        vehicleData: VehicleData,
        isInteriorLightOn: Boolean,
        hasDownloadedCarImages: Boolean,
        hasActiveChargingSchedule: Boolean,
    ): CarState {
        return vehicleUtil.buildVehicleStateForParking(
            vehicleData = vehicleData,
            isInteriorLightOn = isInteriorLightOn,
            hasDownloadedCarImages = hasDownloadedCarImages,
            hasActiveChargingSchedule = hasActiveChargingSchedule
        )
    }

    /**
     * VOCMO vehicles get their text from the precomputed transition flag. Other vehicles read
     * locking and unlocking straight from the notification, so isLocksTransitioning does not
     * affect their text.
     */
    private fun getLockText(
        vehicleData: VehicleData,
        isLocksTransitioning: Boolean,
        lockStatus: LockStatus,
        securityNotificationData: SecurityNotification?,
        isVocmoVehicle: Boolean,
    ): String {
        return if (isVocmoVehicle) {
            getLockStatusText(securityNotificationData, isLocksTransitioning, lockStatus)
        } else {
            getSecurityLockStatusText(securityNotificationData, lockStatus)
        }
    }

    /**
     * Locking is checked before unlocking, so a notification reporting both shows the locking
     * text. A null notification skips both checks and falls through to the status.
     */
    private fun getSecurityLockStatusText(
        securityNotificationData: SecurityNotification?,
        lockStatus: LockStatus,
    ) = when {
        securityNotificationData?.isLocking() == true -> vehicleUtil.getLockTransitionText(
            LockTransition.LOCKING
        )

        securityNotificationData?.isUnlocking() == true -> vehicleUtil.getLockTransitionText(
            LockTransition.UNLOCKING
        )

        lockStatus == LockStatus.UNKNOWN -> StringResolver.getString(
            R.string.unknown_value
        )

        else -> lockStatus.statusString
    }

    private fun hasSecurityTransition(
        isVocmoVehicle: Boolean,
        securityNotificationData: SecurityNotification?,
        isTailGateUnlocked: Boolean,
        vehicleData: VehicleData,
    ) = if (isVocmoVehicle) {
        securityNotificationData.lockTransition() != null && !isTailGateUnlocked
    } else {
        securityNotificationData?.isAlarmActive() == true && !isTailGateUnlocked
    }

    private fun getTemState(vehicleData: VehicleData): TemState {
        return vehicleData.status.temState
    }

    /**
     * CHARGING takes the charging color regardless of level. Otherwise a level at or below the
     * battery_level_20 integer resource counts as low, and a higher or missing level counts as ok,
     * so an unreported level never appears low.
     */
    private fun getBatteryColor(vehicleData: VehicleData): Int {
        return if (vehicleData.charging.state == ChargingState.CHARGING) {
            context.getColor(R.color.battery_charge_level_charging)
        } else {
            val level = vehicleData.charging.battery.level
            return when (level != null &&
                level <= context.resources.getInteger(R.integer.battery_level_20)) {
                true -> context.getColor(R.color.battery_charge_level_low)
                else -> context.getColor(R.color.battery_charge_level_ok)
            }
        }
    }

    /**
     * Shown only when data sharing is on, the vehicle is not VOCMO and its fuel type is HYBRID.
     */
    private fun shouldShowBatteryMeter(vehicleData: VehicleData): Boolean {
        return !isPrivacyPolicyDisabled(vehicleData) && !isVocmoVehicle && isFuelHybrid(vehicleData)
    }

    /**
     * Example: a VOCMO plug-in hybrid qualifies by propulsion but still gets no icon when
     * supportsChargingStatus is false. A non-VOCMO car qualifies only through the battery meter
     * plus the TSP flag.
     */
    private fun shouldShowChargeIcon(vehicleData: VehicleData): Boolean {
        return (isIcupBEV(vehicleData) ||
                isIcupPHEV(vehicleData) ||
                shouldShowBatteryMeter(vehicleData)) &&
                isChargingFeatureSupported()
    }

    /**
     * Each call re-reads the flag. fromVehicleData reaches this twice, once directly and once
     * through shouldShowChargeIcon.
     */
    private fun isChargingFeatureSupported(): Boolean =
        when {
            isVocmoVehicle -> {
                isChargingStatusSupported()
            }
            else -> {
                isTspChargingSupported()
            }
        }

    /**
     * Unlike the battery meter, the fuel meter needs no fuel type check.
     */
    private fun shouldShowFuelMeter(vehicleData: VehicleData): Boolean {
        return !isPrivacyPolicyDisabled(vehicleData) && !isVocmoVehicle
    }

    /**
     * showDalraLix follows vehicleUtil.isVehicleLocked for the snapshot.
     */
    private fun supportsAirCleaning(vehicleData: VehicleData): Boolean {
        return vehicleUtil.isVehicleLocked(vehicleData)
    }

    /**
     * showSolveza follows vehicleUtil.isClimateActive for the snapshot.
     */
    private fun supportsSolveza(vehicleData: VehicleData): Boolean =
        vehicleUtil.isClimateActive(vehicleData)

    /**
     * showLockUnlock follows vehicleUtil.isTrunkLocked for the snapshot.
     */
    private fun supportsLockUnlock(vehicleData: VehicleData): Boolean =
        vehicleUtil.isTrunkLocked(vehicleData)

    /**
     * Any air flow other than AirFlow.NONE counts as active.
     */
    private fun isAirflowActive(carState: CarState): Boolean {
        return carState.airFlow != AirFlow.NONE
    }

    private fun isChargingStatusSupported() = supportsChargingStatus.getBlocking()

    private fun isFuelHybrid(vehicleData: VehicleData) =
        vehicleData.attributes.fuelType == FuelType.HYBRID

    /**
     * Both Icup checks require a VOCMO vehicle, so a non-VOCMO car never qualifies through them,
     * whatever its propulsion.
     */
    private fun isIcupBEV(vehicleData: VehicleData) =
        isVocmoVehicle && isPropulsionElectric(vehicleData)

    private fun isIcupPHEV(vehicleData: VehicleData) =
        isVocmoVehicle && isPropulsionPhev(vehicleData)

    /**
     * The disconnected state needs a Disconnected connection plus at least one cause.
     * fromVehicleData passes the data-sharing-off flag as the second argument. Example: TemState
     * NONE with a Disconnected status gives true, while an offline network with a Connected BLE
     * status gives false.
     */
    private fun isDisconnectedState(
        accessibilityStatus: TemState,
        isPrivacyPolicyEnabled: Boolean,
        isNetworkOffline: Boolean,
        connectionStatus: ConnectionStatus,
    ) =
        (accessibilityStatus == TemState.NONE || isPrivacyPolicyEnabled || isNetworkOffline) &&
                connectionStatus is ConnectionStatus.Disconnected

    /**
     * Several fields read this separately: the battery meter, fuel meter and disconnected state
     * all depend on it.
     */
    private fun isPrivacyPolicyDisabled(vehicleData: VehicleData): Boolean {
        return !vehicleData.status.dataSharingState.isEnabled
    }

    private fun isPropulsionElectric(vehicleData: VehicleData) =
        vehicleUtil.isElectricPropulsion(vehicleData)

    private fun isPropulsionPhev(vehicleData: VehicleData) =
        vehicleUtil.isPluginHybrid(vehicleData)

    /**
     * TAG labels the charging status debug logs.
     */
    private companion object {
        const val TAG: String = "HomeDataMapper"
    }
}
