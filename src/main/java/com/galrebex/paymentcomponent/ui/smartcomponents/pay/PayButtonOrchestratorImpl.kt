/*
 * Drives a pay button: a click runs the submit use case and then waits for the next payment step
 * to be Pay before charging the selected payment method through the payment provider. Clicks pass
 * through a replaying shared flow, and flatMapLatest lets a newer click replace one still waiting
 * for Pay. Provider callbacks and SDK results from onPaymentResult both map onto the presentable's
 * events. onStart runs the cleanup use case and signals onClick only when it succeeds.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.PayButtonContract.PayButtonEvents
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider.PaymentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import app.flow.state.PayState.Pay
import app.flow.state.PaymentMethodSource.PaymentMethodItem

internal class PayButtonOrchestratorImpl(
    private val presentable: PayButtonEvents,
    coroutineScope: CoroutineScope,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
    private val setNextPaymentStepUseCase: SubmitPaymentUseCase,
    private val getNextPaymentStepUseCase: GetPaymentStepsUseCase,
    private val stripePaymentProvider: PaymentProvider,
) : BaseOrchestrator(coroutineScope), PayView {

    // we trigger the start of the payment flow
    private val payClicks = MutableSharedFlow<PayClick>(replay = 1)

    init {
        observePayStep()
    }

    // Each pay click starts the payment once the next payment step is Pay
    private fun observePayStep() {
        // take(1) makes each click pay at most once, even if the step stream emits Pay repeatedly;
        // flatMapLatest drops a previous click still waiting for Pay.
        observe(payClicks.filterNotNull().flatMapLatest {
            getNextPaymentStepUseCase().filterIsInstance<Pay>().take(1).map { _ ->
                it
            }
        }) { payClick ->
            pay(payClick.onRequiresStripeSDK)
        }
    }

    private fun onPaymentCompleted() {
        presentable.onRetry()
    }

    private fun pay(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        launchUnit {
            val paymentMethod =
                getSelectedPaymentMethodUseCase()
                    .filterIsInstance<PaymentMethodItem>()
                    .firstOrNull()
            // A flow that ends without any PaymentMethodItem gives null here, so the payment is
            // cancelled instead of charged.
            if (paymentMethod == null) {
                presentable.onCancel()
            } else {
                // onSuccess is signalled before the provider starts the charge, not after it
                // completes.
                presentable.onSuccess()
                stripePaymentProvider.pay(paymentMethod,
                    onPaymentCompleted = { onPaymentCompleted() },
                    onRequiresStripeSDK = { onRequiresStripeSDK(it) },
                    onPaymentFailed = { presentable.onError(it) },
                    onGeneralError = { presentable.onCancel() },
                )
            }
        }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        // Completed shares the provider's completion path, which calls onRetry; a user cancel maps
        // to onDismiss, while the provider's general error maps to onCancel.
        when (paymentResult) {
            is PaymentResult.Completed -> {
                onPaymentCompleted()
            }

            is PaymentResult.Canceled -> {
                presentable.onDismiss()
            }

            is PaymentResult.Failed -> {
                presentable.onError(paymentResult.throwable)
            }
        }
    }

    override fun onPayClick(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        launchUnit {
            // The submit use case runs before the click is emitted, so the click is only acted on
            // after this call returns and once the step stream reports Pay.
            setNextPaymentStepUseCase()
            payClicks.emit(PayClick(onRequiresStripeSDK))
        }
    }

    override fun onStart() {
        super.onStart()
        configurePaymentSettings()
    }

    private fun configurePaymentSettings() {
        launchUnit {
            // The result is handled only on success; a failure produces no presentable event.
            configurePaymentSettingsUseCase.invoke().onSuccess {
                presentable.onClick()
            }
        }
    }
}

/** One pay click: the callback that hands confirm params to the Stripe SDK launcher. */
private class PayClick(val onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit)
