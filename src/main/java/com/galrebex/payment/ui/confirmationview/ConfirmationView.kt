/*
 * Contract for the confirmation screen's orchestrator, which takes button clicks and lifecycle
 * callbacks. Each lifecycle method is annotated so that a Lifecycle observer calls it on the
 * matching event.
 */
package com.galrebex.payment.ui.confirmationview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ConfirmationView : LifecycleScreen {

    fun onButtonClicked(confirmationButton: ConfirmationButton)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * An empty companion that createOrchestrator extends.
     */
    companion object
}
