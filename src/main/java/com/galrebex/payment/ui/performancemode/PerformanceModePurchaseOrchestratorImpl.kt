/*
 * Runs the purchase screen for the "performance_mode" offer. UI events go to the presenter or
 * navigation, and payment results come back from the payment use case or the Stripe launcher.
 * onStart must run first: while the presenter is still in LoadingStatus it loads offers, payment
 * methods, payment settings and market information in parallel. It also subscribes to the offer,
 * payment-method, VAT-code and add-instrument flows, so later emissions are pushed into the
 * presenter. Order placement builds an OrderRequest from the presenter's selections and the vin.
 * Analytics events are sent at add-card, checkout and purchase time.
 */
package com.galrebex.payment.ui.performancemode

import Ao.PaymentInstrumentState
import Yn.OfferStateChecker
import cu.OrderAction
import invoice.ui.CountryPrefixUi as VatCodeUi
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.payment.domain.usecase.GetPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.GetVatCodesUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.usecase.AddCardFlow
import com.galrebex.payment.ui.usecase.CardNavigationFlowUseCase
import com.galrebex.paymentcomponent.domain.usecase.ConfigurePaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetAddPaymentInstrumentStateUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import eo.CompanyField
import On.MarketInformation
import On.PaymentMethods
import On.VatCodeRequest
import Pn.OrderRequest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The vin is the vehicle key reused by the terms link, market information lookup and every
 * OrderRequest. The presenter's loading callback is handed to the base orchestrator.
 */
