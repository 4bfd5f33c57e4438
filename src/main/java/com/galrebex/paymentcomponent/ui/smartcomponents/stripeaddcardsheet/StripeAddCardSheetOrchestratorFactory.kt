/*
 * Builds a StripeAddCardSheetViewOrchestrator from its five dependencies. It is an extension on
 * the interface's companion and returns the Impl class typed as the interface.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import kotlinx.coroutines.CoroutineScope

internal fun StripeAddCardSheetViewOrchestrator.Companion.createOrchestrator(
    presentable: StripeAddCardSheetContract.StripeAddCardSheetActions,
    navigation: BackNavigationWrapper,
    configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    setupPaymentInstrumentUseCase: SetupPaymentUseCase,
    coroutineScope: CoroutineScope,
): StripeAddCardSheetViewOrchestrator {
    // Callers depend only on the interface. The cleanup use case goes in under the name
    // configurePaymentSettingsUseCase.
    return StripeAddCardSheetViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
        setupPaymentInstrumentUseCase = setupPaymentInstrumentUseCase,
        coroutineScope = coroutineScope,
    )
}
