/*
 * Drives vehicle discovery and pairing over Bluetooth LE. startScan follows the adapter states the
 * provider emits and, once an adapter is available, scans with a service-UUID filter. Each newly
 * seen device gets an injected BleClient, which is connected, subscribed to notifications and
 * asked for its name characteristic; a VIN parsed from that name is reported as a discovered
 * vehicle. pairWithVehicle binds the PairingSession to one already connected client: frames the
 * session sends are encoded and written, and incoming notification bytes are buffered until the
 * coder recognizes a frame, which is then handed to the session. connectedPeripherals and
 * discoveredVehicles are keyed by MAC address and shared by the scan and connection callbacks, and
 * stopScan tears down every client and the session.
 */
package com.galrebex.vocmosdk.business.pairing.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.MacAddress
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.api.entities.error.ScanningError
import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.pairing.Pairing
import com.galrebex.vocmosdk.business.pairing.PairingService
import com.galrebex.vocmosdk.business.pairing.utils.PairingSession
import com.galrebex.vocmosdk.business.pairing.utils.PairingSessionListener
import com.galrebex.vocmosdk.business.pairing.utils.PairingSessionOptions
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.service.ble.BleClient
import com.galrebex.vocmosdk.service.ble.BleConfig
import com.galrebex.vocmosdk.service.ble.BleListener
import com.galrebex.vocmosdk.service.ble.BluetoothAdapterProvider
import com.galrebex.vocmosdk.service.ble.entities.BleResponse
import com.galrebex.vocmosdk.service.ble.entities.BluetoothAdapterHolder
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.uuid.UuidUtils
import com.galrebex.vocmosdk.utils.vocframe.VocFrame
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.coroutines.CoroutineContext

/**
 * Serves as its own scan callback, as the listener for every BleClient it creates, and as a
 * coroutine scope, so scanner and client callbacks all land in these overrides. Listener
 * notifications are often dispatched with launch rather than called on the callback thread.
 */
