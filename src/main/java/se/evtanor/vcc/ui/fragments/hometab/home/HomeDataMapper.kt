package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import app.device.VehicleData
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotification

/**
 * Builds the home tab's [HomeData] from one vehicle snapshot and the state around it. A null
 * snapshot gives [HomeData.empty].
 */
interface HomeDataMapper {
    fun fromVehicleData(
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
    ): HomeData
}
