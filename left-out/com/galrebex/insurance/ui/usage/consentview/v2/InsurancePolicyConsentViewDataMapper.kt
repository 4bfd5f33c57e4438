/*
 * Holds the consent screen's state in one ConsentScreenHolder flow and exposes it to the view
 * mapped through ConsentStateFactory. Each mutator swaps only the screen state via withScreenState
 * and keeps the rest of the holder. The mutators that carry data take the consent result
 * explicitly, and getData reads it back, so it works only after a Data state has been set.
 */
package com.galrebex.insurance.ui.usage.consentview.v2

import consentfactory.ConsentStateFactory
import consentmodel.ConsentScreenHolder
import consentmodel.ScreenState
import consentui.ConsentViewState
import insurancedata.InsuranceConsentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class InsurancePolicyConsentViewDataMapper(
    consentStateFactory: ConsentStateFactory,
    coroutineScope: CoroutineScope
) : ViewContract.DataMapper {

    private val state: MutableStateFlow<ConsentScreenHolder> =
        MutableStateFlow(ConsentScreenHolder())

    /**
     * Mapping runs only while collected; before the first mapped value subscribers see Initial,
     * and a returning subscriber gets the last mapped value until the current holder is remapped.
     */
    override val uiState = state
        .map { consentStateFactory.toViewState(it) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ConsentViewState.Initial
        )

    override fun reset() {
        // Idle carries no result, so getData throws after reset until a data state is set again.
        state.update {
            it.withScreenState(ScreenState.Idle)
        }
    }

    override fun showError(throwable: Throwable) {
        state.update {
            it.withScreenState(ScreenState.Error(throwable))
        }
    }

    override fun showLoaded(data: InsuranceConsentResult) {
        state.update {
            it.withScreenState(ScreenState.Data(data))
        }
    }

    override fun showLoading(data: InsuranceConsentResult) {
        state.update {
            it.withScreenState(ScreenState.Data(data, ScreenState.Data.Mode.Loading))
        }
    }

    override fun showSaving(data: InsuranceConsentResult) {
        state.update {
            it.withScreenState(ScreenState.Data(data, ScreenState.Data.Mode.Saving))
        }
    }

    // Throws unless the screen currently holds data.
    override fun getData(): InsuranceConsentResult =
        (state.value.screenState as ScreenState.Data).data

    override fun showSubmitted(data: InsuranceConsentResult) {
        // Submitted still wraps the result, so getData keeps working after submission.
        state.update {
            it.withScreenState(ScreenState.Data(data, ScreenState.Data.Mode.Submitted))
        }
    }
}
