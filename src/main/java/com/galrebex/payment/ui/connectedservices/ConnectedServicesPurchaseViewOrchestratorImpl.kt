/*
 * Drives the connected-services renewal purchase screen by wiring data streams from use cases to
 * the presentable view and turning view events into navigation, payments and analytics. The init
 * block subscribes to instruments, prices, VAT codes, card-add state, terms URL, market and
 * product image. onStart triggers the parallel initial loads whose results arrive through those
 * subscriptions. A renewal goes through paymentUseCase, and its outcome, whether from the use case
 * callbacks or from onPaymentResult, ends in handlePaymentSuccess or handlePaymentError. The
 * cached subscription and the last clientSecret are the only mutable state, shared between pricing
 * display and analytics.
 */
package com.galrebex.payment.ui.connectedservices

import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.GetVatCodesUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.usecase.PaymentFormAction
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.GetAddPaymentInstrumentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.RefreshVocSubscriptionUseCase
import app.companydetails.CompanyField
import invoice.ui.CountryPrefixUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import common.textsource.TextFlowProvider as GetCarMarketUseCase
import app.flow.state.CompletionState

/**
 * Passes presentable::setLoading to the base orchestrator so base-managed loading is reflected in
 * the view, and uses the injected coroutineScope for every launch and launchUnit below.
 */
