/*
 * Binds the orchestrator's four lifecycle overrides to Android lifecycle events through
 * OnLifecycleEvent, so an observing lifecycle calls them on pause, resume, start and stop.
 */
package com.galrebex.composablecomponents.accountlinking.information

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface AccountLinkingInformationOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
