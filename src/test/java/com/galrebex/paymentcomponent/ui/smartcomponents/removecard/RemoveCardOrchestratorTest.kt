/*
 * Wires RemoveCardOrchestratorImpl to small fakes and a real RemoveCardViewDataMapper, then drives
 * it through onStart and two onRemoveClick calls. The orchestrator loads the card and the warning
 * flag into the view model, runs the removal use case, and hands each outcome to the state-update
 * use case. It then closes through the navigation callback. Every coroutine runs on one
 * UnconfinedTestDispatcher, so the work is done when each call returns.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import app.flow.state.ErrorState
import app.flow.state.StandbyState
import app.payment.PaymentInstrument
import app.payment.PaymentInstrumentId
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDestinationResultUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.card2.CardStateMapper
import payment.card2.createMapper
import java.time.YearMonth

/** The remove-card sheet loads the card and the pending-invoice warning, removes on confirm, publishes the outcome then idle, and closes. */
@OptIn(ExperimentalCoroutinesApi::class)
class RemoveCardOrchestratorTest {

    @Test
    fun `remove publishes success then idle and closes, a failed removal publishes error`() = runTest {
        // The expiry is one year after today, so the card is never expired, whenever the test
        // runs.
        val card = PaymentInstrument(PaymentInstrumentId.StripeId("pm_1"), "4242424242424242", YearMonth.now().plusYears(1), "Visa", "**** 4242")
        val published = mutableListOf<StandbyState>()
        // A var, because the removal lambda reads it on each call; this lets the second click
        // fail.
        var removeResult: Result<Unit> = Result.success(Unit)
        var closed = 0
        val dispatcher = UnconfinedTestDispatcher(testScheduler)
        // The view model's scope is backgroundScope, which runTest cancels at the end, combined
        // with the same unconfined dispatcher.
        val viewModel = RemoveCardViewDataMapper(CardStateMapper.createMapper(), CoroutineScope(backgroundScope.coroutineContext + dispatcher))
        // Keeps a collector on state for the whole test while its value is read below.
        backgroundScope.launch(dispatcher) { viewModel.state.collect {} }
        val orchestrator = RemoveCardOrchestratorImpl(
            paymentInstrumentId = "pm_1",
            getPaymentInstrumentByIdUseCase = object : GetPaymentInstrumentUseCase {
                override fun findPaymentInstrument(paymentInstrumentId: String) = Result.success(card)
            },
            navigation = RemoveCardNavigation { closed++ },
            presentable = viewModel,
            coroutineScope = CoroutineScope(dispatcher),
            removePaymentInstrumentUseCase = RemovePaymentInstrumentUseCase { removeResult },
            showPendingInvoiceWarningUseCase = object : IsPaymentInstrumentValidUseCase {
                // Returns true for any id; the view model is expected to expose this as
                // showPendingInvoiceWarning.
                override suspend fun invoke(paymentInstrumentId: String) = Result.success(true)
            },
            setRemoveCardInternalStateUseCase = UpdateDestinationResultUseCase { published += it },
        )

        orchestrator.onStart()
        assertTrue(viewModel.state.value.showPendingInvoiceWarning)

        orchestrator.onRemoveClick()
        // On success, the view model publishes Success and then Idle, and the sheet closes once.
        assertEquals(listOf(ErrorState.Success, StandbyState.Idle), published)
        assertEquals(1, closed)

        published.clear()
        // A failed removal still publishes Error and then Idle, and still closes, so closed goes
        // from 1 to 2.
        removeResult = Result.failure(IllegalStateException("declined"))
        orchestrator.onRemoveClick()
        assertEquals(listOf(ErrorState.Error, StandbyState.Idle), published)
        assertEquals(2, closed)
    }
}
