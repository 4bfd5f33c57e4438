/*
 * Data class for device-management state whose defaults give an uncategorized role, no paired
 * devices and PAIRED; isPaired is computed from pairedState on every read.
 */
package app.device

import se.evtanor.vcc.vehicle.data.VocDeviceRole
import se.evtanor.vcc.vehicle.datastorage.PairedState

data class DeviceManagement(
    val role: VocDeviceRole = VocDeviceRole.UNCATEGORIZED,
    val isLoading: Boolean = false,
    val pairedDevices: List<VocDevice> = emptyList(),
    val pairedState: PairedState = PairedState.PAIRED,
    val isVerified: Boolean = false,
) {
    val isPaired: Boolean
        get() {
            return pairedState == PairedState.PAIRED
        }
}
