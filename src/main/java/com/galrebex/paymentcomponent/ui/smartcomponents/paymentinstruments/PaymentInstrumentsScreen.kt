/*
 * Declares the payment-instruments screen orchestrator. It takes a selection by id and reacts to
 * pause, resume, start and stop.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import app.payment.PaymentInstrumentId

interface PaymentInstrumentsScreen : Orchestrator {

  companion object {

  }

  fun selectPaymentInstrument(id: PaymentInstrumentId)

  /**
   * These annotations make a Lifecycle invoke the methods once this object is added as its
   * observer.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()
}
