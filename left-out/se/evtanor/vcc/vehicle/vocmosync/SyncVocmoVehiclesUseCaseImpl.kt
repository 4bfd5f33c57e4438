/*
 * Reconciles a caller's vehicle list with the vehicles fetched from the vocmo data source, on the
 * injected dispatcher. Vehicles whose VIN is no longer fetched are dropped, and each fetched
 * vehicle not yet present gets a repository. For each new vehicle, invoke subscribes to manager
 * messages once, collects the car-information flow under a bounded retry, then hands the
 * repository to vocmoUnPairing and starts its initial-data request and connection listener. The
 * mutable subscribed flag persists across calls and gates the single message subscription.
 * Scanning starts last, and only under BLE and permission conditions.
 */
package se.evtanor.vcc.vehicle.vocmosync

import cachesettings.CarInformationCacheSettingsUseCase
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.Logger
import se.evtanor.vcc.utils.permissions.PermissionSet
import se.evtanor.vcc.utils.permissions.PermissionsChecker
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.VocmoVehicleRepositoryImpl
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

internal class SyncVocmoVehiclesUseCaseImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val getMissingPermissionsUseCase: PermissionsChecker,
    private val getCarInformationCacheSettingsUseCase: CarInformationCacheSettingsUseCase,
    private val vocmoVehicleRepositoryBuilder: VocmoVehicleRepositoryFactory,
    private val vocmoUnPairing: VocmoUnPairing,
    private val disableBleSupport: suspend () -> Boolean,
    private val supportsIcupVocmo: suspend () -> Boolean,
) : SyncVocmoVehiclesUseCase {

    /**
     * Makes sure we subscribe to vocmo sdk messages only once.
     */
    private var subscribed: Boolean = false

    /**
     * Setting false lets the next new vehicle call subscribeToMessages again; setting true
     * suppresses it.
     */
    override fun setSubscribed(value: Boolean) {
        subscribed = value
    }

    fun isSubscribed(): Boolean = subscribed

    override suspend operator fun invoke(existingList: List<Vehicle>): Result<List<Vehicle>> =
        withContext(coroutineDispatcher) {
            // When unsupported, the result is a success with an empty list, so existingList is
            // discarded rather than returned.
            if (!supportsIcupVocmo()) return@withContext runCatching { emptyList<Vehicle>() }

            // A failed fetch is passed through, and anything thrown inside the block turns into a
            // failure through mapCatching.
            vocmoVehiclesDataSource.fetchVehicles().mapCatching { fetchedList ->
                val resultList = existingList.toMutableList()
                // Drops existing vehicles whose VIN is absent from the fetched keys; for existing
                // A, B and fetched B, C, only B remains.
                resultList.removeAll(
                    resultList.filter { vehicle ->
                        fetchedList.none { it.key.vin.full == vehicle.vin() }
                    }
                )
                // Continuing the example, C is new because no remaining vehicle carries its VIN.
                val newVocmoVehicles =
                    fetchedList.filter { (vehicleInfo, _) ->
                        resultList.none { vehicle ->
                            vehicle.vin() == vehicleInfo.vin.full
                        }
                    }

                val newVehicles =
                    newVocmoVehicles.map {
                        val vocmoVehicleRepository = createVocmoVehicleRepository(it)
                        subscribeToVehicleMessages()
                        // The Result from retry is ignored, so after two timeouts the vehicle is
                        // still set up and added without car information. Vehicles are handled one
                        // after another, each taking up to about 20 seconds.
                        retry { attempt ->
                            Logger.log("requestCarInfo", "attempt: $attempt")
                            loadCarInformation(it.value).collect { carInformation ->
                                vocmoVehicleRepository.updateCarInformation(carInformation)
                            }
                        }
                        vocmoUnPairing.unpair(vocmoVehicleRepository)
                        vocmoVehicleRepository.requestInitialDataWhenConnected()
                        vocmoVehicleRepository.registerConnectionListener()
                        vocmoVehicleRepository
                    }

                resultList.addAll(newVehicles)

                // Scanning needs a non-empty list, BLE not disabled and no missing permissions; a
                // null vehicleManager skips it silently.
                if (resultList.isNotEmpty()) {
                    // Only scan when BLE support is enabled and no permissions are missing
                    if (
                        !disableBleSupport() &&
                        getMissingPermissionsUseCase.missing(PermissionSet.all()).isEmpty()
                    ) {
                        vocmoVehiclesDataSource.vehicleManager()?.startScanningForVehicles()
                    }
                }
                resultList.toList()
            }
        }

    private fun createVocmoVehicleRepository(
        it: Map.Entry<VehicleInfo, VocmoVehicle>,
    ): VocmoVehicleRepositoryImpl =
        vocmoVehicleRepositoryBuilder.create(it.value, it.key)

    private fun subscribeToVehicleMessages() {
        // Subscribe to vocmo sdk messages only once
        if (!subscribed) {
            // The flag is set before the manager lookup, so a null manager still marks the
            // subscription as done.
            subscribed = true
            vocmoVehiclesDataSource.vehicleManager()?.subscribeToMessages()
        }
    }

    /**
     * Loads CarInformation for the given vehicle.
     * The flow closes after car information is received or a request fails.
     */
    private fun loadCarInformation(vehicle: VocmoVehicle): Flow<CarInformation> {
        // Requests immediately if already connected, then again on every connection status change.
        return callbackFlow {
            requestCarInformationIfConnected(this, vehicle)

            vehicle.setConnectionStatusListener {
                Logger.log("loadCarInformation", "connection ${vehicle.connectionStatus}")
                requestCarInformationIfConnected(this, vehicle)
            }

            vehicle.setCarInformationListener { carInfo ->
                Logger.log("loadCarInformation", "carInformationListener: $carInfo")
                trySendBlocking(carInfo).onFailure {
                    Logger.log("loadCarInformation", "send blocking has failed")
                }

                // Closing after the first value means the flow emits at most one CarInformation,
                // which ends the collect in invoke.
                close()
            }

            // On close or cancellation, such as a retry timeout, both listeners are replaced with
            // empty ones, so the next attempt installs fresh ones.
            awaitClose {
                Logger.log("loadCarInformation", "prepareVehicles: Closed/Canceled")
                vehicle.setConnectionStatusListener { }
                vehicle.setCarInformationListener { }
            }
        }
    }

    private fun requestCarInformationIfConnected(
        flow: ProducerScope<CarInformation>,
        vehicle: VocmoVehicle,
    ) {
        // When not connected, nothing is requested and the flow waits for the connection listener.
        if (vehicle.connectionStatus is ConnectionStatus.Connected) {
            flow.launch {
                val carInformationCacheSettings = getCarInformationCacheSettingsUseCase()

                // Success sends nothing here; values reach the flow only through the car
                // information listener.
                when (val result = vehicle.requestCarInformation(carInformationCacheSettings)) {
                    is VocmoResult.Failure -> {
                        Logger.log("requestCarInformationIfConnected", "onError: ${result.error.message}")
                        // Closing without a value ends the collect normally, so retry treats it as
                        // success and makes no further attempt.
                        flow.close()
                    }
                    is VocmoResult.Success -> Unit // NOOP
                }

            }
        }
    }

    /**
     * Runs [block] up to [attemptsNumber] times, each attempt limited to [timeout] milliseconds.
     */
    private suspend fun retry(
        attemptsNumber: Int = 2,
        timeout: Long = 10000,
        block: suspend (Int) -> Unit
    ): Result<Unit> {
        // Only TimeoutCancellationException leads to another attempt; any other exception from
        // block propagates. With the defaults, attempts are numbered 1 and 2.
        for (attempt in 1..attemptsNumber) {
            try {
                return withTimeout(timeout) {
                    Result.success(block(attempt))
                }
            } catch (exception: TimeoutCancellationException) {
                Logger.log("loadCarInformation", "Retrying...")
                // ignore
            }
        }
        // Reached only after every attempt times out, or at once when attemptsNumber is below 1.
        return Result.failure(IllegalStateException("Timeout"))
    }

    companion object
}
