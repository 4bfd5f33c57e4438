/*
 * Runs a BLE scan that follows the Bluetooth adapter's state. startScan launches a coroutine on
 * the provider's io context that loops over adapter-state updates from
 * bluetoothAdapterProvider.subscribe(). On each Connected update it registers a fresh
 * BluetoothScanCallbackChannel with that adapter's LE scanner. Results and failures from the
 * callback, plus a failure for each update that leaves no usable scanner, all go into one
 * unlimited channel that is returned to the caller. The scanner, callback and job are mutable
 * fields shared by startScan and stopScan; stopScan uses them to unregister the callback, cancel
 * the job and unsubscribe from the provider.
 */
package com.galrebex.vocmosdk.utils.blescanner

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.service.ble.BluetoothAdapterProvider
import com.galrebex.vocmosdk.service.ble.entities.BluetoothAdapterHolder
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Implementation of the BLE scanner for Android
 */
internal class BleScannerImpl(
    private val coroutineContextProvider: CoroutinesContextProvider,
    private val bluetoothAdapterProvider: BluetoothAdapterProvider,
) : BleScanner, CoroutineScope {

    /**
     * Read on every access, so every launch in this class runs on whatever io context the provider
     * supplies at that moment.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io

    /**
     * Holds the scanner from the latest update; it is null while the adapter is not usable.
     * stopScan can only unregister through it when it is non-null.
     */
    private var bluetoothLeScanner: BluetoothLeScanner? = null

    /**
     * Replaced on every Connected update; older callbacks are disabled or stopped before the
     * reference is lost.
     */
    private var scanCallback: BluetoothScanCallbackChannel? = null
    /**
     * A second startScan overwrites this, so stopScan cancels only the most recent job.
     */
    private var scanJob: Job? = null

    override fun startScan(
        scanFilters: List<ScanFilter>,
        scanSettings: ScanSettings
    ): ReceiveChannel<VocmoResult<ScanResult, BleScannerError>> {
        // Unlimited capacity means trySend from the callbacks only fails once the channel is
        // closed, never for lack of room.
        val currentScanResultChannel =
            Channel<VocmoResult<ScanResult, BleScannerError>>(Channel.UNLIMITED)

        scanJob = launch {
            for (bluetoothAdapterHolder in bluetoothAdapterProvider.subscribe()) {
                // The value of this when becomes the stored scanner for the current adapter state.
                bluetoothLeScanner = when (bluetoothAdapterHolder) {
                    is BluetoothAdapterHolder.InProgress, is BluetoothAdapterHolder.Disconnected -> {
                        // The old callback stays registered but drops results until a later
                        // Connected update replaces it.
                        scanCallback?.enabled = false
                        null
                    }

                    is BluetoothAdapterHolder.Connected -> {
                        // Before the reference is replaced, the old callback is passed to stopScan
                        // on this adapter's scanner.
                        scanCallback?.let {
                            bluetoothAdapterHolder.bluetoothAdapter?.bluetoothLeScanner?.stopScan(it)
                        }

                        // Each new callback starts enabled and feeds the same channel, so the
                        // caller sees one stream across reconnects.
                        scanCallback = BluetoothScanCallbackChannel(currentScanResultChannel)
                        bluetoothAdapterHolder.bluetoothAdapter?.bluetoothLeScanner?.startScan(
                            scanFilters,
                            scanSettings,
                            scanCallback
                        )
                        // This is null if the adapter or its scanner is null, which triggers the
                        // failure below.
                        bluetoothAdapterHolder.bluetoothAdapter?.bluetoothLeScanner
                    }

                    is BluetoothAdapterHolder.ConnectedWithNoPermissions,
                    is BluetoothAdapterHolder.ConnectedWithNoLocation,
                    -> null
                }

                // For example, a ConnectedWithNoLocation update, or a Connected update with a null
                // adapter, emits one NoBleAvailable failure for that update; the loop keeps
                // waiting for further updates.
                if (bluetoothLeScanner == null) {
                    currentScanResultChannel.trySend(
                        VocmoResult.Failure(
                            BleScannerError(
                                type = BleScannerErrorType.NoBleAvailable,
                                message = "Scan failed"
                            )
                        )
                    )
                }
            }

            // Propagate scan results
            for (scanResult in currentScanResultChannel) {
                currentScanResultChannel.send(scanResult)
            }
        }

        // Returned at once; the launched coroutine fills the channel afterwards.
        return currentScanResultChannel
    }

    /**
     * The callback is unregistered first, while the scanner reference is still known; if the
     * adapter was not connected, the scanner is null and no platform stop call happens.
     */
    override fun stopScan() {
        scanCallback?.let {
            bluetoothLeScanner?.stopScan(it)
        }

        scanJob?.cancel()
        bluetoothAdapterProvider.unSubscribe()
    }

    /**
     * Bridges platform scan callbacks into a SendChannel: failures are always forwarded, and
     * results only while enabled is true.
     */
    @SuppressLint("MissingPermission")
    class BluetoothScanCallbackChannel(
        private val channel: SendChannel<VocmoResult<ScanResult, BleScannerError>>
    ) : ScanCallback() {
        private val tag = getTag()

        /**
         * Set to false by the outer class when the adapter goes to InProgress or Disconnected.
         */
        var enabled = true

        /**
         * This ignores enabled, and the platform error code is carried unchanged inside
         * UnknownError.
         */
        override fun onScanFailed(errorCode: Int) {
            channel.trySend(
                VocmoResult.Failure(
                    BleScannerError(
                        type = BleScannerErrorType.UnknownError(errorCode),
                        message = "Scan failed"
                    )
                )
            )
        }

        override fun onScanResult(callbackType: Int, scanResult: ScanResult?) {
            if (!enabled) return

            // Null results are logged and dropped instead of being sent as failures.
            if (scanResult == null) {
                Logger.instance.warn(tag, "ScanResult was null")
                return
            }

            // The trySend outcome is ignored, so a result that arrives after the channel closes is
            // lost silently.
            channel.trySend(VocmoResult.Success(scanResult))
        }
    }
}
