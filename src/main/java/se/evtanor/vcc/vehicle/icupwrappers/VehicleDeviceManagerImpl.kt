package se.evtanor.vcc.vehicle.icupwrappers

import devicemanager.api.VehicleDeviceManager
import icup.PairedDeviceInfo
import icup.VehicleSnapshot
import vehicle.info.VehicleService as Vehicle2
import com.galrebex.devicemanager.ui.devicemanager.PairedDevice
import com.galrebex.featureflags.domain.ForgetCarConfigUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

class VehicleDeviceManagerImpl(
    internal val vehicle: Vehicle2,
    private val vehicleRepository: VehicleRepository,
    private val forgetCarRemoteConfigurations: ForgetCarConfigUseCase,
) : VehicleDeviceManager {
    /**
     * Keyed by the position id handed out in the last device list and rebuilt on every conversion,
     * so ids from an older list may point at a different device.
     */
    private val devicesById: MutableMap<String, PairedDeviceInfo> = linkedMapOf()

    override suspend fun endOwnership(): Result<Unit> {
        vehicle.releaseOwnership()
        // Suspends until a snapshot update reports the vehicle as no longer owned; no timeout is
        // applied here.
        val result = waitForCondition { !it.status().isOwned }
        // The vehicle is forgotten locally only once the release is confirmed.
        if (result.isSuccess) forgetVehicle()
        return result.iCupResult(fnName = "endOwnership")
    }

    override suspend fun getDevices(): Result<List<PairedDevice>> {
        return vehicle.refreshDevices().map {
            waitForCondition { !it.status().isPaired }
            vehicle.snapshot().devices().list().toPairedDevices()
        }.iCupResult(fnName = "getDevices")
    }

    override suspend fun removeDevice(
        pairedDevice: PairedDevice,
    ): Result<List<PairedDevice>> {
        return kotlin.runCatching {
            // An unknown id, such as one from a list fetched before the latest refresh, becomes a
            // failed Result.
            devicesById[pairedDevice.id] ?: error(
                "Device ${pairedDevice.id} not found"
            )
        }.map { device ->
            if (device.isOwnDevice) {
                removeOwnDevice()
            } else {
                removeOtherDevice(device)
            }
        }.map {
            // A failed removal is rethrown rather than returned as a failure.
            it.getOrThrow()
            vehicle.snapshot().devices().list().toPairedDevices()
        }.iCupResult(fnName = "removeDevice")
    }

    private suspend fun forgetVehicle() {
        vehicleRepository.refresh()
        // Drops the repository's current vehicle only when it is this one.
        if (vehicle.vehicleId != vehicleRepository.getSelectedVehicle()?.vehicleId) return
        vehicleRepository.removeVehicle()

        val vin = vehicle.snapshot().info().vin()
        // Remote configuration is cleared only when the snapshot has a VIN.
        vin?.let { forgetCarRemoteConfigurations(vin) }
    }

    private fun List<PairedDeviceInfo>.toPairedDevices(): List<PairedDevice> {
        // Locks the instance so that one clear-and-refill cannot interleave with another.
        synchronized(this@VehicleDeviceManagerImpl) {
            devicesById.clear()
            // Ids are list positions, so the third device gets id "2".
            return mapIndexed { index, pairedDeviceInfo ->
                PairedDevice(
                    id = index.toString(), exposedDeviceId = pairedDeviceInfo.deviceId(), role =
                    when (pairedDeviceInfo.role().lowercase(Locale.ENGLISH)) {
                        "admin", "caradmin" -> PairedDevice.Role.ADMIN
                        "user", "caruser" -> PairedDevice.Role.USER
                        else -> PairedDevice.Role.UNKNOWN
                    }, isOwnDevice = pairedDeviceInfo.isOwnDevice
                ).also {
                    devicesById[it.id] = pairedDeviceInfo
                }
            }
        }
    }

    private suspend fun removeOtherDevice(device: PairedDeviceInfo): Result<Unit> =
        runCatching {
            vehicle.removeDevices(listOf(device.key()))
            getDevices()

            // Poll until the removed device no longer shows up in the snapshot.
            while (true) {
                // Relies on PairedDeviceInfo equality and checks every 3 seconds with no attempt
                // limit.
                if (vehicle.snapshot().devices().list().contains(device).not()) break
                delay(3000)
                vehicle.refreshDevices()
            }
        }

    private suspend fun removeOwnDevice(): Result<Unit> =
        runCatching {
            vehicle.removeOwnDevice()
            val result = waitForCondition { !it.status().isOwned }
            if (result.isSuccess) forgetVehicle()
        }

    private suspend fun waitForCondition(
        condition: (VehicleSnapshot) -> Boolean,
    ): Result<Unit> = try {
        suspendCoroutine { continuation ->
            vehicle.snapshotUpdates().observeForever(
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

    companion object
}
