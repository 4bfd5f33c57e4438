/*
 * Splits the QR code scanner's screen state into a read side of three StateFlows and a write side
 * of three matching setters. One combined interface joins both sides, and the view-data mapper
 * implements it.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import kotlinx.coroutines.flow.StateFlow

interface QrCodeScannerContract {
    interface QrCodeScannerViewDataPresentable :
        QrCodeScannerViewData,
        QrCodeScannerPresentable

    interface QrCodeScannerViewData {
        val loading: StateFlow<Boolean>
        val scanning: StateFlow<Boolean>
        /**
         * location is typed as ScannerError; null means no error to show.
         */
        val location: StateFlow<ScannerError?>
    }

    /**
     * Each setter matches, by name, one of the StateFlows declared above.
     */
    interface QrCodeScannerPresentable {
        fun setLoading(value: Boolean)
        fun setScanning(value: Boolean)
        fun setLocation(value: ScannerError?)
    }

    companion object
}
