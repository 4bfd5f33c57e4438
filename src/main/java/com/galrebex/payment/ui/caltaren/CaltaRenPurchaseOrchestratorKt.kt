package com.galrebex.payment.ui.caltaren

import common.textsource.TextProvider as GetSelectedCarMarketUseCase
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
import app.payment3.Document2

/**
 * Builds the orchestrator by forwarding every dependency to
 * CaltaRenPurchaseOrchestratorImpl. Arguments are passed by name, so the parameter order
 * here may differ from the constructor's without mixing up the many same-shaped use cases. vin and
 * localeLanguage are handed over unchanged. getDocumentsUseCase is a plain suspend function, not a
 * use case class, and reports its outcome as a Result keyed by customer type, offer id and VIN.
 */
fun CaltaRenPurchaseView.Companion.createOrchestrator(
    presentable: CaltaRenPurchaseContract.ViewActions,
    navigation: CaltaRenNavigation,
    analytics: CaltaRenPurchaseAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: String,
    loadOffers: LoadOffersUseCase,
    getOffer: GetOfferUseCase,
    loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    loadVatCodesUseCase: LoadVatCodesUseCase,
    getVatCodesUseCase: GetVatCodesUseCase,
    getDocumentsUseCase: suspend (customerType: String, offerId: String, vin: String) -> Result<List<Document2>>,
    paymentUseCase: PaymentUseCase,
    cardNavigationFlowUseCase: PaymentFormActionUseCase,
    getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
    getSelectedCarMarketUseCase: GetSelectedCarMarketUseCase,
    getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    configurePaymentSettingsUseCase: ConfigurePaymentSettingsUseCase,
    localeLanguage: String,
    getProductAssetsUseCase: GetProductAssetsUseCase,
): CaltaRenPurchaseView = CaltaRenPurchaseOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    coroutineScope = viewCoroutineScope,
    loadOffers = loadOffers,
    getOffer = getOffer,
    loadPaymentInstrumentsUseCase = loadPaymentInstrumentsUseCase,
    getPaymentInstrumentsUseCase = getPaymentInstrumentsUseCase,
    loadVatCodesUseCase = loadVatCodesUseCase,
    getVatCodesUseCase = getVatCodesUseCase,
    getDocumentsUseCase = getDocumentsUseCase,
    vin = vin,
    paymentUseCase = paymentUseCase,
    cardNavigationFlowUseCase = cardNavigationFlowUseCase,
    getSelectedCarMarketUseCase = getSelectedCarMarketUseCase,
    getAddPaymentInstrumentStateUseCase = getAddPaymentInstrumentStateUseCase,
    getPaymentErrorMessageUseCase = getPaymentErrorMessageUseCase,
    configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
    localeLanguage = localeLanguage,
    getProductAssetsUseCase = getProductAssetsUseCase,
)
