/*
 * Declares the support screen's orchestrator: one action that opens the support tab, plus
 * Orchestrator's start, resume, pause and stop callbacks, each annotated to run on the matching
 * lifecycle event.
 */
package com.galrebex.root.tabs.bottomtabs.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface SupportOrchestrator : Orchestrator {
    companion object

    fun showSupportTab()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
