/*
 * Orchestrator contract whose four lifecycle methods are annotated so an observing Lifecycle calls
 * each one on its matching event. The empty companion lets a create factory attach to it as an
 * extension.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TeltaVanOrchestrator : LifecycleScreen {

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
