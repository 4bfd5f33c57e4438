/*
 * An internal factory on the contract companion that builds a QrCodeScannerViewDataMapper and
 * passes it the given coroutine scope.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import kotlinx.coroutines.CoroutineScope

internal fun QrCodeScannerContract.Companion.newViewDataMapper(
    coroutineScope: CoroutineScope
): QrCodeScannerContract.QrCodeScannerViewDataPresentable {
    return QrCodeScannerViewDataMapper(coroutineScope)
}
