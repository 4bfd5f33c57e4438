/*
 * Builds the checkout orchestrator by passing the view actions, navigator, analytics, the view's
 * coroutine scope, the cart and payment use cases and the locale straight to
 * CheckoutOrchestratorImpl. The result is returned as a CheckoutView. The function is an extension
 * on CheckoutView's companion, so callers write CheckoutView.createOrchestrator(...) without
 * naming the implementation class.
 */
package com.galrebex.payment.ui.checkout

import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.domain.usecase.GetLocalizedProductsUseCase
import com.galrebex.payment.domain.usecase.GetProductDetailsUseCase
import com.galrebex.payment.domain.usecase.CartBuyerUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.ConfirmPaymentSessionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PspUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentStateUseCase
import kotlinx.coroutines.CoroutineScope
import common.textsource.TextFlowProvider

/**
 * Internal, so only this module can create the orchestrator. No argument is checked, defaulted or
 * transformed here, and the orchestrator runs in viewCoroutineScope, the scope supplied by the
 * caller.
 */
internal fun CheckoutView.Companion.createOrchestrator(
    presentable: CheckoutContract.CheckoutViewActions,
    navigation: CheckoutNavigator,
    analytics: CheckoutAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCartUseCase: GetCartItemsFlowUseCase,
    getCarMarketUseCase: TextFlowProvider,
    getCartDocumentsUseCase: GetLocalizedProductsUseCase,
    cartCheckoutUseCase: GetCartSummaryUseCase,
    savePaymentSessionId: ConfirmPaymentSessionUseCase,
    loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    loadPaymentSettingsUseCase: LoadPaymentSettingsUseCase,
    getPayStateUseCase: GetPaymentResultUseCase,
    getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    getPaymentSettingsUseCase: GetPaymentUseCase,
    setSelectedPspUseCase: PspUseCase,
    cardNavigationFlowUseCase: PaymentFormActionUseCase,
    getAddEmailStateUseCase: GetPaymentDestinationResultUseCase2,
    setPayInternalStateUseCase: UpdatePaymentStateUseCase,
    setNextPaymentStepUseCase: SubmitPaymentUseCase,
    getNextPaymentStepUseCase: GetPaymentStepsUseCase,
    updateBuyerDetailsUseCase: CartBuyerUseCase,
    getLegalDisclaimersUseCase: GetProductDetailsUseCase,
    locale: String
): CheckoutView {
    // Arguments are positional, so their order must follow CheckoutOrchestratorImpl's constructor.
    // savePaymentSessionId is passed after loadPaymentInstrumentsUseCase and
    // loadPaymentSettingsUseCase rather than where it sits in this function's parameter list.
    // Every other argument keeps its parameter order.
    return CheckoutOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        getCartUseCase,
        getCarMarketUseCase,
        getCartDocumentsUseCase,
        cartCheckoutUseCase,
        loadPaymentInstrumentsUseCase,
        loadPaymentSettingsUseCase,
        savePaymentSessionId,
        getPayStateUseCase,
        getAddPaymentInstrumentStateUseCase,
        getPaymentSettingsUseCase,
        setSelectedPspUseCase,
        cardNavigationFlowUseCase,
        getAddEmailStateUseCase,
        setPayInternalStateUseCase,
        setNextPaymentStepUseCase,
        getNextPaymentStepUseCase,
        updateBuyerDetailsUseCase,
        getLegalDisclaimersUseCase,
        locale
    )
}
