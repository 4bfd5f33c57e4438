/*
 * Builds the service plan orchestrator as an extension on ServicePlanView's companion, so callers
 * write ServicePlanView.createOrchestrator and get back the ServicePlanView type. It does nothing
 * but forward its arguments to the implementation's constructor. These are the view callbacks,
 * navigation, analytics, the view's coroutine scope and the VIN. The rest are the use cases for
 * offers, payment instruments, documents, VAT codes, payment, card form actions, market text,
 * error messages, settings and product assets, plus the locale language.
 */
package com.galrebex.payment.ui.serviceplan

import app.payment3.Document
import com.galrebex.payment.domain.usecase.GetVatCodesUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.ConfigurePaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetAddPaymentInstrumentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import kotlinx.coroutines.CoroutineScope
import common.textsource.TextProvider as GetSelectedCarMarketUseCase

/**
 * getDocumentsUseCase is taken as a plain suspend function of three strings rather than a use case
 * class, and it returns the document list wrapped in a Result, so a caller can pass a lambda or a
 * function reference.
 */
internal fun ServicePlanView.Companion.createOrchestrator(
    presentable: ServicePlanPurchaseContract.ViewCallbacks,
    navigation: ServicePlanNavigation,
    analytics: ServicePlanPurchaseAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: String,
    loadOffers: LoadOffersUseCase,
    getOffer: GetOfferUseCase,
    loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    getDocumentsUseCase: suspend (String, String, String) -> Result<List<Document>>,
    loadVatCodesUseCase: LoadVatCodesUseCase,
    getVatCodesUseCase: GetVatCodesUseCase,
    paymentUseCase: PaymentUseCase,
    cardNavigationFlowUseCase: PaymentFormActionUseCase,
    getSelectedCarMarketUseCase: GetSelectedCarMarketUseCase,
    getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
    getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    configurePaymentSettingsUseCase: ConfigurePaymentSettingsUseCase,
    localeLanguage: String,
    getProductAssetsUseCase: GetProductAssetsUseCase,
): ServicePlanView = ServicePlanPurchaseOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    loadOffers,
    getOffer,
    loadPaymentInstrumentsUseCase,
    getPaymentInstrumentsUseCase,
    getDocumentsUseCase,
    loadVatCodesUseCase,
    getVatCodesUseCase,
    vin,
    paymentUseCase,
    // the parameter after paymentUseCase keeps its default value
    cardNavigationFlowUseCase = cardNavigationFlowUseCase,
    getSelectedCarMarketUseCase = getSelectedCarMarketUseCase,
    getAddPaymentInstrumentStateUseCase = getAddPaymentInstrumentStateUseCase,
    getPaymentErrorMessageUseCase = getPaymentErrorMessageUseCase,
    configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
    localeLanguage = localeLanguage,
    getProductAssetsUseCase = getProductAssetsUseCase,
)
