/*
 * Drives the checkout screen by turning use-case results and flow emissions into calls on the view
 * actions or the navigator. Construction starts a parallel load of payment settings, instruments,
 * market text, documents and legal disclaimers, and subscribes to several state flows. Checkout
 * events from the step flow start either a buyer-details upload or a cart checkout. Each of those
 * sets the pay state to Processing, then either requests the next payment step or resets the state
 * to Idle and shows content. The order display id from a successful checkout is kept and later
 * sent with the purchase analytics event.
 */
package com.galrebex.payment.ui.checkout

import app.flow.state.CompletionState
import app.flow.state.PaymentResult
import app.flow.state.ProcessState
import app.flow.state.ResultState
import app.flow.state.ScreenState
import checkout.state.CheckoutPaymentEvent
import common.textsource.TextFlowProvider
import com.galrebex.payment.domain.usecase.CartBuyerUseCase
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.domain.usecase.GetLocalizedProductsUseCase
import com.galrebex.payment.domain.usecase.GetProductDetailsUseCase
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.usecase.PaymentFormAction
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.entity.Psp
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
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * coroutineScope is passed only to the base class and is not kept as a field; the other
 * dependencies are kept as fields.
 */
internal class CheckoutOrchestratorImpl(
    private val presentable: CheckoutContract.CheckoutViewActions,
    private val navigation: CheckoutNavigator,
    private val analytics: CheckoutAnalytics,
    coroutineScope: CoroutineScope,
    private val getCartUseCase: GetCartItemsFlowUseCase,
    private val getCarMarketUseCase: TextFlowProvider,
    private val getCartDocumentsUseCase: GetLocalizedProductsUseCase,
    private val cartCheckoutUseCase: GetCartSummaryUseCase,
    private val loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    private val loadPaymentSettingsUseCase: LoadPaymentSettingsUseCase,
    private val savePaymentSessionId: ConfirmPaymentSessionUseCase,
    private val getPayStateUseCase: GetPaymentResultUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    private val getPaymentSettingsUseCase: GetPaymentUseCase,
    private val setSelectedPspUseCase: PspUseCase,
    private val cardNavigationFlowUseCase: PaymentFormActionUseCase,
    private val getAddEmailStateUseCase: GetPaymentDestinationResultUseCase2,
    private val setPayInternalStateUseCase: UpdatePaymentStateUseCase,
    private val setNextPaymentStepUseCase: SubmitPaymentUseCase,
    private val getNextPaymentStepUseCase: GetPaymentStepsUseCase,
    private val updateBuyerDetailsUseCase: CartBuyerUseCase,
    private val getLegalDisclaimersUseCase: GetProductDetailsUseCase,
    private val locale: String,
) : BaseViewOrchestrator(navigation, coroutineScope), CheckoutView {

    // Set from the checkout result's orderDisplayId in checkoutCart. Until a checkout succeeds it
    // is null, and trackPurchase then receives an empty string through orEmpty.
    private var paymentSessionId: String? = null

    // Loading and every subscription start as soon as the object is built, so no separate start
    // call is needed.
    init {
        loadContent()
        observePaymentSettings()
        observeNavigationState()
        observeCart()
        observeAddPaymentInstrumentState()
        presentNextPaymentStep()
        presentPaymentState()
    }

    // Loads all checkout content in parallel while the loading indicator is shown.
    private fun loadContent() {
        whileLoading {
            // The five loads run concurrently, and awaitAll waits for all of them, so the
            // indicator stays on until the slowest one ends. If one throws, awaitAll rethrows, and
            // the finally block in whileLoading still turns the indicator off.
            listOf(
                async { loadPaymentSettings() },
                async { loadPaymentInstrumentsUseCase() },
                async { loadCarMarket() },
                async { loadDocuments() },
                async { loadLegalDisclaimers() },
            ).awaitAll()
        }
    }

    private suspend fun loadCarMarket() {
        // Only the first emitted value is used. An empty flow and a null first value both give
        // null here, which leads to showContent instead of setMarket.
        val market = getCarMarketUseCase().firstOrNull()
        if (market != null) {
            presentable.setMarket(market)
        } else {
            presentable.showContent()
        }
    }

    private suspend fun loadDocuments() {
        // Documents use the device default locale tag, for example en-US, while legal disclaimers
        // use the injected locale string.
        getCartDocumentsUseCase(locale = Locale.getDefault().toLanguageTag())
            .fold(
                onSuccess = presentable::showDocuments,
                onFailure = { presentable.showContent() },
            )
    }

    private suspend fun loadLegalDisclaimers() {
        // On failure the error is dropped and the screen shows content without disclaimers.
        getLegalDisclaimersUseCase(locale).fold(
            onSuccess = presentable::showLegalDisclaimers,
            onFailure = { presentable.showContent() },
        )
    }

    private suspend fun loadPaymentSettings() {
        // Only failure is handled here; a successful load makes no direct view call.
        loadPaymentSettingsUseCase().onFailure { presentable.showContent() }
    }

    private fun observePaymentSettings() {
        // Null emissions are filtered out. From a non-empty list only the first setting is turned
        // into a Psp and selected. If fromPaymentSetting returns null, nothing is selected and no
        // view call is made. An empty list shows content.
        observe(getPaymentSettingsUseCase().filterNotNull()) { psps ->
            if (psps.psps.isNotEmpty()) {
                Psp.fromPaymentSetting(psps.psps.first())?.let(setSelectedPspUseCase::execute)
            } else {
                presentable.showContent()
            }
        }
    }

    private fun observeCart() {
        // The cart itself may be null, in which case both the price and the buyer are passed on as
        // null.
        observe(getCartUseCase()) { cart ->
            presentable.setCartPrice(cart?.cartPrice)
            presentable.setBuyer(cart?.buyer)
        }
    }

    private fun observeNavigationState() {
        observe(getAddEmailStateUseCase()) {
            when (it) {
                is ResultState.Success -> navigation.openAddCard()
                is ResultState.Error -> presentable.showSuccess()
                // The emitted value is nullable, so null is matched explicitly and ignored.
                null -> Unit
            }
        }
    }

    private fun presentPaymentState() {
        observe(getPayStateUseCase()) { it ->
            when (it) {
                // The pay button reports a completed payment as Retry, an SDK dismissal as Dismiss
                // and a cancel before or by the provider as Cancel.
                is PaymentResult.Cancel -> presentable.showContent()
                is PaymentResult.Error -> presentable.showFailure(it.throwable)
                is PaymentResult.Dismiss -> presentable.hideSpinner()
                is PaymentResult.Retry -> {
                    // Tracking runs in its own coroutine, so showPaymentMethods is called without
                    // waiting for it.
                    launchUnit {
                        analytics.trackPurchase(paymentSessionId.orEmpty())
                    }
                    presentable.showPaymentMethods()
                }
            }
        }
    }

    private fun observeAddPaymentInstrumentState() {
        // Completed shows the confirmation and reloads instruments under the loading indicator.
        // Failed shows the empty state.
        observe(getAddPaymentInstrumentStateUseCase()) {
            when (it) {
                is CompletionState.Completed -> onAddPaymentInstrumentCompleted()
                is CompletionState.Failed -> presentable.showEmptyState()
            }
        }
    }

    private fun onAddPaymentInstrumentCompleted() {
        whileLoading {
            // Navigation is requested before the reload. The indicator stays on until
            // loadPaymentInstrumentsUseCase returns.
            presentable.navigateToConfirmation()
            loadPaymentInstrumentsUseCase()
        }
    }

    private fun presentNextPaymentStep() {
        // Emissions of other types are filtered out, so only the three checkout events below reach
        // the when.
        observe(getNextPaymentStepUseCase().filterIsInstance<CheckoutPaymentEvent>()) {
            when (it) {
                is CheckoutPaymentEvent.UserInputValidationFailed -> presentable.showSubmitting()
                is CheckoutPaymentEvent.UpdateBuyerDetails -> uploadBuyerDetails()
                is CheckoutPaymentEvent.CheckoutCart -> checkoutCart()
            }
        }
    }

    private fun checkoutCart() {
        launchUnit {
            analytics.trackBeginCheckout()
            presentable.clearErrors()
            // Processing is set before the checkout call, and the failure branch sets it back to
            // Idle so that a failed call does not leave it at Processing.
            setPayInternalStateUseCase.updateState(ProcessState.Processing)
            // On success the display id is stored first, then the session id is saved, and the
            // next payment step is requested only after both.
            cartCheckoutUseCase().fold(
                onSuccess = { cartCheckout ->
                    paymentSessionId = cartCheckout.orderDisplayId
                    savePaymentSessionId(cartCheckout.paymentSessionId)
                    presentable.scrollToFirstError()
                    setNextPaymentStepUseCase()
                },
                onFailure = {
                    setPayInternalStateUseCase.updateState(ProcessState.Idle)
                    presentable.showContent()
                },
            )
        }
    }

    override fun clearPaymentStep() {
        presentable.onConfirmed()
    }

    override fun onSectionExpanded(sectionTag: ScreenState, expanded: Boolean) {
        presentable.setSectionExpanded(sectionTag, expanded)
    }

    override fun setStepCompleted() {
        presentable.navigateBack()
    }

    override fun onAddPaymentInstrumentClick() {
        launchUnit {
            analytics.trackAddPaymentInfo()
            // A failed action result is ignored, so no route opens. Each successful action opens
            // exactly one route.
            cardNavigationFlowUseCase.awaitAction()
                .onSuccess {
                    when (it) {
                        is PaymentFormAction.AddCard -> navigation.openAddCard()
                        is PaymentFormAction.AddEmail -> navigation.openAddEmail()
                    }
                }
        }
    }

    override fun onRetry() {
        // Closes only when the view reports the form as not valid; otherwise the call does
        // nothing.
        if (!presentable.isFormValid()) navigation.close()
    }

    override fun onCheckedChanged(fieldTag: FieldTag, isChecked: Boolean) {
        presentable.onFieldChecked(fieldTag, isChecked)
    }

    override fun onFieldInput(fieldTag: FieldTag, input: String) {
        presentable.setFieldInput(fieldTag, input)
    }

    override fun openUrl(url: String) {
        navigation.openUrl(url)
    }

    override fun onSubmit() {
        navigation.returnToPreviousRoute()
    }

    // Follows the same state pattern as checkoutCart: Processing first, then Idle with shown
    // content on any failure, or the next payment step on success.
    private fun uploadBuyerDetails() {
        launchUnit {
            presentable.clearErrors()
            setPayInternalStateUseCase.updateState(ProcessState.Processing)
            val buyerDetails = presentable.loadPaymentSummary()
            // A null summary from the view counts as a failure, and the early return skips the
            // update call entirely.
            if (buyerDetails == null) {
                setPayInternalStateUseCase.updateState(ProcessState.Idle)
                presentable.showContent()
                return@launchUnit
            }
            updateBuyerDetailsUseCase(buyerDetails).fold(
                onSuccess = { setNextPaymentStepUseCase() },
                onFailure = {
                    setPayInternalStateUseCase.updateState(ProcessState.Idle)
                    presentable.showContent()
                }
            )
        }
    }

    // The indicator is turned off once the block returns or throws.
    private fun whileLoading(block: suspend () -> Unit) {
        // loadContent and onAddPaymentInstrumentCompleted each call this in their own coroutine.
        // Both therefore toggle the same indicator, and whichever block ends first turns it off.
        launchUnit {
            presentable.setLoading(isLoading = true)
            try {
                block()
            } finally {
                presentable.setLoading(isLoading = false)
            }
        }
    }
}
