/*
 * Splits the screen's view data mapper into two sides: a read side that exposes UI state as a
 * flow, and a write side for pushing loading, error, market, documents and coverage.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import app.insurance.details.InsuranceDetailsUiState
import kotlinx.coroutines.flow.Flow
import app.insurance.CoverageItem
import app.insurance.Document

interface InsuranceDetailsContract {
    interface InsuranceDetailsStateSource {
        fun getState(): Flow<InsuranceDetailsUiState>
    }

    interface InsuranceDetailsUpdates {
        fun presentLoading(isLoading: Boolean)
        /**
         * Null clears an earlier error.
         */
        fun showError(throwable: Throwable?)
        fun setMarket(market: String?)
        fun setDocuments(documents: List<Document>)
        fun setCoverageItems(coverageItems: List<CoverageItem>)
    }

    interface ViewDataMapper :
        InsuranceDetailsStateSource,
        InsuranceDetailsUpdates

    /**
     * This empty companion is the receiver for the createInsuranceDetailsViewDataMapper factory
     * that the module calls.
     */
    companion object
}
