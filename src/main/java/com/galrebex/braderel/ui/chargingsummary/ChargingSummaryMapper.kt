/*
 * Supplies ChargingSummaryViewDataMapper as the contract's combined view-data and presenter
 * implementation.
 */
package com.galrebex.braderel.ui.chargingsummary

fun ChargingSummaryContract.Companion.viewDataMapper(): ChargingSummaryContract.ChargingSummaryPresentable {
    return ChargingSummaryViewDataMapper()
}
