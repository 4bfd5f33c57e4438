/*
 * Keeps a VIN-keyed map of vehicle sessions and, while a beacon scan runs, opens a BLE channel to
 * each held vehicle whose beacon comes into range. Sessions are added and removed from outside,
 * and the scan coroutine on the IO context reads that same map. Each successful beacon result is
 * checked against every session's SKI. A match with no channel yet that passes the enrolment check
 * gets a Koin-built BleConnection, which is wrapped in a BleChannel, stored and connected. Losing
 * BLE or stopping the scan disconnects and removes all channels.
 */
package com.galrebex.vocmosdk.business.vehicle

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.ble.BleChannel
import com.galrebex.vocmosdk.service.ble.BleConfig
import com.galrebex.vocmosdk.service.ble.BleConnection
import com.galrebex.vocmosdk.utils.beacon.api.BeaconScanner
import com.galrebex.vocmosdk.utils.beacon.api.entities.BeaconScanResult
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconScannerError
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconScannerErrorType
import com.galrebex.vocmosdk.utils.cache.CatalogStorage
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.uuid.UUIDType5

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class VehicleScannerImpl(
    private val beaconScanner: BeaconScanner,
    private val channelStore: ChannelStore,
    private val coroutineContextProvider: CoroutinesContextProvider,
    private val baseConfiguration: BaseConfiguration,
    private val connectionHistory: ConnectionHistory,
    private val catalogStorage: CatalogStorage
) : VehicleScanner, VocmoKoinComponent, CoroutineScope {

    private val tag = getTag()

    /**
     * Parsed once, on first use; it is the namespace for each vehicle's name-based UUID.
     */
    private val nameSpaceUuid: UUID by lazy {
        UUID.fromString(BleConfig.serviceUuidForManufacturer(baseConfiguration.manufacturer))
    }

    // Keyed by VIN, so each vehicle is held only once.
    private var vehicleList: MutableMap<String, VehicleData> = ConcurrentHashMap()
    /**
     * Stops a second scan coroutine from being launched; only stopScanningForBeacon clears it.
     */
    private var scanning = false
    private var scanJob: Job? = null
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io

    /**
     * Called once per successful beacon event; sessions without a carNode are skipped.
     */
    private fun connectInRangeVehicles(beaconScanResult: BeaconScanResult) {
        vehicleList.values.forEach { vehicleData ->
            val carNode = vehicleData.carNode?.node ?: return@forEach
            val ski = carNode.subjectKeyIdentifier
            // The existing-channel check keeps repeated beacons from the same vehicle from opening
            // a second channel while the first one is stored.
            if (matchesVehicleSession(ski, beaconScanResult) && !bleChannelExists(ski) && loaded(vehicleData)) {
                Logger.D(tag, "Setting up BLE Channel")
                // A type-5 UUID is derived from the namespace and the SKI bytes, so the same
                // vehicle gets the same UUID on every scan.
                val uuid: UUID = UUIDType5.nameUUIDFromNamespaceAndBytes(
                    namespaceUuid = nameSpaceUuid,
                    name = ski
                )
                val address = beaconScanResult.bluetoothDevice.address

                // Lazy delegate: Koin resolves the connection, with these three parameters, when
                // BleChannel first reads it.
                val bleConnection by inject<BleConnection> {
                    parametersOf(
                        beaconScanResult.bluetoothDevice,
                        uuid,
                        vehicleData
                    )
                }

                connectionHistory.add(address)

                val bleChannel = BleChannel(
                    bleConnection = bleConnection,
                    vehicleNode = carNode
                )
                // The channel is stored before connecting, so the next beacon event already finds
                // it in bleChannelExists.
                channelStore.add(bleChannel)
                bleChannel.connect()
            }
        }
    }

    /**
     * When cat030Required is false, every vehicle counts as loaded. Otherwise the catalog's
     * enrolment status decides.
     */
    private fun loaded(vehicleData: VehicleData): Boolean = if (baseConfiguration.cat030Required) {
        catalogStorage.getEnrolmentStatus(vehicleData)
    } else {
        true
    }

    private val skiMajorRange = 0..1
    private val skiMinorRange = 2..3

    // The first two SKI bytes must match the beacon's major value, the next two its minor value.
    private fun matchesVehicleSession(ski: ByteArray, beaconScanResult: BeaconScanResult): Boolean {
        // The SKI needs at least four bytes. An SKI starting 0x12 0x34 0x56 0x78 matches major
        // bytes 0x12 0x34 and minor bytes 0x56 0x78.
        val major = ski.sliceArray(skiMajorRange)
        val minor = ski.sliceArray(skiMinorRange)

        return beaconScanResult.majorBytes.contentEquals(major) &&
            beaconScanResult.minorBytes.contentEquals(minor)
    }

    override fun addVehicleSession(vehicleData: VehicleData) {
        // A second session with the same VIN replaces the first.
        vehicleList.put(vehicleData.vin, vehicleData)
    }

    override fun removeVehicleSession(vehicleData: VehicleData) {
        // The channel is dropped first, then the session is found by carNode. It is removed only
        // when exactly one held session has that carNode.
        channelStore.disconnectAndRemoveBleChannel(vehicleData.carNode?.node)
        vehicleList.values.singleOrNull { it.carNode == vehicleData.carNode }
            ?.let { vehicleList.remove(it.vin) }
    }

    override fun startScanningForBeacon() {
        if (scanning) {
            Logger.D(tag, "Already scanning")
            return
        }
        scanning = true
        Logger.D(tag, "VehicleScanner started scanning")
        // The loop runs until the event source ends or scanJob is cancelled.
        scanJob = launch {
            for (event in beaconScanner.startScanningForBeacon(proximityUuid = PROXIMITY_ID)) {
                if (event is VocmoResult.Success) {
                    connectInRangeVehicles(event.value)
                }

                if (event is VocmoResult.Failure) {
                    val error: BeaconScannerError = event.error
                    // Without BLE, every channel is dropped. Other errors are only logged, and the
                    // loop goes on.
                    if (error.type is BeaconScannerErrorType.NoBleAvailable) {
                        Logger.D(tag, "No ble available, removing BleChannels")
                        channelStore.disconnectAndRemoveBleChannels()
                    } else {
                        Logger.vocmoError(tag, error)
                    }
                }
            }
        }
    }

    override fun stopScanningForBeacon() {
        Logger.D(tag, "VehicleScanner stopped scanning")
        // Scanning stops and channels are removed before the job is cancelled. Clearing the flag
        // lets a later start launch again.
        beaconScanner.stopScanningForBeacon()
        channelStore.disconnectAndRemoveBleChannels()
        scanJob?.cancel()
        scanning = false
    }

    private fun bleChannelExists(vehicleSki: ByteArray): Boolean {
        // A channel counts as existing when any stored BLE channel can send to a Node built from
        // this SKI.
        return channelStore.channels.bleChannels.any { channel ->
            channel.canSend(Node(vehicleSki))
        }
    }

    companion object {
        /**
         * The proximity UUID handed to the beacon scanner on each start.
         */
        private const val PROXIMITY_ID = "E20A39F473F54BC4186417D1AD07A962"
    }
}
