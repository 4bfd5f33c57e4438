/*
 * Profile tab orchestrator contract: Orchestrator's start, stop, pause and resume callbacks are
 * tagged with matching lifecycle events, plus a click handler; the empty companion hosts factory
 * extensions.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface ProfileContract : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    fun onProfileClicked()

    companion object
}
