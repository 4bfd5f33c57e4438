/*
 * Declares the orchestrator as a LifecycleScreen whose start, resume, pause and stop overrides are
 * tagged with @OnLifecycleEvent, so an observer calls them on matching events, plus a click
 * handler.
 */
package com.galrebex.teltavan.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CarTeltaVanItemOrchestrator : LifecycleScreen {


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onTeltaVanClick()

    /**
     * Left empty so that newOrchestrator can be attached to it as an extension.
     */
    companion object
}
