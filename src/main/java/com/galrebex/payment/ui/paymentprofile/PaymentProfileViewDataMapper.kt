/*
 * Holds the payment profile state in a mutable flow and exposes it as a view state flow; each
 * presenter call changes one field of that state, and the state mapper turns every new state into
 * a view state.
 */
package com.galrebex.payment.ui.paymentprofile

import app.paymentprofile.PaymentProfileFeedback
import app.paymentprofile.PaymentProfileStateData as PaymentProfileState
import app.paymentprofile.PaymentProfileViewState
import app.paymentprofile.ScreenStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import payment.state.PaymentProfileStateMapper

class PaymentProfileViewDataMapper(
    private val paymentProfileStateFactory: PaymentProfileStateMapper,
    coroutineScope: CoroutineScope
) : PaymentProfileContract.PaymentProfilePresenter {
    private val _state: MutableStateFlow<PaymentProfileState> = MutableStateFlow(PaymentProfileState())
    /**
     * The mapping runs only while the flow has subscribers; until the first one collects, readers
     * see PaymentProfileViewState.Data(true) instead of a mapped initial state, and with default
     * WhileSubscribed settings the last mapped value is kept after subscribers leave.
     */
    private val uiState: StateFlow<PaymentProfileViewState> = _state.map {
        paymentProfileStateFactory.toState(it)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), PaymentProfileViewState.Data(true))

    override fun state(): StateFlow<PaymentProfileViewState> = uiState

    override fun setLoading(isLoading: Boolean) {
        // update retries its copy until it wins, so concurrent calls changing different fields
        // don't lose each other's changes.
        _state.update { it.copy(isLoading = isLoading) }
    }

    override fun onRetry() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.RemoveCardFailed)
        }
    }

    override fun onCancel() {
        _state.update { it.copy(screenStatus = ScreenStatus.Error) }
    }

    override fun onConfirm() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.AddPaymentMethodFailed)
        }
    }

    override fun setCanAddPaymentInstrument(canAddPaymentInstrument: Boolean) {
        _state.update { it.copy(canAddPaymentInstrument = canAddPaymentInstrument) }
    }

    override fun onAddPaymentClicked() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.GeneralError)
        }
    }

    override fun onDeleteClicked() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.RemoveCardCompleted)
        }
    }

    override fun onRefresh() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.AddPaymentMethodCompleted)
        }
    }

    override fun onDismiss() {
        // This is the only call that clears feedback; every other feedback setter overwrites
        // whatever value was there before.
        _state.update { it.copy(paymentProfileFeedback = null) }
    }

    override fun onError() {
        _state.update {
            it.copy(paymentProfileFeedback = PaymentProfileFeedback.AddEmailFailed)
        }
    }
}
