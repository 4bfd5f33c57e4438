/*
 * Defines the no-connection screen's contract: lifecycle callbacks that an observing lifecycle
 * invokes, plus the retry action.
 */
package com.galrebex.auth.ui.noconnectionerror

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface NoConnectionErrorView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRetry()

    /**
     * Receiver for the createOrchestrator extension that the module calls.
     */
    companion object Factory
}
