/*
 * Turns BLE scan results into beacon results. startScanningForBeacon builds one filter from a
 * proximity UUID and a low-latency setting, then launches a coroutine that reads the BleScanner
 * channel. Each success is parsed with a BeaconParser, and each beacon or typed BeaconScannerError
 * is forwarded into a new unbounded channel that is returned at once. stopScanningForBeacon stops
 * the BLE scan and cancels the job kept in scanJob.
 */
package com.galrebex.vocmosdk.utils.beacon.api

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.utils.beacon.api.entities.BeaconScanResult
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconParser
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconScannerError
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconScannerErrorType
import com.galrebex.vocmosdk.utils.beacon.api.utils.ScanFilterComposer
import com.galrebex.vocmosdk.utils.blescanner.BleScanner
import com.galrebex.vocmosdk.utils.blescanner.BleScannerErrorType
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class BeaconScannerImpl(
        private val bleScanner: BleScanner,
        private val coroutineContextProvider: CoroutinesContextProvider
) : BeaconScanner, CoroutineScope {

    /**
     * Coroutines launched by this class run on the provider's io context, which is read again on
     * each access.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io

    /**
     * Job of the latest scan; null until the first start, and each later start replaces the
     * reference.
     */
    private var scanJob: Job? = null
    /**
     * Created once with MANUFACTURER_ID and reused by every scan.
     */
    private val parser: BeaconParser = BeaconParser(BeaconScannerImpl.MANUFACTURER_ID)

    override fun startScanningForBeacon(proximityUuid: String):
            ReceiveChannel<VocmoResult<BeaconScanResult, BeaconScannerError>> {

        // With unlimited capacity, send in the scan loop never suspends for a slow consumer, so
        // BLE results keep being drained.
        val beaconResultsChannel =
            Channel<VocmoResult<BeaconScanResult, BeaconScannerError>>(Channel.UNLIMITED)

        // ScanFilterComposer builds a single filter from the UUID; it is wrapped in a list because
        // startScan takes a list.
        val scanFilters: List<ScanFilter> =
                listOf(ScanFilterComposer.scanFilterFromUUID(proximityUuid))

        val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

        // The function returns the channel right after launching, before any result has arrived.
        scanJob =
                launch {
                    // The loop ends only when the BleScanner channel closes or the job is
                    // cancelled.
                    for (scanResult in bleScanner.startScan(scanFilters, scanSettings)) {
                        when (scanResult) {
                            is VocmoResult.Success -> {
                                // Successful BLE results still go through the parser; a parse
                                // failure is sent as a ParseError whose cause is the parser's
                                // error, and the loop continues.
                                when (val parsedBeacon = parser.parse(scanResult.value)) {
                                    is VocmoResult.Success -> {
                                        beaconResultsChannel.send(
                                                VocmoResult.Success(parsedBeacon.value)
                                        )
                                    }

                                    is VocmoResult.Failure -> {
                                        beaconResultsChannel.send(
                                            VocmoResult.Failure(
                                                BeaconScannerError(
                                                        type = BeaconScannerErrorType.ParseError,
                                                        message = "Could not parse scanResult",
                                                        cause = parsedBeacon.error
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            is VocmoResult.Failure -> {
                                // NoBleAvailable keeps its own type, and any other BleScanner
                                // error type becomes UnknownError; both keep the original error as
                                // cause, and the loop goes on.
                                when (scanResult.error.type) {
                                    is BleScannerErrorType.NoBleAvailable -> {
                                        beaconResultsChannel.send(
                                            VocmoResult.Failure(
                                                BeaconScannerError(
                                                        type = BeaconScannerErrorType.NoBleAvailable,
                                                        message = "No ble available",
                                                        cause = scanResult.error
                                                )
                                            )
                                        )
                                    }

                                    else -> {
                                        beaconResultsChannel.send(
                                            VocmoResult.Failure(
                                                BeaconScannerError(
                                                        type = BeaconScannerErrorType.UnknownError,
                                                        message = "Failed to scan",
                                                        cause = scanResult.error
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        return beaconResultsChannel
    }

    /**
     * The BLE scan is stopped before the reading job is cancelled; with no earlier start, scanJob
     * is null and only stopScan runs.
     */
    override fun stopScanningForBeacon() {
        bleScanner.stopScan()
        scanJob?.cancel()
    }

    companion object {
        /**
         * Manufacturer identifier given to the BeaconParser when it is created.
         */
        private const val MANUFACTURER_ID = 76
    }
}
