package se.evtanor.vcc.ui.fragments.hometab.security

import app.device.VehicleData as VehicleSnapshot

/**
 * Builds the security tab's state from the latest vehicle snapshot and the tab's own sources
 * (interior lights, post-lock, pending lock/unlock notifications).
 */
interface SecurityMapper {
    fun invoke(
        vehicleData: VehicleSnapshot?,
        interiorLightsOn: Boolean,
        postLockStateOn: Boolean,
        securityNotificationData: SecurityNotification?,
        isCarCached: Boolean,
    ): SecurityData
}
