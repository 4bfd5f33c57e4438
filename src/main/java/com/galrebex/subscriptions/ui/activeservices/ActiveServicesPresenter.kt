/*
 * Defines the presenter as a LifecycleScreen and binds its start, resume, pause and stop callbacks
 * to lifecycle events with OnLifecycleEvent.
 */
package com.galrebex.subscriptions.ui.activeservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ActiveServicesPresenter : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The companion is empty, so create, which the module calls, has to be an extension on it.
     */
    companion object
}
