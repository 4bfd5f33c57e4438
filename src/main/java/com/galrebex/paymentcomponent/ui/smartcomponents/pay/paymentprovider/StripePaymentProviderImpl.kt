/*
 * Runs a Stripe payment in two suspending steps: create a transaction, then authorize it with the
 * chosen payment instrument, and map the outcome onto the caller's callbacks. pay stops with
 * onGeneralError unless creation yields a Stripe secret. authorizeTransaction calls the authorize
 * use case and passes its PSP result to dispatchResult, which picks a callback by result type. A
 * result that requires action becomes ConfirmPaymentIntentParams for the caller to hand to the
 * Stripe SDK. No state is kept between calls; each pay call uses only its arguments and the two
 * injected use cases.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider

import app.flow.state.PaymentMethodSource
import app.payment.PaymentSecret
import app.payment.PspProvider
import app.payment.TransactionCompleted
import app.payment.TransactionFailure
import app.payment.TransactionRequiresAction
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.AuthorizeTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.CreateTransactionUseCase

class StripePaymentProviderImpl(
    private val createTransactionUseCase: CreateTransactionUseCase,
    private val authorizeTransactionUseCase: AuthorizeTransactionUseCase,
) : PaymentProvider {
    override suspend fun pay(
        paymentMethod: PaymentMethodSource.PaymentMethodItem,
        onPaymentCompleted: () -> Unit,
        onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit,
        onPaymentFailed: (Throwable) -> Unit,
        onGeneralError: () -> Unit,
    ) {
        // The transaction is created first; only a Stripe secret allows authorizing it
        val createTransactionResult = createTransactionUseCase.createTransaction(Psp.STRIPE)
        // getOrNull turns a failed creation into null, which fails the check below, so a failure
        // and a non-Stripe secret both end in onGeneralError.
        val rawRetrieveTransactionResult = createTransactionResult.getOrNull()

        if (rawRetrieveTransactionResult !is PaymentSecret.Stripe) {
            onGeneralError()
            return
        }

        authorizeTransaction(
            paymentMethod = paymentMethod,
            onPaymentCompleted = onPaymentCompleted,
            onRequiresAction = onRequiresStripeSDK,
            onPaymentFailed = onPaymentFailed,
            onGeneralError = onGeneralError,
        )
    }

    private suspend fun authorizeTransaction(
        paymentMethod: PaymentMethodSource.PaymentMethodItem,
        onPaymentCompleted: () -> Unit,
        onRequiresAction: (ConfirmPaymentIntentParams) -> Unit,
        onPaymentFailed: (Throwable) -> Unit,
        onGeneralError: () -> Unit,
    ) {
        // Authorization is keyed only by the instrument id of the chosen payment method.
        val authorizeTransactionResult = authorizeTransactionUseCase.authorizeTransaction(paymentMethod.paymentInstrumentId)

        if (authorizeTransactionResult.isSuccess) {
            dispatchResult(
                authorizeTransactionResult.getOrThrow()?.psp ?: return onGeneralError(),
                onPaymentCompleted,
                onRequiresAction,
                onPaymentFailed,
                onGeneralError,
            )
        }

        // A Result is either success or failure, so exactly one of these two branches runs.
        if (authorizeTransactionResult.isFailure) {
            onGeneralError()
        }
    }

    private fun dispatchResult(
        result: PspProvider,
        onPaymentCompleted: () -> Unit,
        onRequiresAction: (ConfirmPaymentIntentParams) -> Unit,
        onPaymentFailed: (Throwable) -> Unit,
        onGeneralError: () -> Unit,
    ) {
        // The else branch sends any other PspProvider type to onGeneralError.
        when (result) {
            is TransactionCompleted -> {
                onPaymentCompleted()
            }

            is TransactionRequiresAction -> {
                confirmPaymentIntent(result, onRequiresAction)
            }

            is TransactionFailure -> {
                onPaymentFailed(result.error)
            }

            else -> {
                onGeneralError()
            }
        }
    }

    private fun confirmPaymentIntent(result: TransactionRequiresAction, onRequiresAction: (ConfirmPaymentIntentParams) -> Unit) {
        // The Stripe client secret is wrapped in ConfirmPaymentIntentParams so the caller can
        // finish the further required step through the Stripe SDK.
        onRequiresAction(ConfirmPaymentIntentParams.create(clientSecret = result.clientSecret))
    }
}
