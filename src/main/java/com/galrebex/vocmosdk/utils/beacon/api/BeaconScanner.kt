/*
 * Contract for beacon scanning: starting a scan for a proximity UUID returns a channel of parsed
 * beacons or typed errors, and stopping ends that scan.
 */
package com.galrebex.vocmosdk.utils.beacon.api

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.utils.beacon.api.entities.BeaconScanResult
import com.galrebex.vocmosdk.utils.beacon.api.utils.BeaconScannerError
import kotlinx.coroutines.channels.ReceiveChannel

internal interface BeaconScanner {
    fun startScanningForBeacon(proximityUuid: String):
            ReceiveChannel<VocmoResult<BeaconScanResult, BeaconScannerError>>

    fun stopScanningForBeacon()
}
