package com.galrebex.insurance.ui.carparksales.consentview

import consent.state.ConsentStateFactory
import app.consent.ConsentScreenState
import featureflags.consent.ConsentUiState
import featureflags.consent.IddConsentStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class ExternalPartnerConsentViewDataMapper(
    iDDConsentStateFactory: ConsentStateFactory,
    coroutineScope: CoroutineScope,
) : ConsentContract.ConsentFullContract {

    private val state =
        MutableStateFlow(value = IddConsentStateData(screenState = ConsentScreenState.Loading))

    /**
     * Each change to state goes back through the factory. The mapping runs only while the flow is
     * collected, and LoadingState is shown until the first mapped value arrives.
     */
    override val uiStateFlow: StateFlow<ConsentUiState> = state.map { data ->
        iDDConsentStateFactory.create(data)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ConsentUiState.LoadingState,
    )

    /**
     * Only screenState goes back to Loading. Any error or disclaimer is dropped, but backPressed
     * is kept.
     */
    override fun onDismiss() {
        state.update {
            it.copy(screenState = ConsentScreenState.Loading)
        }
    }

    override fun showError(throwable: Throwable) {
        state.update {
            it.copy(
                screenState = ConsentScreenState.Error(
                    throwable = throwable,
                ),
            )
        }
    }

    override fun openDisclaimer(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ConsentScreenState.Disclaimer(
                    url = disclaimerUrl,
                    status = ConsentScreenState.Disclaimer.DisclaimerStatus.Opened,
                ),
            )
        }
    }

    override fun openDisclaimerFailed(disclaimerUrl: String, throwable: Throwable) {
        state.update {
            it.copy(
                screenState = ConsentScreenState.Disclaimer(
                    url = disclaimerUrl,
                    status = ConsentScreenState.Disclaimer.DisclaimerStatus.Failed(
                        throwable = throwable,
                    ),
                ),
            )
        }
    }

    /**
     * Gives the same Opened state as openDisclaimer, so the UI state cannot tell the two apart.
     */
    override fun openDisclaimerExternally(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ConsentScreenState.Disclaimer(
                    url = disclaimerUrl,
                    status = ConsentScreenState.Disclaimer.DisclaimerStatus.Opened,
                ),
            )
        }
    }

    /**
     * Only the flag changes, so the current screenState stays as it is.
     */
    override fun setBackPressed(
        backPressed: Boolean,
    ) {
        state.update {
            it.copy(backPressed = backPressed)
        }
    }

    /**
     * This is the state before a disclaimer becomes Opened or Failed. Both of those later calls
     * replace the whole Disclaimer value.
     */
    override fun loadDisclaimer(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ConsentScreenState.Disclaimer(
                    url = disclaimerUrl,
                    status = ConsentScreenState.Disclaimer.DisclaimerStatus.Loading,
                ),
            )
        }
    }
}
