package se.evtanor.vcc.vehicle.icupwrappers

import com.galrebex.devicemanager.ui.devicemanager.PairedDevice
import devicemanager.api.VehicleDeviceManager

/**
 * The device manager for a vehicle id that the repository does not know: no devices, and the
 * owner's actions fail.
 */
object NoVehicleDeviceManager : VehicleDeviceManager {
    override suspend fun endOwnership(): Result<Unit> = Result.failure(IllegalStateException("Vehicle not found"))

    override suspend fun getDevices(): Result<List<PairedDevice>> = Result.success(emptyList())

    override suspend fun removeDevice(pairedDevice: PairedDevice): Result<List<PairedDevice>> =
        Result.failure(IllegalStateException("Vehicle not found"))
}
