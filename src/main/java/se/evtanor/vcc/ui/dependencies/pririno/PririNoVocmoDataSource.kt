package se.evtanor.vcc.ui.dependencies.pririno

import app.identity.AppUuidProvider
import appmode.SelectAppModeByIdUseCase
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
import legalservices.GetServiceStatusUseCase
import legalservices.UpdateServiceUseCase
import pairing.ICupPairingDataSource
import app.pairing.PairingState
import se.evtanor.vcc.vehicle.repository.VocmoVehicleRepository
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import java.util.Locale

class PririNoVocmoDataSource(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val vehicleRepository: VocmoVehicleRepository,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val updateService: UpdateServiceUseCase,
    private val disableBleSupport: HasConfigurationChecker,
    private val coroutineScope: CoroutineScope,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase
) : ICupPairingDataSource {
    companion object {
        private const val DATA_SHARING_SERVICE_ID = "6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b"
    }

    override suspend fun requestDataSharingActivation(vin: String): Result<Unit> {
        return updateService(vin, DATA_SHARING_SERVICE_ID, true)
            .mapCatching { response -> response.body() as Unit }
    }

    override suspend fun selectVehicle(vin: String): Result<Boolean> {
        // The stored entry is removed first, so the lookup below finds the vehicle only if the
        // sync brings it back.
        vehicleRepository.removeVehicle(vin)

        val syncResult = vehicleRepository.syncVocmoVehicles(vin)
        if (syncResult.isFailure) {
            return Result.failure(syncResult.exceptionOrNull()!!)
        }

        val vehicle = vehicleRepository.getVehicles().firstOrNull {
            it.configuration.vehicleIdentification.vin == vin
        }
        // The app mode is switched only when the vehicle was found and has an appModeId.
        vehicle?.appModeId?.let {
            selectAppModeByIdUseCase(it)
        }
        // A sync failure returns its exception. A vehicle missing after a successful sync gives
        // success(false).
        return Result.success(vehicle != null)
    }

    override fun startPairing(vin: String): Flow<PairingState> {
        return channelFlow {
            send(PairingState.Scanning)

            // If no manager exists yet, vehicles are synced once to create it; if it is still null
            // afterwards, startScan is skipped and the flow emits VocmoInitException instead.
            if (getVehicleManager() == null) {
                vehicleRepository.syncVocmoVehicles()
            }

            getVehicleManager()?.startScan(
                { pairingInfo ->
                    if (checkVinMatches(vin, pairingInfo)) {
                        // Scan callbacks are not suspending, so trySend is used. An emission that
                        // the channel cannot take right away is dropped, not awaited.
                        trySend(PairingState.VehicleFound)
                        // Passes the flow's producer scope so pairing callbacks emit into this
                        // same flow rather than a new one.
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
                    stopPairing()
                    trySend(PairingState.Completed)
                },
                { error ->
                    when (error) {
                        is ScanningError.PermissionRequiredError -> {
                            stopPairing()
                            trySend(PairingState.PermissionRequired)
                        }

                        is ScanningError.BluetoothAdapterError -> {
                            stopPairing()
                            trySend(PairingState.BluetoothDisabled)
                        }

                        is ScanningError.LocationAdapterError -> {
                            stopPairing()
                            trySend(PairingState.LocationDisabled)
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

            // Keeps the flow open after Completed or Error so pairing callbacks can still send.
            // Scanning is stopped only when the collector cancels.
            awaitClose {
                stopPairing()
                channel.close()
            }
        }
    }

    private fun checkVinMatches(vin: String, pairingInfo: PairingInfo.BLE): Boolean {
        val vinObj = Vin(vin)
        // Both sides are lowercased, so case differences in the advertising id never cause a
        // mismatch.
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
                producerScope.trySend(PairingState.VehiclePaired(deviceRole))
            },
            { sharedSecret, _ ->
                producerScope.trySend(PairingState.SecretCodeConfirmation(sharedSecret))
            },
            {
                stopPairing()
                producerScope.trySend(PairingState.Cancelled)
            },
            { pairingError ->
                producerScope.trySend(PairingState.Error(Exception(pairingError.message)))
            }
        )
    }

    override fun acceptPairing() {
        getVehicleManager()?.acceptPairing()
    }

    override fun stopPairing() {
        // Launched on the injected scope, so this returns before the scan has actually stopped.
        // The flag passed is the inverse of disableBleSupport.
        coroutineScope.launch {
            getVehicleManager()?.stopScan(!disableBleSupport())
        }
    }

    override suspend fun checkDataSharingActivation(vin: String): Result<Boolean> {
        val appUuid = AppUuidProvider.getAppUuid()

        // True only when the service is neither readOnly nor enabled. For example, readOnly=false
        // and enabled=false gives true, while enabled=true gives false.
        return getServiceStatus(vin, appUuid)
            .map { serviceStatus -> !(serviceStatus.readOnly || serviceStatus.enabled) }
            // A failed status lookup is reported as false
            .fold(
                onSuccess = { updatedServiceStatus -> Result.success(updatedServiceStatus) },
                onFailure = { Result.success(false) }
            )
    }

    override fun declinePairing() {
        getVehicleManager()?.declinePairing()
    }
}
