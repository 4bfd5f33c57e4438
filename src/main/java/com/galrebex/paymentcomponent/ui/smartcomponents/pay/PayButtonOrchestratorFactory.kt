/*
 * Builds a PayButtonOrchestratorImpl and hands it back typed only as PayView, so callers see just
 * that interface. Every argument passes through unchanged under the same name. Several parameter
 * names differ from their types: configurePaymentSettingsUseCase takes a PaymentCleanupUseCase,
 * setNextPaymentStepUseCase a SubmitPaymentUseCase, and getNextPaymentStepUseCase a
 * GetPaymentStepsUseCase.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider.PaymentProvider
import kotlinx.coroutines.CoroutineScope

fun PayView.Companion.createPayButtonOrchestrator(
    presentable: PayButtonContract.PayButtonEvents,
    coroutineScope: CoroutineScope,
    configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
    setNextPaymentStepUseCase: SubmitPaymentUseCase,
    getNextPaymentStepUseCase: GetPaymentStepsUseCase,
    stripePaymentProvider: PaymentProvider,
): PayView {
    // Named arguments keep each use case bound to the matching constructor parameter even where
    // two share a similar name, and the caller's coroutineScope is handed over as is.
    return PayButtonOrchestratorImpl(
        presentable = presentable,
        coroutineScope = coroutineScope,
        configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
        getSelectedPaymentMethodUseCase = getSelectedPaymentMethodUseCase,
        setNextPaymentStepUseCase = setNextPaymentStepUseCase,
        getNextPaymentStepUseCase = getNextPaymentStepUseCase,
        stripePaymentProvider = stripePaymentProvider,
    )
}