internal class BlePairingService(
    private val vocFrameCoder: VocFrameCoder,
    private val coroutineContextProvider: CoroutinesContextProvider,
    private val scanSetting: ScanSettings.Builder,
    private val scanFilter: ScanFilter.Builder,
    private val bluetoothAdapterProvider: BluetoothAdapterProvider,
    private val pairingSession: PairingSession,
    private val connectedPeripherals: HashMap<String, BleClient> = HashMap(),
    private val discoveredVehicles: HashMap<String, PairingInfo.BLE> = HashMap(),
    private val baseConfiguration: BaseConfiguration,
    private val connectionHistory: ConnectionHistory,
    uuidUtils: UuidUtils
) : ScanCallback(), PairingService, CoroutineScope, BleListener, VocmoKoinComponent {

    /**
     * The getter runs on each access and combines the provider's IO context with job; because job
     * is a SupervisorJob, one failing launch does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io + job
    private val job = SupervisorJob()

    private val tag = getTag()

    private var pairingListener: Pairing.PairingListener? = null
    private var scanningListener: PairingService.VehicleScanningListener? = null

    /**
     * Lazy, so the manufacturer is read from baseConfiguration on first use; this UUID is both the
     * scan filter and the service used for every read, write and notification.
     */
    private val serviceParcelUuid by lazy { uuidUtils.parcelableFromString(BleConfig.serviceUuidForManufacturer(baseConfiguration.manufacturer)) }
    private val writeUuid by lazy { uuidUtils.fromString("597D8C1C-FEF0-4722-BF02-E91512E8B550") }
    private val readUuid by lazy { uuidUtils.fromString("47C85D26-0372-4E09-8B34-8EBF55699978") }
    private val nameUuid by lazy { uuidUtils.fromString("B58DA0A1-2B6A-4F9C-A61E-1D4C9BFCEB83") }

    private var bleClient: BleClient? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Collects notification chunks across callbacks; it is cleared only once the collected bytes
     * are recognized as a frame.
     */
    private val inData = mutableListOf<Byte>()

    init {
        // Keys are set up at construction, before any pairing session can start.
        pairingSession.initKeys()
    }

    ////////////////////////////////////////////////////////////////

    private fun writeVocFrame(vocFrame: VocFrame) {

        // On success the encoded bytes go to the write characteristic of the current bleClient,
        // and nothing is written while bleClient is null; on failure the pairing listener gets an
        // InternalError and the error is logged.
        val result = vocFrameCoder.encode(vocFrame)
        if (result is VocmoResult.Success) {
            val data = result.value

            bleClient?.write(serviceParcelUuid.uuid, writeUuid, data)
        }

        if (result is VocmoResult.Failure) {
            val vocmoException = result.error

            pairingListener?.onPairingFailed(PairingError.InternalError("Can't send data to the car"))
            Logger.vocmoError(tag, vocmoException)
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun acceptSharedKey(accepted: Boolean) = pairingSession.acceptSharedSecret(accepted)

    ////////////////////////////////////////////////////////////////

    override fun onCharacteristicChanged(response: BleResponse) {

        super.onCharacteristicChanged(response)

        // A null payload adds nothing, but the frame check below still runs on what is already
        // buffered.
        response.data?.forEach {
            inData.add(it)
        }

        Logger.instance.debug(tag, "Received data size: ${inData.size}")
        val data = inData.toByteArray()

        // For example, two 20-byte chunks sit in the buffer as 40 bytes until the coder accepts
        // them. The buffer is cleared before decoding, so bytes that fail to decode are logged and
        // dropped rather than retried.
        if (vocFrameCoder.isVocBaseFrame(data)) {
            inData.clear()
            val result = vocFrameCoder.decode(data)
            if (result is VocmoResult.Success) {
                val frame = result.value
                // The session handles the frame on a coroutine, which keeps that work off the BLE
                // callback thread.
                launch {
                    pairingSession.handle(frame)
                }
            }
            if (result is VocmoResult.Failure) {
                Logger.vocmoError(tag, result.error)
            }
        } else {
            Logger.instance.debug(tag, "No VOC Frame")
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun onCharacteristicRead(response: BleResponse) {
        super.onCharacteristicRead(response)
        if (response.characteristicUuid == nameUuid) {
            response.data?.toString(Charsets.UTF_8)?.let {

                Logger.instance.debug(tag, "Found vehicle: $it")

                // The name is split on comma plus space and the third field is taken as the VIN;
                // for "a, b, X" the VIN is "X". A name with fewer than three fields is logged and
                // no vehicle is recorded.
                val split = it.split(", ")
                val vin = split.getOrNull(2) ?: run {
                    Logger.instance.error(tag, "Unexpected vehicle name format")
                    return@let
                }

                Logger.instance.debug(tag,split.toString())

                val bleVehicle = PairingInfo.BLE(vin, MacAddress(response.macAddress))

                // Keyed by MAC, so reading the same device again replaces its entry.
                discoveredVehicles[response.macAddress] = bleVehicle

                launch {
                    scanningListener?.onDiscoveredVehicle(bleVehicle)
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun onConnected(pairingBleClient: BleClient) {
        super.onConnected(pairingBleClient)
        // Notifications are enabled on the read characteristic first, so session responses arrive
        // through onCharacteristicChanged; the name read then drives discovery.
        pairingBleClient.setNotifications(serviceParcelUuid.uuid, readUuid)

        // The read response is handled in onCharacteristicRead
        pairingBleClient.read(serviceParcelUuid.uuid, nameUuid)
    }

    ////////////////////////////////////////////////////////////////

    override fun onDeviceDisconnected(deviceAddress: String) {
        super.onDeviceDisconnected(deviceAddress)
        // The device leaves both maps; the scanning listener is told only if a vehicle had been
        // recorded for that address.
        connectedPeripherals.remove(deviceAddress)
        discoveredVehicles[deviceAddress].also {
            discoveredVehicles.remove(deviceAddress)
            it?.let { vehicle ->
                launch {
                    scanningListener?.onVehicleDisconnected(vehicle)
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        result?.device?.let { scannedDevice ->
            var peripheralExist = false
            // A device that already has a client is not connected again, but connectionHistory
            // records every scan hit, repeats included.
            connectedPeripherals[scannedDevice.address]?.let {
                peripheralExist = true
            }
            connectionHistory.add(scannedDevice.address)
            if (!peripheralExist) {
                // The client is created through Koin with the scanned device as parameter and
                // stored before connecting, so later scan results for the same address reuse it.
                val client = inject<BleClient> {
                    parametersOf(scannedDevice)
                }.value

                connectedPeripherals[scannedDevice.address] = client
                client.addListener(this)
                client.connect()
            }
        } ?: run {
            // A null result or a result without a device is reported to the scanning listener as
            // an internal error.
            launch {
                scanningListener?.onError(ScanningError.InternalError("Got scan result but no device"))
            }
            Logger.instance.error(tag, "Got scanresult but no device")
        }
    }

    override fun pairWithVehicle(pairingInfo: PairingInfo.BLE, userId: String) {

        Logger.instance.debug(tag, "Start pairing")

        // Pairing only works with a device the scan has already connected, looked up by its MAC
        // string.
        bleClient = connectedPeripherals[pairingInfo.macAddress.value]

        bleClient?.let {
            // Bridges session events to pairingListener, and the session's outgoing frames to
            // writeVocFrame.
            pairingSession.setListener(object : PairingSessionListener {
                override fun onDisplaySharedSecret(sharedSecret: String, pairingInfo: PairingInfo) {
                    pairingListener?.onDisplaySharedSecret(sharedSecret, pairingInfo)
                }

                override fun onPairingFailed(pairingError: PairingError) {
                    pairingListener?.onPairingFailed(pairingError)
                }

                override fun onPairingSuccess(vehicleData: VehicleData) {
                    launch {
                        pairingListener?.onPairingSuccess(vehicleData)
                    }
                    // Stopping the scan here also disconnects every client and resets the session
                    // through stopPair.
                    stopScan()
                }

                override fun onSend(vocFrame: VocFrame) {
                    writeVocFrame(vocFrame)
                }

                override fun onSharedSecretDeclined() {
                    pairingListener?.onSharedSecretDeclined()
                    // A declined secret resets the session and detaches this listener.
                    stopPair()
                }
            })
            // The local adapter name is sent as this side's name, or "Unknown" when no adapter is
            // held.
            pairingSession.start(
                PairingSessionOptions(
                    bluetoothAdapter?.name ?: "Unknown", pairingInfo, userId
                )
            )
        } ?: kotlin.run {
            pairingListener?.onPairingFailed(
                PairingError.InternalError(
                    "Can't pair. Device ${pairingInfo.macAddress.value} is not connected"
                )
            )
            Logger.instance.error(tag, "Can't pair. Device ${pairingInfo.macAddress.value} is not connected")
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun setListener(pairingListener: Pairing.PairingListener) {
        this.pairingListener = pairingListener
    }

    ////////////////////////////////////////////////////////////////

    override fun setScanningListener(listener: PairingService.VehicleScanningListener) {
        this.scanningListener = listener
    }

    ////////////////////////////////////////////////////////////////

    override suspend fun startScan() {

        // Handles each adapter state the provider yields, in order, for as long as the
        // subscription keeps yielding.
        for (it in bluetoothAdapterProvider.subscribe()) {
            when (it) {
                is BluetoothAdapterHolder.InProgress -> {
                    bluetoothAdapter = null
                }
                is BluetoothAdapterHolder.Connected -> {
                    // The injected builders are reused, so every Connected state rebuilds settings
                    // in balanced mode and a filter on the service UUID.
                    val settings = scanSetting
                        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                        .build()

                    val scanFilters = listOf(
                        scanFilter
                            .setServiceUuid(serviceParcelUuid)
                            .build()
                    )

                    // The adapter is kept only if Connected carries one; scanning reports back to
                    // this object.
                    bluetoothAdapter = it.bluetoothAdapter?.apply {
                        this.bluetoothLeScanner?.startScan(scanFilters, settings, this@BlePairingService)
                    }
                }
                is BluetoothAdapterHolder.Disconnected -> {
                    bluetoothAdapter = null
                    // A lost adapter triggers a full stopScan, which unsubscribes, disconnects
                    // clients and resets pairing, before the error is reported.
                    stopScan()
                    scanningListener?.onError(ScanningError.BluetoothAdapterError())
                }
                is BluetoothAdapterHolder.ConnectedWithNoLocation -> {
                    // Missing location or permissions clears the adapter and reports an error but
                    // does not call stopScan.
                    scanningListener?.onError(ScanningError.LocationAdapterError())
                    bluetoothAdapter = null
                }
                is BluetoothAdapterHolder.ConnectedWithNoPermissions -> {
                    scanningListener?.onError(ScanningError.PermissionRequiredError())
                    bluetoothAdapter = null
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////

    override fun stopPair() {
        // The session is reset before its listener is removed.
        pairingSession.reset()
        pairingSession.setListener(null)
    }

    ////////////////////////////////////////////////////////////////

    override fun stopScan() {
        // Unsubscribing comes first; the scanner is stopped only while an adapter is still held.
        bluetoothAdapterProvider.unSubscribe()
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(this)

        // Each client is disconnected and loses this listener before the map is cleared, so no
        // later callbacks from those clients reach this object.
        connectedPeripherals.forEach { (_, client) ->
            client.disconnect()
            client.removeListener(this)
        }
        connectedPeripherals.clear()
        stopPair()
    }
}
