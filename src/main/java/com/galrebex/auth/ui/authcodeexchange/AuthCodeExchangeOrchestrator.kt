/*
 * Re-declares the LifecycleScreen callbacks with @OnLifecycleEvent so lifecycle events dispatch to
 * them. The empty companion lets the createOrchestrator factory be called on the interface name.
 */
package com.galrebex.auth.ui.authcodeexchange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AuthCodeExchangeOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
