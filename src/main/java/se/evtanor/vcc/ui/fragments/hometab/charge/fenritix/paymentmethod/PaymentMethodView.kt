/*
 * Hosts the payment method screen as a Compose fragment typed by its orchestrator and view data,
 * both of which its ComposeView override receives.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment

class PaymentMethodView : BaseComposeViewFragment<
    PaymentMethodViewOrchestrator,
    PaymentMethodContract.PaymentMethodViewData
>() {
    @Composable
    override fun ComposeView(
        orchestrator: PaymentMethodViewOrchestrator,
        viewData: PaymentMethodContract.PaymentMethodViewData
    ) {
        TODO("Not yet implemented")
    }
}
