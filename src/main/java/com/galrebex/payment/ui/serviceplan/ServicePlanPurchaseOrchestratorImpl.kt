/*
 * Drives the service plan purchase screen by loading and observing offers, payment instruments,
 * VAT codes, documents, market and assets, forwarding them to the view callbacks, and running the
 * payment. onStart starts the parallel loads and the observers together, but only while the view
 * status is still loading. A purchase starts in requestStripeConfirmation, which sends a
 * PaymentRequest built from the view's current selections to paymentUseCase. Success and failure
 * come back either from that call or from a Stripe PaymentResult passed to handlePaymentResult,
 * and both lead to the same success and error handlers. Analytics events are sent at checkout
 * start, at card adding and on purchase, each only when the view has a selected plan.
 */
package com.galrebex.payment.ui.serviceplan

import app.ext.hasBusinessCustomer
import app.flow.state.CompletionState
import app.payment3.Document
import app.payment3.VatCode
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.payment.domain.usecase.GetPriceOptionsUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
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
import app.companydetails.CompanyField
import common.textsource.TextProvider
import app.payment.request.PaymentRequest
import invoice.ui.CountryPrefixUi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

/**
 * Screen orchestrator whose UI state lives behind presentable; the class keeps no mutable state of
 * its own, and vin and productName key the payment, the documents and the offer lookups.
 */
