/*
 * Holds device management state: the device role, a loading flag, the paired VocDevice list, the
 * paired state and a verified flag.
 */
package app.charging

import app.device.VocDevice
import se.evtanor.vcc.vehicle.data.VocDeviceRole
import se.evtanor.vcc.vehicle.datastorage.PairedState

/**
 * The defaults start UNCATEGORIZED, not loading and with no devices, yet PAIRED; pairedDevices
 * cannot be edited in place, only replaced whole.
 */
data class DeviceManagementModel(var role: VocDeviceRole = VocDeviceRole.UNCATEGORIZED,
                                 var isLoading: Boolean = false,
                                 var pairedDevices: List<VocDevice> = emptyList(),
                                 var pairedState: PairedState = PairedState.PAIRED,
                                 var isVerified: Boolean = false) {
}
