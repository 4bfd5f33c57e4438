/*
 * Builds the purchase screen orchestrator from a companion extension on
 * ConnectedServicesPurchaseView. It forwards every dependency by name to
 * ConnectedServicesPurchaseViewOrchestratorImpl and returns it as the
 * ConnectedServicesPurchaseOrchestrator type. The module calls it with arguments resolved from the
 * view scope. Parameter names do not always follow their types: getVatCodesUseCase is a
 * GetPriceOptionsUseCase, getCarMarketUseCase is a TextFlowProvider, and
 * configurePaymentSettingsUseCase is a PaymentCleanupUseCase. Match arguments by name, not by
 * type.
 */
package com.galrebex.payment.ui.connectedservices

import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.GetPriceOptionsUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetAddPaymentInstrumentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.RefreshVocSubscriptionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import common.textsource.TextFlowProvider

/**
 * Marked internal, so only this module can call it. The suppression covers the long parameter list
 * warning, which this signature cannot avoid because it mirrors the implementation's constructor.
 */
@Suppress("LongParameterList")
internal fun ConnectedServicesPurchaseView.Companion.createOrchestrator(
    presentable: ConnectedServicesPurchaseContract.ConnectedServicesActions,
    vin: String,
    loadProductPricesUseCase: SelectPaymentProductUseCase,
    getPricesObservableUseCase: GetPriceListUseCase,
    loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    getTermsOfPurchaseUrl: (String) -> Flow<String>,
    loadVatCodesUseCase: LoadVatCodesUseCase,
    getVatCodesUseCase: GetPriceOptionsUseCase,
    getConnectedServicesUseCase: GetConnectedServicesUseCase,
    navigation: ConnectedServicesNavigator,
    analytics: ConnectedServicesPurchaseAnalytics,
    viewCoroutineScope: CoroutineScope,
    paymentUseCase: PaymentUseCase,
    cardNavigationFlowUseCase: PaymentFormActionUseCase,
    getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
    getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    localeLanguage: String,
    resetVocStatusUseCase: RefreshVocSubscriptionUseCase,
    configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    getCarMarketUseCase: TextFlowProvider,
    getProductAssetsUseCase: GetProductAssetsUseCase
): ConnectedServicesPurchaseOrchestrator {
    // Arguments are passed by name, so the order here does not matter. viewCoroutineScope is the
    // one argument renamed, becoming coroutineScope. getTermsOfPurchaseUrl is handed over as a
    // function and is not called here.
    return ConnectedServicesPurchaseViewOrchestratorImpl(
        presentable = presentable,
        vin = vin,
        loadProductPricesUseCase = loadProductPricesUseCase,
        getPricesObservableUseCase = getPricesObservableUseCase,
        loadPaymentInstrumentsUseCase = loadPaymentInstrumentsUseCase,
        getPaymentInstrumentsUseCase = getPaymentInstrumentsUseCase,
        getTermsOfPurchaseUrl = getTermsOfPurchaseUrl,
        loadVatCodesUseCase = loadVatCodesUseCase,
        getVatCodesUseCase = getVatCodesUseCase,
        getConnectedServicesUseCase = getConnectedServicesUseCase,
        navigation = navigation,
        analytics = analytics,
        paymentUseCase = paymentUseCase,
        cardNavigationFlowUseCase = cardNavigationFlowUseCase,
        getAddPaymentInstrumentStateUseCase = getAddPaymentInstrumentStateUseCase,
        getPaymentErrorMessageUseCase = getPaymentErrorMessageUseCase,
        localeLanguage = localeLanguage,
        resetVocStatusUseCase = resetVocStatusUseCase,
        configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
        getCarMarketUseCase = getCarMarketUseCase,
        getProductAssetsUseCase = getProductAssetsUseCase,
        coroutineScope = viewCoroutineScope
    )
}