class ServicePlanPurchaseOrchestratorImpl(
    private val presentable: ServicePlanPurchaseContract.ViewCallbacks,
    private val navigation: ServicePlanNavigation,
    private val analytics: ServicePlanPurchaseAnalytics,
    private val coroutineScope: CoroutineScope,
    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    private val getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
    private val getDocumentsUseCase: suspend (String, String, String) -> Result<List<Document>>,
    private val loadVatCodesUseCase: LoadVatCodesUseCase,
    private val getVatCodesUseCase: GetPriceOptionsUseCase,
    private val vin: String,
    private val paymentUseCase: PaymentUseCase,
    private val productName: String = "service_plan",
    private val cardNavigationFlowUseCase: PaymentFormActionUseCase,
    private val getSelectedCarMarketUseCase: TextProvider,
    private val getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    private val getPaymentErrorMessageUseCase: GetPaymentErrorMessageUseCase,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val localeLanguage: String,
    private val getProductAssetsUseCase: GetProductAssetsUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::setLoading), ServicePlanView {

    private fun loadContent() {
        whileLoading {
            // All loads run in parallel, under the loading state, and a failure of any of them shows
            // one error. VAT code loading runs inside the offers success block, so its result is not
            // counted here.
            listOf(

                async {
                    loadOffers(productName).onSuccess {
                        // The suspending first waits for the first emitted offer, so offer holds
                        // that offer. VAT codes are loaded only when it has a business customer.
                        val offer = getOffer(productName).first()
                        // A null offer, or one without a business customer, skips the VAT load and
                        // leaves the offers result unchanged.
                        offer?.takeIf { it.hasBusinessCustomer() }?.let { loadVatCodesUseCase() }
                    }
                },

                async { loadPaymentInstrumentsUseCase() },

                async {
                    // A failed settings setup marks the view ready at once; its failed Result
                    // still counts in the check below, so markReady can run twice.
                    configurePaymentSettingsUseCase().onFailure {
                        presentable.markReady()
                    }
                },

                async {
                    // The language tag comes from the device default locale, for example "en-US",
                    // not from localeLanguage.
                    getDocumentsUseCase( vin, productName, Locale.getDefault().toLanguageTag())
                        .onSuccess { presentable.showDocuments(it) }

                },

                async {
                    getSelectedCarMarketUseCase().onSuccess { presentable.selectMarket(it) }
                },
            ).awaitAll().let { deferredResults ->
                if (deferredResults.any { it.isFailure }) {
                    // A single failed load is enough to call markReady.
                    presentable.markReady()
                }
            }
        }
    }

    private fun trackPurchaseEvent() {
        launchUnit {
            presentable.getSelectedPlan()?.let {
                // A missing invoice id is sent as an empty string, so the purchase event is still
                // tracked.
                analytics.trackPurchase(
                    offerName = it.offerName,
                    offerPrice = it.offerPrice,
                    invoiceId = it.invoiceId.orEmpty()
                )
            }
        }
    }

    private fun observeContent() {
        // The offer flow is observed here, while loadContent reads only its first value to decide
        // on VAT codes.
        observe(getOffer(productName)) {
            presentable.showOffer(it)
        }
        observe(getPaymentInstrumentsUseCase()) { paymentMethods ->
            presentable.showPaymentInstruments(paymentMethods)
        }
        observe(getVatCodesUseCase()) { vatCodes ->
            presentable.showVatCodes(vatCodes)
        }

        // When the add payment instrument flow reports Completed, the instruments are loaded again
        // so a newly added card can be picked up.
        observe(getAddPaymentInstrumentStateUseCase()) {
            if (it is CompletionState.Completed) {
                launchUnit { loadPaymentInstrumentsUseCase() }
            }
        }

        launchUnit {
            // Assets are looked up with a fixed product key, and a null result shows no assets.
            getProductAssetsUseCase(
                "service_plan"
            )?.let {
                presentable.showAssetUrls(it.imageAsset)
            }
        }
    }

    private fun presentPaymentFailed(throwable: Throwable?) =
        launchUnit {
            // The error text is the Stripe error mapped for localeLanguage; a null throwable, a
            // throwable without a message, or a failed lookup all end in setGeneralError(null).
            presentable.setGeneralError(
                throwable?.message?.let { getPaymentErrorMessageUseCase.getErrorMessage(Psp.STRIPE, it, localeLanguage).getOrNull() }
            )
        }

    private fun trackAddPaymentInfo() {
        launchUnit {
            presentable.getSelectedPlan()?.let {
                analytics.trackAddPaymentInfo(
                    offerName = it.offerName,
                    offerPrice = it.offerPrice
                )
            }
        }
    }

    /**
     * Suspending rather than launched, so the begin checkout event is sent before the view is
     * marked submitting.
     */
    private suspend fun trackPaymentInstrument() {
        presentable.getSelectedPlan()?.let {
            analytics.trackBeginCheckout(
                offerName = it.offerName,
                offerPrice = it.offerPrice
            )
        }
    }

    private fun setInvoiceId(invoiceId: String) {
        presentable.showInvoice(invoiceId)
    }

    /**
     * Requires the view to give an instrument id and a shipping address id; when getPlanNameAndId
     * gives null, nothing is paid and the view is only marked ready. When the payment needs extra
     * authentication, the Stripe params go to onRequiresStripeSDK, and the resulting PaymentResult
     * can be passed to handlePaymentResult.
     */
    override fun requestStripeConfirmation(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) = launchUnit {
        presentable.getPlanNameAndId()?.let { (paymentInstrumentId, shippingAddressId) ->
            trackPaymentInstrument()
            presentable.markSubmitting()
            paymentUseCase.pay(
                paymentRequest = PaymentRequest(
                    presentable.getBusinessDetails(),
                    paymentInstrumentId,
                    shippingAddressId,
                    vin,
                    presentable.getFirstDocumentLink()
                ),
                success = ::handlePaymentSuccess,
                failure = { handlePaymentError(it) },
                onPaymentAttempt = {
                    setInvoiceId(it.invoiceId)
                },
                requiresAction = {
                    onRequiresStripeSDK(it)
                },
            )
        } ?: presentable.markReady()
    }

    /**
     * Shared by the direct success callback and a Completed Stripe result, so a purchase is
     * tracked and marked the same way either way.
     */
    private fun handlePaymentSuccess() {
        trackPurchaseEvent()
        presentable.markPurchased()
    }

    override fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            PaymentResult.Canceled -> {
                // A cancel is treated as an error with no throwable, so the view gets a general
                // error with no message.
                handlePaymentError(null)
            }
            PaymentResult.Completed -> {
                handlePaymentSuccess()
            }
            is PaymentResult.Failed -> {
                handlePaymentError(paymentResult.throwable)
            }
        }
    }

    private fun handlePaymentError(throwable: Throwable?) =
        launchUnit {
            // Field-level exceptions mark the faulty form fields; every other error, including
            // null, goes to the general error path.
            when (throwable) {
                is PaymentFieldException -> {
                    presentable.setPaymentFieldErrors(throwable.fieldErrors)
                }

                else -> {
                    presentPaymentFailed(throwable)
                }
            }
        }

    override fun setTermsAccepted(isChecked: Boolean) {
        presentable.setChecked(isChecked)
    }

    override fun selectPaymentMethod(paymentMethodId: String) {
        presentable.setCardId(paymentMethodId)
    }

    override fun openUrl(url: String) {
        navigation.openCustomTab(url)
    }

    override fun selectPrice(priceId: String) {
        presentable.selectPrice(priceId)
    }

    /**
     * Refreshing marks the view failed and starts no loads itself.
     */
    override fun refreshScreen() = presentable.markFailed()

    override fun updateVatCode(vatCodeUi: CountryPrefixUi) {
        // Converts the UI prefix model into the VatCode pair of country code and prefix.
        presentable.selectVatCode(
            VatCode(vatCodeUi.countryCode, vatCodeUi.prefix)
        )
    }

    override fun onAddCardClicked() {
        // The add payment info event is sent before the form action is known, even if awaitAction
        // fails.
        trackAddPaymentInfo()

        launchUnit {
            // A failed awaitAction navigates nowhere; otherwise the action chooses between adding
            // a card and adding an email.
            cardNavigationFlowUseCase.awaitAction().onSuccess { action ->
                when (action) {
                    is PaymentFormAction.AddCard -> navigation.navigateToAddCard()
                    is PaymentFormAction.AddEmail -> navigation.navigateToAddEmail()
                }
            }
        }
    }

    override fun setCustomerType(customerType: CustomerType) {
        presentable.showCustomerType(customerType)
    }

    //region company fields

    override fun updateCompanyField(companyField: CompanyField, newText: String) {
        presentable.onCompanyFieldChanged(companyField, newText)
    }
    //endregion

    //region navigation

    override fun onBackPressed() =
        when {
            // Always returns true: while processing, back is swallowed without navigating;
            // otherwise the screen navigates back.
            presentable.isProcessing() -> true
            else -> navigation.navigateBack().let { true }
        }

    override fun dismissSheet() {
        navigation.navigateBack()
    }
    //endregion

    //region orchestrator life cycle
    override fun onStart() {
        super.onStart()
        // Loads and observers start only while the status is still loading, so a later onStart
        // after content has loaded does not repeat them.
        if (presentable.getStatus() is LoadState.LoadingState) {
            loadContent()
            observeContent()
        }
    }
    //endregion
}
