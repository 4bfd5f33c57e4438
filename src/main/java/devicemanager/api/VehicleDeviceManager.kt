package devicemanager.api

import com.galrebex.devicemanager.ui.devicemanager.PairedDevice

/**
 * The devices paired with one car, and the owner's actions on them.
 */
interface VehicleDeviceManager {
    /** Releases the ownership of the car. */
    suspend fun endOwnership(): Result<Unit>

    /** The devices paired with the car. */
    suspend fun getDevices(): Result<List<PairedDevice>>

    /** Removes [pairedDevice]; the devices left paired with the car. */
    suspend fun removeDevice(pairedDevice: PairedDevice): Result<List<PairedDevice>>
}
