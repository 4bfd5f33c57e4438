package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * The payment method screen's orchestrator; the view calls no actions on it yet.
 */
interface PaymentMethodViewOrchestrator : ViewOrchestrator {
    companion object
}

internal fun PaymentMethodViewOrchestrator.Companion.create(
    presentable: PaymentMethodContract.PaymentMethodPresentable,
    navigation: PaymentMethodNavigation,
    analytics: PaymentMethodAnalytics,
    viewCoroutineScope: CoroutineScope,
): PaymentMethodViewOrchestrator = PaymentMethodViewOrchestratorImpl(presentable, navigation, analytics, viewCoroutineScope)
