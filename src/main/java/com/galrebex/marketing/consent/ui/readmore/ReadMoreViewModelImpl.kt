/*
 * Keeps read-more view state in a StateFlow that starts at the initial state; each submitted
 * overlay replaces it with a Loaded state.
 */
package com.galrebex.marketing.consent.ui.readmore

import consent2.MarketingConsentReadMoreInAppOverlay
import kotlinx.coroutines.flow.MutableStateFlow
import viewstate.ReadMoreViewState

internal class ReadMoreViewModelImpl : ReadMoreContract.ReadMoreViewModel {

    private val state = MutableStateFlow<ReadMoreViewState>(ReadMoreViewState.initial)
    override fun uiState() = state

    override fun submit(data: MarketingConsentReadMoreInAppOverlay) {
        // This works because uiState returns the MutableStateFlow itself, so callers of uiState
        // can write the state too.
        uiState().value = ReadMoreViewState.Loaded(data = data)
    }
}
