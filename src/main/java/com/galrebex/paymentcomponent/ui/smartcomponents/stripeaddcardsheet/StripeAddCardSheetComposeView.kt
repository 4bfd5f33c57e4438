/*
 * Connects the card sheet to a Koin scope and to the orchestrator. The Scope extension creates a
 * bottom sheet state that starts Expanded with the half-expanded step skipped, then resolves the
 * orchestrator and view data from the scope. The inner overload collects the view data's state and
 * forwards the sheet's callbacks. After a result it notifies the orchestrator and then navigates
 * back.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope

@Composable
internal fun Scope.StripeAddCardSheetComposeView() {

    // Starting Expanded matters because StripeAddCardSheet presents only while modalValue is
    // Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    StripeAddCardSheetComposeView(
        orchestrator = get(),
        viewData = get(),
        modalBottomSheetState = modalBottomSheetState,
    )
}

@Composable
internal fun StripeAddCardSheetComposeView(
    orchestrator: StripeAddCardSheetViewOrchestrator,
    viewData: StripeAddCardSheetContract.StripeAddCardSheetViewData,
    modalBottomSheetState: ModalBottomSheetState,
) {

    val coroutineScope = rememberCoroutineScope()
    // Each emission from the state flow recomposes this view and passes the new LoadState down to
    // the sheet.
    val customerConfiguration by viewData.state.collectAsState()

    StripeAddCardSheet(
        onCreateSetupIntent = orchestrator::onCreateSetupIntent,
        onPaymentSheetResult = { paymentSheetResult ->
            orchestrator.onPaymentSheetResult(paymentSheetResult)
            // Leave the screen once the payment sheet has reported a result
            coroutineScope.launch {
                // The result has already been passed to the orchestrator synchronously, so back
                // navigation starts only after that. The launch uses a scope tied to this
                // composition.
                orchestrator.onBackPressed()
            }
        },
        state = customerConfiguration,
        modalValue = modalBottomSheetState.currentValue,
    )
}
