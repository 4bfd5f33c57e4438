package se.evtanor.vcc.ui.fragments.hometab.home

import android.location.Location
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.DisconnectedReason
import inbox.InboxCounter
import se.evtanor.vcc.common.model.vehicle.OTAInstallationStatus
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.util.LockStatus
import se.evtanor.vcc.vehicle.datastorage.TemState

/**
 * One snapshot of the home tab, built by HomeDataMapperImpl from the selected vehicle's data, the
 * security notification, the unread inbox count and the connection status. The defaults are the
 * empty model that a missing vehicle snapshot maps to.
 */
data class HomeData(
    val vehicleName: String = "",
    val vehicleModelName: String = "",
    val totalDistance: String = "",

    val isLocked: Boolean = false,
    val lockStatusText: String = "",
    val lockStatus: LockStatus = LockStatus.UNKNOWN,

    val isCharging: Boolean = false,
    val chargingStatusText: String = "",
    val batteryChargeLevel: Float = 0f,
    val batteryLevelText: String = "",
    val batteryColor: Int = 0,

    val fuelMeterLevel: Int? = null,
    val meterLevel: Float = 0f,

    val carState: CarState = CarState(),

    val climateText: String = "",

    val dalraLixText: String = "",
    val dalraLixStatus: PreCleaningStatus? = null,

    val odometerText: String = "",
    val odometerTextContentDescription: String = "",

    val isClimateTransitioning: Boolean = false,
    val isPreCleaningTransitioning: Boolean = false,
    val isLocksTransitioning: Boolean = false,
    val temState: TemState = TemState.UNKNOWN,

    val isPrivacyPolicyDisabled: Boolean = false,
    val isPrivacyPolicyEnabled: Boolean = false,

    val location: Location? = null,

    val isVocmoVehicle: Boolean = false,
    val shouldShowVocmoStrategyText: Boolean = false,

    val shouldShowBatteryMeter: Boolean = false,
    val shouldShowFuelMeter: Boolean = false,

    val shouldShowDisconnectedState: Boolean = false,
    val connectionStatus: ConnectionStatus = ConnectionStatus.Disconnected(DisconnectedReason.Offline),
    val shouldShowTitleConnectivityText: Boolean = false,

    /** Unread inbox messages: their count and the type of the latest one. */
    val unseenMessages: InboxCounter = InboxCounter(),

    val isScheduledChargingVisibile: Boolean = false,
    val showDalraLix: Boolean = false,
    val solvezaFeatureText: String = "",
    val isChargingFeatureSupported: Boolean = false,
    val shouldShowChargeIcon: Boolean = false,
    val showSolveza: Boolean = false,
    val showLockUnlock: Boolean = false,
    val isAirflowActive: Boolean = false,
    val climateAboutView: Boolean = false,
    val otaInstallationStatus: OTAInstallationStatus? = null,
) {
    companion object {
        /** The model shown while no vehicle snapshot is available. */
        fun empty(): HomeData = HomeData()
    }
}
