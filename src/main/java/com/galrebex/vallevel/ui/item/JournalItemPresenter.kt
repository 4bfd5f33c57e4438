/*
 * Defines the item screen's presenter contract as an Orchestrator. Its start, resume, pause and
 * stop methods carry OnLifecycleEvent annotations, so a Lifecycle that has the presenter
 * registered as an observer calls them on the matching events.
 */
package com.galrebex.vallevel.ui.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface JournalItemPresenter : Orchestrator {
    /**
     * The empty companion is the receiver for
     * JournalItemPresenter.createValleVelItemOrchestrator.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun refresh()
}
