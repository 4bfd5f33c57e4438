/*
 * Keeps the offer screen's inputs in one mutable state flow and turns each state into view data
 * through the state factory. The setters change one field each, and every change passes through
 * the factory into a shared view-data flow that runs in the given scope.
 */
package com.galrebex.subscriptions.ui.performancemode.offer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import tu.PerformanceModeOfferStateFactory

import uu.PerformanceModeOfferState
import uu.PerformanceModeOfferViewData

internal class PerformanceModeOfferViewDataMapper(
    private val performanceModeOfferStateFactory: PerformanceModeOfferStateFactory,
    private val scope: CoroutineScope
) : PerformanceModeOfferContract.OfferViewDataMapper {

    private val stateFlow = MutableStateFlow(PerformanceModeOfferState())

    /**
     * The mapping runs only while the flow has collectors and stops as soon as the last one
     * leaves. Until the first mapped value arrives, collectors see the Initial view data.
     */
    private val viewDataFlow =
        stateFlow
            .map(performanceModeOfferStateFactory::create)
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PerformanceModeOfferViewData.Initial
            )

    override val viewData: StateFlow<PerformanceModeOfferViewData>
        get() = viewDataFlow

    override fun setFindAuthorityUrl(findAuthorityUrl: String) {
        // update applies the copy as an atomic compare-and-set that retries on conflict, so
        // setters called at the same time each keep their field.
        stateFlow.update { it.copy(findAuthorityUrl = findAuthorityUrl) }
    }

    override fun setSupported(supported: Boolean) {
        stateFlow.update { it.copy(supported = supported) }
    }

    override fun setLoading(isLoading: Boolean) {
        stateFlow.update { it.copy(isLoading = isLoading) }
    }
}
