/*
 * Declares the two actions the error screen can trigger, plus lifecycle callbacks annotated so
 * that an observing lifecycle invokes them.
 */
package com.galrebex.auth.ui.errors.unknown

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface UnknownErrorOrchestrator : LifecycleScreen {
    fun onRetryClick()
    fun onSignOutClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extensions such as createOrchestrator be called on the
     * interface name.
     */
    companion object
}
