/*
 * Keeps the insurance details screen state as one InsuranceDetailsStateData in a MutableStateFlow
 * that starts with loading set, and exposes it as a StateFlow of InsuranceDetailsUiState mapped
 * through CoverageStateMapper. Each setter atomically copies one field of the current data, so
 * updates from different callers keep each other's fields. The mapped flow runs in the given scope
 * only while it is collected. A companion factory returns the mapper typed as the contract's
 * ViewDataMapper.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.insurance.coverage.CoverageStateMapper
import app.insurance.CoverageItem
import app.insurance.Document
import app.insurance.details.InsuranceDetailsStateData
import app.insurance.details.InsuranceDetailsUiState

class InsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory: CoverageStateMapper,
    coroutineScope: CoroutineScope
) : InsuranceDetailsContract.ViewDataMapper {

    private val mutableState = MutableStateFlow(InsuranceDetailsStateData(isLoading = true))

    /**
     * Collectors see Loading until the first mapped value arrives. WhileSubscribed() with default
     * settings stops mapping when the last collector leaves and keeps the last value for the next
     * collector.
     */
    private val state: StateFlow<InsuranceDetailsUiState> = mutableState
        .map { insuranceDetailsStateFactory.map(it) }
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = InsuranceDetailsUiState.Loading
        )

    override fun getState(): StateFlow<InsuranceDetailsUiState> = state

    override fun presentLoading(isLoading: Boolean) {
        mutableState.update { it.copy(isLoading = isLoading) }
    }

    override fun showError(throwable: Throwable?) {
        // Passing null clears an earlier error, which the orchestrator does on each successful
        // quote.
        mutableState.update { it.copy(errorThrowable = throwable) }
    }

    override fun setMarket(market: String?) {
        mutableState.update { it.copy(market = market) }
    }

    override fun setDocuments(documents: List<Document>) {
        mutableState.update { it.copy(documents = documents) }
    }

    override fun setCoverageItems(coverageItems: List<CoverageItem>) {
        mutableState.update { it.copy(coverageItems = coverageItems) }
    }
}

fun InsuranceDetailsContract.Companion.createInsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory: CoverageStateMapper,
    coroutineScope: CoroutineScope,
): InsuranceDetailsContract.ViewDataMapper = InsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory,
    coroutineScope,
)
