/*
 * Declares the consent screen's contract, split into a read side that exposes UI state as a
 * StateFlow and an action side, joined by ConsentFullContract.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import featureflags.consent.ConsentUiState
import kotlinx.coroutines.flow.StateFlow

interface ConsentContract {

    interface ConsentViewData {
        val uiStateFlow: StateFlow<ConsentUiState>
    }

    interface ConsentActions {
        fun onDismiss()
        fun showError(throwable: Throwable)
        fun openDisclaimer(disclaimerUrl: String)
        fun openDisclaimerFailed(disclaimerUrl: String, throwable: Throwable)
        fun openDisclaimerExternally(disclaimerUrl: String)
        fun setBackPressed(backPressed: Boolean)
        fun loadDisclaimer(disclaimerUrl: String)
    }

    interface ConsentFullContract : ConsentViewData, ConsentActions

    /**
     * Left empty so that factory extensions such as createViewDataMapper can be called as
     * ConsentContract.createViewDataMapper.
     */
    companion object {

    }
}
