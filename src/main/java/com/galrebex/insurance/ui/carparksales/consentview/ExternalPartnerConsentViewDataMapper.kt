/*
 * Holds the consent screen's raw state in one MutableStateFlow and exposes it as UI state by
 * passing every value through ConsentStateFactory.create. Every method but setBackPressed replaces
 * only screenState, and setBackPressed changes only the flag. A typical run: loadDisclaimer("u")
 * gives Content(u, Loading), then openDisclaimer("u") gives Content(u, Idle) or
 * openDisclaimerFailed("u", e) gives Content(u, Error(e)), and onDismiss returns to Loading.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import consent.state.ConsentStateFactory
import featureflags.consent.ConsentUiState
import featureflags.consent.IddConsentStateData
import featureflags.consent.ScreenState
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
        MutableStateFlow(value = IddConsentStateData(screenState = ScreenState.Loading))

    /**
     * With WhileSubscribed the mapping runs only while uiStateFlow has collectors and stops when
     * the last one leaves; until a mapped value arrives, readers see ConsentUiState.LoadingState.
     * The sharing coroutine runs in the given coroutineScope, so cancelling that scope ends all
     * updates.
     */
    override val uiStateFlow: StateFlow<ConsentUiState> = state.map { data ->
        iDDConsentStateFactory.create(data)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ConsentUiState.LoadingState,
    )

    /**
     * Only screenState goes back to Loading. Any error or disclaimer content is dropped, but backPressed
     * is kept.
     */
    override fun onDismiss() {
        state.update {
            it.copy(screenState = ScreenState.Loading)
        }
    }

    override fun showError(throwable: Throwable) {
        // update applies the change atomically, rerunning the lambda if another writer changed the
        // state in between, so concurrent calls do not lose each other's fields.
        state.update {
            it.copy(
                screenState = ScreenState.Error(
                    throwable = throwable,
                ),
            )
        }
    }

    override fun openDisclaimer(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ScreenState.Content(
                    disclaimerUrl = disclaimerUrl,
                    status = ScreenState.Content.Status.Idle,
                ),
            )
        }
    }

    /**
     * The URL is kept with the failure, so the state still names the disclaimer that failed.
     */
    override fun openDisclaimerFailed(disclaimerUrl: String, throwable: Throwable) {
        state.update {
            it.copy(
                screenState = ScreenState.Content(
                    disclaimerUrl = disclaimerUrl,
                    status = ScreenState.Content.Status.Error(
                        throwable = throwable,
                    ),
                ),
            )
        }
    }

    /**
     * Gives the same Idle content as openDisclaimer, so the UI state cannot tell the two apart.
     */
    override fun openDisclaimerExternally(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ScreenState.Content(
                    disclaimerUrl = disclaimerUrl,
                    status = ScreenState.Content.Status.Idle,
                ),
            )
        }
    }

    override fun setBackPressed(
        backPressed: Boolean,
    ) {
        // Any Content or Error screen state stays as it is.
        state.update {
            it.copy(backPressed = backPressed)
        }
    }

    /**
     * The consent for this disclaimer is being sent. openDisclaimer or openDisclaimerFailed later
     * replaces the whole Content value.
     */
    override fun loadDisclaimer(disclaimerUrl: String) {
        state.update {
            it.copy(
                screenState = ScreenState.Content(
                    disclaimerUrl = disclaimerUrl,
                    status = ScreenState.Content.Status.Loading,
                ),
            )
        }
    }
}
