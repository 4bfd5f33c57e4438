/*
 * Holds the Consent screen's ConsentStateData in a MutableStateFlow and exposes it as a StateFlow
 * of ConsentContentState built by the injected mapper. Each override replaces only screenState
 * through update and copy, leaving the other fields as they are. The mapped flow runs in the given
 * scope only while it has subscribers, and it starts at ConsentContentState.Loading.
 * getCurrentData reads the policy from the current Data state, so a Data state must be set before
 * it is called.
 */
package com.galrebex.insurance.ui.usage.consentview

import app.consent.ConsentContentState
import app.consent.ConsentStateData
import app.consent.ConsentScreenState as ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.insurance.ui.InsuranceUiStateMapper
import app.insurance.PolicyData

/**
 * ConsentViewDataMapper manages the UI state for the Consent screen.
 *
 * Key responsibilities:
 * - Maintains ConsentStateData including screen state and policy information
 * - Provides public methods that update the screen state
 * - Uses the consent state factory to transform ConsentStateData into ConsentContentState for rendering
 * - Uses StateFlow for reactive state updates
 */
internal class ConsentViewDataMapper(
    consentStateFactory: InsuranceUiStateMapper,
    coroutineScope: CoroutineScope,
) : ConsentView2.ConsentViewModel {

    /**
     * This is the single source of state, and every write goes through update, so concurrent
     * writers retry against the latest value rather than overwrite each other.
     */
    private val mutableState = MutableStateFlow(ConsentStateData())

    /**
     * Converts ConsentStateData into ConsentContentState for rendering.
     */
    val state: StateFlow<ConsentContentState> = mutableState
        .map(consentStateFactory::map)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = ConsentContentState.Loading,
        )

    // methods to update state

    override fun showLoading(data: PolicyData) {
        // Sets a Data state for the given policy with the consent state Idle.
        mutableState.update {
            it.copy(
                screenState = ScreenState.Data(
                    policyData = data,
                    consentState = ScreenState.Data.ConsentState.Idle,
                ),
            )
        }
    }

    override fun showContent(data: PolicyData) {
        // Sets a Data state for the given policy with the consent state ErrorFeedback.
        mutableState.update {
            it.copy(
                screenState = ScreenState.Data(
                    policyData = data,
                    consentState = ScreenState.Data.ConsentState.ErrorFeedback,
                ),
            )
        }
    }

    override fun updateData(data: PolicyData) {
        // Sets a Data state for the given policy with the consent state AcceptingConsent.
        mutableState.update {
            it.copy(
                screenState = ScreenState.Data(
                    policyData = data,
                    consentState = ScreenState.Data.ConsentState.AcceptingConsent,
                ),
            )
        }
    }

    override fun renderData(data: PolicyData) {
        // Passes only the policy, so the consent state is whatever the one-argument Data form
        // supplies.
        mutableState.update {
            it.copy(
                screenState = ScreenState.Data(data),
            )
        }
    }

    /**
     * This is the same flow as state, not a separate event stream.
     */
    override val events: StateFlow<ConsentContentState> get() = state

    /**
     * The cast throws ClassCastException when screenState is not Data, for example after onConfirm
     * sets Loading or showError sets Error.
     */
    override fun getCurrentData(): PolicyData =
        (mutableState.value.screenState as ScreenState.Data).policyData

    override fun onConfirm() {
        // Replaces any Data state with Loading, dropping the held policy until the next Data
        // update.
        mutableState.update { it.copy(screenState = ScreenState.Loading) }
    }

    override fun showError(throwable: Throwable) {
        mutableState.update {
            it.copy(
                screenState = ScreenState.Error(throwable),
            )
        }
    }
}
