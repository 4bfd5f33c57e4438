package se.evtanor.vcc.ui.dependencies.garage.carmanagement

import app.vehicle.api.VehicleRemoteService
import androidx.lifecycle.Observer
import app.ota.service.OtaInboxService
import com.galrebex.car.garage.domain.carmanagement.model.C3CallResult
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.vocmosdk.utils.extensions.toHexString
import app.device.VehicleData
import app.device.VocDevice
import kotlinx.coroutines.delay
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implements OtaInboxService on top of a VehicleRepository2 and a VehicleRemoteService. Each
 * public method wraps its steps in a Result and drives the vehicle through commands and then waits
 * on its live data.
 */
class ICupCarManagementRepositoryImpl(
    private val vehicleRepository: VehicleRepository2,
    private val accountLinkingCarManagementRepository: VehicleRemoteService
) : OtaInboxService {

    /**
     * Looks the vehicle up by VIN through deleteVehicleById. If that call fails or yields null, it
     * throws IllegalStateException, which the callers' runCatching turns into a failed Result.
     */
    private fun getVehicle(vin: String): VehicleService {
        val vehicle = vehicleRepository.deleteVehicleById(vin).getOrNull()
            ?: throw IllegalStateException("Vehicle not found")
        return vehicle
    }

    /**
     * Stops the vehicle and suspends until its device management reports not paired. Only then
     * does it refresh the stored vehicle and sync, so the sync sees the final state.
     */
    override suspend fun clearInbox(vin: String): Result<Unit> = runCatching {
        val vehicle = getVehicle(vin)
        vehicle.stop()
        vehicle.waitForCondition { it.isInactive() }
        vehicleRepository.updateVehicle(vin)
        vehicleRepository.syncVocmoVehicles()
    }

    /**
     * Verifies keys and waits until device management is no longer loading. Then it maps the
     * paired devices to LinkedAccount entries.
     */
    override suspend fun getInbox(vin: String): Result<List<LinkedAccount>> =
        runCatching { getVehicle(vin) }.map {
            it.verifyKeys()
            it.waitForCondition { data -> !data.isNotReady()}
            toAccountList(it.pairedDevices())
        }


    /**
     * Resolves userId to a paired device and registers that device's SKI. It then re-verifies keys
     * every 3000 ms for as long as the device is still in the paired list. The loop has no attempt
     * limit.
     */
    override suspend fun assignOwner(vin: String, userId: String): Result<Unit> = runCatching {
        val vehicle = getVehicle(vin)
        val device = vehicle.getDevice(userId)
        vehicle.registerDeviceKeys(listOf(device.deviceSki))

        while(vehicle.pairedDevices().contains(device)) {
            delay(3000) // Wait before verifying keys again
            vehicle.verifyKeys()
        }
    }

    /**
     * The C3 outcome reflects only whether getVehicleDetails succeeded. The returned status is
     * STARTED whenever release, the wait, update and sync complete without throwing.
     */
    override suspend fun getVehicleStatus(vin: String): Result<EndOwnershipResult> = runCatching {
        val result = accountLinkingCarManagementRepository.getVehicleDetails(vin)
        val isC3Called = if (result.isSuccess) C3CallResult.SUCCESS else C3CallResult.FAILURE
        val vehicle = getVehicle(vin)
        vehicle.release()
        vehicle.waitForCondition { it.isInactiveAfterReset() }
        vehicleRepository.updateVehicle(vin)
        vehicleRepository.syncVocmoVehicles()

        EndOwnershipResult(
            FactoryResetStatus.STARTED,
            isC3Called
        )
    }


    /**
     * The userId is the hex form of the device SKI, the same form getDevice compares against.
     * First and last names are always null.
     */
    private fun toAccountList(pairedDevices: List<VocDevice>): List<LinkedAccount> = synchronized(this) {
        pairedDevices.map { vocDevice ->
            LinkedAccount(
                userId = vocDevice.deviceSki.toHexString(),
                username = vocDevice.deviceName,
                firstName = null,
                lastName = null,
                ownDevice = vocDevice.ownDevice,
                role = vocDevice.userRole
            )
        }
    }

    /**
     * Throws NoSuchElementException when no paired device's SKI hex equals userId. getOrThrow
     * rethrows a verifyKeys failure.
     */
    private suspend fun VehicleService.getDevice(userId: String): VocDevice =
        verifyKeys().map {
            pairedDevices().first { device ->
                device.deviceSki.toHexString() == userId
            }
        }.getOrThrow()

    /**
     * Yields an empty list when the summary or device management is null.
     */
    private fun VehicleService.pairedDevices(): List<VocDevice> =
        vehicleSummary?.deviceManagement?.pairedDevices.orEmpty()

    // Suspends until the vehicle's live data satisfies the condition, then stops observing.
    private suspend fun VehicleService.waitForCondition(condition: (VehicleData) -> Boolean): Result<Unit> =
        runCatching {
            // The observer resumes the coroutine at most once and then removes itself. If
            // vehicleLiveData is null, no observer is attached and the coroutine stays suspended.
            suspendCoroutine<Unit> { continuation ->
                val observer = object : Observer<VehicleData> {
                    override fun onChanged(value: VehicleData) {
                        if (condition(value)) {
                            continuation.resume(Unit)
                            this@waitForCondition.vehicleLiveData?.removeObserver(this)
                        }
                    }
                }
                vehicleLiveData?.observeForever(observer)
            }
        }

    /**
     * isInactive and isInactiveAfterReset currently apply the same check, that device management
     * is not paired.
     */
    companion object {
        private fun VehicleData.isNotReady(): Boolean {
            return deviceManagement.isLoading
        }

        private fun VehicleData.isInactive(): Boolean {
            return !deviceManagement.isPaired
        }

        private fun VehicleData.isInactiveAfterReset(): Boolean {
            return !deviceManagement.isPaired
        }
    }
}
