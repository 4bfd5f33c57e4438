/*
 * Companion extension factory returning a new VinScannerPresenter behind the ScannerPresenter
 * interface.
 */
package com.galrebex.car.garage.ui.vinscanner

internal fun VinScannerContract.Companion.createPresenter(
): VinScannerContract.ScannerPresenter =
    VinScannerPresenter()
