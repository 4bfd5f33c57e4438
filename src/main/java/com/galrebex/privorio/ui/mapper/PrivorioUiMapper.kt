package com.galrebex.privorio.ui.mapper

import app.privorio.Privorio
import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.domain.model.ConnectivityStatus
import com.galrebex.privorio.domain.model.DelayedAction
import com.galrebex.privorio.ui.components.PrivorioUiStatus

/**
 * Maps a privorio snapshot to the status its cards and indicators show. An offline charger shows
 * Offline whatever its last charging state; a running delay shows the action it holds back.
 */
object PrivorioUiMapper {

    /** The privorio's data carries no battery or charge level (only power and currents): none to show. */
    @Suppress("UNUSED_PARAMETER")
    fun batteryLevel(privorio: Privorio): Int? = null

    fun toUiStatus(privorio: Privorio): PrivorioUiStatus {
        val status = privorio.status
        if (status.connectivityStatus == ConnectivityStatus.OFFLINE) return PrivorioUiStatus.Offline
        when (status.delay?.action) {
            DelayedAction.START_CHARGING -> return PrivorioUiStatus.OverrideDelayStartCharging
            DelayedAction.PAUSE_CHARGING -> return PrivorioUiStatus.OverrideDelayStopCharging
            else -> Unit
        }
        return when (status.chargingState) {
            ChargingState.AVAILABLE -> PrivorioUiStatus.NotPluggedIn
            ChargingState.PREPARING -> PrivorioUiStatus.PluggedIn
            ChargingState.CHARGING ->
                if (status.isSessionPaused) PrivorioUiStatus.Paused else PrivorioUiStatus.Charging
            ChargingState.PAUSED_BY_VEHICLE, ChargingState.PAUSED_BY_PRIVORIO -> PrivorioUiStatus.Paused
            ChargingState.FINISHING -> PrivorioUiStatus.Finishing
            ChargingState.FAULTED -> PrivorioUiStatus.Error
            ChargingState.RESERVED -> PrivorioUiStatus.Reserved
            ChargingState.DISCHARGING -> PrivorioUiStatus.Discharging
            ChargingState.CHARGING_REQUESTED -> PrivorioUiStatus.ChargingRequested
            ChargingState.DISCHARGING_REQUESTED -> PrivorioUiStatus.DischargingRequested
            ChargingState.PAUSE_REQUESTED -> PrivorioUiStatus.PauseRequested
            ChargingState.UNAVAILABLE, ChargingState.UNKNOWN -> PrivorioUiStatus.Unavailable
        }
    }
}
