/*
 * Declares the presenter as an Orchestrator whose start, resume, pause and stop callbacks are tied
 * to matching lifecycle events, plus back-press handling; its empty companion hosts create.
 */
package com.galrebex.car.statistics.ui.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface StatisticsItemPresenter : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onBackPressed()

    companion object
}
