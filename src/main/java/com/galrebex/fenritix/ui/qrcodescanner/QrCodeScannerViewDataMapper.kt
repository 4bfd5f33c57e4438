/*
 * Holds the scanner screen state as state flows: scanning and loading flags and an optional error
 * exposed as location. Each setter writes straight into its flow, so collectors see only the
 * latest value.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class QrCodeScannerViewDataMapper(
    coroutineScope: CoroutineScope,
) : QrCodeScannerContract.QrCodeScannerViewDataPresentable {
    /**
     * Exposed as mutable flows, and both flags start false.
     */
    override val scanning = MutableStateFlow(false)
    override val loading = MutableStateFlow(false)
    private val viewDataState = MutableStateFlow<ScannerError?>(null)

    /**
     * Mirrors the private error through stateIn, so it follows only while collected and reads null
     * until a collector starts. It then picks up the latest stored error.
     */
    override val location: StateFlow<ScannerError?> =
        viewDataState.map { it }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun setLoading(value: Boolean) {
        loading.value = value
    }

    override fun setScanning(value: Boolean) {
        scanning.value = value
    }

    /**
     * Stores the error for location; null clears it.
     */
    override fun setLocation(value: ScannerError?) {
        viewDataState.value = value
    }
}
