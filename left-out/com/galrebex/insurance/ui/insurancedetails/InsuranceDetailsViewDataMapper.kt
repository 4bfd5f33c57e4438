/*
 * Keeps the screen's insurance details in one mutable state flow and exposes it as a view state
 * flow built by the state factory. Each setter replaces a single field through a copy of the
 * current state, and the other fields are kept. Collectors see Initial until the first mapped
 * value arrives.
 */
package com.galrebex.insurance.ui.insurancedetails

import insurancemodel.CoverageItem
import insurancemodel.InsuranceDocument
import insurancestate.InsuranceDetailsState
import insurancestate.InsuranceDetailsViewState
import insurancestatefactory.InsuranceDetailsStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class InsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory: InsuranceDetailsStateFactory,
    coroutineScope: CoroutineScope
) : InsuranceDetailsPresentation.AppointmentConfirmationView {

    /**
     * Starts with isLoading true, so the first value passed to the factory describes a loading
     * screen.
     */
    private val state = MutableStateFlow(InsuranceDetailsState(isLoading = true))

    /**
     * With WhileSubscribed and no timeout, the mapping runs only while something collects this
     * flow and stops as soon as the last collector leaves.
     */
    override val viewState: StateFlow<InsuranceDetailsViewState> = state
        .map(insuranceDetailsStateFactory::create)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = InsuranceDetailsViewState.Initial
        )

    override fun setDisplayOrderId(displayOrderId: String?) = updateState {
        copy(displayOrderId = displayOrderId)
    }

    override fun setError(error: Throwable?) = updateState {
        copy(error = error)
    }

    override fun setDocuments(documents: List<InsuranceDocument>) = updateState {
        copy(documents = documents)
    }

    override fun setCoverageItems(coverageItems: List<CoverageItem>) = updateState {
        copy(coverageItems = coverageItems)
    }

    override fun setLoading(loading: Boolean) = updateState { copy(isLoading = loading) }

    /**
     * MutableStateFlow.update may run the lambda more than once if the state changes concurrently,
     * so newState must only build a copy and have no side effects.
     */
    private inline fun updateState(
        newState: InsuranceDetailsState.() -> InsuranceDetailsState
    ) = state.update { it.newState() }
}
