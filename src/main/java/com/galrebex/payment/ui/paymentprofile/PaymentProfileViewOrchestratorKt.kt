/*
 * Factory extension on PaymentProfileView's companion that hands the presenter actions, navigator,
 * analytics, use cases, vin and view coroutine scope to a PaymentProfileViewOrchestratorImpl and
 * returns it typed only as PaymentProfileView.
 */
package com.galrebex.payment.ui.paymentprofile

import com.galrebex.payment.domain.usecase.CanAddPaymentInstrumentUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The two destination-result use cases have distinct types,
 * GetPaymentDestinationResultUseCase2 for add-email and GetPaymentDestinationResultUseCase for
 * remove-card.
 */
fun PaymentProfileView.Companion.createPaymentProfileView(
    presentable: PaymentProfileContract.PaymentProfileActions,
    navigation: PaymentProfileNavigator,
    analytics: PaymentProfileAnalytics,
    loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    canAddPaymentInstrumentUseCase: CanAddPaymentInstrumentUseCase,
    getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    vin: String,
    viewCoroutineScope: CoroutineScope,
    cardNavigationFlowUseCase: PaymentFormActionUseCase,
    getAddEmailStateUseCase: GetPaymentDestinationResultUseCase2,
    getRemoveCardStateUseCase: GetPaymentDestinationResultUseCase
): PaymentProfileView {
    // Arguments go by name, so the order here differing from the parameter list changes nothing;
    // the use cases all have distinct types, so mixing them up fails to compile, but vin is the
    // only String and a wrong string there would not be caught.
    return PaymentProfileViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        loadPaymentInstrumentsUseCase = loadPaymentInstrumentsUseCase,
        canAddPaymentInstrumentUseCase = canAddPaymentInstrumentUseCase,
        getAddPaymentInstrumentStateUseCase = getAddPaymentInstrumentStateUseCase,
        cardNavigationFlowUseCase = cardNavigationFlowUseCase,
        getAddEmailStateUseCase = getAddEmailStateUseCase,
        getRemoveCardStateUseCase = getRemoveCardStateUseCase,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope
    )
}
