package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Only presentable is kept as a field; navigation goes to the base class (which takes no analytics).
 */
internal class PaymentMethodViewOrchestratorImpl(
    private val presentable: PaymentMethodContract.PaymentMethodPresentable,
    navigation: PaymentMethodNavigation,
    analytics: PaymentMethodAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), PaymentMethodViewOrchestrator {
    override fun onStart() {
        // Runs the base start logic first.
        super.onStart()

        /* TODO: Finish implementing payment method view orchestrator */
    }
}
