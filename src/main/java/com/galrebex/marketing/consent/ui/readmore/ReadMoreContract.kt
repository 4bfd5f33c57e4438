/*
 * Splits the read-more view model into a read side that exposes view state as a StateFlow and a
 * write side that accepts overlay data; the empty companion carries factory extensions.
 */
package com.galrebex.marketing.consent.ui.readmore

import consent2.MarketingConsentReadMoreInAppOverlay
import kotlinx.coroutines.flow.StateFlow
import viewstate.ReadMoreViewState

internal interface ReadMoreContract {

    companion object

    interface ReadMoreViewModel :
        UiStateSource,
        DataSink

    interface UiStateSource {
        fun uiState(): StateFlow<ReadMoreViewState>
    }

    interface DataSink {
        fun submit(data: MarketingConsentReadMoreInAppOverlay)
    }
}
