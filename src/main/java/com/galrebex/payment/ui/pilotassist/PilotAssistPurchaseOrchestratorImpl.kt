/*
 * Drives the pilot-assist purchase screen: it loads the offer, the payment methods and the car
 * name, observes the offer, payment-method, VAT-code and payment-instrument streams, and passes
 * user actions to the presenter or the navigator. onStart starts the loads and then attaches the
 * observers. loadContent shows one error if any of its three loads fails. Placing an order reads
 * the chosen order type and payment method from the presenter, records a begin-checkout event, and
 * hands an OrderRequest to the legacy payment flow, whose success, error and invoice callbacks
 * update the presenter. The vin given at construction keys the car lookup, the order and the terms
 * link.
 */
package com.galrebex.payment.ui.pilotassist

import android.content.Intent
import carinformation.LimitedCarInformation
import com.galrebex.payment.domain.usecase.GetPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.GetVatCodesUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.ui.purchase.PaymentLegacyFlow
import com.galrebex.payment.ui.usecase.AddCardFlow.AddCardFlowState
import com.galrebex.payment.ui.usecase.AddCardFlow.Failed
import com.galrebex.payment.ui.usecase.CardNavigationFlowUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetAddPaymentInstrumentStateUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import companydetails.CompanyField
import eligibility.ChargeLimitEligibilityUiMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ordering.OrderRequest
import paymententity.VatCodeRequest
import paymentinstrument.PaymentInstrumentState
import purchasepresenter.PilotAssistPurchasePresenter
import vatcodes.ChargeLimitSettingsViewOrchestrator

/**
 * Holds no mutable state of its own: the selections live in the presenter, and only the
 * constructor dependencies and the vin are kept here.
 */
