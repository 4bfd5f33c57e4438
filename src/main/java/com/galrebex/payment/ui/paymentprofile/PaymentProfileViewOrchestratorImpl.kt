/*
 * Coordinates the payment profile screen by turning use-case streams and user clicks into
 * presenter calls and navigation. At construction it subscribes to four streams: permission to add
 * an instrument, add-instrument completion, add-email result and remove-card result. Payment
 * instruments are loaded on start, and loaded again after an add or remove completes. Each reload
 * finishes before the presenter is told to refresh or update. Clicks either navigate directly or
 * first wait for a form action that chooses between the add-card and add-email routes.
 */
package com.galrebex.payment.ui.paymentprofile

import com.galrebex.payment.domain.usecase.CanAddPaymentInstrumentUseCase
import com.galrebex.payment.ui.usecase.PaymentFormAction
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.flow.state.CompletionState
import app.flow.state.ErrorState
import app.flow.state.ResultState
import kotlinx.coroutines.CoroutineScope
import app.payment.PaymentInstrumentId

class PaymentProfileViewOrchestratorImpl(
    private val presentable: PaymentProfileContract.PaymentProfileActions,
    private val navigation: PaymentProfileNavigator,
    private val analytics: PaymentProfileAnalytics,
    private val loadPaymentInstrumentsUseCase: LoadPaymentInstrumentsUseCase,
    private val canAddPaymentInstrumentUseCase: CanAddPaymentInstrumentUseCase,
    private val getAddPaymentInstrumentStateUseCase: GetPaymentInstrumentsUseCase2,
    private val cardNavigationFlowUseCase: PaymentFormActionUseCase,
    private val getAddEmailStateUseCase: GetPaymentDestinationResultUseCase2,
    private val getRemoveCardStateUseCase: GetPaymentDestinationResultUseCase,
    private val vin: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
    presentable::setLoading
),
    PaymentProfileView {

    /**
     * Runs in a coroutine because loading suspends; reloading first means the refresh that follows
     * sees the newly added instrument.
     */
    private fun onAddPaymentInstrumentCompleted() {
        launchUnit {
            loadPaymentMethods()
            presentable.onRefresh()
        }
    }

    private fun observeAddEmailState() {
        observe(getAddEmailStateUseCase.invoke()) { state ->
            when (state) {
                is ResultState.Success -> navigation.navigateToAddCard()
                is ResultState.Error -> presentable.onError()
                // A null state means no result has been emitted yet, so nothing happens.
                null -> Unit
            }
        }
    }

    /**
     * Only failure is acted on. A thrown error from the load result calls onCancel, while a
     * successful value is discarded.
     */
    suspend fun loadPaymentMethods() {
        loadPaymentInstrumentsUseCase.invoke().exceptionOrNull()?.let {
            presentable.onCancel()
        }
    }

    /**
     * Same order as the add path: the list is reloaded before the presenter reacts to the
     * deletion.
     */
    fun onRemoveCardCompleted() {
        launchUnit {
            loadPaymentMethods()
            presentable.onDeleteClicked()
        }
    }

    fun observeAddPaymentInstrumentState() {
        observe(getAddPaymentInstrumentStateUseCase.invoke()) { state ->
            when (state) {
                is CompletionState.Completed -> onAddPaymentInstrumentCompleted()
                is CompletionState.Failed -> {
                    presentable.onConfirm()
                }
            }
        }
    }

    override fun onAddCardClick() {
        launchUnit {
            // Suspends until the form use case yields an action; if the result is a failure, no
            // navigation happens.
            cardNavigationFlowUseCase.awaitAction().onSuccess { action ->
                when (action) {
                    is PaymentFormAction.AddCard -> {
                        navigation.navigateToAddCard()
                    }

                    is PaymentFormAction.AddEmail -> {
                        navigation.navigateToAddEmail()
                    }
                }
            }
        }
    }

    fun observeCanAddPaymentInstrument() {
        observe(canAddPaymentInstrumentUseCase.invoke()) { result ->
            presentable.setCanAddPaymentInstrument(result)
        }
    }

    override fun onStart() {
        // The qualified super selects the base orchestrator's onStart among the supertypes.
        super<BaseViewOrchestrator>.onStart()
        launch {
            loadPaymentMethods()
        }
    }

    override fun onBackClick() {
        presentable.onDismiss()
    }

    fun observeRemoveCardState() {
        observe(getRemoveCardStateUseCase.invoke()) { state ->
            when (state) {
                is ErrorState.Success -> onRemoveCardCompleted()
                is ErrorState.Error -> presentable.onRetry()
                is ErrorState.GeneralError -> presentable.onAddPaymentClicked()
                // As with the add-email stream, a null state is ignored.
                null -> Unit
            }
        }
    }

    override fun onRemoveCardClick(
        paymentInstrumentId: PaymentInstrumentId,
    ) {
        // Only the raw value of the identifier is passed to navigation.
        navigation.navigateToRemoveCard(paymentInstrumentId.value)
    }

    /**
     * All four subscriptions are registered when the object is built, before onStart starts the
     * first load.
     */
    init {
        observeCanAddPaymentInstrument()
        observeAddPaymentInstrumentState()
        observeAddEmailState()
        observeRemoveCardState()
    }
}
