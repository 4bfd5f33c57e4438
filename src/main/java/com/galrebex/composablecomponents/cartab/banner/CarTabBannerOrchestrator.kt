/*
 * Declares the banner orchestrator's lifecycle hooks, which a lifecycle observer calls on start,
 * resume, pause and stop through the annotations.
 */
package com.galrebex.composablecomponents.cartab.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarTabBannerOrchestrator : Orchestrator {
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
