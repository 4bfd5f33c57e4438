/*
 * Declares the checkout screen's user actions and lifecycle hooks, which the orchestrator
 * implements, plus an empty companion that factory extensions attach to.
 */
package com.galrebex.payment.ui.checkout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.presentation.volvo.LifecycleScreen
import app.flow.state.ScreenState

interface CheckoutView : LifecycleScreen {

    fun onCheckedChanged(tag: FieldTag, isChecked: Boolean)

    fun clearPaymentStep()

    fun onSectionExpanded(tag: ScreenState, isExpanded: Boolean)

    fun onAddPaymentInstrumentClick()

    fun onFieldInput(tag: FieldTag, input: String)

    /**
     * The annotations let androidx Lifecycle's annotation-based observer dispatch call each method
     * on its matching event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun openUrl(url: String)

    fun onSubmit()

    fun setStepCompleted()

    fun onRetry()
    /**
     * Empty; it exists so extensions such as createOrchestrator can be called on CheckoutView
     * itself.
     */
    companion object
}
