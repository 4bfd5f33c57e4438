/*
 * Renders the payment instrument list by collecting the UI state and choosing one of two content
 * views from the instrument type. Both modes handle a tap the same way: the orchestrator selects
 * the tapped instrument, then the caller's callback receives the same id.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsContract
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsScreen
import app.payment.PaymentInstrumentId

@Composable
internal fun PaymentInstrumentsComposeView(
    orchestrator: PaymentInstrumentsScreen,
    viewData: PaymentInstrumentsContract.UiStateProvider,
    type: PaymentInstrumentType,
    onPaymentMethodClick: (PaymentInstrumentId) -> Unit,
) {
    // collectAsState subscribes to the state flow for as long as this composable stays in
    // composition, and each emission triggers recomposition. The branches read state.value, so
    // each recomposition passes the latest snapshot to the content view.
    val state = viewData.uiState.collectAsState()

    when (type) {
        PaymentInstrumentType.MANAGE -> {
            // Inside the click lambda, selection runs before the external callback, so the
            // orchestrator already holds the new selection when the caller reacts.
            ManageTypeContentView(
                uiState = state.value,
                onPaymentInstrumentClick = { paymentInstrumentId ->
                    orchestrator.selectPaymentInstrument(paymentInstrumentId)
                    onPaymentMethodClick(paymentInstrumentId)
                },
            )
        }

        PaymentInstrumentType.SELECT -> {
            PurchaseTypeContentView(
                uiState = state.value,
                onPaymentInstrumentClick = { paymentInstrumentId ->
                    orchestrator.selectPaymentInstrument(paymentInstrumentId)
                    onPaymentMethodClick(paymentInstrumentId)
                },
            )
        }
    }
}
