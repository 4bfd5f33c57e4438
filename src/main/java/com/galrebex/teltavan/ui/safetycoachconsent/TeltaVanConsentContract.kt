/*
 * Declares the consent screen presenter as the union of a view data source, which exposes the
 * consent view state as a StateFlow, and the set of view actions the screen can trigger.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import kotlinx.coroutines.flow.StateFlow
import teltavan.model.TeltaVanConsentDescription
import consent5.ConsentViewState

public interface TeltaVanConsentContract {
    interface TeltaVanConsentPresenter :
        TeltaVanConsentViewDataSource,
        TeltaVanConsentViewActions

    interface TeltaVanConsentViewDataSource {
        fun viewState(): StateFlow<ConsentViewState>
    }

    interface TeltaVanConsentViewActions {
        fun presentLoading(isLoading: Boolean)

        fun onAccept()

        fun onDeclineConsent()

        fun onLearnMore()

        fun onBackPressed()

        fun showDescription(consentDescription: TeltaVanConsentDescription)

        fun onRetry()
    }

    /**
     * Empty companion that serves as the receiver for createViewDataMapper.
     */
    companion object
}
