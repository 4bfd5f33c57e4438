/*
 * Builds the screen orchestrator as a PaymentInstrumentsViewOrchestratorImpl. It wires in the
 * presentable's actions, back navigation, analytics, a coroutine scope and the use case that gets
 * payment instruments.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Receives only the actions interface, so the orchestrator cannot read uiState.
 */
internal fun PaymentInstrumentsScreen.Companion.createPaymentInstrumentsViewOrchestrator(
  presentable: PaymentInstrumentsContract.PaymentInstrumentsActions,
  navigation: BackNavigationDelegate,
  analytics: PaymentInstrumentsAnalytics,
  coroutineScope: CoroutineScope,
  getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase
): PaymentInstrumentsScreen {
  return PaymentInstrumentsViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    coroutineScope,
    getPaymentInstrumentsUseCase
  )
}
