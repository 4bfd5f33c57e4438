/*
 * Bridges Bluetooth vehicle pairing and a data-sharing service toggle onto the
 * ChargingRemoteRepository contract. Observing the flow scans for the vehicle advertisement whose
 * identifier matches the given VIN, pairs with it and reports each step as a PairingState. The
 * pairing can then be confirmed with acceptPairing or refused through release. All scan and
 * pairing calls go through the vehicle manager, which is fetched from VocmoVehiclesDataSource on
 * every use, so each call is a no-op while that manager is null.
 */
package se.evtanor.vcc.ui.dependencies.pririno

import app.session.VehicleRemover as SelectAppModeByIdUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.icup.pairing.pairing.model.VinNotMatchException
import com.galrebex.icup.pairing.pairing.model.VocmoInitException
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.entities.Pairable
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.api.entities.error.ScanningError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import legal.services.ServiceStatusSource as GetServiceStatusUseCase
import legal.services.ServiceToggleApi as UpdateServiceUseCase
import app.pairing.PairingState
import se.evtanor.vcc.vehicle.repository.VehicleRepository as VocmoVehicleRepository
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import vehicle.charging.remote.ChargingRemoteRepository
import java.util.Locale

/**
 * The pairing data source behind PririNoRepository, whose members it names as ChargingRemoteRepository's:
 * observe = pairing flow, checkChargingEnabled = select vehicle, enableCharging = data sharing check,
 * refreshChargingStatus = data sharing request, reset/stop = stop pairing, release = decline pairing.
 */
