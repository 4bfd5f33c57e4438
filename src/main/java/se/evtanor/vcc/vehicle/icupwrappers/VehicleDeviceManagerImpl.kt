/*
 * Manages the devices paired to one vehicle. Releasing or unpairing the vehicle waits on its live
 * data, through ConditionObserver, until it reports unpaired. Removing another device instead
 * polls the paired list. Device lists become UI entries whose ids are list positions, and
 * removeDevice resolves ids through the map built there, so getDevices must run first. All three
 * public calls log failures and return them as Result.
 */
package se.evtanor.vcc.vehicle.icupwrappers

import android.util.Log
import app.device.VehicleData
import app.device.VocDevice
import devicemanager.api.VehicleDeviceManager
import vehicle.info.VehicleService as Vehicle2
import com.galrebex.devicemanager.ui.devicemanager.PairedDevice
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

class VehicleDeviceManagerImpl(
    internal val vehicle: Vehicle2,
    private val vehicleRepository: VehicleRepository,
    private val forgetCarRemoteConfigurations: suspend (vin: String) -> Result<Unit>,
) : VehicleDeviceManager {
    /**
     * Rebuilt on each list conversion, so an id handed out earlier may later name a different
     * device.
     */
    private val devicesById: MutableMap<String, VocDevice> = linkedMapOf()

    override suspend fun endOwnership(): Result<Unit> {
        vehicle.release()
        // The vehicle is forgotten only after an update reports it unpaired.
        val result = waitForCondition { !it.deviceManagement.isPaired }
        if (result.isSuccess) forgetVehicle()
        return result.iCupResult(fnName = "endOwnership")
    }

    override suspend fun getDevices(): Result<List<PairedDevice>> {
        return vehicle.verifyKeys().map {
            // Waits until the device list has loaded.
            waitForCondition { !it.deviceManagement.isLoading }
            vehicle.pairedDevices().toPairedDevices()
        }.iCupResult(fnName = "getDevices")
    }

    override suspend fun removeDevice(
        pairedDevice: PairedDevice,
    ): Result<List<PairedDevice>> {
        return kotlin.runCatching {
            // Id "1" means the second device of the last converted list; an unknown id fails here.
            devicesById[pairedDevice.id] ?: error(
                "Device ${pairedDevice.id} not found"
            )
        }.map { device ->
            if (device.ownDevice) {
                removeOwnDevice()
            } else {
                removeOtherDevice(device)
            }
        }.mapCatching {
            // A failed removal is rethrown and returned as a failure.
            it.getOrThrow()
            vehicle.pairedDevices().toPairedDevices()
        }.iCupResult(fnName = "removeDevice")
    }

    private suspend fun forgetVehicle() {
        vehicleRepository.refreshVehicles()
        // Only the selected vehicle is removed; for any other vehicle, refreshing is all that
        // happens.
        if (vehicle.vehicleId != vehicleRepository.getSelectedVehicle()?.vehicleId) return
        val vin = vehicle.vin?.value
        // Uses the vehicle id when no VIN is known; remote configurations are cleared only when a
        // VIN is known.
        vehicleRepository.removeVehicle(vin ?: vehicle.vehicleId)

        vin?.let { forgetCarRemoteConfigurations(vin) }
    }

    private fun List<VocDevice>.toPairedDevices(): List<PairedDevice> {
        // Locked on the manager so that two conversions cannot interleave their clear and rebuild.
        synchronized(this@VehicleDeviceManagerImpl) {
            devicesById.clear()
            // Roles are matched case-insensitively under the English locale, so "CarAdmin" becomes
            // ADMIN and unknown roles become UNKNOWN.
            return mapIndexed { index, pairedDeviceInfo ->
                PairedDevice(
                    id = index.toString(), name = pairedDeviceInfo.deviceName, role =
                    when (pairedDeviceInfo.userRole.lowercase(Locale.ENGLISH)) {
                        "admin", "caradmin" -> PairedDevice.Role.ADMIN
                        "user", "caruser" -> PairedDevice.Role.USER
                        else -> PairedDevice.Role.UNKNOWN
                    }, isOwnDevice = pairedDeviceInfo.ownDevice
                ).also {
                    devicesById[it.id] = pairedDeviceInfo
                }
            }
        }
    }

    private suspend fun removeOtherDevice(device: VocDevice): Result<Unit> =
        runCatching {
            // Registers the device's key, then reloads the list, which also rebuilds the id map.
            vehicle.registerDeviceKeys(listOf(device.deviceSki))
            getDevices()

            // Poll until the removed device no longer shows up in the snapshot.
            while (true) {
                // Checks every 3000 ms and re-verifies keys between checks, leaving the loop once
                // the device is gone from the summary.
                if (vehicle.pairedDevices().contains(device).not()) break
                delay(3000)
                vehicle.verifyKeys()
            }
        }

    private suspend fun removeOwnDevice(): Result<Unit> =
        runCatching {
            // Follows the same wait-then-forget sequence as endOwnership.
            vehicle.unPair()
            val result = waitForCondition { !it.deviceManagement.isPaired }
            if (result.isSuccess) forgetVehicle()
        }

    private suspend fun waitForCondition(
        condition: (VehicleData) -> Boolean,
    ): Result<Unit> = try {
        // Suspends until ConditionObserver resumes it; missing live data throws inside the block
        // and becomes a failure.
        suspendCoroutine { continuation ->
            (vehicle.vehicleLiveData ?: error("Vehicle live data unavailable")).observeForever(
                ConditionObserver(
                    condition = condition,
                    continuation = continuation,
                    this
                )
            )
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    private fun Vehicle2.pairedDevices(): List<VocDevice> =
        vehicleSummary?.deviceManagement?.pairedDevices.orEmpty()

    /**
     * Logs a failed call under its function name; the result is handed on as it is.
     */
    private fun <T> Result<T>.iCupResult(fnName: String): Result<T> =
        onFailure { Log.w(TAG, "$fnName failed", it) }

    companion object {
        private const val TAG = "VehicleDeviceManager"
    }
}