class PilotAssistPurchaseOrchestratorImpl(
    private val presentable: PilotAssistPurchasePresenter,
    private val navigation: Navigator,
    private val analytics: PilotAssistPurchaseAnalytics,
    private val coroutineScope: CoroutineScope,
    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val loadPaymentMethodsUseCase: LoadPaymentMethodsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getTermsOfPurchaseUrl: (String) -> Flow<String>,
    private val loadVatCodesUseCase: LoadVatCodesUseCase,
    private val getVatCodesUseCase: GetVatCodesUseCase,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation>,
    private val vin: String,
    private val paymentLegacyUseCase: PaymentLegacyFlow,
    private val cardNavigationFlowUseCase: CardNavigationFlowUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetAddPaymentInstrumentStateUseCase,
) :
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = coroutineScope,
        presentLoading = presentable::presentLoading,
    ),
    PilotAssistPurchaseViewOrchestrator {

    /**
     * Launched separately, so callers such as handlePaymentSuccess do not wait for it. Nothing is
     * sent when the presenter has no purchase info, and a missing transaction id is sent as an
     * empty string.
     */
    private fun trackPurchaseEvent() = launchInScope {
        presentable.purchaseInfo()?.let { info ->
            analytics.trackPurchase(info.itemId(), info.itemType(), info.transactionId().orEmpty())
        }
    }

    private fun loadContent() = launchWithLoading {
        // Runs the three loads concurrently and waits for all of them. If any result is a failure,
        // one error is shown: for example, a failed car lookup still shows the error even when
        // offers and payment methods succeed, and the car name is then simply not presented.
        awaitAll(
            asyncInScope {
                loadOffers(
                    subscriptionId = "pilot_assist",
                ).onSuccess {
                    // VAT codes are only loaded when the current offer is eligible.
                    val offer = getOffer("pilot_assist").first()
                    // A null offer compares as null rather than true, so neither a missing nor an
                    // ineligible offer loads VAT codes. The VAT load's own outcome is not part of
                    // the failure check below.
                    if (offer?.let(ChargeLimitEligibilityUiMapper::isEligible) == true) {
                        loadVatCodesUseCase()
                    }
                }
            },
            asyncInScope { loadPaymentMethodsUseCase() },
            asyncInScope { getLimitedCarInformationUseCase(vin).onSuccess { presentable.presentCarName(it.displayName()) } },
        ).let { paymentResults ->
            if (paymentResults.any { it.isFailure }) {
                presentable.presentError()
            }
        }
    }

    override fun onCustomerTypeSelected(customerType: CustomerType) {
        presentable.selectCustomerType(customerType)
    }

    override fun onVatCodeSelected(vatCodeUi: ChargeLimitSettingsViewOrchestrator) {
        // Copies the code and location from the UI item into the request that the presenter
        // stores.
        presentable.selectVatCode(
            vatCode = VatCodeRequest(
                vatCode = vatCodeUi.vatCode(),
                vatLocation = vatCodeUi.vatLocation(),
            ),
        )
    }

    override fun onPaymentMethodSelected(paymentMethodId: String) {
        presentable.selectPaymentMethod(paymentMethodId)
    }

    override fun onRetryClicked() {
        presentable.retry()
    }

    override fun onCompanyFieldChanged(
        companyField: CompanyField,
        newText: String,
    ) {
        presentable.updateCompanyField(companyField, newText)
    }

    override fun onPlaceOrderClick() {
        launchInScope {
            // The order type and the payment method both come from the presenter. With no
            // selection, an error is shown and neither an order nor an analytics event is sent.
            val (orderType, paymentMethod) = presentable.orderSelection()
                ?: return@launchInScope run {
                    presentable.presentError()
                }
            // Awaited before the in-progress state and the order request, so the begin-checkout
            // event is recorded first.
            trackAddPaymentInfoSuspend()
            presentable.presentPaymentInProgress()
            // The success and error handlers passed here are the same ones that
            // onPaymentRequireActionResult uses.
            paymentLegacyUseCase.placeOrder(
                request = OrderRequest(
                    orderDetails = presentable.orderDetails(),
                    paymentMethod = paymentMethod,
                    orderType = orderType,
                    vinNumber = vin,
                ),
                onPaymentSuccess = ::handlePaymentSuccess,
                onPaymentError = ::handlePaymentError,
                onCreatedResult = { handleInvoiceId(it.invoiceId()) },
            )
        }
    }

    override fun onSubmitClicked() {
        presentable.submit()
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled: either the presenter consumed it, or this
        // orchestrator navigates back itself.
        if (presentable.handleBackPressed()) return true
        navigation.navigateBack()
        return true
    }

    override fun onStart() {
        super.onStart()
        // The loads are started before the stream observers are attached.
        loadContent()
        observeContent()
    }

    override fun onPaymentRequireActionResult(requestCode: Int, data: Intent?) {
        launchInScope {
            // Hands an activity result back to the legacy flow, so that a payment needing extra
            // user action finishes through the same success and error handlers as
            // onPlaceOrderClick.
            paymentLegacyUseCase.handleRequireActionResult(
                requestCode = requestCode,
                data = data,
                onPaymentCompleted = ::handlePaymentSuccess,
                onPaymentError = ::handlePaymentError,
            )
        }
    }

    override fun onCancelClicked() {
        navigation.close()
    }

    override fun onAddCardClicked() {
        // The add-payment-info event is launched on its own and is not awaited before the card
        // flow starts.
        trackAddPaymentInfo()
        launchInScope {
            // Only a successful result is handled here, and each of its four states maps to one
            // navigator screen.
            cardNavigationFlowUseCase().onSuccess { result ->
                when (result) {
                    is AddCardFlowState.Cancelled -> navigation.showCardCancelled()
                    is AddCardFlowState.CardAdded -> navigation.showCardAdded()
                    is Failed.Fatal -> navigation.showFatalCardError()
                    is Failed.Retryable -> navigation.showRetryableCardError()
                }
            }
        }
    }

    override fun onVolvoTermsClicked() {
        launchInScope {
            // Only the first URL emitted for this vin is opened.
            val url = getTermsOfPurchaseUrl(vin).first()
            navigation.openUrl(url)
        }
    }

    private fun observeContent() {
        // Uses the same pilot_assist id that loadContent loads and checks for eligibility.
        getOffer("pilot_assist").collectOnMain {
            presentable.presentOffer(it)
        }
        getPaymentMethodsUseCase().collectOnMain { paymentMethods ->
            presentable.presentPaymentMethods(paymentMethods)
        }
        getVatCodesUseCase().collectOnMain {
            presentable.presentVatCodes(it)
        }
        getAddPaymentInstrumentStateUseCase().collectOnMain {
            // A newly added instrument requires the payment methods to be reloaded.
            if (it is PaymentInstrumentState.Added) {
                // Instrument states other than Added do nothing.
                launchInScope {
                    loadPaymentMethodsUseCase()
                }
            }
        }
    }

    private fun trackAddPaymentInfo() = launchInScope {
        presentable.purchaseInfo()?.let {
            analytics.trackAddPaymentInfo(it.itemId(), it.itemType())
        }
    }

    private suspend fun trackAddPaymentInfoSuspend() {
        // Sends the begin-checkout event, not add-payment-info. Because it is a suspend function,
        // onPlaceOrderClick can wait for it before placing the order.
        presentable.purchaseInfo()?.let {
            analytics.trackBeginCheckout(it.itemId(), it.itemType())
        }
    }

    private fun handlePaymentSuccess() {
        // The purchase event is launched and not awaited, so the completed state is presented
        // right away.
        trackPurchaseEvent()
        presentable.presentPurchaseCompleted()
    }

    private fun handlePaymentError(throwable: Throwable) {
        // Receives the throwable from both order placement and require-action handling.
        presentable.presentPaymentError(throwable)
    }

    private fun handleInvoiceId(invoiceId: String) {
        // Called from the order's created-result callback with the invoice id that the result
        // carries.
        presentable.presentInvoice(invoiceId)
    }
}
