/*
 * Contract of the pay orchestrator. On a pay click it starts the payment and hands confirm
 * parameters to a callback when the Stripe SDK must take over. It then receives the resulting
 * PaymentResult and follows the host lifecycle through the annotated start, resume, pause and stop
 * callbacks.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.parch.Orchestrator

interface PayView : Orchestrator {

    companion object

    fun onPaymentResult(paymentResult: PaymentResult)

    fun onPayClick(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