internal class
PerformanceModePurchaseOrchestratorImpl(
    private val presentable: PerformanceModePurchasePresenter,
    private val navigation: PerformanceModeNavigation,
    private val analytics: PerformanceModePurchaseAnalytics,
    private val coroutineScope: CoroutineScope,
    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val loadPaymentMethodsUseCase: LoadPaymentMethodsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getTermsOfPurchaseUrl: (String) -> Flow<String>,
    private val loadVatCodesUseCase: LoadVatCodesUseCase,
    private val getVatCodesUseCase: GetVatCodesUseCase,
    private val vin: String,
    private val supportsPerformanceModeRegistrationBox: FeatureFlagUseCase,
    private val marketInformationUseCase: suspend (String, String) -> Result<MarketInformation>,
    private val paymentUseCase: PaymentUseCase,
    private val configurePaymentSettingsUseCase: ConfigurePaymentSettingsUseCase,
    private val cardNavigationFlowUseCase: CardNavigationFlowUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::presentLoading),
    PerformanceModeOrchestrator {
    override fun onCustomerTypeSelected(customerType: CustomerType) {
        presentable.selectCustomerType(customerType)
    }

    override fun onVatCodeSelected(vatCodeUi: VatCodeUi) {
        presentable.selectVatCode(
            VatCodeRequest(code = vatCodeUi.code, description = vatCodeUi.description),
        )
    }

    override fun onPaymentMethodSelected(paymentMethodId: String) {
        presentable.selectPaymentMethod(paymentMethodId)
    }

    override fun onCompanyFieldChanged(
        companyField: CompanyField,
        newText: String,
    ) {
        presentable.updateCompanyField(companyField, newText)
    }

    override fun onRetryClicked() {
        presentable.retry()
    }

    // The presenter gets the first chance to consume back, for example to leave an inner step.
    // Otherwise the screen navigates back, so the method returns true on both paths.
    override fun onBackPressed(): Boolean {
        if (presentable.handleBack()) {
            return true
        }
        navigation.navigateBack()
        return true
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    // Loading and observing run only while the status is still LoadingStatus, so an onStart after
    // content has loaded starts neither again.
    override fun onStart() {
        super.onStart()
        if (presentable.status is LoadState.LoadingStatus) {
            loadContent()
            observeContent()
        }
    }

    override fun onAddCardClicked() {
        trackAddPaymentInfo()
        launch {
            // A failed Result from the card flow opens the card error screen. Otherwise the four
            // AddCardFlow outcomes decide where to navigate.
            cardNavigationFlowUseCase()
                .onSuccess { addCardFlowResult ->
                    when (addCardFlowResult) {
                        is AddCardFlow.Finished.Completed -> navigation.openCardUnknown()
                        is AddCardFlow.Interrupted.Failure -> navigation.openCardError()
                        is AddCardFlow.Finished.Success -> navigation.openPaymentSuccess()
                        is AddCardFlow.Interrupted.Cancelled -> navigation.openCardRetry()
                    }
                }
                .onFailure { navigation.openCardError() }
        }
    }

    override fun onVolvoTermsClicked() {
        launch {
            // Only the first URL emitted for this vin is opened. If the flow completes without
            // emitting, first() throws NoSuchElementException instead of opening a link.
            val termsOfPurchaseUrl = getTermsOfPurchaseUrl(vin).first()
            navigation.openLink(termsOfPurchaseUrl)
        }
    }

    override fun onLinkClicked(link: String) {
        navigation.openLink(link)
    }

    // With no selected method and token pair the screen shows a content error, and nothing is
    // tracked or charged. Success, failure and invoice outcomes come back through the callbacks.
    // When Stripe confirmation is needed, the params go to the caller, whose result later arrives
    // in onPaymentResult.
    override fun onPlaceOrderClick(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        launch {
            val paymentSelections = presentable.selectedPaymentPair()

            if (paymentSelections == null) {
                presentable.showContentError()
                return@launch
            }

            val (selectedPaymentMethodId, selectedPaymentToken) = paymentSelections
            // trackPaymentInfo suspends inline, so the begin-checkout event is sent before
            // startPayment switches the presenter into its paying state.
            trackPaymentInfo()
            presentable.startPayment()

            val orderRequest = OrderRequest(
                orderDetails = presentable.orderDetails(),
                paymentMethodId = selectedPaymentMethodId,
                tokenId = selectedPaymentToken,
                vinNumber = vin,
            )

            paymentUseCase.invoke(
                order = orderRequest,
                paymentSuccess = ::handlePaymentSuccess,
                paymentFailure = ::handlePaymentError,
                paymentInvoice = { showInvoice(it.invoiceId) },
                requiresStripeSDK = onRequiresStripeSDK,
            )
        }
    }

    // A cancel counts as an error with a null throwable, so the presenter gets no cause to show
    // for it.
    override fun onPaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            PaymentResult.Canceled -> handlePaymentError(null)
            PaymentResult.Completed -> handlePaymentSuccess()
            is PaymentResult.Failed -> handlePaymentError(paymentResult.throwable)
        }
    }

    // The paymentUseCase success callback and a completed Stripe result both arrive here, so the
    // purchase event is tracked once per success from either source.
    private fun handlePaymentSuccess() {
        trackPurchaseEvent()
        presentable.showPaymentSuccess()
    }

    private fun handlePaymentError(throwable: Throwable?) {
        presentable.showError(throwable)
    }

    private fun showInvoice(invoiceId: String) {
        presentable.showInvoice(invoiceId)
    }

    // Four independent tasks run under launchWithState and awaitAll waits for all of them. Each
    // failed Result calls showContentError on its own, so two failures call it twice.
    private fun loadContent() {
        launchWithState {
            listOf(
                async {
                    // The offer must load successfully and then be valid before VAT codes are
                    // requested. A failed offer load skips the VAT step and shows the content
                    // error below.
                    loadOffers("performance_mode")
                        .also { result ->
                            if (result.isSuccess) {
                                // first() suspends until the offer flow emits once and reads
                                // that value. VAT codes are loaded only when that offer is
                                // non-null and passes OfferStateChecker.
                                getOffer("performance_mode")
                                    .first()
                                    .takeIf { it != null && OfferStateChecker.isValid(it) }
                                    ?.let { loadVatCodesUseCase() }
                            }

                            // exceptionOrNull is null on success, so only a failed offer load
                            // reaches showContentError. A failed VAT load is not reported here.
                            result.exceptionOrNull()?.let { presentable.showContentError() }
                        }
                },
                async {
                    loadPaymentMethodsUseCase()
                        .also { result ->
                            result.exceptionOrNull()?.let { presentable.showContentError() }
                        }
                },
                async {
                    configurePaymentSettingsUseCase()
                        .also { result ->
                            result.exceptionOrNull()?.let { presentable.showContentError() }
                        }
                },
                async {
                    // With the feature flag off, this task finishes at once without touching the
                    // loading state.
                    if (!supportsPerformanceModeRegistrationBox()) {
                        return@async
                    }
                    presentable.setLoading(true)
                    // The default locale is sent as a BCP 47 tag, for example Locale.US gives
                    // "en-US".
                    val currentLocale = Locale.getDefault().toLanguageTag()
                    // Only success is handled. A failed lookup leaves market information unshown
                    // and reports no content error.
                    marketInformationUseCase(vin, currentLocale)
                        .onSuccess {
                            presentable.showMarketInformation(it.information)
                        }
                },
            ).awaitAll()
        }
    }

    // The offer flow uses the same "performance_mode" key as loadContent. Each emission, including
    // a null OrderAction, is passed straight to the presenter.
    private fun observeContent() {
        observe(getOffer("performance_mode")) { bindOffers(it) }
        observe(getPaymentMethodsUseCase()) { bindPaymentMethods(it) }
        observe(getVatCodesUseCase()) { bindVatCodes(it) }
        observe(getAddPaymentInstrumentStateUseCase()) { handleAddPaymentInstrumentState(it) }
    }

    private fun bindOffers(orderAction: OrderAction?) {
        presentable.showOrderAction(orderAction)
    }

    private fun bindPaymentMethods(paymentMethods: PaymentMethods) {
        presentable.showPaymentMethods(paymentMethods)
    }

    private fun bindVatCodes(vatCodes: List<VatCodeRequest>) {
        presentable.showVatCodes(vatCodes)
    }

    // A Missing instrument state reloads payment methods, and the new list reaches the presenter
    // through the getPaymentMethodsUseCase observer. A failure of this reload is not shown.
    private fun handleAddPaymentInstrumentState(state: PaymentInstrumentState) {
        if (state is PaymentInstrumentState.Missing) {
            launch { loadPaymentMethodsUseCase() }
        }
    }

    private fun trackAddPaymentInfo() {
        launch {
            presentable.orderSession()?.let {
                analytics.trackAddPaymentInfo(it.id, it.type)
            }
        }
    }

    // A missing coupon is sent as an empty string. Nothing is tracked when there is no order
    // session.
    private fun trackPurchaseEvent() {
        launch {
            presentable.orderSession()?.let {
                analytics.trackPurchase(it.id, it.type, it.couponCode.orEmpty())
            }
        }
    }

    // Unlike the two launched trackers, this one suspends in its caller, so callers control when
    // the event is sent relative to their next step.
    private suspend fun trackPaymentInfo() {
        presentable.orderSession()?.let {
            analytics.trackBeginCheckout(it.id, it.type)
        }
    }
}
