/*
 * Creates the summary screen's view data object as a ChargingSummaryViewDataMapper.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

internal fun ChargingSummaryContract.Companion.createViewDataMapper(): ChargingSummaryContract.ChargingSummaryPresentableViewData {
    return ChargingSummaryViewDataMapper()
}
