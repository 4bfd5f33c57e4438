/*
 * Declares the payment profile screen's contract: lifecycle callbacks bound to lifecycle events
 * through OnLifecycleEvent annotations, plus user actions for adding or removing a card and going
 * back.
 */
package com.galrebex.payment.ui.paymentprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.payment.PaymentInstrumentId
import com.galrebex.presentation.volvo.LifecycleScreen

interface PaymentProfileView : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onAddCardClick()

    fun onRemoveCardClick(paymentInstrumentId: PaymentInstrumentId)

    fun onBackClick()

    /**
     * The empty companion lets factory extension functions be declared on it.
     */
    companion object
}
