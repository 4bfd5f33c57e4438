/*
 * Declares a composable that receives the payment method orchestrator and its view data.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import androidx.compose.runtime.Composable

@Composable
fun PaymentMethodComposeView(
    orchestrator: PaymentMethodViewOrchestrator,
    viewData: PaymentMethodContract.PaymentMethodViewData
) {
    /* TODO: Implement payment method view */
}
