/*
 * Declares the banner orchestrator: a click handler plus the Orchestrator lifecycle callbacks,
 * each annotated to run on the matching pause, resume, start or stop event.
 */
package com.galrebex.subscriptions.expiredbanner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ExpiredSubscriptionBannerOrchestrator : Orchestrator {
    companion object

    fun onBannerClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
