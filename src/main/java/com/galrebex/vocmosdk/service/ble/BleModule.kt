/*
 * Declares the Koin bindings for the SDK's Bluetooth Low Energy layer: adapter access, scanning,
 * pairing and the per-vehicle connection stack. A BleConnection is built from a device, service
 * UUID and vehicle data and passes them on to build a BleAwakener and a BleTlsClient. The awakener
 * builds a BleClient for the device, and that client's Transport gets its own AckTimer. Every
 * binding except CarInfoParser is a factory, so each lookup creates new objects and no connection
 * shares this stack with another.
 */
package com.galrebex.vocmosdk.service.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import com.galrebex.vocmosdk.business.pairing.PairingService
import com.galrebex.vocmosdk.business.pairing.ble.BlePairingService
import com.galrebex.vocmosdk.business.pairing.utils.CarInfoParser
import com.galrebex.vocmosdk.business.pairing.utils.CarInfoParserImpl
import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.service.ble.transport.AckTimer
import com.galrebex.vocmosdk.service.ble.transport.AckTimerImpl
import com.galrebex.vocmosdk.service.ble.transport.BleTransportFactory
import com.galrebex.vocmosdk.service.ble.transport.PolestarTransport
import com.galrebex.vocmosdk.service.ble.transport.Transport
import com.galrebex.vocmosdk.utils.beacon.api.BeaconScanner
import com.galrebex.vocmosdk.utils.beacon.api.BeaconScannerImpl
import com.galrebex.vocmosdk.utils.blescanner.BleScanner
import com.galrebex.vocmosdk.utils.blescanner.BleScannerImpl
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.permissions.VocmoPermissions
import com.galrebex.vocmosdk.utils.uuid.UuidUtils
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.UUID

@Suppress("LongMethod")
val bleModule = module {

    factory<BluetoothAdapterProvider> {
        BluetoothAdapterProviderImpl(androidContext(), get<VocmoPermissions>())
    }

    factory<BleScanner> {
        BleScannerImpl(
            coroutineContextProvider = get<CoroutinesContextProvider>(),
            bluetoothAdapterProvider = get<BluetoothAdapterProvider>()
        )
    }

    factory<BeaconScanner> {
        BeaconScannerImpl(
            bleScanner = get<BleScanner>(),
            coroutineContextProvider = get<CoroutinesContextProvider>()
        )
    }

    // The device is a positional Koin parameter, so callers must supply it with parametersOf; the
    // MTU and retry limit come from BleConfig constants.
    factory<BleClient> { (bluetoothDevice: BluetoothDevice) ->
        BleClientImpl(
            context = androidContext(),
            bluetoothDevice = bluetoothDevice,
            desiredMtu = BleConfig.DESIRED_MTU,
            retryLimit = BleConfig.RETRY_LIMIT,
            transport = get<Transport>(),
        )
    }

    // Because this is a factory, each BleClient gets its own Transport and, through it, its own
    // AckTimer.
    factory<Transport> {
        PolestarTransport(
            bleTransportFactory = BleTransportFactory(),
            ackTimer = get<AckTimer>()
        )
    }

    // Each timer gets a new scope on the IO context; the SupervisorJob keeps one failed child
    // coroutine from cancelling the other coroutines in that scope.
    factory<AckTimer> {
        AckTimerImpl(
            CoroutineScope(
                get<CoroutinesContextProvider>().io + SupervisorJob()
            )
        )
    }

    // The only single binding here, so every consumer shares one parser instance.
    single <CarInfoParser> { CarInfoParserImpl() }

    // The builders are factories so each pairing service configures its own mutable builder
    // instead of sharing one.
    factory { ScanSettings.Builder() }
    factory { ScanFilter.Builder() }

    // pairingSession is resolved with an empty parameter list, and its type is inferred from the
    // BlePairingService constructor argument.
    factory<PairingService> {
        BlePairingService(
            vocFrameCoder = get<VocFrameCoder>(),
            coroutineContextProvider = get<CoroutinesContextProvider>(),
            uuidUtils = get<UuidUtils>(),
            scanFilter = get<ScanFilter.Builder>(),
            scanSetting = get<ScanSettings.Builder>(),
            bluetoothAdapterProvider = get<BluetoothAdapterProvider>(),
            pairingSession = get { parametersOf() },
            baseConfiguration = get<BaseConfiguration>(),
            connectionHistory = get<ConnectionHistory>()
        )
    }

    // vocFrameCoder and certificateStorage are resolved by the types the constructor expects.
    factory<BleTlsClient> { (vehicleData: VehicleData) ->
        BleTlsClientImpl(
            vocFrameCoder = get(),
            certificateStorage = get(),
            vocKeyPairUtils = get<VocKeyPairUtils>(),
            vehicleData = vehicleData,
            coroutineContextProvider = get<CoroutinesContextProvider>()
        )
    }

    // Parameters are destructured by position in the order device, service UUID, vehicle data, and
    // callers must pass them in that order.
    factory<BleConnection> { (bluetoothDevice: BluetoothDevice, serviceUuid: UUID, vehicleData: VehicleData) ->
        BleConnectionImpl(
            awakener = get<BleAwakener> {
                // BleAwakener destructures device, vehicle data, service UUID, so this order
                // differs on purpose from this factory's own; swapping them would fail the typed
                // destructuring.
                parametersOf(
                    bluetoothDevice,
                    vehicleData,
                    serviceUuid
                )
            },
            bleTlsClient = get<BleTlsClient> {
                parametersOf(
                    vehicleData
                )
            },
            serviceUuid = serviceUuid,
            readCharacteristicUuid = BleConfig.DATA_COM_READ_CHARACTERISTIC,
            writeCharacteristicUuid = BleConfig.DATA_COM_WRITE_CHARACTERISTIC,
            vocFrameCoder = get<VocFrameCoder>()
        )
    }

    // The qualifier selects the Cache registered under ENCRYPTED_CACHE rather than any other Cache
    // binding.
    factory<BleAwakener> { (bluetoothDevice: BluetoothDevice, vehicleData: VehicleData, serviceUuid: UUID) ->
        BleAwakenerImpl(
            bleClient = get<BleClient> { parametersOf(bluetoothDevice) },
            cache = get<Cache>(named(VocmoQualifiers.ENCRYPTED_CACHE)),
            serviceUuid = serviceUuid,
            accessStatusCharacteristic = BleConfig.ACCESS_STATUS_CHARACTERISTIC,
            accessCharacteristic = BleConfig.ACCESS_CHARACTERISTIC,
            vehicleData = vehicleData
        )
    }
}
