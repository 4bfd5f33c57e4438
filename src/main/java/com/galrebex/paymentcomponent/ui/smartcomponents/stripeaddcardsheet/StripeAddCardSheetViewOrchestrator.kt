/*
 * Defines what the card sheet view needs from its orchestrator: a suspend source for the setup
 * intent and a sink for the sheet result. It also declares pause, resume, start and stop methods
 * marked with OnLifecycleEvent so a lifecycle observer can call them.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.galrebex.presentation.volvo.LifecycleScreen

interface StripeAddCardSheetViewOrchestrator : LifecycleScreen {
    suspend fun onCreateSetupIntent(): CreateIntentResult
    fun onPaymentSheetResult(result: PaymentSheetResult)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion serves as the receiver for the createOrchestrator factory extension.
     */
    companion object
}
