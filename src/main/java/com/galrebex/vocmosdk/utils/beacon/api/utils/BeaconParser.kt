/*
 * Turns a BLE scan result into a BeaconScanResult by reading the manufacturer-specific data stored
 * under the configured id and slicing fixed byte positions for major and minor. A missing scan
 * record or id yields a Failure.
 */
package com.galrebex.vocmosdk.utils.beacon.api.utils

import android.bluetooth.le.ScanResult
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.utils.beacon.api.entities.BeaconScanResult

internal class BeaconParser(
    private val manufacturerId: Int,
) {
    fun parse(
        scanResult: ScanResult,
    ): VocmoResult<BeaconScanResult, VocmoError> =
        scanResult.scanRecord?.manufacturerSpecificData?.get(manufacturerId)
            ?.let { manufacturerData ->
                VocmoResult {
                    // Each range is inclusive and gives two bytes; for example, 20..21 takes
                    // indices 20 and 21. Data shorter than 22 bytes makes sliceArray throw.
                    val minorData = manufacturerData.sliceArray(beaconMinorRange)
                    val majorData = manufacturerData.sliceArray(beaconMajorRange)

                    BeaconScanResult(
                        bluetoothDevice = scanResult.device,
                        majorBytes = majorData,
                        minorBytes = minorData
                    )
                }
            } ?: VocmoResult.Failure(VocmoErrorImpl("Could not parse beacon scan result"))

    private companion object {
        val beaconMajorRange = 18..19
        val beaconMinorRange = 20..21
    }
}
