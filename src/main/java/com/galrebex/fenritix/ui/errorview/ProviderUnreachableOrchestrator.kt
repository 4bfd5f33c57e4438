/*
 * Contract that the view calls: user actions to open help or go back, plus lifecycle callbacks.
 * The callbacks are annotated so that, once the orchestrator is registered as a lifecycle
 * observer, they run on pause, resume, start and stop.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ProviderUnreachableOrchestrator  : LifecycleScreen {
    fun openHelp()
    fun goBack()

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
