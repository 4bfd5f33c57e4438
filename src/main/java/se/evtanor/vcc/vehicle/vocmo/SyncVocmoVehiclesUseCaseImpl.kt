/*
 * Reconciles a caller's list of vehicle services with the vehicles a data source reports, running
 * on the injected dispatcher. Existing entries whose vehicleId matches no reported VIN are
 * dropped. Each newly reported vehicle gets a repository that is fed car information through a
 * timed retry, watched for unpairing, connected and set polling. Car information arrives through a
 * callback flow that requests data while the vehicle is connected and ends after the first result
 * or a failed request. The subscribed flag persists across calls, so message subscription is
 * attempted once per instance.
 */
package se.evtanor.vcc.vehicle.vocmo

import cache.settings.CacheSettingsProvider
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.logging.debug
import app.permissions.MissingPermissionsProvider
import app.permissions.RequiredPermissions
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import vehicle.info.VehicleService

internal class SyncVocmoVehiclesUseCaseImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val getMissingPermissionsUseCase: MissingPermissionsProvider,
    private val getCarInformationCacheSettingsUseCase: CacheSettingsProvider,
    private val vocmoVehicleRepositoryBuilder: VocmoVehicleRepositoryFactory,
    private val vocmoUnPairing: VocmoUnPairing,
    private val disableBleSupport: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
) : SyncVocmoVehiclesUseCase {

    var subscribed: Boolean = false

    override suspend operator fun invoke(existingList: List<VehicleService>): Result<List<VehicleService>> =
        withContext(coroutineDispatcher) {
            // When this configuration check is false, the result is a successful empty list,
            // whatever existingList contains.
            if (!supportsIcupVocmo()) return@withContext kotlin.runCatching { emptyList<VehicleService>() }
            // A failed getVehicles result, or any exception thrown while building the list, comes
            // back as a failed Result through mapCatching.
            vocmoVehiclesDataSource.getVehicles().mapCatching { vehicles ->
                val vehicleList = existingList.toMutableList().apply {
                    removeAll { existingVocmoVehicle ->
                        vehicles.none { (vehicleInfo, _) ->
                            vehicleInfo.vin.full == existingVocmoVehicle.vehicleId
                        }
                    }
                }

                // New vehicles are found against the already pruned list, so matching entries are
                // kept rather than rebuilt; for example, existing [A, B] and reported [B, C] leave
                // [B] and create only C.
                val newVehicles = vehicles.filter { (vehicleInfo, _) ->
                    vehicleList.none { it.vehicleId == vehicleInfo.vin.full }
                }
                val newVocmoVehicles = newVehicles.map { (vehicleInfo, vehicle) ->
                    val vocmoVehicleRepository = vocmoVehicleRepositoryBuilder.create(vehicle, vehicleInfo)
                    startSubscription()
                    // Setup continues to unpairing, connect and polling whether the load finished
                    // or both attempts timed out.
                    retry { attempt ->
                        debug("requestCarInfo", "attempt: $attempt")
                        loadCarInformation(vehicle).collect { carInformation ->
                            vocmoVehicleRepository.updateCarInformation(carInformation)
                        }
                    }
                    vocmoUnPairing.observeForUnpairedOn(vocmoVehicleRepository)
                    vocmoVehicleRepository.connect()
                    vocmoVehicleRepository.startPolling()
                    vocmoVehicleRepository
                }

                // Add New vehicles
                vehicleList.addAll(newVocmoVehicles)
                // Scanning starts only with at least one vehicle, BLE support not disabled and no
                // required permission missing.
                if (vehicleList.isNotEmpty() &&
                    !disableBleSupport() &&
                    getMissingPermissionsUseCase.getMissingPermissions(
                        requiredPermissions = RequiredPermissions.instance
                            .getRequiredPermissions(),
                    ).isEmpty()
                ) {
                    vocmoVehiclesDataSource.getVehicleManager()?.startScanningForVehicles()
                }
                vehicleList.toList()
            }
        }

    /**
     * The flow completes after the first car information or after a failed request, and awaitClose
     * swaps in empty listeners so the vehicle stops calling into the closed flow.
     */
    private fun loadCarInformation(vehicle: VocmoVehicle): Flow<CarInformation> = callbackFlow {
        // This covers a vehicle that is already connected when collection starts.
        requestCarInformationIfConnected(vehicle)
        vehicle.setConnectionStatusListener {
            debug(TAG, "connection ${vehicle.connectionStatus}")
            requestCarInformationIfConnected(vehicle)
        }

        vehicle.setCarInformationListener {
            debug(TAG, "carInformationListener: $it")
            trySendBlocking(it).onFailure {
                debug(TAG, "send blocking has failed")
            }
            // Closing after one item makes the collect inside retry return, which ends that
            // attempt successfully.
            close()
        }
        awaitClose {
            debug(TAG, "prepareVehicles: Closed/Canceled")
            vehicle.setConnectionStatusListener { }
            vehicle.setCarInformationListener { }
        }
    }

    /**
     * The request is launched in the producer scope, so cancelling the flow also cancels it. A
     * failure closes the channel, which ends collection without any car information.
     */
    private fun ProducerScope<CarInformation>.requestCarInformationIfConnected(vehicle: VocmoVehicle) {
        if (vehicle.connectionStatus is ConnectionStatus.Connected) {
            launch {
                val cacheSettings = getCarInformationCacheSettingsUseCase.invoke()
                val result = vehicle.requestCarInformation(cacheSettings = cacheSettings)
                if (result is VocmoResult.Failure) {
                    debug(
                        "requestCarInformationIfConnected",
                        "onError: ${result.error.message}",
                    )
                    close()
                }
            }
        }
    }

    // Attempts are numbered from 1
    private suspend fun retry(
        attemptsNumber: Int = 2,
        timeout: Long = 10000L,
        block: suspend (attempt: Int) -> Unit,
    ): Result<Unit> {
        // With the defaults, there are two attempts of 10000 ms each; two timeouts give a failed
        // Result with "Timeout". Exceptions other than a timeout propagate out.
        for (attempt in 1..attemptsNumber) {
            try {
                return withTimeout(timeout) { Result.success(block(attempt)) }
            } catch (e: TimeoutCancellationException) {
                debug(TAG, "Retrying...")
            }
        }
        return Result.failure(IllegalStateException("Timeout"))
    }

    private fun startSubscription() {
        // The flag is set before the manager lookup, so if getVehicleManager returns null, later
        // calls still skip subscribing.
        if (!subscribed) {
            subscribed = true
            // Subscribe to vehicle messages only once
            vocmoVehiclesDataSource.getVehicleManager()?.subscribeToMessages()
        }
    }

    companion object {
        private const val TAG = "loadCarInformation"
    }
}
