/*
 * Contract for a BLE scanner: startScan returns a channel of scan results or scanner errors for
 * the given filters and settings, and stopScan ends scanning.
 */
package com.galrebex.vocmosdk.utils.blescanner

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.galrebex.vocmosdk.api.common.VocmoResult
import kotlinx.coroutines.channels.ReceiveChannel

internal interface BleScanner {
    fun startScan(
        scanFilters: List<ScanFilter>,
        scanSettings: ScanSettings,
    ): ReceiveChannel<VocmoResult<ScanResult, BleScannerError>>

    fun stopScan()
}
