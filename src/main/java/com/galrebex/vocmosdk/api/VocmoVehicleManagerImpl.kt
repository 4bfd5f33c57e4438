package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.entities.Pairable
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.api.entities.error.ScanningError
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.pairing.Pairing
import com.galrebex.vocmosdk.business.pairing.PairingService
import com.galrebex.vocmosdk.business.pairing.remote.RemotePairingRepository
import com.galrebex.vocmosdk.business.vehicle.VehicleRepository
import com.galrebex.vocmosdk.business.vehicle.VehicleScanner
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.certificate.CertificateUtil
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * The default implementation of VocmoVehicleManager.
 * @property vehicleRepository the repository to be used to fetch data related to vehicles
 * @property coroutinesContextProvider holds various CoroutineContext variants to inject
 * @property configuration the configuration used by the SDK, e.g. to get the user's id
 * @property channelStore a store that holds the channels used to communicate with a vehicle
 * @property vehicleScanner injected discovery service that can connect to and pair with nearby vehicles
 */
class VocmoVehicleManagerImpl internal constructor(
    private val vehicleRepository: VehicleRepository,
    private val coroutinesContextProvider: CoroutinesContextProvider,
    private val configuration: Configuration,
    private val channelStore: ChannelStore,
    private val vehicleScanner: VehicleScanner,
    private val remotePairingRepository: RemotePairingRepository,
    private val certificateUtil: CertificateUtil,
    private val cepMobNetworkAPIProvider: CepMobNetworkAPIProvider,
    private val cache: Cache
) : VocmoVehicleManager, VocmoKoinComponent, CoroutineScope {

    /**
     * Set only by subscribeToMessages and never reset, so later resumes keep reconnecting MQTT.
     */
    private var mqttInitiated = false

    private val pairingService: PairingService by inject()
    var scanJob: Job? = null
    private var currentPairing: Pairing? = null

    private val tag: String = this.getTag()

    /**
     * A SupervisorJob lets one launched coroutine, such as the scan job, fail without cancelling
     * the others started in this scope.
     */
    private val job = SupervisorJob()
    /**
     * Coroutines launched here run on the provider's io context and are tied to the supervisor job
     * above.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io + job

    /**
     * Converts a VehicleInfo into a VehicleData by calling the VehicleRepository
     * @receiver the unified representation of VocmoVehicleInfo
     * @return VehicleData
     */
    private suspend fun VehicleInfo.toVehicleData() =
        vehicleRepository.getPairedVehicle(
            configuration.volvoId,
            this.vin.full
        )

    private fun pairUsingBle(
        pairingInfo: PairingInfo.BLE,
        onVehiclePaired: (VehicleInfo) -> Unit,
        onDisplaySharedSecret: (String, PairingInfo) -> Unit,
        onSharedSecretDeclined: () -> Unit,
        onError: (PairingError) -> Unit
    ) {
        // Recorded before pairing starts, so that acceptPairing and declinePairing reach the BLE
        // pairing service while this pairing runs.
        currentPairing = pairingService
        pairingService.setListener(object :
            Pairing.PairingListener {
            override fun onDisplaySharedSecret(
                sharedSecret: String,
                pairingInfo: PairingInfo?
            ) {
                // The pairing services always hand a PairingInfo; the listener type allows null.
                onDisplaySharedSecret.invoke(
                    sharedSecret,
                    pairingInfo ?: return
                )
            }

            override fun onPairingFailed(pairingError: PairingError) {
                onError.invoke(pairingError)
            }

            override fun onPairingSuccess(vehicleData: VehicleData) {
                onVehiclePaired.invoke(vehicleData.toVehicleInfo())
            }

            override fun onSharedSecretDeclined() {
                onSharedSecretDeclined.invoke()
            }
        })
        // Pairing starts only after the listener is in place, so no early callback is missed.
        pairingService.pairWithVehicle(pairingInfo, configuration.volvoId)
    }

    private fun pairUsingMqtt(
        vin: String,
        onVehiclePaired: (VehicleInfo) -> Unit,
        onDisplaySharedSecret: (String, PairingInfo) -> Unit,
        onSharedSecretDeclined: () -> Unit,
        onError: (PairingError) -> Unit
    ) {
        // Recorded before the listener is set, so that acceptPairing and declinePairing reach the
        // remote repository while this pairing runs.
        currentPairing = remotePairingRepository
        remotePairingRepository.setListener(object :
            Pairing.PairingListener {
            override fun onDisplaySharedSecret(
                sharedSecret: String,
                pairingInfo: PairingInfo?
            ) {
                // The pairing services always hand a PairingInfo; the listener type allows null.
                onDisplaySharedSecret.invoke(
                    sharedSecret,
                    pairingInfo ?: return
                )
            }

            override fun onPairingFailed(pairingError: PairingError) {
                onError.invoke(pairingError)
            }

            override fun onPairingSuccess(vehicleData: VehicleData) {
                onVehiclePaired.invoke(vehicleData.toVehicleInfo())
            }

            override fun onSharedSecretDeclined() {
                // Declining over MQTT also cancels any running scan and stops the active pairing
                // before telling the caller. The BLE listener only forwards the decline.
                scanJob?.cancel()
                currentPairing?.stopPair()
                onSharedSecretDeclined.invoke()
            }
        })
        // Starts only after the listener is set, with the caller's VIN wrapped and the configured
        // user id.
        remotePairingRepository.startPair(Vin(vin), configuration.volvoId)
    }

    /**
     * Converts a VehicleData into a VehicleInfo
     * @receiver the entity that encapsulates various properties of a vehicle
     * @return VehicleInfo
     */
    internal fun VehicleData.toVehicleInfo() = VehicleInfo(
        vin = Vin(vin),
        deviceRole = this.deviceRole
    )

    /**
     * Get a VocmoVehicle from input VehicleInfo
     * @param vehicleInfo the unified representation of VocmoVehicleInfo
     * @return VocmoVehicle
     */
    override suspend fun getPairedVehicle(vehicleInfo: VehicleInfo): VocmoVehicle? {
        // Returns null when the repository has no vehicle for this data. load() runs only on a
        // vehicle that was found.
        return vehicleRepository.getOrNull(
            vehicleInfo.toVehicleData(),
            configuration
        )?.apply {
            this.load()
        }
    }

    /**
     * Get a list of all paired vehicle
     * @return a list of VehicleInfo
     */
    override suspend fun getPairedVehicles(): List<VehicleInfo> {
        return vehicleRepository
            .getAllPairedVehicles(
                volvoId = configuration.volvoId
            )
            .map {
                it.toVehicleInfo()
            }
    }

    /**
     * Indicates if the input PairingInfo is associated to a paired vehicle
     * @return Boolean
     */
    override suspend fun isVehiclePaired(pairingInfo: PairingInfo): Boolean {
        val pairedDevices = vehicleRepository.getAllPairedVehicles(configuration.volvoId)
        // The advertising part of each paired VIN is compared with the advertising id. With no
        // paired vehicles the result is false.
        return pairedDevices.any { Vin(it.vin).advertising == pairingInfo.advertisingId }
    }

    /**
     * Resumes the connections which were paused earlier
     * @see pauseConnections()
     */
    override suspend fun resumeConnections() {
        Logger.V(tag, "Resume connections")
        // The MQTT channel is reconnected only if subscribeToMessages has been called.
        // pauseConnections disconnects it whether or not it was connected.
        if (mqttInitiated)
            channelStore.connectMqttChannel()
        // Each paired vehicle's session is re-added to the scanner before the vehicles already
        // created are loaded again.
        vehicleRepository.run {
            getAllPairedVehicles(volvoId = configuration.volvoId).forEach {
                vehicleScanner.addVehicleSession(it)
            }
            getCreatedVehicles().forEach {
                it.load()
            }
        }
    }

    /**
     * Pauses the MQTT channel and the sessions of all paired vehicles
     * @see resumeConnections()
     */
    override suspend fun pauseConnections() {
        Logger.V(tag, "Pause connections")
        channelStore.disconnectMqttChannel()
        vehicleRepository
            .getAllPairedVehicles(configuration.volvoId)
            .forEach {
                // Only the scanner sessions are removed. The paired vehicles stay in the
                // repository for resumeConnections.
                vehicleScanner.removeVehicleSession(it)
            }
    }

    /**
     * Disconnects all vehicles that were created by the application
     */
    override fun disconnectAllVehicles() {
        // Acts only on the vehicles held in memory. forgetAllVehicles is the call that removes the
        // user's paired vehicles.
        vehicleRepository.deleteVehiclesFromMemory()
    }

    /**
     * Removes all paired vehicles of the current user
     */
    override suspend fun forgetAllVehicles() {
        vehicleRepository.deleteAllVehicles(configuration.volvoId)
    }

    /**
     *  Initiates the pairing process with a vehicle using BLE or MQTT
     *  @param pairable the vehicle to pair with and the way to reach it
     *  @param onVehiclePaired callback indicating the vehicle is paired
     *  @param onDisplaySharedSecret callback indicating that a shared secret is available
     *  @param onError callback that indicates pairing error
     */
    override fun pairWithVehicle(
        pairable: Pairable,
        onVehiclePaired: (VehicleInfo) -> Unit,
        onDisplaySharedSecret: (String, PairingInfo) -> Unit,
        onSharedSecretDeclined: () -> Unit,
        onError: (PairingError) -> Unit
    ) {
        when (pairable) {
            is Pairable.BLE -> pairUsingBle(
                pairable.vehicleInfo,
                onVehiclePaired,
                onDisplaySharedSecret,
                onSharedSecretDeclined,
                onError
            )
            is Pairable.MQTT -> pairUsingMqtt(
                pairable.vin,
                onVehiclePaired,
                onDisplaySharedSecret,
                onSharedSecretDeclined,
                onError
            )
        }
    }

    /**
     * Approves the last shared secret received. Pairing process will resume if accepted.
     */
    override fun acceptPairing() {
        // Does nothing when no pairing has been started, or after stopScan has cleared it.
        currentPairing?.acceptSharedKey(true)
    }

    override fun declinePairing() {
        scanJob?.cancel()
        // The shared key is rejected first, then the pairing is stopped. Both are skipped when no
        // pairing is active.
        currentPairing?.acceptSharedKey(false)
        currentPairing?.stopPair()
    }

    /**
     * Starts scanning for vehicles
     * @param onVehicleDiscovered callback that indicates that a vehicle has been found
     * @param onVehicleDisconnected callback that indicates that a vehicle has been lost
     * @param onError callback that indicates that any error associated with scanning process
     */
    override fun startScan(
        onVehicleDiscovered: (PairingInfo.BLE) -> Unit,
        onVehicleDisconnected: (PairingInfo.BLE) -> Unit,
        onError: (ScanningError) -> Unit
    ) {
        // Beacon scanning is stopped before the pairing scan begins. stopScan(true) or
        // startScanningForVehicles brings it back.
        vehicleScanner.apply { stopScanningForBeacon() }
        pairingService.setScanningListener(object : PairingService.VehicleScanningListener {
            override suspend fun onDiscoveredVehicle(pairingInfo: PairingInfo.BLE) {
                // Discovery, error and disconnect callbacks are delivered on Dispatchers.IO, so
                // callers that touch UI must switch threads themselves.
                withContext(Dispatchers.IO) {
                    onVehicleDiscovered(pairingInfo)
                }
            }

            override suspend fun onError(scanningError: ScanningError) {
                withContext(Dispatchers.IO) {
                    onError(scanningError)
                }
            }

            override suspend fun onVehicleDisconnected(pairingInfo: PairingInfo.BLE) {
                withContext(Dispatchers.IO) {
                    onVehicleDisconnected(pairingInfo)
                }
            }
        })
        scanJob = launch {
            pairingService.startScan()
        }
    }

    override fun startScanningForVehicles() {
        vehicleScanner.apply { startScanningForBeacon() }
    }

    override fun stopScanningForVehicles() {
        vehicleScanner.apply { stopScanningForBeacon() }
    }

    /**
     * Stops scanning for vehicle
     * @param startForBeacon indicates if scanning for beacons should be started afterwards
     */
    override fun stopScan(startForBeacon: Boolean) {
        // Scanning stops first, then the pairing and the scan coroutine. Clearing currentPairing
        // afterwards turns any later accept or decline into a no-op until a new pairing starts.
        pairingService.stopScan()
        currentPairing?.stopPair()
        scanJob?.cancel()
        currentPairing = null
        // Beacon scanning, which startScan stops, is restarted only when the caller asks for it.
        if (startForBeacon)
            vehicleScanner.apply { startScanningForBeacon() }
    }

    override fun subscribeToMessages() {
        mqttInitiated = true
        channelStore.connectMqttChannel()
    }

    override fun getAppInstanceID() = cache.getList(StorageKey.UniqueDeviceKey.key,String::class.java).orEmpty().joinToString("")

    override fun getAppId(): String {
        // The app id is the subject common name taken from the DER data in the second element of
        // the ucc pair.
        val derData = configuration.ucc.second.derData
        return certificateUtil.getSubjectCommonName(derData)
    }

    override fun getCepMobBaseUrl() = cepMobNetworkAPIProvider.baseUrl

    override fun getCepMobTlsContext() = cepMobNetworkAPIProvider.tlsContext
}
