/*
 * Drives the extended-warranty purchase screen, connecting view state held by presentable to
 * loading, analytics, navigation and the payment flow. On start, while the status is still
 * loading, it runs the load calls in parallel and then subscribes to the flows that feed the view.
 * Most user actions are forwarded straight to presentable or navigation. A purchase validates the
 * form, builds a PaymentRequest and hands it to paymentUseCase. Stripe's later result comes back
 * through handlePaymentResult and reaches the same success and error handlers.
 */
package com.galrebex.payment.ui.caltaren

import app.companydetails.CompanyField
import app.ext.hasBusinessCustomer
import app.flow.state.CompletionState
import app.flow.state.ScreenState
import app.payment3.Document2
import app.payment3.Payment
import app.payment3.VatCode
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.GetPriceOptionsUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.usecase.PaymentFormAction
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import app.payment.request.PaymentRequest
import invoice.ui.CountryPrefixUi
import common.textsource.TextProvider as GetSelectedCarMarketUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

/**
 * The superclass receives presentable::setLoading along with navigation and the scope. Coroutine
 * work here runs on that scope through the inherited launch and observe helpers.
 */
class CaltaRenPurchaseOrchestratorImpl(
    private val presentable: CaltaRenPurchaseContract.ViewActions,
    private val navigation: CaltaRenNavigation,
    private val analytics: CaltaRenPurchaseAnalytics,
    private val coroutineScope: CoroutineScope,
    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    private val getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    private val loadVatCodesUseCase: LoadVatCodesUseCase,
    private val getVatCodesUseCase: GetPriceOptionsUseCase,
    private val getDocumentsUseCase: suspend (String, String, String) -> Result<List<Document2>>,
    private val vin: String,
    private val paymentUseCase: PaymentUseCase,
    private val cardNavigationFlowUseCase: PaymentFormActionUseCase,
    private val getSelectedCarMarketUseCase: GetSelectedCarMarketUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    private val getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val localeLanguage: String,
    private val getProductAssetsUseCase: GetProductAssetsUseCase,
) : BaseViewOrchestrator(
    navigation,
    coroutineScope,
    presentable::setLoading
), CaltaRenPurchaseView {

    /**
     * Called from onStart right after loadContent. The flows can therefore emit while loading is
     * still running, and each emission is pushed to the matching presentable setter.
     */
    fun observeContent() {
        observe(getOffer("extended_warranty")) { presentable.showOffer(it) }
        observe(getPaymentInstrumentsUseCase()) { presentable.showPaymentInstruments(it) }
        observe(getVatCodesUseCase()) { presentable.showVatCodes(it) }
        // Only a Completed state matters here: it starts another load of payment instruments.
        // Every other state is ignored.
        observe(getAddPaymentInstrumentStateUseCase()) { state ->
            if (state is CompletionState.Completed) {
                launch { loadPaymentInstrumentsUseCase() }
            }
        }
        launch {
            // When the asset lookup returns null, showAssetUrls receives null.
            val assetUrls = getProductAssetsUseCase("extended_warranty")
            presentable.showAssetUrls(assetUrls?.imageAsset)
        }
    }

    /**
     * The awaited results are the load results from offers, instruments, settings, market and
     * documents. The VAT code load inside the first block does not affect its result.
     */
    private fun loadContent() {
        whileLoading {
            // All parts load in parallel, under the loading state; the screen is dismissed if any of
            // them fails.
            val results = listOf(
                async {
                    val result = loadOffers("extended_warranty")
                    if (result.isSuccess) {
                        // first() waits for the first offer value, so the
                        // business-customer check below reads a loaded offer and not an empty
                        // start value.
                        val offer = getOffer("extended_warranty").first()
                        // A null offer makes this comparison false, so VAT codes load only when an
                        // offer exists and has a business customer.
                        if (offer?.hasBusinessCustomer() == true) {
                            loadVatCodesUseCase()
                        }
                    }
                    // The block returns the offer load result and ignores whatever
                    // loadVatCodesUseCase returns. A failed VAT load therefore does not dismiss
                    // the screen.
                    result
                },
                async {
                    loadPaymentInstrumentsUseCase()
                },
                async {
                    // onFailure hands back the same Result. A settings failure therefore calls
                    // onDismiss here and counts again in the failure check after awaitAll.
                    configurePaymentSettingsUseCase().onFailure { presentable.onDismiss() }
                },
                async {
                    // A failure here does not select a market, but it is still returned. One
                    // failure among the five results is enough to dismiss the screen.
                    getSelectedCarMarketUseCase().onSuccess {
                        presentable.selectMarket(it)
                    }
                },
                async {
                    // The document language comes from the device locale tag, for example "en-US",
                    // and not from localeLanguage.
                    getDocumentsUseCase(vin, "extended_warranty", Locale.getDefault().toLanguageTag())
                        .onSuccess {
                            presentable.showDocuments(it)
                        }
                }
            ).awaitAll()

            // Example: if offers and instruments succeed but the documents load fails, one result
            // is a failure and the screen is dismissed.
            if (results.any { it.isFailure }) {
                presentable.onDismiss()
            }
        }
    }

    /**
     * Product details are read inside the launched coroutine. When they are null, no event is
     * sent.
     */
    private fun trackAddPaymentInfo() {
        launch {
            val productDetails = presentable.productDetails
            if (productDetails != null) {
                analytics.trackAddPaymentInfo(
                    offerName = productDetails.offerName,
                    offerPrice = productDetails.offerPrice
                )
            }
        }
    }

    /**
     * This is a suspend function, and requestStripeSdk calls it inline. The begin-checkout event
     * is therefore sent before pay is called.
     */
    suspend fun trackPaymentInfo() {
        with(presentable.productDetails) {
            if (this != null) {
                analytics.trackBeginCheckout(offerName, offerPrice)
            }
        }
    }

    private fun trackPurchaseEvent() {
        launch {
            val productDetails = presentable.productDetails
            if (productDetails != null) {
                analytics.trackPurchase(
                    productDetails.offerName,
                    productDetails.offerPrice,
                    productDetails.invoiceId.orEmpty()
                )
            }
        }
    }

    /**
     * The purchase event runs in its own coroutine, so onStartPurchase does not wait for tracking
     * to finish.
     */
    private fun handlePaymentSuccess() {
        trackPurchaseEvent()
        presentable.onStartPurchase()
    }

    /**
     * Field validation errors go to the form. Any other throwable, including null from a cancelled
     * payment, goes through the generic failure path.
     */
    private fun handlePaymentError(throwable: Throwable?) {
        launch {
            if (throwable is PaymentFieldException) {
                presentable.showPaymentFieldErrors(throwable.fieldErrors)
            } else {
                presentPaymentFailed(throwable)
            }
        }
    }

    private fun presentPaymentFailed(throwable: Throwable?) {
        launch {
            // With no throwable or no message, a null error is shown and the coroutine stops
            // early.
            val errorMessage = throwable?.message ?: run {
                presentable.showError(null)
                return@launch
            }
            // The throwable's message is used as a Stripe error code. A failed lookup gives null,
            // which shows the same generic error as the early return.
            val userFriendlyMessage = getPaymentErrorMessageUseCase.getErrorMessage(
                psp = Psp.STRIPE,
                errorCode = errorMessage,
                locale = localeLanguage
            ).getOrNull()
            presentable.showError(userFriendlyMessage)
        }
    }

    /**
     * Tracking is started first. The coroutine then suspends until the payment form reports which
     * action it needs, and a failed result leads to no navigation.
     */
    override fun onAddCardClicked() {
        trackAddPaymentInfo()
        launch {
            cardNavigationFlowUseCase.awaitAction()
                .onSuccess { result ->
                    when (result) {
                        is PaymentFormAction.AddCard -> navigation.openAddCard()
                        is PaymentFormAction.AddEmail -> navigation.openAddEmail()
                    }
                }
        }
    }

    override fun showContent() {
        presentable.onContinue()

    }

    override fun showError() {
        presentable.onBackPressed()
    }

    override fun showVatCode(vatCodeUi: CountryPrefixUi) {
        presentable.selectVatCode(VatCode(vatCodeUi.countryCode, vatCodeUi.prefix))
    }

    override fun setExpanded(expanded: Boolean) {
        presentable.setExpanded(expanded)
    }

    override fun setTagExpanded(tag: ScreenState, isExpanded: Boolean) {
        presentable.onTagExpandToggled(tag, isExpanded)
    }

    override fun selectPaymentMethod(paymentMethodId: String) {
        presentable.onCardSelected(paymentMethodId)
    }

    override fun selectPrice(priceId: String) {
        presentable.selectPrice(priceId)
    }

    override fun setConsentChecked(isChecked: Boolean) {
        presentable.setTermsAccepted(isChecked)

    }

    override fun openUrl(url: String) {
        navigation.openUrl(url)
    }

    /**
     * The steps must keep this order: onCancel, form check, price check, checkout tracking,
     * onRetry, and then the payment call. An invalid form stops quietly after onCancel.
     */
    override fun requestStripeSdk(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        launch {
            presentable.onCancel()
            if (!presentable.isFormValid) return@launch

            // A null displayPrice dismisses the screen. Otherwise its two components supply the
            // request fields.
            val (offerName, offerPrice) = presentable.displayPrice
                ?: return@launch presentable.onDismiss()

            trackPaymentInfo()
            presentable.onRetry()
            val request = PaymentRequest(
                corporateDetails = presentable.carDetails,
                paymentMethodId = offerName,
                priceId = offerPrice,
                vin = vin,
                acceptedDocumentsLanguage = presentable.vin
            )
            // Each attempt is forwarded to updatePayment. When Stripe needs extra confirmation,
            // the params go to the caller's callback, and the outcome returns later through
            // handlePaymentResult.
            paymentUseCase.pay(
                paymentRequest = request,
                success = ::handlePaymentSuccess,
                failure = ::handlePaymentError,
                onPaymentAttempt = { updatePayment(it) },
                requiresAction = { onRequiresStripeSDK(it) }
            )
        }
    }

    fun updatePayment(payment: Payment) {
        presentable.submitPayment(payment)
    }

    /**
     * A cancellation counts as an error with no throwable, so it ends in showError(null).
     */
    override fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            PaymentResult.Canceled -> handlePaymentError(null)
            PaymentResult.Completed -> handlePaymentSuccess()
            is PaymentResult.Failed -> handlePaymentError(paymentResult.throwable)
        }
    }

    override fun updateCompanyField(companyField: CompanyField, newText: String) {
        presentable.onCompanyFieldChanged(companyField, newText)
    }

    override fun submit() {
        navigation.returnToPreviousRoute()
    }

    override fun showCustomerType(customerType: CustomerType) {
        presentable.setCustomerType(customerType)
    }

    /**
     * The back press is always consumed because the method returns true. The screen closes only
     * while purchase is not enabled.
     */
    override fun onBackPressed(): Boolean {
        if (!presentable.isPurchaseEnabled) {
            navigation.close()
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Loading and observing start only while the status is LoadingState. A later onStart after
        // content has loaded neither reloads nor subscribes again.
        if (presentable.status is LoadState.LoadingState) {
            loadContent()
            observeContent()
        }
    }
}
