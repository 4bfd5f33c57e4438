package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import app.payment.state2.ButtonState
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPspUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.flow.state.PaymentResult
import app.flow.state.ProcessState
import payment.state2.PaymentStateHandler

/**
 * Data mapper that assembles a reactive button state by combining PSP settings and internal flow state.
 *
 * It resolves a single, consistent button representation for the view layer and exposes user-triggered
 * intents/results (clicks, retry, dismiss, etc.) that are persisted through [UpdatePaymentStateUseCase].
 * This layer contains no payment processing logic.
 *
 * @property getSelectedPspUseCase Provides the currently selected PSP info.
 * @property getPayInternalStateUseCase Observes the current internal flow state.
 * @property payButtonStateFactory Factory used to resolve [ButtonState] from PSP info and internal state.
 * @property coroutineScope Scope used to convert the combined flow into a [StateFlow].
 * @property setPayInternalStateUseCase Persists user intents and domain-specific results in the
 * internal store.
 */
class PayButtonDataMapper(
    private val setPayInternalStateUseCase: UpdatePaymentStateUseCase,
    getPayInternalStateUseCase: GetPaymentStateUseCase,
    getSelectedPspUseCase: GetPspUseCase,
    payButtonStateFactory: PaymentStateHandler,
    coroutineScope: CoroutineScope,
) : PayButtonContract.PayButtonPresenter {

    /**
     * Cached UI state hot flow, observed by the View.
     *   - Combines the selected PSP info from [getSelectedPspUseCase] and the internal flow state
     *     from [getPayInternalStateUseCase] into a single [ButtonState] via [payButtonStateFactory].
     *   - Is kept alive while there are active collectors (WhileSubscribed).
     *   - Starts as [ButtonState.DisabledButton] and replays the last value to new collectors (stateIn).
     */
    private val cachedUiStateFlow: StateFlow<ButtonState> = combine(
        getSelectedPspUseCase(),
        getPayInternalStateUseCase(),
        payButtonStateFactory::resolve
    )
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            ButtonState.DisabledButton
        )

    /**
     * Exposes a stable, hot [StateFlow] of [ButtonState] for the View layer.
     */
    override fun state(): StateFlow<ButtonState> = cachedUiStateFlow

    /**
     * Handles a user-triggered “Pay” click by setting the internal flow state to Idle.
     */
    override fun onClick() {
        // Nothing here sets the button directly. state() changes only when the store re-emits
        // through the combined flow. Until both the PSP and internal-state flows have emitted,
        // collectors keep seeing DisabledButton.
        setPayInternalStateUseCase.updateState(ProcessState.Idle)
    }

    /**
     * Records a “Success” result by setting the internal flow state to Processing.
     */
    override fun onSuccess() {
        // Like onClick, this writes a ProcessState value. The result methods below write
        // PaymentResult values through the same use case.
        setPayInternalStateUseCase.updateState(ProcessState.Processing)
    }

    /**
     * Records a “Retry” intent (e.g., user wants to try the payment again).
     */
    override fun onRetry() {
        // Retry, Cancel and Dismiss each write a fixed PaymentResult value. How the button reacts
        // depends only on what payButtonStateFactory.resolve returns for that stored state.
        setPayInternalStateUseCase.updateState(PaymentResult.Retry)
    }

    /**
     * Records a “Cancel” intent (explicit user cancellation).
     */
    override fun onCancel() {
        setPayInternalStateUseCase.updateState(PaymentResult.Cancel)
    }

    /**
     * Records a “Dismiss” intent (e.g., UI was dismissed without explicit cancel/retry).
     */
    override fun onDismiss() {
        setPayInternalStateUseCase.updateState(PaymentResult.Dismiss)
    }

    /**
     * Records an “Error” with its [throwable] details.
     */
    override fun onError(throwable: Throwable) {
        // The given throwable is wrapped unchanged in PaymentResult.Error, and every call writes
        // a new Error value.
        setPayInternalStateUseCase.updateState(PaymentResult.Error(throwable))
    }
}
