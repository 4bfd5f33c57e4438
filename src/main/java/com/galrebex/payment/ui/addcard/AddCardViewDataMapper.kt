/*
 * Holds the add-card screen state in one MutableStateFlow and exposes it as a StateFlow of
 * LoadState built by AddCardStateFactory. Each setter replaces the state atomically through update
 * with a copy that changes one or two fields, and uiState maps every new value again. The mapped
 * flow runs in the given scope only while it is collected, and it starts as LoadingStatus. Setup
 * intent params come from the raw state, not the mapped one.
 */
package com.galrebex.payment.ui.addcard

import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.galrebex.payment.ui.common.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class AddCardViewDataMapper(
    private val addCardStateFactory: AddCardStateFactory,
    private val scope: CoroutineScope,
) : AddCardContract.AddCardViewDataSource {
    /**
     * Starts with isLoading set, before any setter has run.
     */
    private val state =
        MutableStateFlow(AddCardState(isLoading = true))

    /**
     * WhileSubscribed stops the mapping once no collector remains. The value stays LoadingStatus
     * until the first mapping runs.
     */
    private val uiState =
        state
            .map(addCardStateFactory::create)
            .stateIn(scope, SharingStarted.WhileSubscribed(), LoadState.LoadingStatus)

    fun getStateFactory() = addCardStateFactory

    override fun markCompleted() {
        state.update {
            it.copy(isCompleted = true)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading)
        }
    }

    override fun getUiState(): StateFlow<LoadState> {
        return uiState
    }

    override fun setRedirectUrl(url: String) {
        state.update {
            it.copy(redirectUrl = url)
        }
    }

    override fun setError(error: String?) {
        state.update {
            it.copy(status = AddCardStatus.Error(error))
        }
    }

    /**
     * Setting a card, even a null one, also puts status back to Idle, which clears any earlier
     * Error or InProgress.
     */
    override fun setCard(card: PaymentMethodCreateParams.Card?) {
        state.update {
            it.copy(
                card = card,
                status = AddCardStatus.Idle,
            )
        }
    }

    override fun resetStatus() {
        state.update {
            it.copy(status = AddCardStatus.None)
        }
    }

    /**
     * May still be LoadingStatus before any collector has run, or stale after collection stops.
     */
    override fun getCurrentState() = uiState.value

    /**
     * True gives InProgress and false gives Idle; in this class None is set only by resetStatus.
     */
    override fun setInProgress(inProgress: Boolean) {
        state.update {
            it.copy(status = if (inProgress) AddCardStatus.InProgress else AddCardStatus.Idle)
        }
    }

    override fun createSetupIntentParams(clientSecret: String): ConfirmSetupIntentParams {
        // Reads state.value directly, so it sees the latest setCard even when uiState has no
        // collector.
        return state.value.toConfirmSetupIntentParams(clientSecret)
    }
}