class ConnectedServicesPurchaseViewOrchestratorImpl(
    private val presentable: ConnectedServicesPurchaseContract.ConnectedServicesActions,
    private val vin: String,
    private val loadProductPricesUseCase: SelectPaymentProductUseCase,
    private val getPricesObservableUseCase: GetPriceListUseCase,
    private val loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    private val getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    private val getTermsOfPurchaseUrl: (String) -> Flow<String>,
    private val loadVatCodesUseCase: LoadVatCodesUseCase,
    private val getVatCodesUseCase: GetVatCodesUseCase,
    private val getConnectedServicesUseCase: GetConnectedServicesUseCase,
    private val navigation: ConnectedServicesNavigator,
    private val analytics: ConnectedServicesPurchaseAnalytics,
    private val paymentUseCase: PaymentUseCase,
    private val cardNavigationFlowUseCase: PaymentFormActionUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
    private val getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    private val localeLanguage: String,
    private val resetVocStatusUseCase: RefreshVocSubscriptionUseCase,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val getCarMarketUseCase: GetCarMarketUseCase,
    private val getProductAssetsUseCase: GetProductAssetsUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope = coroutineScope,
    presentable::setLoading,
), ConnectedServicesPurchaseOrchestrator {
    // Filled by the onAttemptPayment callback of the latest pay call and read only when the
    // purchase event is tracked.
    private var clientSecret: String? = null
    // Memo for getConnectedServices; it stays null until a lookup returns a subscription.
    private var subscription: VocSubscription? = null

    init {
        // Subscriptions are registered at construction, before onStart, so no emission from the
        // first loads is missed.
        observe()
    }

    fun observe() {
        observe(getPaymentInstrumentsUseCase()) { paymentInstruments ->
            presentable.showPaymentInstruments(paymentInstruments)
        }
        observe(getPricesObservableUseCase()) { prices ->
            // A null list means no prices yet; only a loaded list is shown.
            if (prices != null) launchUnit {
                // The expiry shown next to the prices comes from the subscription lookup; if that
                // lookup fails, showPrices still runs with a null expiry date.
                val subscription: VocSubscription? = getConnectedServices()
                val expiryDate = subscription?.getExpireDate()?.endDate
                presentable.showPrices(prices, expiryDate)
            }
        }
        observe(getVatCodesUseCase()) { vatCodes ->
            presentable.showVatCodes(vatCodes)
        }
        // After a card is added elsewhere, a Completed state reloads the instruments, and the new
        // list reaches the view through the observer registered first in this method.
        observe(getAddPaymentInstrumentStateUseCase()) { completionState ->
            when (completionState) {
                is CompletionState.Completed -> {
                    launchUnit {
                        loadPaymentInstrumentsUseCase()
                    }
                }

                else -> Unit
            }
        }
        observe(getTermsOfPurchaseUrl(vin)) { url ->
            presentable.openUrl(url)
        }
        observe(getCarMarketUseCase()) { market ->
            market?.let {
                presentable.showMarket(it)
            }
        }
        launchUnit {
            // Uses the same product key as the price load in loadContent; a null asset leaves the
            // image untouched.
            getProductAssetsUseCase("volvo_cars_app")?.let {
                presentable.showImage(it.imageAsset)
            }
        }
    }

    override fun setExpanded(expanded: Boolean) {
        presentable.setExpanded(expanded)
    }

    override fun showVatCode(vatCodeUi: CountryPrefixUi) {
        presentable.showVatCode(vatCodeUi)
    }

    override fun setTermsAgreed(agree: Boolean) {
        presentable.setTermsAgreed(agree)
    }

    override fun showPrice(priceType: PriceType) {
        presentable.showPriceType(priceType)
    }

    override fun onCompanyFieldChanged(companyField: CompanyField, newText: String) {
        presentable.updateCompanyField(
            companyField,
            newText,
        )
    }

    override fun onPaymentMethodSelected(paymentMethodId: String) {
        presentable.selectCard(paymentMethodId)
    }

    override fun onConfirm() {
        presentable.clearPaymentFailureFeedback()
    }

    override fun onAddCardClicked() {
        // Analytics is launched separately and is not awaited before the form action below.
        trackAddPaymentInfo()
        launch {
            // A failed awaitAction becomes null and, like any action other than AddCard or
            // AddEmail, causes no navigation.
            val action = cardNavigationFlowUseCase.awaitAction().getOrNull()
            when (action) {
                is PaymentFormAction.AddCard -> navigation.openStripeAddCard()
                is PaymentFormAction.AddEmail -> navigation.openAddEmailSheet()
                else -> Unit
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true in both branches, so the press is always consumed; the screen is closed
        // only when the terms are not yet agreed.
        return if (presentable.hasAgreedToTerms()) {
            true
        } else {
            navigation.close()
            true
        }
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        // Content is loaded only while the view still reports LoadingState, so restarting an
        // already loaded screen does not refetch.
        if (presentable.status is LoadState.LoadingState) {
            loadContent()
        }
    }

    override fun onRenewClicked(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        // Checkout tracking finishes before the product request is built, because it suspends on
        // the subscription lookup.
        launchUnit {
            trackBeginCheckout()
            presentable.setPriceLoading(true)
            val productRequest = presentable.getVehicleProduct(vin)
            presentable.setPriceLoading(true)
            // Success and failure map to the handlers below, and when the payment needs extra
            // confirmation the params are handed to the caller's Stripe callback, whose outcome
            // comes back through onPaymentResult.
            paymentUseCase.pay(
                paymentRequest = productRequest,
                success = ::handlePaymentSuccess,
                failure = ::handlePaymentError,
                onPaymentAttempt = { response ->
                    clientSecret = response.clientSecret
                },
                requiresAction = onRequiresStripeSDK,
            )
        }
    }

    private fun loadContent() {
        launch {
            // Runs the three loads concurrently and waits for all of them, so a slow instrument
            // load does not delay prices.
            val results = awaitAll(
                async { loadPaymentInstrumentsUseCase() },
                async {
                    configurePaymentSettingsUseCase()
                        .onFailure {
                            // A failure here navigates at once, before the other loads complete.
                            navigateToError()
                        }
                },
                async {
                    loadProductPricesUseCase(vin, "volvo_cars_app", null)
                        .onSuccess {
                            // Reads the current value of the price stream right after a successful
                            // load. For example, a list with one Corporate and one other price
                            // loads VAT codes, and a null or Corporate-free list skips them.
                            val prices = getPricesObservableUseCase().value
                            val hasCorporatePrice = prices.orEmpty().any { it.priceType == PriceType.Corporate }
                            if (hasCorporatePrice) {
                                loadVatCodesUseCase()
                            }
                        }
                },
            )
            // Any failed load leads to the error screen
            if (results.any { it.isFailure }) {
                navigateToError()
            }
        }
    }

    override fun showWebPage(url: String) {
        navigation.openCustomTab(url)
    }

    // Nothing is tracked when no subscription is found.
    private suspend fun trackBeginCheckout() {
        val subscription: VocSubscription? = getConnectedServices()
        subscription?.let {
            analytics.trackBeginCheckout(
                it,
                presentable.getSelectedPrice(),
            )
        }
    }

    // Purchase tracking runs in its own coroutine, while this one refreshes the subscription
    // status for the vin before clearing the price loading state and opening the success screen.
    fun handlePaymentSuccess() {
        launchUnit {
            trackPurchaseEvent()
            resetVocStatusUseCase.invoke(vin)
            presentable.setPriceLoading(false)
            navigation.openPurchaseSuccess()
        }
    }

    // Clears price loading before presenting the error, so the view can act again.
    fun handlePaymentError(throwable: Throwable?) {
        presentable.setPriceLoading(false)
        handleThrowable(throwable)
    }

    private fun navigateToError() {
        navigation.openPurchaseError()
    }

    fun handleThrowable(throwable: Throwable?) {
        // Field validation errors are shown per field; every other throwable, including null,
        // becomes a single message.
        if (throwable is PaymentFieldException) {
            throwable.fieldErrors.forEach {
                presentable.showFieldError(it)
            }
        } else {
            presentPaymentFailed(throwable)
        }
    }

    fun presentPaymentFailed(throwable: Throwable?) {
        launchUnit {
            presentable.showMessage(
                throwable?.message?.let {
                    getPaymentErrorMessageUseCase.getErrorMessage(
                        psp = Psp.STRIPE,
                        errorCode = it,
                        locale = localeLanguage,
                    ).getOrNull()
                },
            )
        }
    }

    fun trackAddPaymentInfo() {
        launchUnit {
            getConnectedServices()?.let {
                analytics.trackCardPurchase(
                    it,
                    presentable.getSelectedPrice(),
                )
            }
        }
    }

    fun trackPurchaseEvent() {
        launchUnit {
            getConnectedServices()?.let {
                analytics.trackPurchase(
                    it,
                    presentable.getSelectedPrice(),
                    clientSecret.orEmpty(),
                )
            }
        }
    }

    // The first lookup result is cached, a failed one as null
    suspend fun getConnectedServices(): VocSubscription? {
        // Only a non-null result is effectively kept, because storing a null leaves the elvis
        // check failing, so a later call queries the use case again.
        return subscription ?: getConnectedServicesUseCase.getConnectedServices(vin)
            .getOrNull()
            .also {
                subscription = it
            }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            // Cancelling is routed through the error path with a null throwable, which clears
            // loading and shows a null message via presentPaymentFailed.
            PaymentResult.Canceled -> {
                handlePaymentError(null)
            }

            PaymentResult.Completed -> handlePaymentSuccess()
            is PaymentResult.Failed -> handlePaymentError(paymentResult.throwable)
        }
    }
}
