/*
 * Declares the contract of the payment-instruments presenter. It exposes a StateFlow of
 * PaymentInstrumentsState for the view, plus actions that push new instruments, select one by id,
 * or dismiss.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import app.payment.instruments.PaymentInstrumentsState
import kotlinx.coroutines.flow.StateFlow
import app.payment.PaymentInstrumentId
import app.payment.PaymentInstruments

interface PaymentInstrumentsContract {

  /**
   * Empty, but the presentable factory function is declared as an extension on it.
   */
  companion object {

  }

  interface PaymentInstrumentsPresentable : UiStateProvider, PaymentInstrumentsActions

  interface UiStateProvider {
    val uiState: StateFlow<PaymentInstrumentsState>
  }

  interface PaymentInstrumentsActions {
    fun onPaymentInstrumentsChanged(paymentInstruments: PaymentInstruments)
    fun selectPaymentInstrument(id: PaymentInstrumentId)
    fun dismiss()
  }
}
