package com.galrebex.service.booking.ui.views.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConsentOrchestrator : LifecycleScreen {

    fun onAcceptConsentClick()
    fun onRejectConsentClick()

    fun onConsentLinkClick()

    /**
     * Both setters default to no-ops, so implementations that don't override them discard the
     * action.
     */
    fun setBackAction(action: () -> Unit) {}

    fun setCloseAction(action: () -> Unit) {}

    /**
     * The pausing companion of [onResume].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The resuming companion of [onPause].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * The starting companion of [onStop].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * The stopping companion of [onStart].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, but gives extensions a ConsentOrchestrator.Companion receiver.
     */
    companion object
}
