/*
 * Lists the error messages the scanner can show; a null errorFeedback means none.
 */
package com.galrebex.car.garage.ui.vinscanner

enum class VinScannerErrorFeedback {
    INVALID_VIN,
    VIN_NOT_RECOGNIZED,
}
