/*
 * Sealed set of scanner errors, each carrying string resource ids, with a retry label and callback
 * on the retryable kinds.
 */
package com.galrebex.fenritix.ui.qrcodescanner

sealed class ScannerError {

    data class FetchLocationByQRCodeError(
        val errorMessageResId: Int,
        val tryAgainResId: Int,
        val onTryAgainClick: () -> Unit
    ): ScannerError()

    /**
     * Carries only a message, so no retry action can be offered.
     */
    data class QRCodeRegexError(
        val errorMessageResId: Int
    ): ScannerError()

    data class FlashLightError(
        var errorMessageResId: Int,
        var tryAgainResId: Int,
        var onTryAgainClick: () -> Unit
    ) : ScannerError()

}
