package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.teltavan.ui.safetycoachconsent.TeltaVanConsentContract.TeltaVanConsentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import teltavan.consent.mapper.TeltaVanConsentMapper
import teltavan.model.TeltaVanConsentDescription
import consent5.ConsentState
import consent5.ConsentViewState
import consent5.TeltaVanConsentStateData

/**
 * Keeps all screen state in one MutableStateFlow and exposes it mapped to ConsentViewState. Each
 * setter changes one field through update, so concurrent changes are not lost.
 */
internal class TeltaVanDescriptionViewDataMapper(
    private val teltaVanConsentStateFactory: TeltaVanConsentMapper,
    coroutineScope: CoroutineScope
) : TeltaVanConsentPresenter {
    private val stateFlow = MutableStateFlow(
        TeltaVanConsentStateData()
    )

    /**
     * The initial value is mapped from the current state at once, so viewState() has a value
     * before anyone collects. The mapping stops when the last collector leaves and resumes from
     * the latest state.
     */
    private val viewDataFlow: StateFlow<ConsentViewState> =
        stateFlow
            .map(teltaVanConsentStateFactory::map)
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                teltaVanConsentStateFactory.map(stateFlow.value)
            )

    override fun onBackPressed() {
        stateFlow.update {
            it.copy(screenStatus = ConsentState.Idle)
        }
    }

    /**
     * Sets the general error state. The orchestrator calls this when the description fails to
     * load.
     */
    override fun onAccept() {
        stateFlow.update {
            it.copy(screenStatus = ConsentState.GeneralError)
        }
    }

    override fun onDeclineConsent() {
        stateFlow.update {
            it.copy(screenStatus = ConsentState.Decision.Reject)
        }
    }

    override fun onLearnMore() {
        stateFlow.update {
            it.copy(screenStatus = ConsentState.Decision.Accept)
        }
    }

    /**
     * Records a failed put. The orchestrator calls this after either answer fails.
     */
    override fun onRetry() {
        stateFlow.update {
            it.copy(screenStatus = ConsentState.PutConsentFailed)
        }
    }

    override fun showDescription(consentDescription: TeltaVanConsentDescription) {
        stateFlow.update {
            it.copy(
                consentDescription = consentDescription
            )
        }
    }

    override fun presentLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    override fun viewState(): StateFlow<ConsentViewState> = viewDataFlow
}
