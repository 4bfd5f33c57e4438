/*
 * Declares what the payment method item's orchestrator handles: add and remove actions, back
 * presses, and the start, resume, pause and stop lifecycle callbacks marked with OnLifecycleEvent.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PaymentMethodItemOrchestrator : LifecycleScreen {

    /**
     * Empty companion that serves as the receiver for the createPaymentMethodItemOrchestrator
     * factory extension.
     */
    companion object

    fun onAddPaymentClicked()

    fun removePaymentMethod(paymentId: String)

    fun onRemoveClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    override fun onBackPressed(): Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