internal class PririNoVocmoDataSource(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val vehicleRepository: VocmoVehicleRepository,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val updateService: UpdateServiceUseCase,
    private val disableBleSupport: HasConfigurationChecker,
    private val coroutineScope: CoroutineScope,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase
) : ChargingRemoteRepository {
    companion object {
        /**
         * The same service id is used both to read the data-sharing status and to switch it on.
         */
        private const val DATA_SHARING_SERVICE_ID = "6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b"
    }

    override fun observeChargingStatus(vin: String): Flow<PairingState> = startPairing(vin)

    override suspend fun checkChargingEnabled(vin: String): Result<Boolean> = selectVehicle(vin)

    override suspend fun enableCharging(vin: String): Result<Boolean> = checkDataSharingActivation(vin)

    override suspend fun refreshChargingStatus(vin: String): Result<Unit> = requestDataSharingActivation(vin)

    override fun reset() = stopPairing()

    override fun stop() = stopPairing()

    override fun release() = declinePairing()

    private suspend fun requestDataSharingActivation(vin: String): Result<Unit> {
        // The empty map turns a successful update into Unit and passes a failure through
        // unchanged.
        return updateService.setServiceEnabled(vin, DATA_SHARING_SERVICE_ID, true)
            .map { }
    }

    private suspend fun selectVehicle(vin: String): Result<Boolean> {
        // The stored vehicle is removed before the VIN-specific sync, so the lookup below only
        // sees data from this sync.
        vehicleRepository.removeVehicle(vin)

        val syncResult = vehicleRepository.syncVocmoVehicles(vin)
        if (syncResult.isFailure) {
            // exceptionOrNull is non-null here because isFailure was checked, so the !! cannot
            // throw.
            return Result.failure(syncResult.exceptionOrNull()!!)
        }

        val vehicle = vehicleRepository.getVehicles().firstOrNull {
            it.vin?.value == vin
        }
        // The app mode is switched to the found vehicle, by its id.
        vehicle?.vehicleId?.let {
            selectAppModeByIdUseCase(it)
        }
        // A successful sync that does not list this VIN gives success(false), not a failure.
        return Result.success(vehicle != null)
    }

    private fun startPairing(vin: String): Flow<PairingState> {
        return channelFlow {
            // Idle is emitted before any scanning, so collectors get a state at once.
            send(PairingState.Idle)

            if (getVehicleManager() == null) {
                // If no manager exists, a sync is triggered first, and the manager is fetched
                // again on the next line.
                vehicleRepository.syncVocmoVehicles()
            }

            getVehicleManager()?.startScan(
                { pairingInfo ->
                    if (checkVinMatches(vin, pairingInfo)) {
                        // The trySend calls in these callbacks do not suspend, and a state is
                        // dropped if the channel is already closed.
                        trySend(PairingState.Idle)
                        pairWithVehicle(this, pairingInfo)
                    } else {
                        stopPairing()
                        trySend(
                            PairingState.Error(
                                VinNotMatchException()
                            )
                        )
                    }
                },
                {
                    // This is the scan-finished callback, which ends the flow's states with
                    // Completed.
                    stopPairing()
                    trySend(PairingState.Completed)
                },
                { error ->
                    when (error) {
                        is ScanningError.PermissionRequiredError -> {
                            // Every scan error stops the scan first. PermissionRequiredError maps
                            // to SecurityException, the two adapter errors map to
                            // IllegalStateException, and all other errors map to a plain
                            // Exception.
                            stopPairing()
                            trySend(PairingState.Error(SecurityException(error.message)))
                        }

                        is ScanningError.BluetoothAdapterError -> {
                            stopPairing()
                            trySend(PairingState.Error(IllegalStateException(error.message)))
                        }

                        is ScanningError.LocationAdapterError -> {
                            stopPairing()
                            trySend(PairingState.Error(IllegalStateException(error.message)))
                        }

                        else -> {
                            stopPairing()
                            trySend(PairingState.Error(Exception(error.message)))
                        }
                    }
                }
            ) ?: trySend(
                PairingState.Error(
                    VocmoInitException()
                )
            )

            // The flow stays open until the collector cancels, and the scan is stopped at that
            // point.
            awaitClose {
                stopPairing()
                channel.close()
            }
        }
    }

    private fun checkVinMatches(vin: String, pairingInfo: PairingInfo.BLE): Boolean {
        val vinObj = Vin(vin)
        // The comparison ignores case, so an advertising value "AB12" matches an advertisingId of
        // "ab12".
        return vinObj.advertising.lowercase(Locale.getDefault()) ==
            pairingInfo.advertisingId.lowercase(Locale.getDefault())
    }

    private fun getVehicleManager(): VocmoVehicleManager? {
        return vocmoVehiclesDataSource.getVehicleManager()
    }

    private fun pairWithVehicle(producerScope: ProducerScope<PairingState>, pairingInfo: PairingInfo.BLE) {
        getVehicleManager()?.pairWithVehicle(
            Pairable.BLE(pairingInfo),
            { vehicleInfo ->
                val deviceRole = vehicleInfo.deviceRole.name
                // Only the role's enum name is passed on, not the vehicle info itself.
                producerScope.trySend(PairingState.VehiclePaired(deviceRole))
            },
            { sharedSecret, _ ->
                producerScope.trySend(PairingState.SecretCodeStartConfirmation(sharedSecret))
            },
            {
                stopPairing()
                // A cancelled pairing stops the scan, while a pairing error below only reports the
                // message wrapped in a plain Exception.
                producerScope.trySend(PairingState.Cancelled)
            },
            { pairingError ->
                producerScope.trySend(PairingState.Error(Exception(pairingError.message)))
            }
        )
    }

    /**
     * This is not part of ChargingRemoteRepository, so callers need this concrete class to confirm
     * a pairing.
     */
    fun acceptPairing() {
        getVehicleManager()?.acceptPairing()
    }

    private fun stopPairing() {
        // The stop runs on the injected scope, so this returns before the scan has actually
        // stopped, and the three public stop paths never block.
        coroutineScope.launch {
            // stopScan receives the negation of the configuration check's result.
            getVehicleManager()?.stopScan(!disableBleSupport())
        }
    }

    private suspend fun checkDataSharingActivation(vin: String): Result<Boolean> {
        // The result is true only when the service is neither read-only nor enabled. For example,
        // readOnly=false and enabled=false gives true, while enabled=true gives false.
        return getServiceStatus(vin, DATA_SHARING_SERVICE_ID)
            .map { serviceStatus -> !(serviceStatus.readOnly || serviceStatus.enabled) }
            // A failed status lookup is reported as false
            .fold(
                onSuccess = { updatedServiceStatus -> Result.success(updatedServiceStatus) },
                onFailure = { Result.success(false) }
            )
    }

    private fun declinePairing() {
        // This does nothing when the manager is null.
        getVehicleManager()?.declinePairing()
    }
}
